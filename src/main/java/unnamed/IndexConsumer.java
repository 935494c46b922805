/*
 * Forwards each accepted int to the player core as a message with codes 1 and 19, dropping values
 * once the core has been released.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

public final class IndexConsumer implements IntConsumer {
    public final ExoHost host;

    public IndexConsumer(ExoHost exoHost) {
        this.host = exoHost;
    }

    @Override
    public final void accept(int i) {
        PlayerCore core = host.core;
        if (core.released) {
            return;
        }
        core.sendMessage(1, 19, i);
    }

    public final IntConsumer andThen(IntConsumer intConsumer) {
        return IntConsumer$_CC.$default$andThen(this, intConsumer);
    }
}
