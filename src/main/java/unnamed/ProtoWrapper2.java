/*
 * Wraps a protobuf lite message as a builder that also acts as a MessageView.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoWrapper2 extends ProtoBuilder implements MessageView {
    public ProtoWrapper2(GeneratedMessageLite message) {
        super(message);
    }
}
