/*
 * Holds the suspended state of ContentLoaderOwner.b between resumptions: invokeSuspend stores the
 * resumed value, sets label's sign bit so b can tell this is a resumed continuation rather than a
 * fresh caller, and re-enters b with this object.
 */
package unnamed;

public final class ContentLoadContinuation extends ContinuationImpl {
    public final ContentLoaderOwner owner;
    public LoadState loadState;
    public boolean started;
    public int label;
    public Object result;
    public ContentSource source;
    public CompositionLocalKeys keys;
    public CanvasDrawable drawable;

    public ContentLoadContinuation(ContentLoaderOwner contentLoaderOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentLoaderOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, 0, this);
    }
}
