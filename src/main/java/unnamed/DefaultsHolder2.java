package unnamed;

// Defaults object holding the shared default Typography instance.
public final class DefaultsHolder2 {

    public static final DefaultsHolder2 INSTANCE = new DefaultsHolder2();

    /**
     * Holds the Typography.DEFAULT reference, read once at class initialization.
     */
    public static final Typography defaultSpec = Typography.DEFAULT;
}
