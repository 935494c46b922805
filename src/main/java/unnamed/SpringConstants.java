/*
 * Holds one spring built at class load by AnimationSpecs.createSpring from fixed arguments, shared
 * as DEFAULT_SPRING.
 */
package unnamed;

public abstract class SpringConstants {

    public static final Spring DEFAULT_SPRING;

    static {
        FloatRect spring = FloatRectDefaults.DEFAULT;
        DEFAULT_SPRING = AnimationSpecs.createSpring(0.0F, 400.0F, new PackedIntPair(4294967297L), 1);
    }
}
