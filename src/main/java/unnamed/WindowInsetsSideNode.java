/*
 * Applies insets to the inherited platformBuilder, converting the side mask and the values to
 * platform types first.
 */
package unnamed;

public class WindowInsetsSideNode extends WindowInsetsSideBase {
    @Override
    public void applyInsets(final int mask, final InsetsValues insets) {
        platformBuilder.setInsets(WindowInsetsSideKt.toType(mask), insets.toPlatformInsets());
    }
    
    public WindowInsetsSideNode() {
    }
    
    public WindowInsetsSideNode(final InsetsSource insetsConsumingSource) {
        super(insetsConsumingSource);
    }
}
