/*
 * Adapts the two-argument ApiClientFactory constructor to Function2, so callers holding INSTANCE
 * can build a client by invoking it with a URL string and a ServiceConfig.
 */
package unnamed;

public final class ApiClientFactoryReference
        extends FunctionReference
        implements Function2 {

    public static final ApiClientFactoryReference INSTANCE = new ApiClientFactoryReference(2, ApiClientFactory.class,
            "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    @Override
    public final Object invoke(Object baseUrl, Object okHttpFactory) {
        String url = (String) baseUrl;
        ServiceConfig config = (ServiceConfig) okHttpFactory;
        // The getClass calls throw NullPointerException on a null argument before the constructor
        // runs.
        url.getClass();
        config.getClass();
        return new ApiClientFactory(url, config);
    }

    public ApiClientFactoryReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
