/*
 * Relays pager state changes and page selections to PagerHost's static dispatch methods, passing
 * the owner given at construction along with the int argument.
 */
package unnamed;

public class ProxyEventHandler extends TypedHolder {
    public final PagerHost owner;

    public ProxyEventHandler(PagerHost pagerHost) {
        super(pagerHost, (byte) 10);
        this.owner = pagerHost;
    }

    @Override
    public final void onStateChanged(int i) {
        PagerHost.dispatchStateChanged(this.owner, i);
    }

    @Override
    public final void onPageSelected(int i) {
        PagerHost.dispatchPageSelected(this.owner, i);
    }
}
