/*
 * Fills a lazy list scope with the items of a sheet, wrapping each in a `ContentHolder` with its
 * own fixed key. A header item built from `dismissible`, `focusTarget`, `dispatcher` and
 * `onDismiss` is always added first. When `expanded` is true, a single footer item tied to
 * `onExpand` and `footerEnabled` follows. Otherwise six items follow in fixed order: two header
 * sections, two footer sections, then the close and open toolbar actions. The shared `content`
 * action is passed to every item.
 */
package unnamed;

public final class SheetContentLauncher implements Action {
    public final boolean expanded;
    public final boolean dismissible;
    public final FocusTarget focusTarget;
    public final Action content;
    public final TaskDispatcher dispatcher;
    public final ClickHandler2 onDismiss;
    public final ClickHandler2 onExpand;
    public final boolean footerEnabled;
    public final Action header;
    public final Action footer;
    public final ClickHandler2 onClose;
    public final ClickHandler2 onOpen;

    public SheetContentLauncher(boolean expanded, boolean dismissible, FocusTarget focusTarget, Action content, TaskDispatcher dispatcher, ClickHandler2 onDismiss, ClickHandler2 onExpand, boolean footerEnabled, Action header, Action footer, ClickHandler2 onClose, ClickHandler2 onOpen) {
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.focusTarget = focusTarget;
        this.content = content;
        this.dispatcher = dispatcher;
        this.onDismiss = onDismiss;
        this.onExpand = onExpand;
        this.footerEnabled = footerEnabled;
        this.header = header;
        this.footer = footer;
        this.onClose = onClose;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object obj) {
        ScopeBuilder scopeBuilder = (ScopeBuilder) obj;
        Action content;
        SheetHeaderContent sheetHeaderContent = new SheetHeaderContent(dismissible, focusTarget, content = this.content, dispatcher, onDismiss);
        // Each item is added with a null key and a flag value of 3. The `ContentHolder` key keeps
        // each item's composition distinct.
        LayoutHelpers.item(scopeBuilder, null, new ContentHolder(sheetHeaderContent, 1272946563, true), 3);
        // An expanded sheet shows only the header and footer. The section and toolbar items exist
        // only in the collapsed branch.
        if (expanded) {
            SheetFooterContent sheetFooterContent = new SheetFooterContent(onExpand, content, footerEnabled);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(sheetFooterContent, -70387128, true), 3);
        } else {
            Action header;
            // One `header` action backs two sections that differ only in the variant byte (0 and
            // 1). The `footer` sections below use variants 2 and 3.
            SheetSection headerSection = new SheetSection(header = this.header, content, (byte) 0);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(headerSection, -1996636577, true), 3);
            SheetSection headerSection1 = new SheetSection(header, content, (byte) 1);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(headerSection1, 137483464, true), 3);
            Action footer;
            SheetSection footerSection = new SheetSection(footer = this.footer, content, (byte) 2);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(footerSection, -980697049, true), 3);
            SheetSection footerSection1 = new SheetSection(footer, content, (byte) 3);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(footerSection1, -2098877562, true), 3);
            // The close toolbar uses variant 1 with `onClose`, and the open toolbar uses variant 0
            // with `onOpen`. They are added close first.
            ToolbarActions closeActions = new ToolbarActions(onClose, content, (byte) 1);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(closeActions, 1077909221, true), 3);
            ToolbarActions openActions = new ToolbarActions(onOpen, content, (byte) 0);
            LayoutHelpers.item(scopeBuilder, null, new ContentHolder(openActions, -40271292, true), 3);
        }
        return UnitResult.INSTANCE;
    }
}
