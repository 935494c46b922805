/*
 * Adds Cloneable and a getter for its MessageParser to ProtoMessageBase.
 */
package unnamed;

public interface ProtoMessage2 extends ProtoMessageBase, Cloneable {
    MessageParser getParserForType();
}
