/*
 * Serves as a reflective property reference to DateFields' dayOfYear, reading and writing it
 * through its getter and setter.
 */
package unnamed;

public final class DayOfYearProperty extends MutablePropertyRef {
	public static final int ZERO = 0;

	static {
		new DayOfYearProperty(DateFields.class, "dayOfYear", "getDayOfYear()Ljava/lang/Integer;", 0);
	}

	@Override
	public final Object get(Object obj) {
		return ((DateFields) obj).getDayOfYear();
	}

	/**
	 * set casts the value to Integer, so null is passed through and any other type throws
	 * ClassCastException.
	 */
	@Override
	public final void set(Object obj, Object obj2) {
		((DateFields) obj).setDayOfYear((Integer) obj2);
	}

	public DayOfYearProperty(Class cls, String str, String str2, int i) {
		super(cls, str, str2, i);
	}
}
