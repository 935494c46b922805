/*
 * Holds six spring specs that are built once when the class loads and then shared. The first
 * argument is 0.9 for the bouncy specs and 1.0 for the no-bounce specs. The second rises from 300
 * through 700 to 1400 for the bouncy specs, and from 800 through 1600 to 3800 for the no-bounce
 * specs.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs INSTANCE = new SpringSpecs();
    public static final SpringAnimationSpec bouncyMediumSpring;
    public static final SpringAnimationSpec bouncyHighSpring;
    public static final SpringAnimationSpec bouncyLowSpring;
    public static final SpringAnimationSpec noBounceHighSpring;
    public static final SpringAnimationSpec noBounceUltraSpring;
    public static final SpringAnimationSpec noBounceMediumSpring;

    static {
        bouncyMediumSpring = BackgroundKt.spring(0.9f, 700.0f, null, 4);
        bouncyHighSpring = BackgroundKt.spring(0.9f, 1400.0f, null, 4);
        bouncyLowSpring = BackgroundKt.spring(0.9f, 300.0f, null, 4);
        noBounceHighSpring = BackgroundKt.spring(1.0f, 1600.0f, null, 4);
        noBounceUltraSpring = BackgroundKt.spring(1.0f, 3800.0f, null, 4);
        noBounceMediumSpring = BackgroundKt.spring(1.0f, 800.0f, null, 4);
    }
}
