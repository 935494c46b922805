/*
 * Holds a density of 1.0 and returns the owner a layout node is attached to.
 */
package unnamed;

public abstract class LayoutUtils
{
    public static final DensityImpl UnitDensity = BackgroundModifier.density(1.0f);

    public static final LayoutOwner ownerOf(final ComposeConstants composeConstants) {
        final AndroidComposeView owner = composeConstants.owner;
        if (owner != null) {
            return owner;
        }
        // A node with no owner throws whatever requireNonBlank returns for this message.
        throw WorkUtils.requireNonBlank("LayoutNode should be attached to an owner");
    }
}
