/*
 * Maps a float through the state's transform and records the result's sign in the positive and
 * negative flags. NaN input returns 0 and leaves both flags untouched; a zero result clears both.
 */
package unnamed;

public final class SignedFloatMapper implements FloatMapper {
  public final FloatStateHolder state;

  public SignedFloatMapper(FloatStateHolder floatStateHolder) {
    this.state = floatStateHolder;
  }

  @Override
  public final float map(float f) {
    if (Float.isNaN(f)) {
      return 0.0f;
    }
    FloatStateHolder floatStateHolder = this.state;
    float fFloatValue = ((Number) floatStateHolder.transform.b(Float.valueOf(f))).floatValue();
    floatStateHolder.positive.setValue(Boolean.valueOf(fFloatValue > 0.0f));
    floatStateHolder.negative.setValue(Boolean.valueOf(fFloatValue < 0.0f));
    return fFloatValue;
  }
}
