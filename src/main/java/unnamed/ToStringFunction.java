/*
 * Function object that casts its argument to String, null-checks it, and returns its toString,
 * which is the same string.
 */
package unnamed;

public final class ToStringFunction extends ur2 implements Action {
	public static final ToStringFunction TO_STRING;

	@Override
	public final Object apply(Object itemProperty) {
		String it = (String) itemProperty;
		it.getClass();
		return it.toString();
	}

	static {
		// A single shared instance is made once, with arity 1, owner String.class, and the name
		// and JVM descriptor of toString.
		ToStringFunction objectRef = new ToStringFunction(1, String.class, "toString", "toString()Ljava/lang/String;", 0);
		TO_STRING = objectRef;
	}

	public ToStringFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
