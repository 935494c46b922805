/*
 * Immutable successful link-lookup result holding a node, its content, whether links were looked
 * up and the reference-link handler. equals, hashCode and toString cover all four fields.
 * getReferenceLinkHandler returns the stored handler.
 */
package unnamed;

public final class SuccessResult2 implements LinkLookupResult {
    public final ImageSpec node;
    public final String content;
    public final boolean linksLookedUp;
    public final ReferenceLinkHandler referenceLinkHandler;

    public SuccessResult2(ImageSpec node, String content, boolean linksLookedUp, ReferenceLinkHandler referenceLinkHandler) {
        this.node = node;
        this.content = content;
        this.linksLookedUp = linksLookedUp;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public ReferenceLinkHandler getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SuccessResult2) {
            SuccessResult2 that = (SuccessResult2) other;
            // All four fields must match; node, content and handler are compared null-safely.
            if (Checks.areEqual(this.node, that.node) &&
                    Checks.areEqual(this.content, that.content) &&
                    this.linksLookedUp == that.linksLookedUp &&
                    Checks.areEqual(this.referenceLinkHandler, that.referenceLinkHandler)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // node and referenceLinkHandler are dereferenced, so both must be non-null here even
        // though equals allows null.
        int result = (HashHelper.combine(this.node.hashCode() * 31, 31, this.content) + (this.linksLookedUp ? 1231 : 1237)) * 31;
        return this.referenceLinkHandler.hashCode() + result;
    }

    @Override
    public String toString() {
        // The label reads Success rather than the class name.
        return "Success(node=" + this.node + ", content=" + this.content + ", linksLookedUp=" + this.linksLookedUp + ", referenceLinkHandler=" + this.referenceLinkHandler + ')';
    }
}
