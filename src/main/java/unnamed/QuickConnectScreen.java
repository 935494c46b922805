/*
 * Draws one of two composable bodies, chosen by a kind byte that each constructor fixes. Kind 0
 * passes the stored label text, image, font and size to a ContentHolder. Kind 1 builds the
 * quick-connect form: a padded box around a column holding a code label, a text field, an optional
 * error line and a submit button. n receives the composer and a flag word, skips drawing when the
 * flag test fails, and otherwise emits each node in a fixed sequence: open it, set its policy,
 * locals, key hash and modifier, emit its children, then close it. Slot-cached handlers tie the
 * field to the code, error and callback objects passed in.
 */
package unnamed;

import com.github.solridex.wholphin.R;

public final class QuickConnectScreen implements jr2 {
    /**
     * 0 selects the content-drawing branch in n and 1 the code form; any other value also takes
     * the form branch.
     */
    public final byte kind;
    public final float size;
    /**
     * The four Object fields are reused per kind. For kind 0, owner, label, onConnect and state
     * hold the ContentHolder, label text, ImageSpec and Font2. For kind 1 they hold onSubmit,
     * code, codeError and onCodeChanged.
     */
    public final fr2 owner;
    public final Object onConnect;
    public final Object label;
    public final Object state;

    public QuickConnectScreen(ContentHolder contentHolder, String str, ImageSpec imageSpec, float f, Font2 termlinkFont) {
        this.kind = 0;
        this.owner = contentHolder;
        this.label = str;
        this.onConnect = imageSpec;
        this.size = f;
        this.state = termlinkFont;
    }

    public QuickConnectScreen(float size, ClickHandler2 onSubmit, g15 code, g15 codeError, Action onCodeChanged) {
        this.kind = 1;
        this.size = size;
        this.owner = onSubmit;
        this.label = code;
        this.onConnect = codeError;
        this.state = onCodeChanged;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        Object p2Final;
        yj8 result;
        switch (this.kind) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) this.owner;
                String musicLabel = (String) this.label;
                ImageSpec imageSpec = (ImageSpec) this.onConnect;
                Font2 termlinkFont = (Font2) this.state;
                ls2 composer2 = (ls2) p1;
                int i = ((Integer) p2).intValue();
                // The test passes i & 1 and whether the two low bits differ from 2: p2 = 2 gives 0
                // and false, and p2 = 3 gives 1 and true. When W returns false, Z is called
                // instead of drawing.
                if (composer2.W(i & 1, (i & 3) != 2)) {
                    // size is wrapped in a fresh SizeHolder on every pass before Content receives
                    // it.
                    SizeHolder sizeHolder = new SizeHolder(this.size);
                    contentHolder.Content(musicLabel, imageSpec, sizeHolder, termlinkFont, composer2, 0);
                    result = yj8.a;
                } else {
                    composer2.Z();
                    result = yj8.a;
                }
                p2Final = result;
                break;
            default:
                ClickHandler2 onSubmit = (ClickHandler2) this.owner;
                g15 code = (g15) this.label;
                g15 codeError = (g15) this.onConnect;
                Action onCodeChanged = (Action) this.state;
                ls2 composer3 = (ls2) p1;
                int i2 = ((Integer) p2).intValue();
                if (composer3.W(i2 & 1, (i2 & 3) != 2)) {
                    // Rounded box holding a column with the code label, input field, optional error and submit button
                    b40 boxAlignment = j9.y;
                    at4 base = at4.t;
                    dt4 boxSize = ue7.q(lc.F(base, 16.0F), 360.0F);
                    z32 localColors = gr0.a;
                    // The box modifier chains padding and a size limit on base, then calls m60.r
                    // with gr0.e of the current colors and this.size, plus sj6.b(8).
                    dt4 boxModifier = m60.r(boxSize, gr0.e((br0) composer3.k(localColors), this.size), sj6.b(8.0F));
                    xg4 boxPolicy = y60.c(boxAlignment, false);
                    long boxKey = composer3.T;
                    // Folds the 64-bit key into an int by XORing its halves: key 0x100000002 gives
                    // 1 ^ 2 = 3.
                    int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                    zk5 boxLocals = composer3.m();
                    dt4 boxMaterialized = hj6.M(composer3, boxModifier);
                    composer3.i0();
                    boolean inserting = composer3.S;
                    pm3 nodeFactory = fv3.n0;
                    // S decides whether l runs with the node factory or r0 runs. The four property
                    // setters below then run in the same order on both paths.
                    if (inserting) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.r0();
                    }
                    lu0 setPolicy = j9.U;
                    lh7.C(setPolicy, composer3, boxPolicy);
                    lu0 setLocals = j9.T;
                    lh7.C(setLocals, composer3, boxLocals);
                    Integer boxKeyBoxed = boxKeyHash;
                    lu0 setKeyHash = j9.V;
                    lh7.C(setKeyHash, composer3, boxKeyBoxed);
                    // lh7.z sits between the key-hash and modifier setters here. The column below
                    // performs the same pair through ChangedBitsKt.applyKeyHash.
                    lh7.z(composer3);
                    lu0 setModifier = j9.S;
                    lh7.C(setModifier, composer3, boxMaterialized);

