/*
 * Renders one section body for the discover screen as a three-argument composable lambda, with the
 * kind byte fixed at construction picking one of four branches. Every branch first decides from
 * the changed bits whether to run. It then builds or reuses remembered callbacks in the composer
 * and hands the shared items list to MatrixInverseKt.ItemRow or EqualsKt.DiscoverList. The click
 * binding is rebuilt whenever state or onClick has changed, while the other remembered helpers are
 * created once and kept. The defaults list supplies the padding, so the list branches need at
 * least seven entries and the row branches at least five.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.List;

// Section bodies for the discover screen: kinds 0 and 2 render an item
// row, the other kinds a titled discover list of the items.
public final class DiscoverSectionLambda implements Function3 {

    /**
     * Values 0, 1 and 2 select fixed branches; any other value falls to the default branch.
     */
    public final byte kind;
    public final List items;
    public final ItemCountProvider state;
    public final Function2 onClick;
    /**
     * Read by index only: entry 4 gives the row padding and entry 6 the list padding, each cast to
     * ContentPadding.
     */
    public final List defaults;

    public DiscoverSectionLambda(List items, ItemCountProvider state, Function2 onClick, List defaults, byte kind) {
        this.kind = kind;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object section, Object composer, Object changed) {
        byte kind = this.kind;
        EmptyModifier modifier = EmptyModifier.INSTANCE;

        switch (kind) {
            case 0: {
                ItemKey s = (ItemKey) section;
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                // Throws NullPointerException when section is null; the section is not read
                // otherwise.
                s.getClass();
                // Only bits 0 and 4 of changed matter: cond is false only when changed & 0x11
                // equals 16, so 16 gives false while 17 and 0 give true.
                int flagged = i & 0x11;
                boolean cond = true;
                if (flagged == 16) {
                    cond = false;
                } else {
                    cond = true;
                }
                // When shouldSkip returns true the row is built; when it returns false the
                // composer skips to the end of the group and nothing is emitted.
                if (c.shouldSkip(i & 1, cond)) {
                    Function2 handler = this.onClick;
                    boolean a = c.changed(this.state);
                    boolean b = c.changed(handler);
                    Object rem = c.rememberedValue();
                    // Both changed checks run before this test, so the binding is recreated when
                    // state or onClick differs from the previous pass, or when the slot is still
                    // empty.
                    if ((b | a) || rem == EmptyCompositionKey.EMPTY) {
                        ClickBinding2 binding = new ClickBinding2(this.onClick, this.state, (byte) 12);
                        c.updateRememberedValue(binding);
                        rem = binding;
                    }

                    // The cast assumes the remembered slot holds a Function2, which a
                    // ClickBinding2 stored on the rebuild path satisfies.
                    Function2 jr = (Function2) rem;
                    Object rem4 = c.rememberedValue();
                    // No key is checked, so this remembered value is created on the first pass and
                    // reused on every later one.
                    if (rem4 == EmptyCompositionKey.EMPTY) {
                        TitleLambda tl = new TitleLambda((byte) 4);
                        c.updateRememberedValue(tl);
                        rem4 = tl;
                    }

                    Function2 jr1 = (Function2) rem4;
                    // Fills the full width of an empty modifier, then pads it with defaults entry
                    // 4.
                    Modifier2 dt = FloatStateKt.padding(ColorAlpha.fillMaxWidth(modifier, 1.0F), (ContentPadding) this.defaults.get(4));
                    MatrixInverseKt.ItemRow(this.items, jr, jr1, dt, c, 384);

                } else {
                    c.skipToGroupEnd();
                }

            }
            break;
            case 1: {
                ItemKey s = (ItemKey) section;
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                s.getClass();
                int flagged2 = i & 0x11;
                boolean flag;
                if (flagged2 == 16) {
                    flag = false;
                } else {
                    flag = true;
                }

                int flags = i & 1;
                if (c.shouldSkip(flags, flag)) {
                    // A new request state is built on every run that is not skipped. It is titled
                    // with the discover string, wraps the items list and has type UNKNOWN.
                    DiscoverRequestState jv = new DiscoverRequestState(new TextValue(R.string.discover), new ListHolder(this.items), DiscoverType.UNKNOWN);
                    Function2 handler = this.onClick;
                    boolean a = c.changed(this.state);
                    boolean b = c.changed(handler);
                    Object rem = c.rememberedValue();
                    // Uses the same rebuild rule as branch 0, but the binding is constructed with
                    // byte 11.
                    if ((b | a) || rem == EmptyCompositionKey.EMPTY) {
                        ClickBinding2 binding = new ClickBinding2(this.onClick, this.state, (byte) 11);
                        c.updateRememberedValue(binding);

                        rem = binding;
                    }

                    Function2 jr = (Function2) rem;
                    Object rem2_1 = c.rememberedValue();
                    if (rem2_1 == EmptyCompositionKey.EMPTY) {
                        TitleLambda tl = new TitleLambda((byte) 3);
                        c.updateRememberedValue(tl);

                        rem2_1 = tl;
                    }

                    Function2 jr1 = (Function2) rem2_1;
                    // A third remembered slot, used only by this branch and the default one, and
                    // also created just once.
                    Object rem3 = c.rememberedValue();
                    if (rem3 == EmptyCompositionKey.EMPTY) {
                        DeviceProfileConfigurer dpc = new DeviceProfileConfigurer((byte) 5);
                        c.updateRememberedValue(dpc);

                        rem3 = dpc;
                    }

                    Function1 action = (Function1) rem3;
                    // Only index 6 of defaults is read here, so a shorter list makes get throw
                    // IndexOutOfBoundsException.
                    EqualsKt.DiscoverList(jv, jr, jr1, action, (ContentPadding) this.defaults.get(6), null, false, null, c, 3456, 224);
                } else {
                    c.skipToGroupEnd();
                }


            }
            break;
            case 2: {
                ItemKey s = (ItemKey) section;
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                s.getClass();
                int flagged2 = i & 0x11;
                boolean flag;
                if (flagged2 == 16) {
                    flag = false;
                } else {
                    flag = true;
                }

                int flags = i & 1;
                // Same layout as branch 0, but the remembered helpers are a ClickBinding2 with
                // byte 17 and a SemanticsMerger instead of a TitleLambda.
                if (c.shouldSkip(flags, flag)) {
                    Function2 handler = this.onClick;
                    boolean a = c.changed(this.state);
                    boolean b = c.changed(handler);
                    Object rem = c.rememberedValue();
                    if ((b | a) || rem == EmptyCompositionKey.EMPTY) {
                        ClickBinding2 binding = new ClickBinding2(this.onClick, this.state, (byte) 17);
                        c.updateRememberedValue(binding);
                        rem = binding;
                    }

                    Function2 jr = (Function2) rem;
                    Object rem4 = c.rememberedValue();
                    if (rem4 == EmptyCompositionKey.EMPTY) {
                        SemanticsMerger tl = new SemanticsMerger((byte) 13);
                        c.updateRememberedValue(tl);
                        rem4 = tl;
                    }

                    Function2 jr1 = (Function2) rem4;
                    Modifier2 dt = FloatStateKt.padding(ColorAlpha.fillMaxWidth(modifier, 1.0F), (ContentPadding) this.defaults.get(4));
                    MatrixInverseKt.ItemRow(this.items, jr, jr1, dt, c, 384);
                } else {
                    c.skipToGroupEnd();
                }

            }
            break;
            default: {
                ItemKey s = (ItemKey) section;
                Composer c = (Composer) composer;
                int i = ((Number) changed).intValue();
                s.getClass();
                int flagged1 = i & 0x11;
                boolean flag1;
                if (flagged1 == 16) {
                    flag1 = false;
                } else {
                    flag1 = true;
                }
                int flagged2 = i & 1;
                // Same structure as branch 1; only the remembered helper classes and their byte
                // arguments differ.
                if (c.shouldSkip(flagged2, flag1)) {
                    TextValue jmn2 = new TextValue(R.string.discover);
                    ListHolder list = new ListHolder(this.items);
                    DiscoverType type = DiscoverType.UNKNOWN;
                    DiscoverRequestState jv = new DiscoverRequestState(jmn2, list, type);
                    Function2 handler = this.onClick;
                    boolean a = c.changed(this.state);
                    boolean b = c.changed(handler);
                    Object rem = c.rememberedValue();
                    if ((b | a) || rem == EmptyCompositionKey.EMPTY) {
                        ClickBinding2 params = new ClickBinding2(this.onClick, this.state, (byte) 20);
                        c.updateRememberedValue(params);
                        rem = params;
                    }

                    Function2 jr = (Function2) rem;
                    Object rem3 = c.rememberedValue();
                    if (rem3 == EmptyCompositionKey.EMPTY) {
                        SemanticsMerger tl = new SemanticsMerger((byte) 14);
                        c.updateRememberedValue(tl);

                        rem3 = tl;
                    }

                    Function2 jr1 = (Function2) rem3;
                    Object rem4 = c.rememberedValue();
                    if (rem4 == EmptyCompositionKey.EMPTY) {
                        ActionFactory af = new ActionFactory((byte) 10);
                        c.updateRememberedValue(af);

                        rem4 = af;
                    }

                    Function1 action = (Function1) rem4;
                    EqualsKt.DiscoverList(jv, jr, jr1, action, (ContentPadding) this.defaults.get(6), null, false, null, c, 3456, 224);

                } else {
                    c.skipToGroupEnd();
                }

            }
        }

        // Returned for every kind, whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
