/*
 * Declares lerp over three floats, an il7 spec getter and DEFAULT_SPEC.
 */
package unnamed;

public interface FloatLerper {

    public static final y70 DEFAULT_SPEC = y70.a;

    float lerp(float start, float stop, float fraction);

    il7 getSpec();
}
