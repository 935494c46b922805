package unnamed;

// Power curve (mode 0 uses the inverse exponent); negative inputs are clamped to zero
public final class PowerEasing implements EasingFunction {
    public final byte mode;
    public final double exponent;


    public PowerEasing(double exponent, byte mode) {
        this.mode = mode;
        this.exponent = exponent;
    }


    @Override
    public final double apply(double t) {
        double exp = exponent;
        switch (mode) {
            case 0:
                // Mode 0 takes the root. For example, exponent 2 maps 0.25 to 0.5, where other
                // modes give 0.0625.
                return Math.pow(t < 0 ? 0.0 : t, 1 / exp);
            default:
                return Math.pow(t < 0 ? 0.0 : t, exp);
        }
    }
}
