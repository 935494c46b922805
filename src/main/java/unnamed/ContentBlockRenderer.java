/*
 * Fills a ContentScope with up to three blocks in a fixed order. First comes a text block for the
 * message, then an optional label block carrying durationMs, then a buttons block built from the
 * columns, rows and the two ClickHandler2 styles. Each block is wrapped in a ContentHolder with
 * its own constant key and handed to ComposeError.setContent.
 */
package unnamed;

public final class ContentBlockRenderer implements Action {

    public final long durationMs;
    public final String message;
    public final int columns;
    public final ClickHandler2 headerStyle;
    public final int rows;
    public final ClickHandler2 footerStyle;
    public final String label;

    public ContentBlockRenderer(int columns, int rows, long durationMs, ClickHandler2 headerStyle, ClickHandler2 footerStyle, String label, String message) {
        this.label = label;
        this.message = message;
        this.durationMs = durationMs;
        this.columns = columns;
        this.headerStyle = headerStyle;
        this.rows = rows;
        this.footerStyle = footerStyle;
    }

    @Override
    public final Object apply(Object obj) {
        ContentScope scope = (ContentScope) obj;
        scope.getClass();
        TextContent textContent = new TextContent(message, (byte) 1);
        ComposeError.setContent(scope, null, new ContentHolder(textContent, 1926759181, true), 3);
        // A null label skips the label block, so only the text and buttons blocks are set.
        String t = this.label;
        if( t!=null ){
            LabelContent labelContent = new LabelContent(t, this.durationMs);
            ComposeError.setContent(scope, null, new ContentHolder(labelContent, 1316361261, true), 3);
        }
        ButtonsContent buttonsContent = new ButtonsContent(columns, headerStyle, rows, footerStyle);
        ComposeError.setContent(scope, null, new ContentHolder(buttonsContent, -1713815946, true), 3);
        return yj8.a;
    }
}
