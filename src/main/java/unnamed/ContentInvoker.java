/*
 * Holds a deferred call to one of two icon composables, selected by variant: 0 draws a vector icon
 * and any other value draws a painter icon, both with the stored arguments.
 */
package unnamed;

public final class ContentInvoker extends FunctionBase implements Function2 {
	public final byte variant;
	public final Object image;
	public final String contentDescription;
	public final Modifier2 modifier;
	public final long tint;
	public final int changed;
	public final byte defaults;

	public ContentInvoker(Object image, String contentDescription, Modifier2 modifier, long tint, int changed, int defaults, byte variant) {
		super(2);
		this.variant = variant;
		this.image = image;
		this.contentDescription = contentDescription;
		this.modifier = modifier;
		this.tint = tint;
		this.changed = changed;
		// The cast to byte keeps only the low 8 bits of defaults.
		this.defaults = (byte) defaults;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// image is cast to IconVector or to Painter depending on variant, so a mismatched pair
		// throws ClassCastException.
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		switch (variant) {
			case 0:
				ComposerHandle composer = (ComposerHandle) obj;
				((Number) obj2).intValue();
				// The stored changed flags get bit 1 set before ChangedFlags.update. The second
				// argument is only unboxed and its value is not used.
				ButtonComposable.vectorIcon((IconVector) this.image, this.contentDescription, this.modifier, this.tint, composer, ChangedFlags.update(this.changed | 1), this.defaults);
				return unit;
			default:
				ComposerHandle composer2 = (ComposerHandle) obj;
				((Number) obj2).intValue();
				ButtonComposable.painterIcon((Painter) this.image, this.contentDescription, this.modifier, this.tint, composer2, ChangedFlags.update(this.changed | 1), this.defaults);
				return unit;
		}
	}
}
