/*
 * Function reference to the HttpSource constructor, described with arity 2. invoke casts its
 * arguments to a String and a yb5, makes each throw on null through getClass(), and returns a new
 * HttpSource built from them.
 */
package unnamed;

public final class ConstructorReference extends ur2 implements Function2 {
    public static final int ARITY;

    static {
        ARITY = 0;
        new ConstructorReference(2, HttpSource.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);
    }

    public ConstructorReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        yb5 callFactory = (yb5) obj2;
        str.getClass();
        callFactory.getClass();
        return new HttpSource(str, callFactory);
    }
}
