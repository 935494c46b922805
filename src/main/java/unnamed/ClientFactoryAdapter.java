/*
 * A two-argument function object that builds an ApiClient2 from a base string and a CallFactory;
 * the static block constructs one instance with the constructor's descriptor.
 */
package unnamed;

public final class ClientFactoryAdapter extends ur2 implements jr2 {
    public static final int VALUE;

    static {
        VALUE = 0;
        new ClientFactoryAdapter(2, ApiClient2.class, "<init>", "<init>(Ljava/lang/String;Lokhttp3/Call$Factory;)V", 0);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        String str = (String) obj;
        CallFactory callFactory = (CallFactory) obj2;
        // These getClass calls throw NullPointerException for a null argument before the client is
        // built.
        str.getClass();
        callFactory.getClass();
        return new ApiClient2(str, callFactory);
    }

    public ClientFactoryAdapter(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }
}
