/*
 * Combines several message factories and asks them in array order. getFactory returns the result
 * of the first factory that supports the type. If none does, it reports the type name and returns
 * null; hasFactory is false in the same case.
 */
package unnamed;

public final class MessageFactoryRegistry implements MessageFactory {

    public MessageFactory[] factories;

    @Override
    public MessageInfo getFactory(Class messageType) {
        for (MessageFactory factory : this.factories) {
            if (factory.hasFactory(messageType)) {
                return factory.getFactory(messageType);
            }
        }
        ErrorReporter.report(
                "No factory is available for message type: " + messageType.getName());
        return null;
    }

    @Override
    public boolean hasFactory(Class messageType) {
        for (MessageFactory factory : this.factories) {
            if (factory.hasFactory(messageType)) {
                return true;
            }
        }
        return false;
    }
}
