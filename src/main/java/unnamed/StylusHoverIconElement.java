/*
 * A modifier element that builds and updates a StylusHoverIconNode from the shared
 * CollectionUtils2.defaultIcon and the stored touch-bounds expansion. Since the icon is the same
 * for every instance, only touchBoundsExpansion sets equals, hashCode and toString apart. update
 * swaps the node's icon only when it differs, asks for a refresh if one is pending, and always
 * sets the expansion.
 */
package unnamed;

public final class StylusHoverIconElement extends ModifierNodeElement {
    public final TouchBoundsExpansion touchBoundsExpansion;

    public StylusHoverIconElement(TouchBoundsExpansion touchBoundsExpansion) {
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    @Override
    public final KeyView create() {
        TouchBoundsExpansion touchBounds = this.touchBoundsExpansion;
        HoverIcon icon = CollectionUtils2.defaultIcon;
        return new StylusHoverIconNode(icon, touchBounds);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StylusHoverIconElement) {
            StylusHoverIconElement element = (StylusHoverIconElement) other;
            HoverIcon icon = CollectionUtils2.defaultIcon;
            if (icon.equals(icon)) {
                if (EqualityUtil.areEqual(this.touchBoundsExpansion, element.touchBoundsExpansion)) return true;
            }
        }
        return false;
    }

    @Override
    public final void update(KeyView node) {
        // The node is handled through its BaseTrackFragment type: defaultTitle holds the icon and
        // navigation holds the expansion.
        BaseTrackFragment fragment = (StylusHoverIconNode) node;
        HoverIcon icon = CollectionUtils2.defaultIcon;
        if (!EqualityUtil.areEqual(fragment.defaultTitle, icon)) {
            fragment.defaultTitle = icon;
            // A refresh is scheduled only when the icon actually changed and the node already has
            // pendingRefresh set.
            if (fragment.pendingRefresh) {
                fragment.scheduleRefresh();
            }
        }
        fragment.navigation = this.touchBoundsExpansion;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, plus 905970895 when an expansion is present, so all
        // elements with a non-null expansion share one hash.
        int result = 31 * (1022 * 31 + 1237);
        TouchBoundsExpansion touchBoundsExpansion = this.touchBoundsExpansion;
        return result + (touchBoundsExpansion == null ? 0 : 905970895);
    }

    @Override
    public final String toString() {
        return "StylusHoverIconModifierElement(icon=" + CollectionUtils2.defaultIcon + ", overrideDescendants=false, touchBoundsExpansion=" + this.touchBoundsExpansion + ")";
    }
}
