/*
 * Two-argument function reference whose invoke builds an HttpServiceClient from a string and a
 * ServiceConfig.
 */
package unnamed;

public final class FunctionRef extends FunctionReference implements Function2
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Builds one reference describing the client constructor; the instance is not kept.
        new FunctionRef(2, HttpServiceClient.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);
    }

    public FunctionRef(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final String s = (String)o;
        final ServiceConfig serviceConfig = (ServiceConfig)o2;
        // Both arguments are null-checked first, so a null throws NullPointerException before any
        // client is built.
        s.getClass();
        serviceConfig.getClass();
        return new HttpServiceClient(s, serviceConfig);
    }
}
