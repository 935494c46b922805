/*
 * An insets listener that forwards each update to its builder, mapping the type index to the
 * platform type and converting the insets to the compat form.
 */
package unnamed;

public class WindowInsetsListener extends InsetsListenerBase {
    public WindowInsetsListener() {
    }

    @Override
    public void onApplyInsets(int i, Insets2 insets2) {
        this.builder.setInsets(InsetsTypeMapper.toPlatformType(i), insets2.toInsetsCompat());
    }

    public WindowInsetsListener(InsetsHost ip) {
        super(ip);
    }
}
