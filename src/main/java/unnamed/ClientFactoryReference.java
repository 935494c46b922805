/*
 * A two-argument function reference to the ServerClient constructor; the shared CONSTRUCTOR
 * instance carries its name and signature, and invoke builds a new client on every call.
 */
package unnamed;

public final class ClientFactoryReference extends FunctionReference implements Function2 {
    public static final ClientFactoryReference CONSTRUCTOR = new ClientFactoryReference(2, ServerClient.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final String s = (String)o;
        final ServiceConfig serviceConfig = (ServiceConfig)o2;
        // Both getClass calls throw NullPointerException on a null argument before any client is
        // built.
        s.getClass();
        serviceConfig.getClass();
        return new ServerClient(s, serviceConfig);
    }
    
    public ClientFactoryReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
