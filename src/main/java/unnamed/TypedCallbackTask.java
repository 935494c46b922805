/*
 * Runnable that reports a tc1 object to a collector reached through ((ob2) host.v).t.L and picks
 * the path by its type byte. Type 0 takes an event time from collector.G applied to collector.d.e
 * and calls U with code 1013 and an md1 wrapper tagged 1. Every other type takes the event time
 * from collector.L() and calls U with code 1007 and an id1 wrapper tagged 17.
 */
package unnamed;

public final class TypedCallbackTask implements Runnable {
    public final byte type;
    public final wh3 host;
    public final tc1 callback;

    public TypedCallbackTask(wh3 callbackHost, tc1 callbackTarget, byte b) {
        this.type = b;
        this.host = callbackHost;
        this.callback = callbackTarget;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                wh3 callbackHost = this.host;
                tc1 callbackTarget = this.callback;
                // Synchronizes on the counters before they are reported.
                synchronized (callbackTarget) {
                }
                qw listener = (qw) callbackHost.v;
                String unused = un8.a;
                rd1 collector = ((ob2) listener).t.L;
                v9 eventTime = collector.G((wn4) collector.d.e);
                collector.U(eventTime, 1013, new md1(eventTime, callbackTarget, (byte) 1));
                return;
            }
            default: {
                wh3 callbackHost2 = this.host;
                tc1 callbackTarget2 = this.callback;
                qw listener2 = (qw) callbackHost2.v;
                String unused2 = un8.a;
                rd1 collector2 = ((ob2) listener2).t.L;
                v9 eventTime2 = collector2.L();
                collector2.U(eventTime2, 1007, new id1(eventTime2, callbackTarget2, (byte) 17));
                return;
            }
        }
    }
}
