/*
 * Logs each outgoing request's method and URL at verbose level and copies the request through
 * newBuilder. It adds the X-Api-Key header only when the settings value is a non-blank string,
 * then passes the rebuilt request down the chain.
 */
package unnamed;

/**
 * {@link RequestFactory3} implementation that adds the app's Seerr API key as needed
 */
public final class SeerrApiKeyInterceptor implements RequestFactory3 {

    public final ValueHolder settings;

    public SeerrApiKeyInterceptor(ValueHolder settings) {
        this.settings = settings;
    }

    @Override
    public final HttpResponse createRequest(InterceptorChain chain) {
        Forest logger = Log2.FOREST;
        HttpRequest request = chain.request;

        String msg = "SeerrApiClient: " + request.method + ' ' + request.url;
        logger.verbose(msg);

        Job builder = request.newBuilder();
        // The key is read from the settings holder on every request rather than at construction.
        String apiKey = (String) this.settings.value;

        if (ContextKt.isNotBlank(apiKey)) {
            builder.header("X-Api-Key", apiKey);
        }

        HttpRequest apiRequest = new HttpRequest(builder);
        return chain.proceed(apiRequest);
    }
}
