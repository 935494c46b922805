/*
 * Performs one HTTP call inside a coroutine body and decodes the JSON reply into either a plugin
 * info object or a nullable settings object, as chosen by kind. invoke builds a fresh instance
 * through create, then runs it with invokeSuspend. create carries the repository, request and kind
 * into that copy. A successful response is read as a stream through the shared JSON format. A 404
 * is logged and yields null, any other failed status raises a PluginFetchException, and the
 * response is closed on both the normal and the error path.
 */
package unnamed;

import java.io.InputStream;

public final class PluginFetchCoroutine extends SuspendLambda implements Function2 {
    // 0 loads the plugin info, 1 loads the nullable Seerr plugin settings
    public final byte kind;
    /**
     * Supplies the preferences handed to each HttpCall.
     */
    public final HomeSettingsRepository $loader;
    /**
     * The request that is executed and whose URL is logged on a 404.
     */
    public final PluginSource $request;

    public PluginFetchCoroutine(HomeSettingsRepository homeSettingsRepository, PluginSource pluginSource, Continuation continuation, byte kind) {
        // The arity of 2 passed to super matches invoke's two arguments, a scope and a
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.$loader = homeSettingsRepository;
        this.$request = pluginSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeHolder scopeHolder = (ScopeHolder) obj;
        Continuation continuation = (Continuation) obj2;
        // Either kind builds a new instance bound to the given continuation and runs it from the
        // start, with Unit as the resumed value.
        switch (this.kind) {
            case 0:
                return ((PluginFetchCoroutine) create(continuation, scopeHolder)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PluginFetchCoroutine) create(continuation, scopeHolder)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps the kind: 0 stays 0, and any other value becomes 1.
        switch (this.kind) {
            case 0:
                return new PluginFetchCoroutine(this.$loader, this.$request, continuation, (byte) 0);
            default:
                return new PluginFetchCoroutine(this.$loader, this.$request, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object result = null;
            switch (this.kind) {
                case 0: {
                    // A failure passed in as the resumed value is rethrown before any request is
                    // made.
                    ResultUtils.throwOnFailure(obj);
                    HttpResponse execute = new HttpCall(this.$loader.preferences, this.$request, false).execute();
                    int code = execute.code;
                    ResponseBody body = execute.body;
                    try {
                        if (execute.successful) {
                            JsonConfig.instance.getClass();
                            JsonFormat json = JsonConfig.json;
                            InputStream byteStream = body.byteStream();
                            TreeSnapshot treeSnapshot = json.module;
                            // Reads the body stream straight into a PluginInfo with its
                            // serializer, so result stays null only on a 404.
                            result = ComposeHelpers2.readWithBuffer(json, (NodeSerializer) PluginInfo.Companion.serializer(), byteStream);
                        } else {
                            // A 404 counts as absent: it is logged with the request URL and null
                            // is returned. Any other failed status becomes an exception whose
                            // message is the code, a space and the body text, such as "500 "
                            // followed by the body.
                            if (code != 404) {
                                throw new PluginFetchException(code + " " + body.text(), null);
                            }
                            Log2.logger.warn("Plugin 404: %s", this.$request.url.asString());
                        }
                    } catch (Throwable e) {
                        // On any throwable, closeWith closes the response with that error before
                        // it propagates. The explicit close below therefore runs only on the
                        // normal path.
                        try {
                            throw e;
                        } finally {
                            CloseHelpers.closeWith(execute, e);
                        }
                    }
                    // Reached after decoding or after a logged 404.
                    execute.close();
                    return result;
                }
                default: {
                    ResultUtils.throwOnFailure(obj);
                    HttpResponse execute = new HttpCall(this.$loader.preferences, this.$request, false).execute();
                    int code = execute.code;
                    ResponseBody body = execute.body;
                    try {
                        if (execute.successful) {
                            JsonConfig.instance.getClass();
                            JsonFormat json = JsonConfig.json;
                            InputStream byteStream = body.byteStream();
                            TreeSnapshot treeSnapshot = json.module;
                            // Uses the nullable form of the settings serializer, so the result may
                            // be null even when the status is successful.
                            result = ComposeHelpers2.readWithBuffer(json, (NodeSerializer) BaseDeserializationNode.getNullable(SeerrPluginSettings.Companion.serializer()), byteStream);
                        } else {
                            if (code != 404) {
                                throw new PluginFetchException(code + " " + body.text(), null);
                            }
                            Log2.logger.warn("Plugin 404: %s", this.$request.url.asString());
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelpers.closeWith(execute, e);
                        }
                    }
                    execute.close();
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
