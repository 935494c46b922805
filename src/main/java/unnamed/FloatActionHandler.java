/*
 * Applies its stored float to a target cast to FloatTarget: action type 0 replaces the amount, any
 * other type increases it and then commits it, and Unit.INSTANCE is always returned.
 */
package unnamed;

public final class FloatActionHandler implements Action {
	public final byte actionType;
	public final float amount;

	@Override
	public final Object apply(Object target) {
		byte type = this.actionType;
		Unit unit = Unit.INSTANCE;
		float value = this.amount;
		FloatTarget floatTarget = (FloatTarget)target;
		switch (type) {
			case 0 -> floatTarget.setAmount(value);
			default -> {
				floatTarget.increaseAmount(value);
				floatTarget.commitAmount(value);
			}
		}
		return unit;
	}

	public FloatActionHandler(float amount, byte actionType) {
		this.actionType = actionType;
		this.amount = amount;
	}
}
