/*
 * Maps a Boolean argument to trueValue or falseValue and returns it boxed; a null argument throws
 * NullPointerException on unboxing.
 */
package unnamed;

public final class ConditionalFloatProvider extends Lambda implements Function1 {
    public final float trueValue;
    public final float falseValue;

    public ConditionalFloatProvider(float f, float f2) {
        super(1);
        this.trueValue = f;
        this.falseValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Boolean) obj).booleanValue() ? this.trueValue : this.falseValue;
    }
}
