/*
 * Annotation value holding a single verbatim string; equality, hashing and text output depend on
 * that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements mk {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerbatimTtsAnnotation) {
                String str = ((VerbatimTtsAnnotation) obj).verbatim;
                // verbatim must be non-null here and in hashCode, since both call methods on it
                // directly.
                if (this.verbatim.equals(str)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ")";
    }
}
