/*
 * One PlayAction class that stands in for four different callbacks, chosen by the kind byte. Each
 * constructor sets kind and stores its arguments in the shared captured and flag fields. The
 * meaning of each field therefore depends on kind, and the argument order varies between
 * constructors. apply switches on kind, casts the fields back and runs the matching behaviour.
 * Kind 0 opens a session, kinds 1 and 2 add items to a list scope, and every other kind handles a
 * tap in a text field.
 */
package unnamed;

import java.util.List;

public final class DispatchLambda implements PlayAction {
    /**
     * Picks the branch in apply; 0 to 3 are set by the constructors, and any other value falls to
     * the tap branch.
     */
    public final byte kind;
    public final Object captured1;
    public final Object captured2;
    public final boolean flagOne;
    public final Object captured3;
    public final boolean flagTwo;
    public final Object captured4;

    public DispatchLambda(String text, ContentState state, boolean flag1, SessionOptions options, boolean flag2, SessionListener listener) {
        this.kind = (byte)0;
        this.captured1 = text;
        this.captured2 = state;
        this.flagOne = flag1;
        this.captured3 = options;
        this.flagTwo = flag2;
        this.captured4 = listener;
    }

    public DispatchLambda(List list, boolean flag, List second, ListConfig mode, boolean flag2, ClickHandler handler) {
        this.kind = (byte)1;
        this.captured1 = list;
        this.flagOne = flag;
        this.captured2 = second;
        this.captured3 = mode;
        this.flagTwo = flag2;
        this.captured4 = handler;
    }

    /**
     * Here the list goes to captured1, the action to captured3 and the handler to captured4,
     * whatever order the parameters arrive in.
     */
    public DispatchLambda(ClickHandler handler, PlayAction action, List list, List second, boolean flag, boolean flag2) {
        this.kind = (byte)2;
        this.captured1 = list;
        this.flagOne = flag;
        this.captured2 = second;
        this.captured3 = action;
        this.captured4 = handler;
        this.flagTwo = flag2;
    }

    public DispatchLambda(TextInputState inputState, TextStyleHolder styleHolder, boolean flag1, boolean flag2, SelectionHandler selectionHandler, OffsetMapper offsetMapper) {
        this.kind = (byte)3;
        this.captured1 = inputState;
        this.captured2 = styleHolder;
        this.flagOne = flag1;
        this.flagTwo = flag2;
        this.captured3 = selectionHandler;
        this.captured4 = offsetMapper;
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                ServiceFactory factory = (ServiceFactory)o;
                // The casts rely on the kind 0 constructor having stored a String, ContentState,
                // SessionOptions and SessionListener in these slots.
                return factory.createSession((String)this.captured1, (ContentState)this.captured2, this.flagOne, (SessionOptions)this.captured3, this.flagTwo, (SessionListener)this.captured4);
            }

            case 1: {
                ListScope scope = (ListScope)o;
                List sections = (List)this.captured1;
                // The item count is the size of the sections list, with a null key; captured1 is
                // passed to IndexedItemContent twice, in both the first and fifth positions.
                scope.items(sections.size(), null, new ListLambda(sections, (byte)7),
                        new Composer2(new IndexedItemContent((List)this.captured1,
                                this.flagOne, (List)this.captured2, (ListConfig)this.captured3,
                                (List)this.captured1, this.flagTwo, (ClickHandler)this.captured4), 2039820996, true));
                return UnitValue.INSTANCE;
            }

            case 2: {
                ListScope scope = (ListScope) o;
                List listSize = (List) this.captured1;
                int n = listSize.size();

                ItemLambda section = new ItemLambda((List) this.captured1, (byte)14);
                RowContent content = new RowContent((List) this.captured1, (List) this.captured2, (PlayAction) this.captured3, (byte)2);
                Composer2 contentComp = new Composer2(content, 802480018, true);
                // Adds one row per element of captured1, each drawn by RowContent from both lists
                // and the action.
                scope.items(n, null, section, contentComp);

                // A footer item is added after the rows only when flagOne is set; flagTwo and the
                // handler are passed on to it.
                if (this.flagOne) {
                    FooterContent innerHeader = new FooterContent((byte) 1, (ClickHandler)this.captured4, this.flagTwo);
                    StringUtilsKt.addItem(scope, null, new Composer2(innerHeader, -473866641, true), 3);
                }

                return UnitValue.INSTANCE;
            }

            default: {
                PositionEvent event = (PositionEvent) o;
                TextInputState inputState = (TextInputState) this.captured1;
                TextStyleHolder styleHolder = (TextStyleHolder) this.captured2;

                // Without focus, the style holder's request is called. With focus and flagOne
                // false, the input session is shown if one exists.
                if (!inputState.hasFocus()) {
                    TextStyleHolder.request(styleHolder);
                } else if (!this.flagOne) {
                    InputSession session = inputState.inputSession;
                    if (session != null) {
                        InputSessionImpl sessionImpl = (InputSessionImpl) session;
                        sessionImpl.show();
                    }
                }

                // Focus is checked again here, and tap handling runs only when flagTwo is set too.
                if (inputState.hasFocus() && this.flagTwo) {
                    TextHandleState handleType = inputState.getHandleState();
                    // While a selection handle is active, the event goes to the selection handler
                    // and the cursor stays where it is.
                    if (handleType == TextHandleState.Selection) {
                        SelectionHandler selectionHandler = (SelectionHandler) this.captured3;
                        selectionHandler.handle(event);
                    } else {
                        LayoutResultHolder layoutResult = inputState.getLayoutResult();
                        // With no layout result yet, the tap is ignored.
                        if (layoutResult != null) {
                            // Move the cursor to the tapped offset
                            OffsetMapper offsetMapper = (OffsetMapper) this.captured4;
                            ValueBox valueBox = inputState.valueState;
                            ValueCallback onValueChange = inputState.onValueChange;
                            // The layout offset under the tap is mapped through offsetMapper, and
                            // both ends of the new range use it; a tap mapped to 7 gives range (7,
                            // 7), a collapsed cursor.
                            int m = offsetMapper.map(layoutResult.offsetAt(event.position, true));
                            onValueChange.invoke(TextValue.copyWith((TextValue) valueBox.value, null, ComposeUiKt.packTextRange(m, m), 5));

                            // The Cursor handle state is set only when the text is non-empty, so
                            // an empty field shows no handle.
                            if (((AnnotatedText) inputState.textDelegate.annotated).text.length() > 0) {
                                TextHandleState cursor = TextHandleState.Cursor;
                                inputState.handleStateHolder.setValue(cursor);
                            }
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
