/*
 * Callable returning a boxed Boolean: mode 0 tests first < second on the FloatComparison's values,
 * and any other mode tests first > 0; a NaN value makes either test false.
 */
package unnamed;

public final class ComparisonCondition implements ClickHandler2 {
    @Override
    public Object call() {
        switch (this.mode) {
            case 0: {
                return Boolean.valueOf(this.comparison.first.value() < this.comparison.second.value());
            }
            default: {
                return this.comparison.first.value() > 0.0f;
            }
        }
    }

    public ComparisonCondition(FloatComparison comparison, byte mode) {
        this.mode = mode;
        this.comparison = comparison;
    }

    public final byte mode;
    public final FloatComparison comparison;
}
