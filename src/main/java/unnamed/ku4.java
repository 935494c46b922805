package unnamed;

public abstract class ku4 {
    public static final a51 a;
    public static final a51 b;
    public static final a51 c;

    // Only a, b and c are kept; the other instances are built and discarded.
    static {
        new a51(0.2F, 0.0F, 0.0F, 1.0F);
        a = new a51(0.3F, 0.0F, 0.8F, 0.15F);
        b = new a51(0.05F, 0.7F, 0.1F, 1.0F);
        new a51(0.4F, 0.0F, 0.2F, 1.0F);
        new a51(0.4F, 0.0F, 1.0F, 1.0F);
        new a51(0.0F, 0.0F, 0.2F, 1.0F);
        new a51(0.0F, 0.0F, 1.0F, 1.0F);
        // c repeats the four values of the first discarded instance, but it is a separate object
        // from that one.
        c = new a51(0.2F, 0.0F, 0.0F, 1.0F);
        new a51(0.3F, 0.0F, 1.0F, 1.0F);
        new a51(0.0F, 0.0F, 0.0F, 1.0F);
    }
}