                    // Column children are spaced by 8 and aligned with j9.G.
                    rq spacing = new rq(8.0F, new AlignmentLambda((byte) 26));
                    dt4 columnPadding = lc.F(base, 16.0F);
                    rr0 columnPolicy = pr0.a(spacing, j9.G, composer3, 6);
                    long columnKey = composer3.T;
                    int columnKeyHash = (int) (columnKey ^ columnKey >>> 32);
                    zk5 columnLocals = composer3.m();
                    dt4 columnMaterialized = hj6.M(composer3, columnPadding);
                    composer3.i0();
                    if (composer3.S) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.r0();
                    }
                    lh7.C(setPolicy, composer3, columnPolicy);
                    lh7.C(setLocals, composer3, columnLocals);
                    ChangedBitsKt.applyKeyHash(columnKeyHash, composer3, setKeyHash, composer3);
                    lh7.C(setModifier, composer3, columnMaterialized);

                    String codeLabel = EpisodesStrings.getStringRes(R.string.quick_connect_code, composer3);
                    z32 localTypography = ai8.a;
                    Font2 labelStyle = ((xh8) composer3.k(localTypography)).h;
                    TextComposable.Text(codeLabel, null, ((br0) composer3.k(localColors)).l(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer3, 0, 0, 65530);

                    String code2 = (String) code.getValue();
                    ThemeColors2 themeColors = new ThemeColors2(0, null, 3, 7, 115);
                    // inputHandler is read from the current slot and rebuilt when g(onSubmit) is
                    // true or the slot holds the empty marker. The new ValueCallback is stored
                    // with o0 so later passes reuse it.
                    boolean submitChanged = composer3.g(onSubmit);
                    Object inputHandler = composer3.R();
                    if (submitChanged || inputHandler == ConstantsHolder.EMPTY$delegate) {
                        inputHandler = new ValueCallback(onSubmit, (byte) 15);
                        composer3.o0(inputHandler);
                    }
                    ButtonParams buttonParams = new ButtonParams((Action) inputHandler, null, null, null, 62);
                    dt4 fieldModifier = ue7.f(base, 1.0F);

                    // valueHandler and keyHandler are created only when their slot holds the empty
                    // marker. The code, codeError and onCodeChanged they capture on that first
                    // pass therefore stay in use on later passes.
                    Object valueHandler = composer3.R();
                    if (valueHandler == ConstantsHolder.EMPTY$delegate) {
                        valueHandler = new CodeInputHandler(code, codeError, (byte) 7);
                        composer3.o0(valueHandler);
                    }

                    Object keyHandler = composer3.R();
                    if (keyHandler == ConstantsHolder.EMPTY$delegate) {
                        keyHandler = new SettingChangeHandler(onCodeChanged, codeError, (byte) 3);
                        composer3.o0(keyHandler);
                    }

                    m60.k(code2, (Action) valueHandler, fieldModifier, themeColors, buttonParams, null, false, false, 0.0F, (Action) keyHandler, null, composer3, 805309872, 0, 7648);

                    // The error text is shown only while codeError holds true. Each branch calls
                    // f0 with its own key and ends with r(false), so the shown and hidden paths
                    // stay balanced.
                    boolean codeError2 = (Boolean) codeError.getValue();
                    if (codeError2) {
                        composer3.f0(-1470262739);
                        String errorLabel = EpisodesStrings.getStringRes(R.string.quick_connect_code_error, composer3);
                        Font2 errorStyle = ((xh8) composer3.k(localTypography)).l;
                        long error = ((br0) composer3.k(localColors)).c();
                        TextComposable.Text(errorLabel, lc.J(base, 8.0F, 0.0F, 0.0F, 0.0F, 14), error, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, errorStyle, composer3, 48, 0, 65528);
                        composer3.r(false);
                    } else {
                        composer3.f0(-1469947934);
                        composer3.r(false);
                    }

                    z30 submitAlignment = j9.H;
                    // The same onSubmit that the field's ValueCallback wraps is passed to the
                    // button here.
                    ButtonBuilder.Button(R.string.submit, onSubmit, new x73(submitAlignment), false, null, 0.0F, composer3, 0, 248);

                    // Closes the column first and then the enclosing box, matching the two nested
                    // openings above.
                    composer3.r(true);
                    composer3.r(true);
                    result = yj8.a;
                } else {
                    composer3.Z();
                    result = yj8.a;
                }
                p2Final = result;
                break;
        }
        return p2Final;
    }
}
