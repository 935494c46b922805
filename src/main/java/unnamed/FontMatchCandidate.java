/*
 * Scores one font against a request at construction and keeps the scores as final fields: name
 * matches, style and key bit overlaps, italic and bold flags and a family-name score. isMatch
 * combines several of them with the allowLocal kind check into the yes-or-no answer behind
 * getMatchLevel. compareWith chains the fields into an ordering, which compareTo exposes.
 */
package unnamed;

public final class FontMatchCandidate extends FontMatchBase implements Comparable {
	public final boolean isLocalMatch;
	public final int firstMatchIndex;
	public final int matchResult;
	public final int styleDistance;
	public final boolean isMonospace;
	public final int keyDistance;
	public final boolean isItalic;
	public final boolean isBold;
	public final int nameDistance;

	// Combined matching flags
	public final boolean isMatch;

	public FontMatchCandidate(
			int kind,
			FontInfo formatInfo,
			int index,
			FontRequest fallback,
			int axisTag,
			String fontFamily,
			String subfamilyName) {
		super(kind, formatInfo, index);

		this.isLocalMatch = CommonUtils.matchesKind(axisTag, false);

		// Style bits set in the request's penalty are cleared before bit 0 is tested for italic
		// and bit 1 for bold.
		int localStyleFlags = this.formatInfo.styleFlags & ~fallback.penalty;

		this.isItalic = (localStyleFlags & 1) != 0;
		this.isBold = (localStyleFlags & 2) != 0;

		// Requested names, or an empty name if none are given
		ImmutableArray fontList = ((subfamilyName != null) ? ImmutableIntList.of(subfamilyName) :
				(fallback.fallbackNames.isEmpty() ? ImmutableIntList.of("") : fallback.fallbackNames));

		// First name in the list that scores above zero
		int index2 = 0;
		int fontStyleFlag;
		while (true) {
			// When no name scores above zero, firstMatchIndex becomes Integer.MAX_VALUE and
			// matchResult 0; with names ["x", "y"] where only "y" scores 3, the index is 1 and the
			// result 3.
			if (index2 >= fontList.length) {
				fontStyleFlag = 0;
				index2 = Integer.MAX_VALUE;
				break;
			}
			fontStyleFlag = FontMatchUtils.nameScore(this.formatInfo, (String) fontList.get(index2), fallback.weightLimit);
			if (fontStyleFlag > 0) {
				break;
			}
			index2++;
		}
		this.firstMatchIndex = index2;

		this.matchResult = fontStyleFlag;

		int requiredFlags = (subfamilyName != null ? 1088 : fallback.styleFlags);
		localStyleFlags = this.formatInfo.weightFlags;

		Object descendingComparator = FontMatchUtils.descendingOrder;
		// An exact, nonzero flag match scores Integer.MAX_VALUE; otherwise the shared bits are
		// counted, e.g. 0b110 against 0b011 gives 1, and flags of 0 give 0.
		this.styleDistance = ((localStyleFlags != 0  &&  localStyleFlags == requiredFlags) ? Integer.MAX_VALUE :
				Integer.bitCount(localStyleFlags & requiredFlags));

		this.isMonospace = (this.formatInfo.weightFlags & 0x440) != 0;

		this.keyDistance = FontMatchUtils.keyScore(this.formatInfo, fallback.keyMask);

		boolean targetWeightFlag = (FontMatchUtils.normalizeName(fontFamily) == null);
		this.nameDistance = FontMatchUtils.nameScore(this.formatInfo, fontFamily, targetWeightFlag);

		// Any of these makes the candidate worth selecting
		boolean fontStyleMatch = false;
		fontStyleMatch |= (this.matchResult > 0);
		// The style and key tests count only when the request lists no fallback names.
		fontStyleMatch |= (fallback.fallbackNames.isEmpty()  &&  this.styleDistance > 0);
		fontStyleMatch |= (fallback.fallbackNames.isEmpty()  &&  this.keyDistance != Integer.MAX_VALUE);
		fontStyleMatch |= this.isItalic;
		fontStyleMatch |= this.isBold  &&  this.nameDistance > 0;
		fontStyleMatch |= fallback.strictMatch;

		this.isMatch = CommonUtils.matchesKind(axisTag, fallback.allowLocal) && fontStyleMatch;
	}

	@Override
	public final int getMatchLevel() {
		return this.isMatch ? 1 : 0;
	}

	@Override
	public final boolean isCompatibleWith(FontMatchBase other) {
		FontMatchCandidate otherm = (FontMatchCandidate)other;
		return false;
	}

	public final int compareWith(FontMatchCandidate otherm) {
		ts0 chain = ts0.a
				.c(this.isLocalMatch, otherm.isLocalMatch)
				.b(this.firstMatchIndex, otherm.firstMatchIndex, n25.v)
				.a(this.matchResult, otherm.matchResult)
				.a(this.styleDistance, otherm.styleDistance)
				.b(this.keyDistance, otherm.keyDistance, n25.v)
				.c(this.isItalic, otherm.isItalic)
				.b(this.isBold, otherm.isBold, (this.matchResult!=0 ? n25.v : n25.u))
				.a(this.nameDistance, otherm.nameDistance);
		// Whether isMonospace joins the chain is decided from this candidate's styleDistance
		// alone, so the two directions of a comparison can use different fields.
		return (this.styleDistance==0 ? chain.d(this.isMonospace, otherm.isMonospace) : chain).e();
	}

	@Override
	public final int compareTo(Object other) {
		// Throws ClassCastException when other is not a FontMatchCandidate.
		return compareWith((FontMatchCandidate)other);
	}
}
