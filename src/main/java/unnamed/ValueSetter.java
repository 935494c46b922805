/*
 * Callback that passes each received value to the target Request's setValue and returns yj8.a;
 * kind never changes the outcome, because both switch paths do the same.
 */
package unnamed;

public final class ValueSetter implements kj2 {

    public final byte kind;
    public final Request target;

    public ValueSetter(Request request, byte kind) {
        this.kind = kind;
        this.target = request;
    }

    @Override
    public final Object j(Object obj, Continuation2 continuation) {
        byte kind = this.kind;
        yj8 unit = yj8.a;
        Request request = this.target;
        switch (kind) {
            case 0:
                request.setValue(obj);
                return unit;
            default:
                request.setValue(obj);
                return unit;
        }
    }
}
