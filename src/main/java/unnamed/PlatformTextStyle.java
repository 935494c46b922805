/*
 * Holds an optional span style and a paragraph style as one value, comparing and hashing both
 * fields with null allowed.
 */
package unnamed;

public final class PlatformTextStyle {
	public final no5 paragraphStyle;
	public final ap5 spanStyle;

	public PlatformTextStyle(ap5 spanStyle, no5 paragraphStyle) {
		this.spanStyle = spanStyle;
		this.paragraphStyle = paragraphStyle;
	}

	/**
	 * The default has no span style and a newly built no5 paragraph style.
	 */
	public PlatformTextStyle() {
		this((ap5) null, new no5());
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof PlatformTextStyle)) {
			return false;
		}

		PlatformTextStyle that = (PlatformTextStyle) other;
		no5 paragraphStyle = that.paragraphStyle;
		// The paragraph style is checked first, then the span style; either mismatch returns
		// false.
		if (!EqualityUtil.areEqual(this.paragraphStyle, paragraphStyle)) {
			return false;
		}

		ap5 spanStyle = that.spanStyle;
		if (!EqualityUtil.areEqual(this.spanStyle, spanStyle)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		ap5 spanStyle = this.spanStyle;
		// A null field adds 0. With both fields null the hash is 0, and with only a span style
		// whose hash is h it is h times 31.
		int hash = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
		no5 paragraphStyle = this.paragraphStyle;
		if (paragraphStyle != null) {
			return paragraphStyle.hashCode() + hash;
		} else {
			return hash;
		}
	}

	public String toString() {
		return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ")";
	}
}
