/*
 * Exposes an API client whose connection settings all come from one shared ClientConfig, and runs
 * each request inside a fixed coroutine context. The getters return ClientConfig fields as they
 * are, so changes to that object show up on later calls.
 */
package unnamed;

import java.util.Map;

public final class ForwardingSession extends ApiClientBase {
    public final ClientConfig clientConfig;
    public final CoroutineContext context;

    public ForwardingSession(ClientConfig clientConfig, CoroutineContext coroutineContext) {
        this.clientConfig = clientConfig;
        this.context = coroutineContext;
    }

    @Override
    public String getBasePath() {
        return this.clientConfig.basePath;
    }

    @Override
    public String getBaseUrl() {
        return this.clientConfig.baseUrl;
    }

    @Override
    public ClientInfo getDefaultHeaders() {
        return this.clientConfig.clientInfo;
    }

    @Override
    public HttpClient getHttpClient() {
        return this.clientConfig.httpClient;
    }

    @Override
    public RequestConfig getRequestConfig() {
        return this.clientConfig.requestConfig;
    }

    @Override
    public AuthProvider getAuthProvider() {
        return this.clientConfig.getAuthProvider();
    }

    @Override
    public Object executeRequest(HttpMethod httpMethod, String str, Map map, Map map2, Object obj, Continuation continuation) {
        // The request runs as a MediaWorkCoroutine on the stored context, and withContext suspends
        // the caller until it finishes, so callers can run on any dispatcher.
        return BuildersKt.withContext(this.context, new MediaWorkCoroutine(this, httpMethod, str, map, map2, obj, null), continuation);
    }

    @Override
    public void setRequestHeaders(String str, String str2, ClientInfo clientInfo, HttpClient httpClient) {
        // The two getClass calls act as null checks and throw NullPointerException before anything
        // reaches the config.
        clientInfo.getClass();
        httpClient.getClass();
        this.clientConfig.setRequestHeaders(str, str2, clientInfo, httpClient);
    }
}
