/*
 * A single BiCallback implementation that stores a kind byte and three captured values; invoke
 * casts them, plus its own two arguments, to the types that kind expects and runs that kind's
 * body. For most kinds the first argument is a UiComposer and the second an Integer of change
 * flags. Kinds 0, 1, 8, 10, 11, 18, 19, 21, 22 and 23 use those flags to decide whether to build
 * UI or skip to the group end. Most other composable kinds forward the captured values to a
 * screen-building function with a fixed flag constant. Kinds 4, 6 and 15 are event handlers whose
 * two arguments carry event data instead, and every branch that completes returns the UnitResult
 * instance.
 */
package unnamed;

import android.content.Context;

import com.github.solridex.wholphin.MainActivity;
import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class ComposeContentLambda implements BiCallback {
    /**
     * first, second and third hold the captured values in constructor order, and their types
     * depend only on kind; for kind 0, for example, they are the query String, the SearchState and
     * the LoadingState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * kind picks the switch branch in invoke: values 0 to 28 have their own branch, and every
     * other byte value falls to the default branch.
     */
    public final byte kind;

    /**
     * Only the kind byte and the three captured values are stored in fields.
     */
    public ComposeContentLambda(byte b, int i, Object arguments, Object variableArgument, Object variableArgument2) {
        this.kind = b;
        this.first = arguments;
        this.second = variableArgument;
        this.third = variableArgument2;
    }

    // Each kind selects one of the captured bodies below.
    @Override
    public final Object invoke(Object variableArgument, Object count) {
        // The meaning of the two arguments differs per kind. For composable kinds,
        // variableArgument is the UiComposer and count is the boxed change flags, while kinds 4, 6
        // and 15 receive event data: an index and an episode, a flag and a player type, or a link
        // type and a URL.
        byte b = this.kind;
        ComposerKey composerKey = ComposeConstants.nodeFactory;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // The code treats a rememberedValue equal to this EMPTY constant as nothing stored yet,
        // and builds and stores a fresh value in that case.
        EmptyCompositionKey composableLambda = ConstantsHolder.EMPTY;
        // changedFallback stays false, so each `(flags & 3) != 2 ? true : changedFallback` below
        // equals `(flags & 3) != 2`. That is true unless the two low flag bits are exactly binary
        // 10: flags 2 or 6 give false, while 0, 1 or 3 give true.
        boolean changedFallback = false;
        // Each branch hands back this shared UnitResult once its work is done.
        UnitResult obj = UnitResult.INSTANCE;
        Object object = this.third;
        Object object2 = this.second;
        Object inputs = this.first;

        switch (b) {
            case 0: {
                String query = (String) inputs;
                SearchState searchState = (SearchState) object2;
                LoadingState loadingState = (LoadingState) object;
                UiComposer composer = (UiComposer) variableArgument;
                int flags = (Integer) count;

                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2; a false result skips to the group end without calling searchBox.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : changedFallback)) {
                    // A null query is replaced by the empty string, so searchBox always receives a
                    // non-null String.
                    if (query == null) {
                        query = "";
                    }

                    // The SwitchFunction callback is rebuilt only on first composition or when
                    // searchState changes, so passes with the same state reuse the same callback
                    // object.
                    boolean changedEnter = composer.changed(searchState);
                    Object remembered = composer.rememberedValue();
                    if (changedEnter || remembered == composableLambda) {
                        remembered = new SwitchFunction(searchState, (byte) 2);
                        composer.updateRememberedValue(remembered);
                    }

                    CollectionUtils2.searchBox(query, (BiCallback) remembered, loadingState, ColorAlpha.widthIn(modifierCompanion, 320.0F, 0.0F, 2), composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }

                return obj;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) inputs;
                ObservableState state = (ObservableState) object2;
                ContentHolder content = (ContentHolder) object;
                UiComposer composer2 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike kind 0, this remembered action has no changed() check. It is built
                    // once around the first state object and reused afterwards, even if a
                    // different state is captured later.
                    Object rObj = composer2.rememberedValue();
                    if (rObj == composableLambda) {
                        rObj = new StateUpdateLambda(state, (byte) 0);
                        composer2.updateRememberedValue(rObj);
                    }

                    Action action = (Action) rObj;
                    Modifier2 navigableFocus = ColorMatrix.withAction(modifier, action);
                    ContentState normalBackground = BackgroundDrawer.measurePolicy(AppTheme.topStart, true);
                    long maybeOrientation = composer2.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves; for example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int keyHash = (int) (maybeOrientation ^ (maybeOrientation >>> 32));
                    LocalsMap localMap = composer2.currentLocalMap();
                    Modifier2 modifier2 = ModifierMaterializer.materialize(composer2, navigableFocus);
                    UiNodeCompanion.instance.getClass();
                    // Node setup runs in a fixed order: start a reusable node, create it when
                    // inserting or reuse the existing one, then set measure policy, locals, key
                    // hash and modifier. Children are emitted only after that, and endGroup(true)
                    // below closes this node group.
                    composer2.startReusableNode();

                    if (composer2.inserting) {
                        composer2.createNode(composerKey);
                    } else {
                        composer2.useNode();
                    }

                    ComposeUtilsKt.setNodeProperty(AppTheme.setMeasurePolicy, composer2, normalBackground);
                    ComposeUtilsKt.setNodeProperty(AppTheme.setLocals, composer2, localMap);
                    Integer integer = keyHash;
                    ComposeUtilsKt.setNodeProperty(AppTheme.setKeyHash, composer2, integer);
                    ComposeUtilsKt.applyKeyHash(composer2);
                    ComposeUtilsKt.setNodeProperty(AppTheme.setModifier, composer2, modifier2);

                    // Children are emitted inside the node with changed flags 0, after every node
                    // property has been set.
                    content.invoke(composer2, 0);
                    composer2.endGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return obj;
            }
            case 2: {
                AppPreferences appPreferences = (AppPreferences) inputs;
                Modifier2 modifier3 = (Modifier2) object2;
                PlaybackRequestHandler playbackRequestHandler = (PlaybackRequestHandler) object;
                UiComposer composer3 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Kind 2 only forwards its captured values. The incoming flags are cast, checked
                // for null and discarded, and the fixed value updateChangedFlags(49) is passed
                // instead.
                CollectionUtils2.preferencesContent(appPreferences, modifier3, playbackRequestHandler, composer3, ChangedKt.updateChangedFlags(49));
                return obj;
            }
            case 3: {
                String idz = (String) inputs;
                ItemHandler itemHandler = (ItemHandler) object2;
                Modifier2 modifier4 = (Modifier2) object;
                UiComposer composer4 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Same forwarding pattern as kind 2: id, handler and modifier go to itemContent
                // with updateChangedFlags(1).
                ItemComposables.itemContent(idz, itemHandler, modifier4, composer4, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 4: {
                ItemClickConfig clickConfig = (ItemClickConfig) inputs;
                NavigationHostContent navigationHostContent = (NavigationHostContent) object2;
                GridState state2 = (GridState) object;
                // The index arrives boxed in variableArgument and the episode in count. The boxed
                // Integer is passed to onItemClick, while the unboxed i goes to the grid state and
                // to the navigation host.
                Integer index = (Integer) variableArgument;
                int i = index;
                EpisodeItem episodeItem = (EpisodeItem) count;
                // Throws NullPointerException for a null episode before any state changes.
                episodeItem.getClass();

                // Focus moves to the clicked index before dispatch, whichever handler runs.
                state2.setFocusedIndex(i);
                BiCallback callback = clickConfig.onItemClick;
                // A configured onItemClick takes the place of the default path; only when it is
                // null does the navigation host handle the click.
                if (callback != null) {
                    callback.invoke(index, episodeItem);
                } else {
                    navigationHostContent.handleClick(i, episodeItem);
                }

                return obj;
            }
            case 5: {
                LinkContext linkContext = (LinkContext) inputs;
                LinkHandler linkHandler = (LinkHandler) object2;
                ContentHolder content2 = (ContentHolder) object;
                UiComposer composer5 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards the link context, handler and content to LinkHandlerScope.provide with
                // updateChangedFlags(1), ignoring the incoming flags.
                LinkHandlerScope.provide(linkContext, linkHandler, content2, composer5, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 6: {
                ClickHandler2 clickHandler = (ClickHandler2) inputs;
                ItemMenu itemMenu = (ItemMenu) object2;
                EpisodeItem episodeItem2 = (EpisodeItem) object;
                // Unboxing throws NullPointerException if the flag argument is null.
                boolean isHd = (Boolean) variableArgument;
                PlayerType playerType = (PlayerType) count;

                // The captured click handler runs first. onPlay then receives a PlaybackRequest
                // built from the episode item's id, its playback position converted by Duration2,
                // the flag and the player type.
                clickHandler.invoke();
                itemMenu.onPlay.invoke(new PlaybackRequest(episodeItem2.item.getId(), Duration2.convert(episodeItem2.playbackPosition()), isHd, playerType, false, 16));

                return obj;
            }
            case 7: {
                Modifier2 modifier5 = (Modifier2) inputs;
                ErrorModel errorModel = (ErrorModel) object2;
                ContentHolder content3 = (ContentHolder) object;
                UiComposer composer6 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to CollectionArrays.withContent with updateChangedFlags(385), ignoring
                // the incoming flags.
                CollectionArrays.withContent(modifier5, errorModel, content3, composer6, ChangedKt.updateChangedFlags(385));
                return obj;
            }
            case 8: {
                String title = (String) inputs;
                ClickHandler2 clickHandler22 = (ClickHandler2) object2;
                ClickHandler2 clickHandler3 = (ClickHandler2) object;
                UiComposer composer7 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer7.shouldExecute(flags & 1, (flags & 3) != 2 ? true : changedFallback)) {
                    LocalKeyRef appShape = AppTheme.horizontalCenter;
                    CornerSpec dp8 = new CornerSpec((byte) 26);
                    SpacedArrangement border = new SpacedArrangement(8.0F, dp8);
                    EdgePadding paddingValues = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
                    // The list fills its parent, is padded 16 on all four sides and spaces its
                    // items with an arrangement of 8, centred horizontally.
                    Modifier2 fillModifier = ColorAlpha.fillMax(modifierCompanion);
                    // The non-short-circuit | makes all three changed() calls run on every pass.
                    // The list content lambda is rebuilt when the title or either handler changes,
                    // or on first composition.
                    boolean callbacks = composer7.changed(title) | composer7.changed(clickHandler22) | composer7.changed(clickHandler3);
                    Object listContent = composer7.rememberedValue();
                    if (callbacks || listContent == composableLambda) {
                        listContent = new CallbackDispatcher(title, clickHandler22, clickHandler3, (byte) 14);
                        composer7.updateRememberedValue(listContent);
                    }

                    CardBuilder.lazyList(fillModifier, null, paddingValues, border, appShape, null, false, null, (Action) listContent, composer7, 221574, 458);
                } else {
                    composer7.skipToGroupEnd();
                }

                return obj;
            }
            case 9: {
                FocusTarget focusTarget = (FocusTarget) inputs;
                Modifier2 modifier6 = (Modifier2) object2;
                CaptionStyle captionStyle = (CaptionStyle) object;
                UiComposer composer8 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards focus target, modifier and caption style to CaptionComposables.caption
                // with updateChangedFlags(7).
                CaptionComposables.caption(focusTarget, modifier6, captionStyle, composer8, ChangedKt.updateChangedFlags(7));
                return obj;
            }
            case 10: {
                QualityPreference qualityPreference = (QualityPreference) inputs;
                LabelHolder labelHolder = (LabelHolder) object2;
                ReadableState mutable = (ObservableState) object;
                UiComposer composer9 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer9.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The default quality is shown as a badge reading the label plus "+", coloured
                    // ACTIVE or INACTIVE from the Boolean state; any other preference shows only
                    // the label as plain text. The state must hold a non-null Boolean, because
                    // booleanValue() is called on it.
                    if (qualityPreference.equals(DefaultQuality.INSTANCE)) {
                        // Each branch opens a replace group with its own key, so the badge and
                        // text branches occupy distinct groups.
                        composer9.startReplaceGroup(-1290040336);
                        String plain = labelHolder.label + "+";
                        ColorConstants.badge(0, ((Boolean) mutable.getValue()).booleanValue() ? ColorConstants.ACTIVE : ColorConstants.INACTIVE, composer9, null, plain);
                        composer9.endGroup(false);
                    } else {
                        composer9.startReplaceGroup(-1289753183);
                        TextComposable.text(labelHolder.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                        composer9.endGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return obj;
            }
            case 11: {
                EventHandler2 eventHandler = (EventHandler2) inputs;
                LabelHolder labelHolder2 = (LabelHolder) object2;
                ReadableState mutable2 = (ObservableState) object;
                UiComposer composer10 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer10.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same layout as kind 10, but the badge is chosen when the event handler
                    // equals DefaultEvent.INSTANCE, and the group keys differ from kind 10's.
                    if (eventHandler.equals(DefaultEvent.INSTANCE)) {
                        composer10.startReplaceGroup(130227022);
                        String with3t = labelHolder2.label + "+";
                        ColorConstants.badge(0, ((Boolean) mutable2.getValue()).booleanValue() ? ColorConstants.ACTIVE : ColorConstants.INACTIVE, composer10, null, with3t);
                        composer10.endGroup(false);
                    } else {
                        composer10.startReplaceGroup(130514175);
                        TextComposable.text(labelHolder2.label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                        composer10.endGroup(false);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return obj;
            }
            case 12: {
                ContentHolder contentHolder = (ContentHolder) inputs;
                ContentHolder contentHolder2 = (ContentHolder) object2;
                Modifier2 modifier7 = (Modifier2) object;
                UiComposer composer11 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards both content slots and the modifier to twoSlotLayout with
                // updateChangedFlags(55).
                MediaUiHelpers.twoSlotLayout(contentHolder, contentHolder2, modifier7, composer11, ChangedKt.updateChangedFlags(55));
                return obj;
            }
            case 13: {
                SelectionModel other = (SelectionModel) inputs;
                Action action2 = (Action) object2;
                Modifier2 modifier8 = (Modifier2) object;
                UiComposer composer12 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to MatrixEqualsKt.selector with updateChangedFlags(385).
                MatrixEqualsKt.selector(other, action2, modifier8, composer12, ChangedKt.updateChangedFlags(385));
                return obj;
            }
            case 14: {
                ClickHandler2 clickHandler4 = (ClickHandler2) inputs;
                Modifier2 modifier9 = (Modifier2) object2;
                BiCallback content4 = (BiCallback) object;
                UiComposer composer13 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards click handler, modifier and content to clickableContent with
                // updateChangedFlags(1).
                MediaUiUtils.clickableContent(clickHandler4, modifier9, content4, composer13, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 15: {
                LibraryEntry payload = (LibraryEntry) inputs;
                Action action3 = (Action) object2;
                LinkHandler linkHandler2 = (LinkHandler) object;
                LinkType linkType = (LinkType) variableArgument;
                String str = (String) count;

                // Throws NullPointerException for a null link type before anything else runs.
                linkType.getClass();
                // A non-null, non-blank URL always wins and is opened. Only without one does a
                // License link call action3 with the captured entry, and any other case does
                // nothing. For example, License with a null URL and action3 set invokes action3,
                // while License with a non-blank string opens the string.
                if (str != null && !StringChecks.isBlank(str)) {
                    linkHandler2.openUri(str);
                } else if (linkType == LinkType.License && action3 != null) {
                    action3.invoke(payload);
                }

                return obj;
            }
            case 16: {
                MenuConfig menuConfig = (MenuConfig) inputs;
                MenuState menuState = (MenuState) object2;
                ClickHandler2 handler = (ClickHandler2) object;
                UiComposer composer14 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to MediaUiUtils.listItem with updateChangedFlags(7).
                MediaUiUtils.listItem(menuConfig, menuState, handler, composer14, ChangedKt.updateChangedFlags(7));
                return obj;
            }
            case 17: {
                AppPreferences preferences = (AppPreferences) inputs;
                ClickHandler2 clickHandler5 = (ClickHandler2) object2;
                Action action4 = (Action) object;
                UiComposer composer15 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to ImageBuilder.preferenceScreen with updateChangedFlags(49).
                ImageBuilder.preferenceScreen(preferences, clickHandler5, action4, composer15, ChangedKt.updateChangedFlags(49));
                return obj;
            }
            case 18: {
                ClickHandler2 clickHandler6 = (ClickHandler2) inputs;
                ReadableState mutable3 = (ObservableState) object2;
                LocaleSelector localeSelector = (LocaleSelector) object;
                UiComposer composer16 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer16.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The container is the companion padded by 24 on every side, and node setup
                    // follows the same order as in kind 1.
                    Modifier2 modifier11 = PaddingModifiers.padAll(modifierCompanion, 24.0F);
                    ContentState surfaceBg = BackgroundDrawer.measurePolicy(AppTheme.topStart, false);
                    long layoutInfo2 = composer16.compoundKeyHash;
                    int keyHash = (int) (layoutInfo2 ^ (layoutInfo2 >>> 32));
                    LocalsMap localMap2 = composer16.currentLocalMap();
                    Modifier2 modifier12 = ModifierMaterializer.materialize(composer16, modifier11);
                    UiNodeCompanion.instance.getClass();
                    composer16.startReusableNode();

                    if (composer16.inserting) {
                        composer16.createNode(composerKey);
                    } else {
                        composer16.useNode();
                    }

                    ComposeUtilsKt.setNodeProperty(AppTheme.setMeasurePolicy, composer16, surfaceBg);
                    ComposeUtilsKt.setNodeProperty(AppTheme.setLocals, composer16, localMap2);
                    Integer integer = keyHash;
                    ComposeUtilsKt.setNodeProperty(AppTheme.setKeyHash, composer16, integer);
                    ComposeUtilsKt.applyKeyHash(composer16);
                    ComposeUtilsKt.setNodeProperty(AppTheme.setModifier, composer16, modifier12);

                    // The branch depends on the loading state inside the LanguageState. Error
                    // shows the message, pending or active shows a loading indicator, success
                    // shows the locale list, and any other value throws through unexpectedState.
                    LoadingState updateState = ((LanguageState) mutable3.getValue()).loading;

                    // The instanceof test comes first because an error is matched by type, while
                    // the other states are compared by equals against their single instances.
                    if (updateState instanceof LoadingError) {
                        composer16.startReplaceGroup(544707689);
                        ComposeHelpers.errorMessage((LoadingError) updateState, null, composer16, 8, 2);
                        composer16.endGroup(false);
                    } else if (!updateState.equals(LoadingPending.INSTANCE) && !updateState.equals(LoadingActive.INSTANCE)) {
                        if (!updateState.equals(LoadingSuccess.INSTANCE)) {
                            // Reached only for a loading state that is none of error, pending,
                            // active or success.
                            throw CommonHelpers.unexpectedState(composer16, 1403044389, false);
                        }

                        composer16.startReplaceGroup(545011148);
                        Object cachedFocus = composer16.rememberedValue();
                        // The focus target is created through FocusHelpers on the first pass and
                        // read back from the remembered slot afterwards.
                        FocusTarget focusTarget = (FocusTarget) (cachedFocus == composableLambda ? FocusHelpers.createAndRemember(composer16) : cachedFocus);
                        Object effect = composer16.rememberedValue();

                        // The effect lambda is created once around the focus target and then
                        // handed to runEffect with the UnitResult as its third argument.
                        if (effect == composableLambda) {
                            effect = new StateMachineLambda(focusTarget, null, (byte) 21);
                            composer16.updateRememberedValue(effect);
                        }

                        ActionBuilder.runEffect((BiCallback) effect, composer16, obj);

                        Locale localeId = ((LanguageState) mutable3.getValue()).current;
                        List allLocales = ((LanguageState) mutable3.getValue()).locales;

                        // The option list is rebuilt only on the first pass or when the current
                        // locale or the locale list changes; | keeps both changed() calls running.
                        boolean changedLabels = composer16.changed(localeId) | composer16.changed(allLocales);
                        Object labelsR = composer16.rememberedValue();
                        if (changedLabels || labelsR == composableLambda) {
                            // Options are compared by language tag. A locale is marked selected
                            // when its tag equals the current tag, so a current en-US with locales
                            // [en-US, fr-FR] gives selected true, then false.
                            String currentTag = ((LanguageState) mutable3.getValue()).current.toLanguageTag();
                            Iterable all = ((LanguageState) mutable3.getValue()).locales;
                            int initialCapacity = IterableSizes.collectionSizeOrDefault(all, 10);
                            ArrayList buffer = new ArrayList(initialCapacity);
                            labelsR = buffer;

                            Iterator iterator = all.iterator();
                            while (iterator.hasNext()) {
                                Locale next = (Locale) iterator.next();
                                String nextTag = next.toLanguageTag();
                                boolean selectedLang = EqualityUtil.areEqual(nextTag, currentTag);

                                // Each locale gets its own content holders for the option, label
                                // and description, plus a prompt lambda bound to the selector and
                                // that locale. The description lambda receives both the option's
                                // tag and the current tag.
                                ContentLambdaR localeOption = new ContentLambdaR(next, (byte) 0);
                                ContentHolder optionContent = new ContentHolder(localeOption, 2039821047, true);
                                TextComposeLambda promptFormat = new TextComposeLambda(localeSelector, next, (byte) 24);
                                ContentLambdaR label3 = new ContentLambdaR(next, (byte) 1);
                                ContentHolder labelContent = new ContentHolder(label3, -1803057350, true);
                                ContentLambda4 description = new ContentLambda4(nextTag, currentTag, (byte) 18);
                                ContentHolder descriptionContent = new ContentHolder(description, -1795587438, true);

                                // selectedLang is the only argument that varies with the
                                // comparison; the others are built from the locale itself or are
                                // the same for every option.
                                buffer.add(new LazyMessage(optionContent, promptFormat, labelContent, descriptionContent, null, selectedLang, true, 100));
                            }
                            // The finished list is stored, so later passes with unchanged locale
                            // inputs skip the loop and reuse it.
                            composer16.updateRememberedValue(labelsR);
                        }

                        List allLocales2 = (List) labelsR;
                        // The list is titled with the user_interface_language string, receives
                        // clickHandler6 and carries the remembered focus target on its modifier.
                        SelectionUtils.selectionList(EpisodesStrings.stringResource(R.string.user_interface_language, composer16), allLocales2, false, clickHandler6, FocusModifiers.withFocus(modifierCompanion, focusTarget), false, composer16, 384, 32);
                        composer16.endGroup(false);
                    } else {
                        composer16.startReplaceGroup(544859372);
                        ErrorView.loadingIndicator(null, false, composer16, 0, 3);
                        composer16.endGroup(false);
                    }
                    // Closes the node group opened by startReusableNode, after whichever loading
                    // branch ran.
                    composer16.endGroup(true);
                } else {
                    composer16.skipToGroupEnd();
                }

                return obj;
            }
            case 19: {
                AppPreferences prefs = (AppPreferences) inputs;
                MainActivity activity = (MainActivity) object2;
                ItemSelectionData selectionData = (ItemSelectionData) object;
                UiComposer composer17 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                MainActivity current = MainActivity.instance;
                if (composer17.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Theme colours come from the interface preferences; getClass throws
                    // NullPointerException if they are null, before any UI is built.
                    ThemeColors2 themeColors = prefs.getInterfacePreferences().getAppThemeColors();
                    themeColors.getClass();
                    // The main content lambda over the activity and selection data is remembered
                    // under key 947276716 and wrapped in a themed surface using those colours.
                    StyledSurface.themed(true, themeColors, EqualityUtil.rememberLambda(947276716, new MainContentLambda(activity, selectionData, (byte) 0), composer17), composer17, 390, 0);
                } else {
                    composer17.skipToGroupEnd();
                }

                return obj;
            }
            case 20: {
                String icon = (String) inputs;
                Glyph glyph = (Glyph) object2;
                Font2 font = (Font2) object;
                UiComposer composer18 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards icon string, glyph and font to IconComposables.iconText with
                // updateChangedFlags(1).
                IconComposables.iconText(icon, glyph, font, composer18, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 21: {
                String iconText = (String) inputs;
                Font2 iconFont = (Font2) object2;
                EdgePadding padding = (EdgePadding) object;
                UiComposer composer19 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer19.shouldExecute(flags & 1, (flags & 3) != 2 ? true : changedFallback)) {
                    // The text's modifier starts from the scope's base modifier and adds the
                    // captured padding.
                    Modifier2 modifier = PaddingModifiers.padValues(AppUtils.baseModifier(AppUtils.scope(composer19)), padding);
                    IconsFactory.styledText(iconText, iconFont, modifier, 0L, 0L, 0L, 0L, 0, false, 0, 0, composer19, 0, 131064);
                } else {
                    composer19.skipToGroupEnd();
                }

                return obj;
            }
            case 22: {
                SelectionSet selection = (SelectionSet) inputs;
                Action action5 = (Action) object;
                UiComposer composer20 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer20.shouldExecute(flags & 1, (flags & 3) != 2 ? true : changedFallback)) {
                    // object2 is the element this checkbox stands for, and checked is whether the
                    // selection set contains it at the time of execution.
                    boolean checked = selection.contains(object2);
                    // The toggle lambda is rebuilt when the action changes by changed() or the
                    // element changes by changedInstance; | keeps both checks running.
                    boolean changed = composer20.changed(action5) | composer20.changedInstance(object2);
                    Object onToggle = composer20.rememberedValue();
                    if (changed || onToggle == composableLambda) {
                        onToggle = new ToggleLambda(action5, object2, (byte) 26);
                        composer20.updateRememberedValue(onToggle);
                    }

                    CheckboxComposables.checkbox(checked, (Action) onToggle, null, false, null, composer20, 0, 124);
                } else {
                    composer20.skipToGroupEnd();
                }
                return obj;
            }
            case 23: {
                TextSource b2 = (TextSource) inputs;
                Context context = (Context) object2;
                ReadableState mutable4 = (ObservableState) object;
                UiComposer composer21 = (UiComposer) variableArgument;
                int flags = (Integer) count;

                if (composer21.shouldExecute(flags & 1, (flags & 3) != 2 ? true : changedFallback)) {
                    // Visibility comes from the Boolean state, and the text is resolved from the
                    // TextSource against the captured Context on every execution.
                    Modifier2 modifier14 = IconComposables.visibleIf(modifierCompanion, (Boolean) mutable4.getValue());
                    TextComposable.text(b2.resolve(context), modifier14, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, null, composer21, 0, 3072, 122876);
                } else {
                    composer21.skipToGroupEnd();
                }

                return obj;
            }
            case 24: {
                ClickHandler2 clickHandler7 = (ClickHandler2) inputs;
                Action action6 = (Action) object2;
                ClickHandler2 handler2 = (ClickHandler2) object;
                UiComposer composer22 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards the three handlers to dialogButtons with updateChangedFlags(7).
                MediaUiHelpers.dialogButtons(clickHandler7, action6, handler2, composer22, ChangedKt.updateChangedFlags(7));
                return obj;
            }
            case 25: {
                List items = (List) inputs;
                Action action7 = (Action) object2;
                Modifier2 modifier15 = (Modifier2) object;
                UiComposer composer23 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards the item list, action and modifier to itemList with
                // updateChangedFlags(1).
                ComposeHelpers3.itemList(items, action7, modifier15, composer23, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 26: {
                PlaybackItem data2 = (PlaybackItem) inputs;
                CurrentPlayback playback = (CurrentPlayback) object2;
                Modifier2 modifier16 = (Modifier2) object;
                UiComposer composer24 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to playbackControls with updateChangedFlags(65).
                ComposeHelpers.playbackControls(data2, playback, modifier16, composer24, ChangedKt.updateChangedFlags(65));
                return obj;
            }
            case 27: {
                List segments = (List) inputs;
                Modifier2 modifier17 = (Modifier2) object2;
                Font2 font2 = (Font2) object;
                UiComposer composer25 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards segments, modifier and font to segmentList with updateChangedFlags(1).
                MapUtil.segmentList(segments, modifier17, font2, composer25, ChangedKt.updateChangedFlags(1));
                return obj;
            }
            case 28: {
                SegmentItem item = (SegmentItem) inputs;
                List boxed = (List) object2;
                Modifier2 modifier18 = (Modifier2) object;
                UiComposer composer26 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                // Forwards to segmentDetails with updateChangedFlags(441).
                MapUtil.segmentDetails(item, boxed, modifier18, composer26, ChangedKt.updateChangedFlags(441));
                return obj;
            }
            default: {
                // Runs for kind 29 and for every other byte outside 0 to 28, including negative
                // values; it forwards to segmentRow with updateChangedFlags(3073).
                SegmentsState segmentsState = (SegmentsState) inputs;
                List leadingVisibleInfo = (List) object2;
                Action action8 = (Action) object;
                UiComposer composer27 = (UiComposer) variableArgument;
                ((Integer) count).getClass();

                ItemUtils.segmentRow(segmentsState, leadingVisibleInfo, action8, composer27, ChangedKt.updateChangedFlags(3073));
                return obj;
            }
        }
    }

    /**
     * Fills the same fields as the other constructor but takes the kind byte last; both give
     * identical instances for the same values.
     */
    public ComposeContentLambda(Object arguments, Object variableArgument, Object variableArgument2, byte b) {
        this.kind = b;
        this.first = arguments;
        this.second = variableArgument;
        this.third = variableArgument2;
    }
}
