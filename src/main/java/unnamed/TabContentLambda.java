/*
 * Four-argument composable body whose variant byte, set at construction, picks one of three
 * renderings. Variant 0 shows the content of a numbered tab, variant 1 draws a bracketed checkbox
 * marker as styled text, and any other variant shows one discovered server as a focusable row.
 * state and navigator hold the captured values, cast to different types per variant. Each branch
 * works out change bits for its arguments, then either runs its body or calls composer.Z.
 * Callbacks are cached through composer.R and composer.o0 and rebuilt only when their inputs
 * change.
 */
package unnamed;

public final class TabContentLambda implements SearchState {
    public final byte variant;
    public final Object state;
    public final Object navigator;

    public TabContentLambda(Object obj, Object obj2, byte b) {
        this.variant = b;
        this.state = obj;
        this.navigator = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte b = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker2 emptyMarker2 = ConstantsHolder.EMPTY;
        int i = 32;
        yj8 unit = yj8.a;
        Object navigator = this.navigator;
        Object state = this.state;
        boolean z = true;
        switch (b) {
            case 0:
                ItemSelectionData itemSelectionData = (ItemSelectionData) state;
                g15 mutableState = (g15) navigator;
                int intValue = ((Integer) p1).intValue();
                TabFocusRequesters focusRequesters = (TabFocusRequesters) p2;
                ls2 composer = (ls2) p3;
                int changed = ((Integer) p4).intValue();
                focusRequesters.getClass();
                FocusTarget contentFocus = focusRequesters.contentFocus;
                int dirty;
                // Bits 2 and 4 (mask 6) describe the tab index. When the caller left them clear,
                // composer.e decides: 4 if it returns true, otherwise 2.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.e(intValue) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Same for focusRequesters under mask 48, giving 32 or 16; bit 64 picks composer.i
                // instead of composer.g for the test.
                int dirty2 = (changed & 48) == 0
                        ? dirty | (((changed & 64) == 0 ? composer.g(focusRequesters) : composer.i(focusRequesters)) ? 32 : 16)
                        : dirty;
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. With changed = 128 and both tests false, dirty2 = 128|2|16 = 146, and 146
                // & 147 is 146. With changed = 0 it can't reach 146, because 128 is never added
                // here.
                if (composer.W(dirty2 & 1, (dirty2 & 147) != 146)) {
                    // Index 0 renders the header row, 1 a focused list, 2 the selection content, 3
                    // movie filters and 4 TV filters; any other index shows an error naming the
                    // index. Each branch sits between composer.f0 with its own constant and
                    // composer.r(false).
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    if (intValue != 4) {
                                        composer.f0(-229670683);
                                        ComposeHelpers.ErrorMessage("Invalid tab index " + intValue, null, null, null, composer, 48, 12);
                                        composer.r(false);
                                    } else {
                                        composer.f0(-230289350);
                                        DiscoverMoreResult discoverMoreResult = new DiscoverMoreResult(DiscoverType.DISCOVER_TV, 12);
                                        // Every tab fills the full width and carries contentFocus
                                        // as its focus target, which is why focusRequesters is
                                        // null-checked above.
                                        Modifier2 tabModifier = FloatStateKt.withFocusTarget(ColorAlpha.fillWidth(modifierCompanion, 1.0f), contentFocus);
                                        // The ComposeContent callback is reused from composer.R
                                        // unless composer.g reports mutableState changed or the
                                        // EMPTY marker comes back; a new one is then stored with
                                        // composer.o0. The byte differs per tab: 16 for TV, 15 for
                                        // movies, 14 for selection and 13 for the list.
                                        boolean stateChanged = composer.g(mutableState);
                                        Object remembered = composer.R();
                                        if (stateChanged || remembered == emptyMarker2) {
                                            remembered = new ComposeContent(mutableState, (byte) 16);
                                            composer.o0(remembered);
                                        }
                                        AppUtils.DiscoverFilters(discoverMoreResult, false, (jr2) remembered, tabModifier, "tv", null, composer, 24624, 32);
                                        composer.r(false);
                                    }
                                } else {
                                    composer.f0(-230964654);
                                    DiscoverMoreResult discoverMoreResult2 = new DiscoverMoreResult(DiscoverType.DISCOVER_MOVIES, 12);
                                    Modifier2 tabModifier = FloatStateKt.withFocusTarget(ColorAlpha.fillWidth(modifierCompanion, 1.0f), contentFocus);
                                    boolean stateChanged = composer.g(mutableState);
                                    Object remembered = composer.R();
                                    if (stateChanged || remembered == emptyMarker2) {
                                        remembered = new ComposeContent(mutableState, (byte) 15);
                                        composer.o0(remembered);
                                    }
                                    AppUtils.DiscoverFilters(discoverMoreResult2, false, (jr2) remembered, tabModifier, "movies", null, composer, 24624, 32);
                                    composer.r(false);
                                }
                            } else {
                                composer.f0(-231419827);
                                boolean stateChanged = composer.g(mutableState);
                                Object remembered = composer.R();
                                if (stateChanged || remembered == emptyMarker2) {
                                    remembered = new ComposeContent(mutableState, (byte) 14);
                                    composer.o0(remembered);
                                }
                                jr2 onSelect = (jr2) remembered;
                                Modifier2 tabModifier = FloatStateKt.withFocusTarget(ColorAlpha.fillWidth(modifierCompanion, 1.0f), contentFocus);
                                int i2 = ItemSelectionData.stability;
                                SelectionUtils.SelectionContent(itemSelectionData, onSelect, tabModifier, null, composer, 0);
                                composer.r(false);
                            }
                        } else {
                            composer.f0(-231875341);
                            // Only tab 1 also hands the inner focus requester to the list, in
                            // addition to the contentFocus modifier.
                            FocusTarget innerFocus = focusRequesters.innerFocus;
                            boolean stateChanged = composer.g(mutableState);
                            Object remembered = composer.R();
                            if (stateChanged || remembered == emptyMarker2) {
                                remembered = new ComposeContent(mutableState, (byte) 13);
                                composer.o0(remembered);
                            }
                            DbUtil.FocusedList(innerFocus, (jr2) remembered, FloatStateKt.withFocusTarget(ColorAlpha.fillWidth(modifierCompanion, 1.0f), contentFocus), null, composer, 0);
                            composer.r(false);
                        }
                    } else {
                        composer.f0(-232285595);
                        boolean stateChanged = composer.g(mutableState);
                        Object remembered = composer.R();
                        if (stateChanged || remembered == emptyMarker2) {
                            // Tab 0 caches a StateAction instead of a ComposeContent, under the
                            // same rebuild rule.
                            remembered = new StateAction(mutableState, (byte) 18);
                            composer.o0(remembered);
                        }
                        Action action = (Action) remembered;
                        Modifier2 tabModifier = FloatStateKt.withFocusTarget(ColorAlpha.fillWidth(modifierCompanion, 1.0f), contentFocus);
                        int i3 = ItemSelectionData.stability;
                        ComposeHelpers2.renderHeaderRow(itemSelectionData, action, tabModifier, null, composer, 0);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            case 1:
                ImageSpec imageSpec = (ImageSpec) state;
                Font2 font2 = (Font2) navigator;
                boolean booleanValue = ((Boolean) p1).booleanValue();
                Modifier2 modifier2 = (Modifier2) p2;
                int i4 = 2;
                ls2 composer2 = (ls2) p3;
                int changed2 = ((Integer) p4).intValue();
                modifier2.getClass();
                int dirty3;
                // As in variant 0: composer.h yields 4 or 2 for the boolean, then composer.g
                // yields 32 or 16 for the modifier, where i holds 32 and i4 holds 2.
                if ((changed2 & 6) == 0) {
                    dirty3 = (composer2.h(booleanValue) ? 4 : i4) | changed2;
                } else {
                    dirty3 = changed2;
                }
                int dirty4 = (changed2 & 48) == 0 ? dirty3 | (!composer2.g(modifier2) ? 16 : i) : dirty3;
                if (composer2.W(dirty4 & 1, (dirty4 & 147) == 146 ? false : z)) {
                    // The marker is built from "[", then "x" when booleanValue is true or a space
                    // otherwise, then "] ", drawn in a monospace copy of font2. (dirty4 << 3) &
                    // 896 moves the modifier's bits 16 and 32 up to 128 and 256; for example
                    // dirty4 = 36 gives 288 & 896 = 256.
                    TextViews.StyledText(CommonUtils.concatThree("[", booleanValue ? "x" : " ", "] "), imageSpec, modifier2, Font2.copyWith(font2, 0L, 0L, null, FontFamilies.monospace, 0L, 0L, 0L, null, null, 16777183), composer2, (dirty4 << 3) & 896, 0);
                } else {
                    composer2.Z();
                }
                return unit;
            default:
                ServerCheckViewModel serverCheckViewModel = (ServerCheckViewModel) state;
                lm7 serverState = (g15) navigator;
                RangePair rangePair = (RangePair) p1;
                int intValue2 = ((Integer) p2).intValue();
                ls2 composer3 = (ls2) p3;
                int changed3 = ((Integer) p4).intValue();
                rangePair.getClass();
                // Only the index gets change bits here: 32 if composer.e returns true, else 16.
                // rangePair is null-checked and otherwise unused.
                if ((changed3 & 48) == 0) {
                    changed3 |= composer3.e(intValue2) ? 32 : 16;
                }
                // Mask 145 and target 144 follow the variant 0 rule. With changed3 = 128 and
                // composer.e false, changed3 becomes 144 and the composer.Z branch is taken.
                if (!composer3.W(changed3 & 1, (changed3 & 145) != 144)) {
                    composer3.Z();
                } else {
                    // Looks up the server at intValue2 in the current SwitchServerState's
                    // discoveredServers, read from serverState each time the body runs.
                    JellyfinServer jellyfinServer = (JellyfinServer) ((SwitchServerState) serverState.getValue()).discoveredServers.get(intValue2);
                    Object remembered = composer3.R();
                    // The focus target comes from ChangedBitsKt.createFocusTarget only when
                    // composer.R returns the EMPTY marker.
                    if (remembered == emptyMarker2) {
                        remembered = ChangedBitsKt.createFocusTarget(composer3);
                    }
                    FocusTarget focusTarget = (FocusTarget) remembered;
                    // The test is true only when the index bits hold 32, meaning composer.e
                    // returned true or the caller passed 32. A new FocusRequestTask for this index
                    // and focus target then replaces the cached one.
                    boolean indexChanged = (changed3 & 112) == 32;
                    Object remembered2 = composer3.R();
                    if (indexChanged || remembered2 == emptyMarker2) {
                        remembered2 = new FocusRequestTask(intValue2, focusTarget, null);
                        composer3.o0(remembered2);
                    }
                    ActionBuilder.runEffect((jr2) remembered2, composer3, unit);
                    Modifier2 serverModifier = FloatStateKt.withFocusTarget(modifierCompanion, focusTarget);
                    // The click handler is rebuilt when composer.i reports a change for either the
                    // view model or the server. Using | instead of || makes both checks run every
                    // time.
                    boolean instancesChanged = composer3.i(serverCheckViewModel) | composer3.i(jellyfinServer);
                    Object remembered3 = composer3.R();
                    if (instancesChanged || remembered3 == emptyMarker2) {
                        remembered3 = new ItemStateHolder(serverCheckViewModel, jellyfinServer, (byte) 7);
                        composer3.o0(remembered3);
                    }
                    // Two content slots are built with EqualityUtil.rememberLambda from
                    // ServerRowContent variants 0 and 1 for the same server, and serverModifier
                    // attaches the focus target.
                    ComposeHelpers3.ProgressSlider(false, (ClickHandler2) remembered3, EqualityUtil.rememberLambda(-994268811, new ServerRowContent(jellyfinServer, (byte) 0), composer3), serverModifier, true, null, null, EqualityUtil.rememberLambda(-1856607600, new ServerRowContent(jellyfinServer, (byte) 1), composer3), null, null, 0.0f, null, null, null, null, null, null, composer3, 12607878, 0, 130912);
                }
                return unit;
        }
    }
}
