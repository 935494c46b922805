/*
 * Static helpers and UI functions for a media client. They cover a search screen with its result
 * rows and columns, and a series overview with playback, details and playlist dialogs. Also here
 * are titled messages, image and painter wrappers, a wrapping row, a markdown pipeline, next-up
 * and entry cards, a playback overlay, and small map, list, range, slot-array and text utilities.
 * Most UI functions fold per-argument change reports into a local dirty mask, then run their body
 * or take an else branch that calls composer.Z(), and finish by giving the scope from composer.v()
 * an object built from their own arguments and the original `changed`. SearchContent feeds
 * SearchResultsSection, which hands non-empty lists to SearchResultsColumn and messages to
 * TitledMessage; MarkdownText hands a parsed state to MarkdownFromState, which passes the
 * collected result to MarkdownFromResult; EntryCard forwards to EntryCardContent and NextUpPanel
 * embeds DurationCard.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.preferences.SearchPreferences;

import j$.time.Duration;
import j$.time.LocalDateTime;
import j$.time.LocalTime;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.CollectionType;
import org.jellyfin.sdk.model.api.ImageType;
import org.jellyfin.sdk.model.api.MediaSegmentDto;
import org.jellyfin.sdk.model.api.TrickplayInfo;
import org.jellyfin.sdk.model.api.UserConfiguration;
import org.jellyfin.sdk.model.api.UserPolicy;

/**
 * Holds only static members; being abstract, it cannot be created with new.
 */
public abstract class ImageKt {
    public static IconVector cachedHandler;

    public static final int DEFAULT_FLAGS_A = 0;
    public static final int DEFAULT_FLAGS_B = 0;
    public static final int DEFAULT_FLAGS_C = 0;

    /**
     * Builds the search screen. It resolves a SearchStateHolder when none is supplied and reads
     * its flows and the search preferences. It keeps query, tab, dialog and focus state across
     * passes and starts the search, focus and tab-reset effects keyed on the query and switches.
     * It lays out a column holding the search row, an optional tab row, a results box chosen by
     * tab and combined-results switch, the item menu and up to three dialogs.
     */
    public static final void SearchContent(
            String query,
            ItemSelectionData itemSelection,
            dt4 modifier,
            SearchStateHolder searchState,
            ls2 composer,
            int changed) {
        // Both null checks run before g0, so a null query or itemSelection throws
        // NullPointerException before any composer call is made.
        query.getClass();
        itemSelection.getClass();
        composer.g0(428959857);
        int dirty;
        // Each argument owns a three-bit slot of `changed`: query 0xe, itemSelection 0x70,
        // modifier 0x380, searchState 0x1c00. When the caller left a slot at zero, it is filled
        // here with the higher code when composer.g reports a difference and the lower code
        // otherwise. For query that is 4 or 2.
        if ((changed & 6) == 0) {
            dirty = (composer.g(query) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of `changed` makes itemSelection go through composer.i instead of
            // composer.g; either way the slot ends as 32 (differs) or 16 (same).
            dirty |= ((changed & 0x40) == 0 ? composer.g(itemSelection) : composer.i(itemSelection)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // searchState is never compared: its slot is set to 0x400, the 'same' code of the
            // fourth slot, so a different holder alone cannot make the condition below true.
            dirty |= 0x400;
        }
        SearchStateHolder finalSearchState;
        // 0x493 keeps bit 0 plus the low bits of the four slots, and 1170 is 0x492, that is 2 | 16
        // | 128 | 1024, the four 'same' codes. The second argument is false only when bit 0 is
        // clear and all four slots report 'same'. For example, dirty 0x492 gives false, while
        // 0x496 (query differs) gives true. The else branch keeps the caller's searchState for the
        // restart object.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            int flags;
            SearchStateHolder viewModel;
            // With bit 0 of `changed` set and composer.D() false, the passed searchState is used
            // as is. Otherwise the holder comes from the owner found by o94.a, so a
            // caller-supplied holder is honoured only on the first path. Both paths clear the
            // 0x1c00 slot bits.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                flags = dirty & ~0x1c00;
                viewModel = searchState;
            } else {
                rs8 owner = o94.a(composer);
                // Without an owner the message goes to jv.j and the function returns at once,
                // before composer.s() and before any restart object is handed to composer.v().
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 scope = de4.d0(bk7.m(owner), composer);
                j41 extras = bk7.l(owner);
                viewModel = (SearchStateHolder) wj7.o(eb6.a(SearchStateHolder.class), owner, null, scope, extras, composer);
                flags = dirty & ~0x1c00;
            }
            composer.s();
            xl2 focusManager = (xl2) composer.k(pw0.i);
            ii7 keyboard = (ii7) composer.k(pw0.q);
            // state and voiceState follow the holder's r and w flows. voiceState is read only
            // inside the voice dialog branch, where its `a` field gives the dialog's loading
            // state.
            g15 state = lh7.f(viewModel.r, composer);
            lm7 voiceState = lh7.f(viewModel.w, composer);
            au6 preferencesFlow = viewModel.h.a;
            // The preferences flow is collected with itemSelection as its initial value, so until
            // it emits, the search switches come from itemSelection itself. Only the
            // combined-results and voice-button switches are used below; passing flags & 0x70
            // forwards the itemSelection slot.
            SearchPreferences searchPreferences = ((ItemSelectionData) lh7.e(preferencesFlow, itemSelection, composer, flags & 0x70, 2).getValue()).a
                    .getInterfacePreferences().getSearchPreferences();
            boolean combinedSearchResults = searchPreferences.getCombinedSearchResults();
            boolean showVoiceSearchButton = searchPreferences.getShowVoiceSearchButton();
            Object[] queryInputs = new Object[0];
            // queryChanged is 1 only when the query slot equals 4, the 'differs' code; then a
            // fresh jz1 initializer seeded with the new query replaces the stored one. With code 2
            // the stored initializer, and so the saved query, is kept.
            int queryChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object rememberedQuery = composer.R();
            xa0 empty = ov0.a;
            if (queryChanged != 0 || rememberedQuery == empty) {
                rememberedQuery = new jz1(query, (byte) 2);
                composer.o0(rememberedQuery);
            }
            g15 queryState = (g15) ld2.X(queryInputs, (tq2) rememberedQuery, composer, 0);
            // The requester list has the number of sections in state.e plus 3 entries and is
            // rebuilt only when that count changes; for example 2 sections give 5 requesters.
            // Index 0 is attached to the search row and index 2 to the results area, and the +3
            // keeps both indexes valid even with zero sections.
            boolean sectionCountChanged = composer.e(((SearchState) state.getValue()).e.size());
            Object rememberedRequesters = composer.R();
            if (sectionCountChanged || rememberedRequesters == empty) {
                int requesterCount = ((SearchState) state.getValue()).e.size() + 3;
                ArrayList requesterList = new ArrayList<>(requesterCount);
                rememberedRequesters = requesterList;
                // The loop body is empty: every step, including advancing index, goes through
                // dg0.w, which receives the list and the current index, until index reaches
                // requesterCount.
                for (int index = 0; index < requesterCount; index = dg0.w(requesterList, index, 1)) {}
                composer.o0(rememberedRequesters);
            }
            List focusRequesters = (List) rememberedRequesters;
            g15 discoverEnabled = lh7.f(viewModel.p, composer);
            // The tab selection is saved with the discover flag and state.g as its inputs and yq6
            // (argument 24) as its stored-once initializer. The view-options, type-dialog,
            // last-search and tabs-visible states below pass empty input arrays instead.
            Object[] tabInputs = {currentBoolean(discoverEnabled), ((SearchState) state.getValue()).g};
            Object rememberedTab = composer.R();
            if (rememberedTab == empty) {
                rememberedTab = new yq6((byte) 24);
                composer.o0(rememberedTab);
            }
            ei5 selectedTab = (ei5) ld2.X(tabInputs, (tq2) rememberedTab, composer, 48);
            Object[] viewOptionsInputs = new Object[0];
            Object rememberedViewOptions = composer.R();
            if (rememberedViewOptions == empty) {
                rememberedViewOptions = new yq6((byte) 19);
                composer.o0(rememberedViewOptions);
            }
            g15 showViewOptions = (g15) ld2.X(viewOptionsInputs, (tq2) rememberedViewOptions, composer, 48);
            Object[] typeDialogInputs = new Object[0];
            Object rememberedTypeDialog = composer.R();
            if (rememberedTypeDialog == empty) {
                rememberedTypeDialog = new yq6((byte) 20);
                composer.o0(rememberedTypeDialog);
            }
            g15 showTypeDialog = (g15) ld2.X(typeDialogInputs, (tq2) rememberedTypeDialog, composer, 48);
            // searchSubmitted is the only saved flag whose input array carries the current query
            // text; the others here have no inputs.
            Object[] submittedInputs = {(String) queryState.getValue()};
            Object rememberedSubmitted = composer.R();
            if (rememberedSubmitted == empty) {
                rememberedSubmitted = new yq6((byte) 21);
                composer.o0(rememberedSubmitted);
            }
            g15 searchSubmitted = (g15) ld2.X(submittedInputs, (tq2) rememberedSubmitted, composer, 48);
            Object[] lastSearchInputs = new Object[0];
            Object rememberedLastSearch = composer.R();
            if (rememberedLastSearch == empty) {
                rememberedLastSearch = new yq6((byte) 22);
                composer.o0(rememberedLastSearch);
            }
            g15 lastSearch = (g15) ld2.X(lastSearchInputs, (tq2) rememberedLastSearch, composer, 48);
            // The voice dialog flag is a plain state starting at false rather than a saved one; it
            // is shared with the q94 click callback and with the dismiss action of the voice
            // dialog.
            Object rememberedVoiceDialog = composer.R();
            if (rememberedVoiceDialog == empty) {
                rememberedVoiceDialog = mh7.s(Boolean.FALSE);
                composer.o0(rememberedVoiceDialog);
            }
            g15 showVoiceDialog = (g15) rememberedVoiceDialog;
            g15 positionState = lh7.f(viewModel.s, composer);
            // itemMenu is built from itemSelection and the holder; flags >> 3 & 0xe moves the
            // itemSelection slot (0x70) down to the first slot for that call.
            s11 itemMenu = yl3.v(itemSelection, viewModel, composer, flags >> 3 & 0xe | 0x40);
            boolean viewModelChanged = composer.i(viewModel);
            Object rememberedDispose = composer.R();
            // ys6 (argument 2) is passed to aa2.i with the constant unit key and is rebuilt only
            // when a different holder instance arrives.
            if (viewModelChanged || rememberedDispose == empty) {
                rememberedDispose = new ys6(viewModel, (byte) 2);
                composer.o0(rememberedDispose);
            }
            vq2 disposeEffect = (vq2) rememberedDispose;
            yj8 unit = yj8.a;
            aa2.i(unit, null, disposeEffect, composer, 6);
            // currentQuery and combinedKey are the two keys handed to i09.j. The action et6
            // captures the holder, the combined switch, lastSearch and queryState, and is rebuilt
            // when any of those four differ.
            String currentQuery = (String) queryState.getValue();
            Boolean combinedKey = combinedSearchResults;
            boolean searchChanged = composer.g(lastSearch) | composer.g(queryState) | composer.i(viewModel)
                    | composer.h(combinedSearchResults);
            Object rememberedSearch = composer.R();
            if (searchChanged || rememberedSearch == empty) {
                g15 queryCopy;
                g15 lastSearchCopy;
                boolean combinedCopy;
                rememberedSearch = new et6(viewModel, combinedCopy = combinedSearchResults, lastSearchCopy = lastSearch,
                        queryCopy = queryState, null, (byte) 0);
                // The copy variables hold the same references and are written back unchanged, so
                // et6 and the code after it see identical values.
                combinedSearchResults = combinedCopy;
                lastSearch = lastSearchCopy;
                queryState = queryCopy;
                composer.o0(rememberedSearch);
            }
            i09.j(currentQuery, combinedKey, (jr2) rememberedSearch, composer);
            // n45 gets the requester list and positionState and goes to i09.i with the constant
            // unit key; it is rebuilt when the list instance or positionState differs.
            boolean restoreChanged = composer.i(focusRequesters) | composer.g(positionState);
            Object rememberedRestore = composer.R();
            if (restoreChanged || rememberedRestore == empty) {
                rememberedRestore = new n45(focusRequesters, positionState, null, (byte) 19);
                composer.o0(rememberedRestore);
            }
            i09.i((jr2) rememberedRestore, composer, unit);
            boolean clickChanged = composer.i(viewModel);
            Object rememberedClick = composer.R();
            if (clickChanged || rememberedClick == empty) {
                // q94 captures the holder and showVoiceDialog. Since showVoiceDialog is stored
                // once, only a new holder rebuilds it. The result is the click callback for both
                // result sections and for the separate-sections list.
                rememberedClick = new q94(viewModel, showVoiceDialog, (byte) 15);
                composer.o0(rememberedClick);
            }
            jr2 onItemClick = (jr2) rememberedClick;
            boolean longClickChanged = composer.i(viewModel) | composer.i(itemMenu);
            Object rememberedLongClick = composer.R();
            if (longClickChanged || rememberedLongClick == empty) {
                // o6 joins itemMenu with the holder for long clicks; the discover branch below
                // ignores it and uses its own fixed handler.
                rememberedLongClick = new o6(itemMenu, viewModel, (byte) 28);
                composer.o0(rememberedLongClick);
            }
            kr2 onItemLongClick = (kr2) rememberedLongClick;
            boolean positionFocusChanged = composer.i(viewModel);
            Object rememberedPositionFocus = composer.R();
            if (positionFocusChanged || rememberedPositionFocus == empty) {
                // zs6 with argument 1 becomes the position-focus callback and zs6 with argument 0
                // the discover-item click. Both wrap the same holder and reach both result
                // sections and the separate list.
                rememberedPositionFocus = new zs6(viewModel, (byte) 1);
                composer.o0(rememberedPositionFocus);
            }
            jr2 onPositionFocus = (jr2) rememberedPositionFocus;
            boolean discoverClickChanged = composer.i(viewModel);
            Object rememberedDiscoverClick = composer.R();
            if (discoverClickChanged || rememberedDiscoverClick == empty) {
                rememberedDiscoverClick = new zs6(viewModel, (byte) 0);
                composer.o0(rememberedDiscoverClick);
            }
            jr2 onDiscoverItemClick = (jr2) rememberedDiscoverClick;
            Object[] tabsVisibleInputs = new Object[0];
            Object rememberedTabsVisible = composer.R();
            if (rememberedTabsVisible == empty) {
                rememberedTabsVisible = new yq6((byte) 23);
                composer.o0(rememberedTabsVisible);
            }
            g15 tabsVisible = (g15) ld2.X(tabsVisibleInputs, (tq2) rememberedTabsVisible, composer, 48);
            boolean tabsVisibleChanged = composer.g(tabsVisible);
            Object rememberedTabsVisibility = composer.R();
            if (tabsVisibleChanged || rememberedTabsVisibility == empty) {
                // cd (argument 22) captures tabsVisible and is passed to SearchResultsSection as
                // its onScroll argument; nothing else in this function writes tabsVisible.
                rememberedTabsVisibility = new cd(tabsVisible, (byte) 22);
                composer.o0(rememberedTabsVisibility);
            }
            jr2 onTabsVisibility = (jr2) rememberedTabsVisibility;
            // The tab row shows only when all five hold: discover enabled, state.g true, lp7.a0
            // false for the query, tabsVisible true and combined results on. Turning combined
            // results off hides the tabs even when discover is available.
            boolean showTabs = (Boolean) discoverEnabled.getValue() && ((SearchState) state.getValue()).g
                    && !lp7.a0((String) queryState.getValue())
                    && (Boolean) tabsVisible.getValue() && combinedSearchResults;
            boolean libraryTab;
            // Index 0 is the library tab. The tab list built below puts the library label at index
            // 0 and, when it is added, the discover label at index 1, so any non-zero index takes
            // the discover branch.
            if (selectedTab.h() == 0) {
                libraryTab = true;
            } else {
                libraryTab = false;
            }
            Boolean discoverValue = (Boolean) discoverEnabled.getValue();
            // getClass on the boxed value is a null check before it is used as an effect key.
            discoverValue.getClass();
            String queryValue = (String) queryState.getValue();
            boolean tabResetChanged = composer.g(discoverEnabled) | composer.g(queryState) | composer.g(selectedTab);
            Object rememberedTabReset = composer.R();
            if (tabResetChanged || rememberedTabReset == empty) {
                ei5 tabCopy;
                // g7 (argument 11) is keyed on the discover flag and the query text and captures
                // discoverEnabled, queryState and selectedTab, so it can act on the tab when
                // either key changes.
                rememberedTabReset = new g7(discoverEnabled, queryState, tabCopy = selectedTab, null, (byte) 11);
                selectedTab = tabCopy;
                composer.o0(rememberedTabReset);
            }
            i09.j(discoverValue, queryValue, (jr2) rememberedTabReset, composer);
            Boolean submittedValue = (Boolean) searchSubmitted.getValue();
            submittedValue.getClass();
            SearchState stateValue = (SearchState) state.getValue();
            Boolean combinedValue = combinedSearchResults;
            Integer tabValue = selectedTab.h();
            Boolean discoverFlagValue = (Boolean) discoverEnabled.getValue();
            discoverFlagValue.getClass();
            // A change in any of these five keys restarts ft6: submitted flag, whole search state,
            // combined switch, tab index and discover flag.
            Object[] focusKeys = {submittedValue, stateValue, combinedValue, tabValue, discoverFlagValue};
            // Every value captured by ft6 also takes part in focusChanged, so a new requester list
            // or state object rebuilds the action even when the five keys are equal.
            boolean focusChanged = composer.g(searchSubmitted) | composer.g(positionState) | composer.h(libraryTab)
                    | composer.h(combinedSearchResults) | composer.g(state) | composer.i(focusRequesters);
            Object rememberedFocus = composer.R();
            if (focusChanged || rememberedFocus == empty) {
                boolean combinedFocusCopy;
                boolean libraryCopy;
                g15 submittedCopy;
                g15 positionCopy;
                List requestersCopy;
                rememberedFocus = new ft6(submittedCopy = searchSubmitted, positionCopy = positionState, libraryCopy = libraryTab,
                        combinedFocusCopy = combinedSearchResults, state, requestersCopy = focusRequesters, null);
                libraryTab = libraryCopy;
                focusRequesters = requestersCopy;
                searchSubmitted = submittedCopy;
                positionState = positionCopy;
                combinedSearchResults = combinedFocusCopy;
                composer.o0(rememberedFocus);
            }
            i09.k(focusKeys, (jr2) rememberedFocus, composer);
            boolean discoverFlag = (Boolean) discoverEnabled.getValue();
            boolean discoverAvailable = ((SearchState) state.getValue()).g;
            boolean tabsChanged = composer.h(discoverFlag) | composer.h(discoverAvailable);
            Object rememberedTabs = composer.R();
            if (tabsChanged || rememberedTabs == empty) {
                // The library label always comes first; the discover label is appended only when
                // discover is enabled and state.g is true, which keeps index 0 as the library tab
                // that libraryTab tests.
                c44 tabBuilder = si5.t();
                tabBuilder.add(new dy7(R.string.library));
                if ((Boolean) discoverEnabled.getValue() && ((SearchState) state.getValue()).g) {
                    tabBuilder.add(new dy7(R.string.discover));
                }
                rememberedTabs = si5.q(tabBuilder);
                composer.o0(rememberedTabs);
            }
            List tabs = (List) rememberedTabs;
            dt4 columnModifier = ue7.d(modifier, 1.0F);
            rr0 columnPolicy = pr0.a(new rq(12.0F, new bb((byte) 26)), j9.G, composer, 6);
            long columnKeySource = composer.T;
            // The 64-bit composer.T is folded into an int by XOR of its high and low halves; for
            // example 0x0000000100000002 gives 1 ^ 2 = 3. The box, row and text containers later
            // in this function and file fold it the same way.
            int columnKey = (int) (columnKeySource ^ columnKeySource >>> 32);
            zk5 columnLocals = composer.m();
            dt4 columnMaterialized = hj6.M(composer, columnModifier);
            iv0.c.getClass();
            composer.i0();
            boolean inserting = composer.S;
            pm3 factory = fv3.n0;
            // composer.S chooses between composer.l(factory) and composer.r0() before the four
            // lh7.C calls that set measure policy, locals, key and modifier; the box and row below
            // repeat this order.
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            lh7.C(setMeasurePolicy, composer, columnPolicy);
            lu0 setLocals = j9.T;
            lh7.C(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            lu0 setCompositeKey = j9.V;
            lh7.C(setCompositeKey, composer, columnKeyValue);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, columnMaterialized);
            b40 topStart = j9.y;
            at4 base = at4.t;
            dt4 boxModifier = ue7.f(base, 1.0F);
            xg4 boxPolicy = y60.c(topStart, false);
            long boxKeySource = composer.T;
            int boxKey = (int) (boxKeySource ^ boxKeySource >>> 32);
            zk5 boxLocals = composer.m();
            dt4 boxMaterialized = hj6.M(composer, boxModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, boxPolicy);
            lh7.C(setLocals, composer, boxLocals);
            dg0.I(boxKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, boxMaterialized);
            Object rememberedKeyboardVisible = composer.R();
            if (rememberedKeyboardVisible == empty) {
                rememberedKeyboardVisible = mh7.s(Boolean.FALSE);
                composer.o0(rememberedKeyboardVisible);
            }
            g15 keyboardVisible = (g15) rememberedKeyboardVisible;
            Object rememberedSearchFocused = composer.R();
            if (rememberedSearchFocused == empty) {
                rememberedSearchFocused = mh7.s(Boolean.FALSE);
                composer.o0(rememberedSearchFocused);
            }
            g15 searchFocused = (g15) rememberedSearchFocused;
            Object rememberedSearchRequester = composer.R();
            // A requester already stored in this position is reused; only the empty marker makes
            // dg0.y supply one.
            gm2 searchFocusRequester = (gm2) (rememberedSearchRequester == empty ? dg0.y(composer) : rememberedSearchRequester);
            boolean searchFocusedValue = (Boolean) searchFocused.getValue();
            boolean keyboardChanged = composer.g(keyboard) | composer.i(focusManager);
            Object rememberedKeyboardEffect = composer.R();
            if (keyboardChanged || rememberedKeyboardEffect == empty) {
                rememberedKeyboardEffect = new qv1(keyboard, focusManager, keyboardVisible, (byte) 2);
                composer.o0(rememberedKeyboardEffect);
            }
            // hj6.c is keyed on the searchFocused value; qv1 (argument 2) captures keyboard,
            // focusManager and keyboardVisible and is rebuilt when keyboard or focusManager
            // differ.
            hj6.c(searchFocusedValue, (tq2) rememberedKeyboardEffect, composer, 0);
            rq rowArrangement = new rq(0.0F, new bb((byte) 26));
            a40 centerVertically = j9.E;
            // The search row attaches both searchFocusRequester and focusRequesters.get(0), so
            // list index 0 and the field's own requester point at the same row.
            dt4 rowModifier = wi3.q(yl3.n(zl3.t(lc.J(base, 16.0F, 16.0F, 16.0F, 0.0F, 8)), searchFocusRequester),
                    (gm2) focusRequesters.get(0));
            hk6 rowPolicy = bk6.a(rowArrangement, centerVertically, composer, 54);
            long rowKeySource = composer.T;
            int rowKey = (int) (rowKeySource ^ rowKeySource >>> 32);
            zk5 rowLocals = composer.m();
            dt4 rowMaterialized = hj6.M(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, rowPolicy);
            lh7.C(setLocals, composer, rowLocals);
            dg0.I(rowKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, rowMaterialized);
            q72 fadeIn = l72.f(null, 3);
            z30 horizontalAlignment = j9.I;
            q72 enterTransition = fadeIn.a(l72.c(horizontalAlignment, 13));
            ya2 exitTransition = l72.g(null, 3).a(l72.i(horizontalAlignment, 13));
            g15 queryRef;
            vt0 voiceButton = zl3.i0(-911730247,
                    new tb3(queryRef = queryState, lastSearch, searchSubmitted, finalSearchState = viewModel, combinedSearchResults), composer);
            // sz.b shows the voice button tb3 while showVoiceSearchButton is true. tb3 captures
            // the same query, lastSearch, submitted flag, holder and combined switch as the submit
            // action dt6, so both submit paths share one set of state.
            sz.b(jk6.a, showVoiceSearchButton, null, enterTransition, exitTransition, null, voiceButton, composer, 1600518, 18);
            String fieldQuery = (String) queryRef.getValue();
            // The text field is enabled only while keyboardVisible is false.
            boolean fieldEnabled = !(Boolean) keyboardVisible.getValue();
            dt4 fieldModifier = wi3.q(base, searchFocusRequester);
            Object rememberedFocusChange = composer.R();
            if (rememberedFocusChange == empty) {
                // c7 (argument 10) receives searchFocused and keyboardVisible and is stored once,
                // since both states are themselves stored once.
                rememberedFocusChange = new c7(searchFocused, keyboardVisible, (byte) 10);
                composer.o0(rememberedFocusChange);
            }
            dt4 focusModifier = by0.t(fieldModifier, (vq2) rememberedFocusChange);
            boolean keyHandlerChanged = composer.g(keyboard);
            Object rememberedKeyHandler = composer.R();
            if (keyHandlerChanged || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new tv1(keyboard, keyboardVisible, (byte) 2);
                composer.o0(rememberedKeyHandler);
            }
            dt4 keyModifier = f90.G(focusModifier, (vq2) rememberedKeyHandler);
            boolean queryRefChanged = composer.g(queryRef);
            Object rememberedQueryChange = composer.R();
            if (queryRefChanged || rememberedQueryChange == empty) {
                // Query edits go through c7 (argument 11), which captures keyboardVisible and
                // queryRef and is rebuilt when queryRef differs.
                rememberedQueryChange = new c7(keyboardVisible, queryRef, (byte) 11);
                composer.o0(rememberedQueryChange);
            }
            vq2 onQueryChange = (vq2) rememberedQueryChange;
            // dt6 is rebuilt whenever any captured value differs, so submitting always uses the
            // current holder and combined switch.
            boolean submitChanged = composer.g(lastSearch) | composer.g(searchSubmitted) | composer.i(finalSearchState)
                    | composer.h(combinedSearchResults) | composer.g(queryRef);
            Object rememberedSubmit = composer.R();
            if (submitChanged || rememberedSubmit == empty) {
                SearchStateHolder holderCopy;
                boolean combinedSubmitCopy;
                rememberedSubmit = new dt6(queryRef, lastSearch, searchSubmitted, holderCopy = finalSearchState,
                        combinedSubmitCopy = combinedSearchResults);
                finalSearchState = holderCopy;
                combinedSearchResults = combinedSubmitCopy;
                composer.o0(rememberedSubmit);
            }
            m60.m(fieldQuery, onQueryChange, (tq2) rememberedSubmit, keyModifier, false, fieldEnabled, 0.0F, null, composer, 0, 208);
            boolean viewOptionsChanged = composer.g(showViewOptions);
            Object rememberedOpenOptions = composer.R();
            if (viewOptionsChanged || rememberedOpenOptions == empty) {
                rememberedOpenOptions = new p06(showViewOptions, (byte) 12);
                composer.o0(rememberedOpenOptions);
            }
            // The view-options button uses p06 (argument 12) over showViewOptions; the dialog
            // branch further down reads the same state.
            ld2.d(R.string.view_options, R.string.fa_sliders, (tq2) rememberedOpenOptions, lc.J(base, 12.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L,
                    false, composer, 3072, 112);
            // These two calls match the row and box started above, in reverse order of opening.
            composer.r(true);
            composer.r(true);
            // sz.d shows the tab row while showTabs is true; km0 gets the tab labels, the holder
            // and selectedTab.
            sz.d(showTabs, null, l72.e(null, 15), l72.l(null, 15), null,
                    zl3.i0(-767485597, new km0(tabs, finalSearchState, selectedTab, (byte) 16), composer), composer, 1600518, 18);
            dt4 resultsModifier = ue7.d(base, 1.0F);
            xg4 resultsPolicy = y60.c(j9.u, false);
            int resultsKey = tk4.m(composer.T);
            zk5 resultsLocals = composer.m();
            dt4 resultsMaterialized = hj6.M(composer, resultsModifier);
            // Unlike the other containers, the results box checks tk4.B(composer.a) first and,
            // when it is false, calls ll4.v() and throws; it also tests composer.F() instead of
            // composer.S.
            if (!tk4.B(composer.a)) {
                ll4.v();
                throw null;
            }
            composer.i0();
            if (composer.F()) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, resultsPolicy);
            lh7.C(setLocals, composer, resultsLocals);
            dg0.I(resultsKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, resultsMaterialized);
            // Four outcomes. Library with combined results shows state.c through
            // SearchResultsSection, and library without it shows the jd2.a list built from ni0.
            // Discover with combined results shows state.b, and discover without it renders
            // nothing.
            if (libraryTab) {
                if (combinedSearchResults) {
                    composer.f0(2050881181);
                    SearchResult libraryResults = currentSearchState(state).c;
                    // Requester index 2 is the results area; index 1 is not used in this function.
                    gm2 resultsFocus = (gm2) focusRequesters.get(2);
                    boolean longClickRefChanged = composer.g(onItemLongClick);
                    Object rememberedResultLongClick = composer.R();
                    if (longClickRefChanged || rememberedResultLongClick == empty) {
                        rememberedResultLongClick = new b95(onItemLongClick, (byte) 2);
                        composer.o0(rememberedResultLongClick);
                    }
                    jr2 onResultLongClick = (jr2) rememberedResultLongClick;
                    boolean holderChanged = composer.i(finalSearchState);
                    Object rememberedResultFocus = composer.R();
                    if (holderChanged || rememberedResultFocus == empty) {
                        rememberedResultFocus = new ys6(finalSearchState, (byte) 0);
                        composer.o0(rememberedResultFocus);
                    }
                    // 100663296 is 0x6000000, which fills only the modifier slot of
                    // SearchResultsSection's `changed`.
                    SearchResultsSection(libraryResults, resultsFocus, onItemClick, onResultLongClick, onPositionFocus,
                            (vq2) rememberedResultFocus, onDiscoverItemClick, onTabsVisibility, ue7.e(base), composer, 100663296);
                    composer.u();
                } else {
                    composer.f0(2052374730);
                    // The separate-sections list uses padding values 16, 8, 16 and 44, and its
                    // arrangement has no spacing between entries.
                    dh5 contentPadding = new dh5(16.0F, 8.0F, 16.0F, 44.0F);
                    rq listArrangement = new rq(0.0F, new bb((byte) 26));
                    dt4 listModifier = zl3.t(base);
                    // ni0 captures the state, both click callbacks, holder, requesters, position,
                    // discover flag and discover click, and is rebuilt when any of the eight
                    // differ.
                    boolean listChanged = composer.g(state) | composer.i(focusRequesters) | composer.g(positionState)
                            | composer.g(onItemClick) | composer.g(onItemLongClick) | composer.i(finalSearchState)
                            | composer.g(discoverEnabled) | composer.g(onDiscoverItemClick);
                    Object rememberedList = composer.R();
                    if (listChanged || rememberedList == empty) {
                        g15 stateCopy;
                        g15 discoverCopy;
                        rememberedList = new ni0(stateCopy = state, onItemClick, onItemLongClick, finalSearchState, focusRequesters,
                                positionState, discoverCopy = discoverEnabled, onDiscoverItemClick, (byte) 4);
                        state = stateCopy;
                        discoverEnabled = discoverCopy;
                        composer.o0(rememberedList);
                    }
                    jd2.a(listModifier, null, contentPadding, listArrangement, null, null, false, null, (vq2) rememberedList, composer,
                            24582, 490);
                    composer.u();
                }
            } else if (combinedSearchResults) {
                composer.f0(2051633737);
                SearchResult discoverResults = currentSearchState(state).b;
                gm2 resultsFocus = (gm2) focusRequesters.get(2);
                // Discover results get a fixed long-click handler gq6 (argument 10) stored once
                // with no keys, and the holder callback ys6 with argument 1 instead of the 0 used
                // for library results.
                Object rememberedNoLongClick = composer.R();
                if (rememberedNoLongClick == empty) {
                    rememberedNoLongClick = new gq6((byte) 10);
                    composer.o0(rememberedNoLongClick);
                }
                jr2 noLongClick = (jr2) rememberedNoLongClick;
                boolean holderChanged = composer.i(finalSearchState);
                Object rememberedResultFocus = composer.R();
                if (holderChanged || rememberedResultFocus == empty) {
                    rememberedResultFocus = new ys6(finalSearchState, (byte) 1);
                    composer.o0(rememberedResultFocus);
                }
                SearchResultsSection(discoverResults, resultsFocus, onItemClick, noLongClick, onPositionFocus,
                        (vq2) rememberedResultFocus, onDiscoverItemClick, onTabsVisibility, ue7.e(base), composer, 100666368);
                composer.u();
            } else {
                composer.f0(2055691172);
                composer.u();
            }
            composer.t();
            // The item menu is drawn after the results box closes and before the outer column
            // closes, so it sits inside the column.
            itemMenu.a(null, composer, 0);
            composer.t();
            // Each dialog branch is entered when its own flag is true and none clears another's
            // flag, so view options, type selection and voice search can be open together.
            if ((Boolean) showViewOptions.getValue()) {
                composer.f0(1631217464);
                boolean combinedToggleChanged = composer.i(finalSearchState);
                Object rememberedCombinedToggle = composer.R();
                if (combinedToggleChanged || rememberedCombinedToggle == empty) {
                    rememberedCombinedToggle = new f96(finalSearchState, (byte) 3);
                    composer.o0(rememberedCombinedToggle);
                }
                vq2 onCombinedChange = (vq2) (ur2) rememberedCombinedToggle;
                boolean voiceToggleChanged = composer.i(finalSearchState);
                Object rememberedVoiceToggle = composer.R();
                if (voiceToggleChanged || rememberedVoiceToggle == empty) {
                    rememberedVoiceToggle = new f96(finalSearchState, (byte) 4);
                    composer.o0(rememberedVoiceToggle);
                }
                vq2 onVoiceButtonChange = (vq2) (ur2) rememberedVoiceToggle;
                boolean typeDialogChanged = composer.g(showTypeDialog);
                Object rememberedOpenTypes = composer.R();
                if (typeDialogChanged || rememberedOpenTypes == empty) {
                    rememberedOpenTypes = new p06(showTypeDialog, (byte) 13);
                    composer.o0(rememberedOpenTypes);
                }
                tq2 onOpenTypes = (tq2) rememberedOpenTypes;
                boolean optionsDismissChanged = composer.g(showViewOptions);
                Object rememberedCloseOptions = composer.R();
                if (optionsDismissChanged || rememberedCloseOptions == empty) {
                    rememberedCloseOptions = new p06(showViewOptions, (byte) 14);
                    composer.o0(rememberedCloseOptions);
                }
                // mc2.o receives the current combined and voice switches, their toggles f96
                // (arguments 3 and 4), the opener of the type dialog and a dismiss action for
                // itself.
                mc2.o(combinedSearchResults, onCombinedChange, showVoiceSearchButton, onVoiceButtonChange, onOpenTypes,
                        (tq2) rememberedCloseOptions, composer, 0);
                composer.u();
            } else {
                composer.f0(1631641265);
                composer.u();
            }
            if ((Boolean) showTypeDialog.getValue()) {
                composer.f0(1631687610);
                boolean typeDismissChanged = composer.g(showTypeDialog);
                Object rememberedCloseTypes = composer.R();
                if (typeDismissChanged || rememberedCloseTypes == empty) {
                    rememberedCloseTypes = new p06(showTypeDialog, (byte) 15);
                    composer.o0(rememberedCloseTypes);
                }
                tq2 onDismissTypes = (tq2) rememberedCloseTypes;
                // The type dialog reads available types from state.d and selected ones from
                // state.f; f96 (argument 2) applies changes and w6 resets them through the holder.
                List availableTypes = currentSearchState(state).d;
                List selectedTypes = currentSearchState(state).f;
                boolean discoverEnabledValue = currentBoolean(discoverEnabled);
                boolean discoverAvailableValue = currentSearchState(state).g;
                boolean typesChanged = composer.i(finalSearchState);
                Object rememberedTypesChange = composer.R();
                if (typesChanged || rememberedTypesChange == empty) {
                    rememberedTypesChange = new f96(finalSearchState, (byte) 2);
                    composer.o0(rememberedTypesChange);
                }
                vq2 onTypesChange = (vq2) (ur2) rememberedTypesChange;
                boolean resetChanged = composer.i(finalSearchState);
                Object rememberedTypesReset = composer.R();
                if (resetChanged || rememberedTypesReset == empty) {
                    rememberedTypesReset = new w6(finalSearchState);
                    composer.o0(rememberedTypesReset);
                }
                aa2.A(onDismissTypes, availableTypes, selectedTypes, discoverEnabledValue, discoverAvailableValue, onTypesChange,
                        (tq2) (ur2) rememberedTypesReset, composer, 0);
                composer.u();
            } else {
                composer.f0(1632140241);
                composer.u();
            }
            if ((Boolean) showVoiceDialog.getValue()) {
                composer.f0(1632211417);
                // The voice dialog needs the Context from composer.k(mc.b). g55 (argument 11) is
                // rebuilt when the holder or context differ, and at6 with arguments 0 and 1 handle
                // result and error, both closing through onDismissVoice.
                Context context = (Context) composer.k(mc.b);
                Object rememberedCloseVoice = composer.R();
                if (rememberedCloseVoice == empty) {
                    rememberedCloseVoice = new p06(showVoiceDialog, (byte) 16);
                    composer.o0(rememberedCloseVoice);
                }
                tq2 onDismissVoice = (tq2) rememberedCloseVoice;
                LoadingState voiceLoading = ((b46) voiceState.getValue()).a;
                boolean voiceStartChanged = composer.i(finalSearchState) | composer.i(context);
                Object rememberedVoiceStart = composer.R();
                if (voiceStartChanged || rememberedVoiceStart == empty) {
                    rememberedVoiceStart = new g55(onDismissVoice, finalSearchState, context, (byte) 11);
                    composer.o0(rememberedVoiceStart);
                }
                vq2 onVoiceStart = (vq2) rememberedVoiceStart;
                boolean voiceResultChanged = composer.i(finalSearchState);
                Object rememberedVoiceResult = composer.R();
                if (voiceResultChanged || rememberedVoiceResult == empty) {
                    rememberedVoiceResult = new at6(finalSearchState, onDismissVoice, (byte) 0);
                    composer.o0(rememberedVoiceResult);
                }
                jr2 onVoiceResult = (jr2) rememberedVoiceResult;
                boolean voiceErrorChanged = composer.i(finalSearchState);
                Object rememberedVoiceError = composer.R();
                if (voiceErrorChanged || rememberedVoiceError == empty) {
                    rememberedVoiceError = new at6(finalSearchState, onDismissVoice, (byte) 1);
                    composer.o0(rememberedVoiceError);
                }
                z82.q(voiceLoading, onDismissVoice, onVoiceStart, onVoiceResult, (jr2) rememberedVoiceError, composer, 432);
                composer.u();
            } else {
                composer.f0(1633526065);
                composer.u();
            }
        } else {
            // In the skipped pass the caller's searchState is forwarded unchanged so the restart
            // object does not lose it.
            composer.Z();
            finalSearchState = searchState;
        }
        // q6 (argument 23) stores the original `changed` together with the holder resolved in this
        // pass, so a later run gets the holder instead of the caller's possibly null argument.
        da6 scope = composer.v();
        if (scope != null) {
            scope.e(new q6((byte) 23, changed, query, itemSelection, modifier, finalSearchState));
        }
    }

    /**
     * Casts the current value of the state to SearchState; a value of another type throws
     * ClassCastException.
     */
    public static final SearchState currentSearchState(g15 state) {
        return (SearchState) state.getValue();
    }

    /**
     * Unboxes the current Boolean value; a null value throws NullPointerException on unboxing.
     */
    public static final boolean currentBoolean(g15 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Logs the position with the "pos=%s" format through d88.a.k, then passes null and the
     * position to the holder's s flow through m.
     */
    public static final void updatePosition(SearchStateHolder searchState, yj6 position) {
        d88.a.k("pos=%s", position);
        pm7 positionFlow = searchState.s;
        positionFlow.getClass();
        positionFlow.m(null, position);
    }

    /**
     * Shows a title and a message in a column with spacing 8. When bit 8 of `defaults` is set, the
     * message colour comes from the theme's g() colour; the title always uses that theme colour,
     * whatever `color` holds.
     */
    public static final void TitledMessage(String title, String message, dt4 modifier, long color, ls2 composer, int changed, int defaults) {
        title.getClass();
        message.getClass();
        composer.g0(-1211336055);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The colour slot is compared only when it is not defaulted; with bit 8 in `defaults`
            // it is recorded as 'same' (1024).
            dirty |= (defaults & 8) == 0 && composer.f(color) ? 2048 : 1024;
        }
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // Only this branch resolves the default colour; when the body is skipped, the
                // passed value stays and bits 0x1c00 are cleared in both cases.
                color = ((br0) composer.k(gr0.a)).g();
                dirty &= ~0x1c00;
            }
            composer.s();
            rq spacing = new rq(8.0F, new bb((byte) 26));
            // Only the fourth padding value, 32, is non-zero, so the other sides keep the caller's
            // modifier as is.
            dt4 paddedModifier = lc.J(modifier, 0.0F, 0.0F, 0.0F, 32.0F, 7);
            rr0 columnPolicy = pr0.a(spacing, j9.G, composer, 6);
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, paddedModifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            z32 typography = ai8.a;
            k68 titleStyle = ((xh8) composer.k(typography)).g;
            // dirty & 0xe forwards the title slot to the text call; the message call below uses
            // dirty >> 3 & 0x38e, moving the message slot 0x70 to 0xe and the colour slot 0x1c00
            // to 0x380.
            m58.b(title, null, ((br0) composer.k(gr0.a)).g(), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65530);
            m58.b(message, null, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((xh8) composer.k(typography)).h, composer,
                    dirty >> 3 & 0x38e, 0, 65530);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new u74(title, message, modifier, color, changed, defaults, (byte) 1);
        }
    }

    /**
     * Draws one titled row for a SearchResult: an error message, nothing when idle, a 'searching'
     * message, a card row for non-empty success lists, or a card row for non-empty discover lists
     * whose clicks go through onFocus, rowIndex and onDiscoverClick. position is only null-checked
     * and stored for the restart.
     */
    public static final void SearchResultRow(int titleRes, SearchResult result, int rowIndex, yj6 position, gm2 focusRequester, jr2 onClick,
            jr2 onLongClick, vq2 onFocus, dt4 modifier, jr2 onDiscoverClick, vt0 cardContent,
            ls2 composer, int changed, int defaults) {
        result.getClass();
        position.getClass();
        focusRequester.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onFocus.getClass();
        composer.g0(-288284289);
        // Slots: titleRes 0xe, result 0x70, rowIndex 0x380, focusRequester 0xe000, onClick
        // 0x70000, onLongClick 0x380000, onFocus 0x1c00000, onDiscoverClick 0x70000000. Neither
        // position nor cardContent gets a slot written here.
        int dirty = (composer.e(titleRes) ? 4 : 2) | changed | (composer.g(result) ? 32 : 16);
        int dirtyWithClick = ((changed & 0x180) == 0 ? dirty | (composer.e(rowIndex) ? 256 : 128) : dirty)
                | (composer.g(focusRequester) ? 16384 : 8192)
                | (composer.i(onClick) ? 131072 : 65536);
        int dirtyWithFocus = ((0x180000 & changed) == 0 ? dirtyWithClick | (composer.i(onLongClick) ? 1048576 : 524288) : dirtyWithClick)
                | (composer.i(onFocus) ? 8388608 : 4194304);
        int discoverDefault = defaults & 0x200;
        int flags;
        // Bit 0x200 of `defaults` means no discover click was given: its slot is set to 0x30000000
        // and the body uses null in its place.
        if (discoverDefault != 0) {
            flags = dirtyWithFocus | 0x30000000;
        } else {
            flags = dirtyWithFocus | (composer.i(onDiscoverClick) ? 536870912 : 268435456);
        }
        int changedFlag = 1;
        jr2 discoverClick;
        // The mask 0x12492093 leaves out the 0x400 bit, so the position slot never takes part;
        // 306782354 is the same mask with bit 0 cleared, so the condition is false only when every
        // other tracked slot reports 'same'.
        if (composer.W(flags & 1, (flags & 0x12492093) != 306782354)) {
            if (discoverDefault != 0) {
                discoverClick = null;
            } else {
                discoverClick = onDiscoverClick;
            }
            // Error results use the exception's localized message, or "Error occurred during
            // search" when it is null, coloured with the theme's c() colour; this branch passes
            // at4.t instead of modifier, and 384 marks that slot.
            if (result instanceof SearchResultError) {
                composer.f0(1657980630);
                String title = xi7.s(titleRes, composer);
                String localizedMessage = ((SearchResultError) result).a.getLocalizedMessage();
                String message = localizedMessage == null ? "Error occurred during search" : localizedMessage;
                long errorColor = ((br0) composer.k(gr0.a)).c();
                TitledMessage(title, message, at4.t, errorColor, composer, 384, 0);
                composer.r(false);
            } else if (result.equals(SearchResultIdle.a)) {
                composer.f0(1658283779);
                composer.r(false);
            } else if (result.equals(SearchResultSearching.a)) {
                composer.f0(1658356691);
                // Bit 8 in the last argument makes TitledMessage pick its default colour, so the
                // 0L passed here is not used.
                TitledMessage(xi7.s(titleRes, composer), xi7.s(R.string.searching, composer), modifier, 0L, composer, 384, 8);
                composer.r(false);
            } else if (result instanceof SearchResultSuccess) {
                composer.f0(1658606210);
                SearchResultSuccess success = (SearchResultSuccess) result;
                // An empty success list draws nothing, not even the title.
                if (!success.a.isEmpty()) {
                    composer.f0(1658661204);
                    // flags >> 9 & 0x1f80 moves the onClick slot 0x70000 to 0x380 and the
                    // onLongClick slot 0x380000 to 0x1c00, the third and fourth argument slots of
                    // k92.g.
                    k92.g(xi7.s(titleRes, composer), success.a, onClick, onLongClick, cardContent, wi3.q(modifier, focusRequester), 0.0F, false,
                            null, composer, flags >> 9 & 0x1f80 | 0x6000, 448);
                    composer.r(false);
                } else {
                    composer.f0(1658997027);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                if (!(result instanceof DiscoverSearchResult)) {
                    // A SearchResult that is none of error, idle, searching, success or discover
                    // makes the function throw the value built by yr2.w.
                    throw yr2.w(composer, 2131692836, false);
                }
                composer.f0(1659079208);
                ArrayList items = ((DiscoverSearchResult) result).a;
                if (!items.isEmpty()) {
                    composer.f0(1659134202);
                    String title = xi7.s(titleRes, composer);
                    dt4 rowModifier = wi3.q(modifier, focusRequester);
                    // n6 is rebuilt when onFocus reports 'differs' (0x1c00000 bits equal
                    // 0x800000), rowIndex does (0x380 bits equal 256) or the discover click does
                    // (0x70000000 bits equal 0x20000000).
                    int clickChanged = ((0x1c00000 & flags) == 8388608 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0)
                            | ((flags & 0x70000000) != 536870912 ? 0 : changedFlag);
                    Object rememberedClick = composer.R();
                    xa0 empty = ov0.a;
                    if (clickChanged != 0 || rememberedClick == empty) {
                        // n6 carries rowIndex into the click, so the discover handler and onFocus
                        // can tell which row the item came from.
                        rememberedClick = new n6(onFocus, rowIndex, discoverClick);
                        composer.o0(rememberedClick);
                    }
                    jr2 onItemClick = (jr2) rememberedClick;
                    Object rememberedLongClick = composer.R();
                    if (rememberedLongClick == empty) {
                        // Discover cards get a fixed long-click handler gq6 (argument 13) stored
                        // once with no keys, so the onLongClick argument is not used for them.
                        rememberedLongClick = new gq6((byte) 13);
                        composer.o0(rememberedLongClick);
                    }
                    k92.g(title, items, onItemClick, (jr2) rememberedLongClick, zl3.v, rowModifier, 0.0F, false, null, composer, 27648, 448);
                    composer.r(false);
                } else {
                    composer.f0(1660017795);
                    composer.r(false);
                }
                composer.r(false);
            }
        } else {
            composer.Z();
            discoverClick = onDiscoverClick;
        }
        da6 scope = composer.v();
        if (scope != null) {
            // discoverClick is null here when the default bit was set, so the restart passes null
            // again together with the same `defaults`.
            scope.d = new bt6(titleRes, result, rowIndex, position, focusRequester, onClick, onLongClick, onFocus, modifier, discoverClick,
                    cardContent, changed, defaults);
        }
    }

    /**
     * Builds the series screen. It obtains a SeriesViewModel, with destination and navigation
     * added to its extras, and a PlaylistViewModel. It keeps five focus requesters, the selected
     * tab and three dialog states. Then it shows an error view, a loading view or the full
     * overview by loading state, followed by the playback, details and add-to-playlist dialogs
     * when their state is non-null.
     */
    public static final void SeriesOverview(ItemSelectionData preferences, uo1 destination, zu6 navigation, dt4 modifier,
            SeriesViewModel viewModel, PlaylistViewModel playlistViewModel, ls2 composer, int changed) {
        preferences.getClass();
        composer.g0(897683560);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 makes preferences go through composer.i instead of composer.g, and bit 0x40
            // does the same for destination; navigation is always compared with composer.i.
            dirty = (((changed & 8) == 0 ? composer.g(preferences) : composer.i(preferences)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.g(destination) : composer.i(destination)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(navigation) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // viewModel's slot is set to 0x2000 and playlistViewModel's to 0x10000 when left at
            // zero, the 'same' codes, so neither is compared.
            dirty |= 0x2000;
        }
        int allDirty = (0x30000 & changed) == 0 ? dirty | 0x10000 : dirty;
        PlaylistViewModel playlistModel;
        SeriesViewModel seriesModel;
        // 74898 is 0x12492, the 'same' codes 2, 16, 128, 1024, 0x2000 and 0x10000 for the six
        // slots; the condition is false only when bit 0 is clear and all six report 'same'.
        if (composer.W(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            composer.b0();
            xa0 empty = ov0.a;
            int flags;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                seriesModel = viewModel;
                // ~0x7e000 clears the slots of both view models (0xe000 and 0x70000), leaving
                // preferences, destination, navigation and modifier slots for the calls below.
                flags = allDirty & ~0x7e000;
                playlistModel = playlistViewModel;
            } else {
                // parametersChanged is true when the destination slot is 32 or, with bit 0x40,
                // composer.i reports a difference, or when navigation differs; m47 (argument 1)
                // then captures both and is merged into the owner's extras by aa2.f0.
                boolean parametersChanged = ((allDirty & 0x70) == 32 || (allDirty & 0x40) != 0 && composer.i(destination))
                        | composer.i(navigation);
                Object rememberedParameters = composer.R();
                if (parametersChanged || rememberedParameters == empty) {
                    rememberedParameters = new m47(destination, navigation, (byte) 1);
                    composer.o0(rememberedParameters);
                }
                vq2 parameters = (vq2) rememberedParameters;
                rs8 owner = o94.a(composer);
                if (owner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 scope = de4.d0(bk7.m(owner), composer);
                xz4 extras = aa2.f0(bk7.l(owner), parameters);
                seriesModel = (SeriesViewModel) wj7.o(eb6.a(SeriesViewModel.class), owner, null, scope, extras, composer);
                // The playlist model is resolved from a second owner lookup; if either lookup
                // gives null the function reports through jv.j and returns before composer.s().
                rs8 playlistOwner = o94.a(composer);
                if (playlistOwner == null) {
                    jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                os8 playlistScope = de4.d0(bk7.m(playlistOwner), composer);
                j41 playlistExtras = bk7.l(playlistOwner);
                playlistModel = (PlaylistViewModel) wj7.o(eb6.a(PlaylistViewModel.class), playlistOwner, null, playlistScope,
                        playlistExtras, composer);
                flags = allDirty & ~0x7e000;
            }
            composer.s();
            Object rememberedPageFocus = composer.R();
            // The five requesters cover page, details, seasons, episodes and extras; each is
            // reused once stored, and dg0.y supplies it only when the empty marker is read.
            gm2 pageFocus = (gm2) (rememberedPageFocus == empty ? dg0.y(composer) : rememberedPageFocus);
            Object rememberedDetailsFocus = composer.R();
            gm2 detailsFocus = (gm2) (rememberedDetailsFocus == empty ? dg0.y(composer) : rememberedDetailsFocus);
            Object rememberedSeasonsFocus = composer.R();
            gm2 seasonsFocus = (gm2) (rememberedSeasonsFocus == empty ? dg0.y(composer) : rememberedSeasonsFocus);
            Object rememberedEpisodesFocus = composer.R();
            gm2 episodesFocus = (gm2) (rememberedEpisodesFocus == empty ? dg0.y(composer) : rememberedEpisodesFocus);
            Object rememberedExtrasFocus = composer.R();
            gm2 extrasFocus = (gm2) (rememberedExtrasFocus == empty ? dg0.y(composer) : rememberedExtrasFocus);
            g15 state = lh7.f(seriesModel.v, composer);
            // episodeItems is the b field of state.c when that is a q82, and null for any other
            // episode state; it is recomputed only when state.c differs.
            boolean episodesChanged = composer.g(((SeriesState) state.getValue()).c);
            Object rememberedEpisodes = composer.R();
            if (episodesChanged || rememberedEpisodes == empty) {
                r82 episodesState = ((SeriesState) state.getValue()).c;
                q82 loadedEpisodes;
                if (episodesState instanceof q82) {
                    loadedEpisodes = (q82) episodesState;
                } else {
                    loadedEpisodes = null;
                }
                if (loadedEpisodes != null) {
                    rememberedEpisodes = loadedEpisodes.b;
                } else {
                    rememberedEpisodes = null;
                }
                composer.o0(rememberedEpisodes);
            }
            ul episodeItems = (ul) rememberedEpisodes;
            // The position flow starts at SeriesPosition(0, 0) until it emits; latestPosition
            // tracks its newest value for the callbacks built once below.
            g15 position = lh7.e(seriesModel.w, new SeriesPosition(0, 0), composer, 0, 2);
            g15 latestPosition = mh7.w((SeriesPosition) position.getValue(), composer);
            boolean positionChanged = composer.g(state) | composer.g(position) | composer.i(seriesModel);
            Object rememberedPositionEffect = composer.R();
            if (positionChanged || rememberedPositionEffect == empty) {
                SeriesViewModel modelCopy;
                // g7 (argument 13) captures state, position and the model and runs under the
                // constant unit key; it is rebuilt when any of the three differ.
                rememberedPositionEffect = new g7(state, position, modelCopy = seriesModel, null, (byte) 13);
                seriesModel = modelCopy;
                composer.o0(rememberedPositionEffect);
            }
            i09.i((jr2) rememberedPositionEffect, composer, yj8.a);
            // The details item, playback item and playlist target all start null; each dialog at
            // the end is drawn only while its state is non-null, and closing it goes through a p06
            // built on the same state.
            Object rememberedDetailsDialog = composer.R();
            if (rememberedDetailsDialog == empty) {
                rememberedDetailsDialog = mh7.s(null);
                composer.o0(rememberedDetailsDialog);
            }
            g15 detailsDialog = (g15) rememberedDetailsDialog;
            Object rememberedPlaybackDialog = composer.R();
            if (rememberedPlaybackDialog == empty) {
                rememberedPlaybackDialog = mh7.s(null);
                composer.o0(rememberedPlaybackDialog);
            }
            g15 playbackDialog = (g15) rememberedPlaybackDialog;
            Object rememberedPlaylistTarget = composer.R();
            if (rememberedPlaylistTarget == empty) {
                rememberedPlaylistTarget = mh7.s(null);
                composer.o0(rememberedPlaylistTarget);
            }
            g15 playlistTarget = (g15) rememberedPlaylistTarget;
            pm7 playlistsFlow = playlistModel.f;
            lm7 playlists = lh7.e(playlistsFlow, playlistsFlow.getValue(), composer, 0, 0);
            // The tab selection starts at index 0, which the focus mapping below treats as the
            // details section.
            ei5 selectedTab = id2.o0(0, composer, 0, 1);
            Object rememberedCallbacks = composer.R();
            // The callbacks are built only when the empty marker is read, with no keys. The f96
            // wrappers name navigateTo and deleteItem on the model and sendMediaReportFor on its m
            // service, and q47, r47 and the others read latestPosition at call time rather than a
            // value fixed here.
            if (rememberedCallbacks == empty) {
                f96 navigate = new f96(1, seriesModel, SeriesViewModel.class, "navigateTo",
                        "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, (byte) 12);
                f96 reportReference;
                f96 sendReport = reportReference = new f96(1, seriesModel.m, MediaReportService.class, "sendMediaReportFor",
                        "sendMediaReportFor(Ljava/util/UUID;)V", 0, (byte) 13);
                f96 delete = new f96(1, seriesModel, SeriesViewModel.class, "deleteItem",
                        "deleteItem(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, (byte) 14);
                rememberedCallbacks = new w01(navigate, new o47(detailsDialog, (byte) 1), new q47(seriesModel, latestPosition, (byte) 0),
                        new q47(seriesModel, latestPosition, (byte) 1),
                        new k8(playlistModel, playlistTarget, (byte) 12), sendReport, delete, new c47(seriesModel, (byte) 5),
                        new d47(seriesModel, (byte) 5),
                        new r47(seriesModel, state, latestPosition), null, null, null, 15360);
                composer.o0(rememberedCallbacks);
            }
            w01 callbacks = (w01) rememberedCallbacks;
            SeriesPosition positionValue = (SeriesPosition) position.getValue();
            r82 episodesValue = ((SeriesState) state.getValue()).c;
            boolean episodesEffectChanged = composer.g(state) | composer.g(position) | composer.i(seriesModel);
            Object rememberedEpisodesEffect = composer.R();
            if (episodesEffectChanged || rememberedEpisodesEffect == empty) {
                g15 positionCopy;
                // d84 (argument 25) runs under the keys positionValue and episodesValue, so a new
                // position or episode state restarts it.
                rememberedEpisodesEffect = new d84(state, positionCopy = position, seriesModel, null, (byte) 25);
                position = positionCopy;
                composer.o0(rememberedEpisodesEffect);
            }
            i09.j(positionValue, episodesValue, (jr2) rememberedEpisodesEffect, composer);
            bj0 seriesDetails = ((SeriesState) state.getValue()).l;
            lm7 currentUser = lh7.e(seriesModel.d.g, null, composer, 48, 2);
            CurrentUser user = (CurrentUser) currentUser.getValue();
            UserConfiguration configuration;
            String subtitleLanguagePreference;
            // The subtitle language preference is null when there is no user or the user has no
            // configuration; it is only passed on to the playback dialog.
            if (user != null && (configuration = user.d) != null) {
                subtitleLanguagePreference = configuration.getSubtitleLanguagePreference();
            } else {
                subtitleLanguagePreference = null;
            }
            LoadingState loading = ((SeriesState) state.getValue()).a;
            // Loading states are dispatched in order: an error shows f92.a, pending or loading
            // shows u76.m, success shows the overview, and any other state throws the value from
            // yr2.w.
            if (loading instanceof LoadingStateError) {
                composer.f0(-1866285976);
                // flags >> 6 & 0x70 moves the modifier slot 0x1c00 to 0x70, the second argument
                // slot of f92.a.
                f92.a((LoadingStateError) loading, modifier, composer, 8 | flags >> 6 & 0x70, 0);
                composer.r(false);
            } else if (!loading.equals(LoadingStatePending.a) && !loading.equals(LoadingStateLoading.a)) {
                if (!(loading instanceof LoadingStateSuccess)) {
                    throw yr2.w(composer, -614387745, false);
                }
                composer.f0(-1865867600);
                int tab = selectedTab.h();
                // Tab index picks the requester handed to id2.t under the key "series_overview": 1
                // seasons, 2 episodes, 3 extras, and any other value, such as 0, details.
                id2.t(tab != 1 ? tab != 2 ? tab != 3 ? detailsFocus : extrasFocus : episodesFocus : seasonsFocus, "series_overview", composer,
                        48, 0);
                UUID itemId = destination.c;
                boolean loadChanged = composer.i(seriesModel);
                Object rememberedLoad = composer.R();
                if (loadChanged || rememberedLoad == empty) {
                    rememberedLoad = new d47(seriesModel, (byte) 6);
                    composer.o0(rememberedLoad);
                }
                // aa2.i is keyed on the destination's item id, so d47 (argument 6) is restarted
                // for a different item.
                aa2.i(itemId, null, (vq2) rememberedLoad, composer, 0);
                y00 series = (y00) ((LoadingStateSuccess) loading).a;
                List seasons = ((SeriesState) state.getValue()).b;
                r82 branchEpisodes = ((SeriesState) state.getValue()).c;
                // people come from the `b` field of state.i, and extras and seasons from state.e
                // and state.b.
                List peopleList = ((SeriesState) state.getValue()).i.b;
                List extrasList = ((SeriesState) state.getValue()).e;
                SeriesPosition currentPosition = (SeriesPosition) position.getValue();
                boolean deleteChanged = composer.i(seriesModel);
                Object rememberedDelete = composer.R();
                if (deleteChanged || rememberedDelete == empty) {
                    rememberedDelete = new f96(1, seriesModel, SeriesViewModel.class, "deleteItem",
                            "deleteItem(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, (byte) 11);
                    composer.o0(rememberedDelete);
                }
                ur2 deleteAction = (ur2) rememberedDelete;
                jr2 callbackHandler = callbacks.h;
                boolean positionChangeChanged = composer.g(position) | composer.g(state) | composer.i(seriesModel);
                Object rememberedPositionChange = composer.R();
                if (positionChangeChanged || rememberedPositionChange == empty) {
                    rememberedPositionChange = new r47(position, state, seriesModel);
                    composer.o0(rememberedPositionChange);
                }
                vq2 onPositionChange = (vq2) rememberedPositionChange;
                boolean seasonActionChanged = composer.i(seriesModel);
                Object rememberedSeasonAction = composer.R();
                if (seasonActionChanged || rememberedSeasonAction == empty) {
                    rememberedSeasonAction = new d47(seriesModel, (byte) 4);
                    composer.o0(rememberedSeasonAction);
                }
                vq2 onSeasonAction = (vq2) rememberedSeasonAction;
                boolean tabChangeChanged = composer.g(selectedTab) | composer.i(seriesModel);
                Object rememberedTabChange = composer.R();
                if (tabChangeChanged || rememberedTabChange == empty) {
                    rememberedTabChange = new s47(seriesModel, selectedTab, (byte) 0);
                    composer.o0(rememberedTabChange);
                }
                vq2 onTabChange = (vq2) rememberedTabChange;
                boolean playDetailsChanged = composer.i(seriesDetails) | composer.i(seriesModel);
                int selectionBits = flags & 0xe;
                // selectionBits equal to 4 means the preferences slot reports 'differs'; with bit
                // 8 set the comparison goes through composer.i instead.
                boolean playChanged = playDetailsChanged | (selectionBits == 4 || (flags & 8) != 0 && composer.i(preferences))
                        | composer.i(callbacks);
                Object rememberedPlay = composer.R();
                Object playAction;
                g15 playbackDialogRef;
                // The play action p5 is reused only when nothing it captures differs; a new one is
                // stored otherwise, and playbackDialogRef always ends up holding the same
                // playbackDialog state.
                if (!playChanged && rememberedPlay != empty) {
                    playAction = rememberedPlay;
                    playbackDialogRef = playbackDialog;
                } else {
                    SeriesViewModel modelCopy;
                    bj0 detailsCopy;
                    playAction = new p5(detailsCopy = seriesDetails, modelCopy = seriesModel, preferences, callbacks,
                            playbackDialogRef = playbackDialog, (byte) 15);
                    seriesDetails = detailsCopy;
                    seriesModel = modelCopy;
                    composer.o0(playAction);
                }
                vq2 onPlayClick = (vq2) playAction;
                // f7 depends on the selected tab as well, so focusing an episode can act on the
                // tab.
                boolean episodeFocusChanged = composer.g(selectedTab) | composer.i(episodeItems) | composer.g(position)
                        | composer.i(seriesModel);
                Object rememberedEpisodeFocus = composer.R();
                if (episodeFocusChanged || rememberedEpisodeFocus == empty) {
                    rememberedEpisodeFocus = new f7(episodeItems, selectedTab, position, seriesModel);
                    composer.o0(rememberedEpisodeFocus);
                }
                vq2 onEpisodeFocus = (vq2) rememberedEpisodeFocus;
                boolean episodeActionChanged = composer.i(episodeItems) | composer.g(position) | composer.i(seriesModel);
                Object rememberedEpisodeAction = composer.R();
                if (episodeActionChanged || rememberedEpisodeAction == empty) {
                    // t47 with arguments 0 and 1 share the same three inputs and give the two
                    // episode actions.
                    rememberedEpisodeAction = new t47(episodeItems, position, seriesModel, (byte) 0);
                    composer.o0(rememberedEpisodeAction);
                }
                tq2 onEpisodeAction = (tq2) rememberedEpisodeAction;
                boolean episodeSecondaryChanged = composer.i(episodeItems) | composer.g(position) | composer.i(seriesModel);
                Object rememberedEpisodeSecondary = composer.R();
                if (episodeSecondaryChanged || rememberedEpisodeSecondary == empty) {
                    rememberedEpisodeSecondary = new t47(episodeItems, position, seriesModel, (byte) 1);
                    composer.o0(rememberedEpisodeSecondary);
                }
                tq2 onEpisodeSecondaryAction = (tq2) rememberedEpisodeSecondary;
                boolean episodePlayChanged = composer.i(episodeItems) | composer.g(position) | composer.i(seriesDetails)
                        | composer.i(seriesModel) | (selectionBits == 4 || (flags & 8) != 0 && composer.i(preferences))
                        | composer.i(callbacks);
                Object rememberedEpisodePlay = composer.R();
                Object episodePlayAction;
                if (!episodePlayChanged && rememberedEpisodePlay != empty) {
                    episodePlayAction = rememberedEpisodePlay;
                } else {
                    ul episodeItemsCopy;
                    g15 playbackDialogCopy;
                    g15 positionCopy;
                    // vm0 captures episodes, position, series details, model, preferences,
                    // callbacks and the playback dialog state, so playing an episode can fill the
                    // playback dialog.
                    episodePlayAction = new vm0(episodeItemsCopy = episodeItems, positionCopy = position, seriesDetails, seriesModel, preferences,
                            callbacks, playbackDialogCopy = playbackDialogRef);
                    episodeItems = episodeItemsCopy;
                    playbackDialogRef = playbackDialogCopy;
                    position = positionCopy;
                    composer.o0(episodePlayAction);
                }
                tq2 onEpisodePlay = (tq2) episodePlayAction;
                boolean episodeDetailsChanged = composer.i(episodeItems) | composer.g(position);
                Object rememberedEpisodeDetails = composer.R();
                if (episodeDetailsChanged || rememberedEpisodeDetails == empty) {
                    // pp5 (argument 9) uses position and episodes to fill detailsDialog, which
                    // opens the details dialog at the end.
                    rememberedEpisodeDetails = new pp5((byte) 9, position, detailsDialog, episodeItems);
                    composer.o0(rememberedEpisodeDetails);
                }
                tq2 onEpisodeDetails = (tq2) rememberedEpisodeDetails;
                boolean tabSelectChanged = composer.g(selectedTab) | composer.i(seriesModel);
                Object rememberedTabSelect = composer.R();
                if (tabSelectChanged || rememberedTabSelect == empty) {
                    rememberedTabSelect = new s47(seriesModel, selectedTab, (byte) 1);
                    composer.o0(rememberedTabSelect);
                }
                vq2 onTabSelect = (vq2) rememberedTabSelect;
                boolean navigateChanged = composer.i(seriesModel) | (selectionBits == 4 || (flags & 8) != 0 && composer.i(preferences));
                Object rememberedNavigate = composer.R();
                if (navigateChanged || rememberedNavigate == empty) {
                    rememberedNavigate = new m47(seriesModel, preferences, (byte) 2);
                    composer.o0(rememberedNavigate);
                }
                vq2 onNavigate = (vq2) rememberedNavigate;
                vq2 deleteCallback = (vq2) deleteAction;
                boolean longClickChanged = composer.g(selectedTab) | composer.i(seriesModel);
                Object rememberedLongClick = composer.R();
                if (longClickChanged || rememberedLongClick == empty) {
                    rememberedLongClick = new q94(seriesModel, selectedTab, (byte) 17);
                    composer.o0(rememberedLongClick);
                }
                jr2 onItemLongClick = (jr2) rememberedLongClick;
                // playbackDialogRef is the same state object, so this assignment leaves the dialog
                // branch below reading the state the play actions write.
                playbackDialog = playbackDialogRef;
                k92.r(preferences, series, seasons, branchEpisodes, extrasList, seriesDetails, peopleList, currentPosition, pageFocus, detailsFocus,
                        seasonsFocus, episodesFocus, extrasFocus, onPositionChange, onSeasonAction, onTabChange, onPlayClick, onEpisodeFocus,
                        onEpisodeAction, onEpisodeSecondaryAction, onEpisodePlay,
                        onEpisodeDetails, onTabSelect, onNavigate, deleteCallback, onItemLongClick, callbackHandler, modifier, composer,
                        0x36040000 | selectionBits, flags << 12 & 0x1c00000);
                composer.r(false);
            } else {
                composer.f0(-1866156179);
                // flags >> 9 & 0xe moves the modifier slot 0x1c00 down to the first slot for
                // u76.m.
                u76.m(modifier, false, composer, flags >> 9 & 0xe, 2);
                composer.r(false);
            }
            // The playback dialog uses an2 (argument 25) wrapping StreamChooser.chooseSource from
            // the model's l field, and closes through p06 (argument 22).
            v01 playbackItem = (v01) playbackDialog.getValue();
            if (playbackItem == null) {
                composer.f0(-1859793461);
                composer.r(false);
            } else {
                composer.f0(-1859793460);
                StreamChooser streamChooser = seriesModel.l;
                boolean chooserChanged = composer.i(streamChooser);
                Object rememberedChooser = composer.R();
                if (chooserChanged || rememberedChooser == empty) {
                    rememberedChooser = new an0(2, streamChooser, StreamChooser.class, "chooseSource",
                            "chooseSource(Lorg/jellyfin/sdk/model/api/BaseItemDto;Lcom/github/solridex/wholphin/data/model/ItemPlayback;)Lorg/jellyfin/sdk/model/api/MediaSourceInfo;",
                            0, (byte) 25);
                    composer.o0(rememberedChooser);
                }
                ur2 chooseSource = (ur2) rememberedChooser;
                Object rememberedClosePlayback = composer.R();
                if (rememberedClosePlayback == empty) {
                    rememberedClosePlayback = new p06(playbackDialog, (byte) 22);
                    composer.o0(rememberedClosePlayback);
                }
                wb1.f((tq2) rememberedClosePlayback, playbackItem, (jr2) chooseSource, subtitleLanguagePreference, composer, 6);
                composer.r(false);
            }
            an3 detailsItem = (an3) detailsDialog.getValue();
            if (detailsItem == null) {
                composer.f0(-1859474161);
                composer.r(false);
            } else {
                composer.f0(-1859474160);
                CurrentUser detailsUser = (CurrentUser) currentUser.getValue();
                UserPolicy policy;
                boolean isAdministrator;
                // isAdministrator is true only when a user, its policy and
                // policy.isAdministrator() are all present and true; a missing user or policy
                // yields false.
                if (detailsUser != null && (policy = detailsUser.e) != null && policy.isAdministrator()) {
                    isAdministrator = true;
                } else {
                    isAdministrator = false;
                }
                Object rememberedCloseDetails = composer.R();
                if (rememberedCloseDetails == empty) {
                    rememberedCloseDetails = new p06(detailsDialog, (byte) 23);
                    composer.o0(rememberedCloseDetails);
                }
                he2.f(detailsItem, isAdministrator, (tq2) rememberedCloseDetails, composer, 392);
                composer.r(false);
            }
            // The playlist dialog opens while playlistTarget holds an item id. w7 with arguments
            // 20 and 21 add to an existing playlist or create one for that id, and both also get
            // playlistTarget, so they can clear it.
            UUID playlistItemId = (UUID) playlistTarget.getValue();
            if (playlistItemId == null) {
                composer.f0(-1859173895);
                composer.r(false);
            } else {
                composer.f0(-1859173894);
                String dialogTitle = xi7.s(R.string.add_to_playlist, composer);
                mx5 playlistsValue = (mx5) playlists.getValue();
                boolean loadPlaylistsChanged = composer.i(playlistModel);
                Object rememberedLoadPlaylists = composer.R();
                if (loadPlaylistsChanged || rememberedLoadPlaylists == empty) {
                    PlaylistViewModel playlistModelCopy;
                    rememberedLoadPlaylists = new f96(1, playlistModelCopy = playlistModel, PlaylistViewModel.class, "loadPlaylists",
                            "loadPlaylists(Ljava/lang/String;)V", 0,
                            (byte) 10);
                    playlistModel = playlistModelCopy;
                    composer.o0(rememberedLoadPlaylists);
                }
                ur2 loadPlaylists = (ur2) rememberedLoadPlaylists;
                Object rememberedClosePlaylist = composer.R();
                g15 playlistTargetRef;
                if (rememberedClosePlaylist == empty) {
                    rememberedClosePlaylist = new p06(playlistTargetRef = playlistTarget, (byte) 24);
                    composer.o0(rememberedClosePlaylist);
                } else {
                    playlistTargetRef = playlistTarget;
                }
                tq2 onDismissPlaylist = (tq2) rememberedClosePlaylist;
                boolean addChanged = composer.i(playlistModel) | composer.i(playlistItemId);
                Object rememberedAdd = composer.R();
                if (addChanged || rememberedAdd == empty) {
                    rememberedAdd = new w7(playlistModel, playlistItemId, playlistTargetRef, (byte) 20);
                    composer.o0(rememberedAdd);
                }
                vq2 onAddToPlaylist = (vq2) rememberedAdd;
                vq2 onLoadPlaylists = (vq2) loadPlaylists;
                boolean createChanged = composer.i(playlistModel) | composer.i(playlistItemId);
                Object rememberedCreate = composer.R();
                if (createChanged || rememberedCreate == empty) {
                    rememberedCreate = new w7(playlistModel, playlistItemId, playlistTargetRef, (byte) 21);
                    composer.o0(rememberedCreate);
                }
                kd2.f(dialogTitle, playlistsValue, onDismissPlaylist, onAddToPlaylist, onLoadPlaylists, (vq2) rememberedCreate, composer, 12779904);
                composer.r(false);
            }
        } else {
            composer.Z();
            seriesModel = viewModel;
            playlistModel = playlistViewModel;
        }
        da6 scope = composer.v();
        if (scope != null) {
            // k6 (argument 8) stores the models used in this pass, so a later run reuses the
            // resolved view models instead of the caller's arguments.
            scope.d = new k6(preferences, destination, navigation, modifier, seriesModel, playlistModel, changed, (byte) 8);
        }
    }

    /**
     * Tells whether the map holds the entry. A non-null mapped value must equal the entry's value;
     * a null lookup counts only when the entry's value is null and the key is present. So {a=null}
     * matches (a, null) but {} does not, and {a=1} matches (a, 1) but not (a, 2).
     */
    public static final boolean entryMatches(Map map, Map.Entry entry) {
        map.getClass();
        Object value = map.get(entry.getKey());
        if (value != null) {
            return value.equals(entry.getValue());
        }
        return entry.getValue() == null && map.containsKey(entry.getKey());
    }

    /**
     * After null checks, hands id2.h0 the value from sz.v(viewModel) and an h12 (argument 5) built
     * from repository, item, context and onComplete, with 3 as the last argument.
     */
    public static final void launchForItem(ks8 viewModel, Context context, sj4 repository, y00 item, tq2 onComplete) {
        viewModel.getClass();
        context.getClass();
        repository.getClass();
        item.getClass();
        id2.h0(sz.v(viewModel), null, new h12(repository, item, context, onComplete, null, (byte) 5), 3);
    }

    /**
     * Returns index unchanged when key is null, keys is empty, or the key already sits at that
     * index. Otherwise it asks keys.e for the key and returns that position, falling back to index
     * when the result is -1. For example, with the key at position 4 and index 2 holding another
     * key, the result is 4.
     */
    public static final int findIndexForKey(int index, ux3 keys, Object key) {
        if (key != null && keys.a() != 0 && (index >= keys.a() || !key.equals(keys.b(index)))) {
            int found = keys.e(key);
            if (found != -1) {
                return found;
            }
        }
        return index;
    }

    /**
     * Returns the first element the iterator yields, or defaultValue for an empty collection; for
     * unordered collections the iteration order decides which element that is.
     */
    public static Object firstOrDefault(AbstractCollection collection, Object defaultValue) {
        Iterator iterator = collection.iterator();
        if (iterator.hasNext()) {
            return iterator.next();
        }
        return defaultValue;
    }

    /**
     * Lists are read by index in constant time; other iterables are walked to the end.
     */
    public static Object lastElement(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            // For an empty list kv3.c() is called, and null is returned if control comes back.
            kv3.c();
            return null;
        }
        Iterator iterator = iterable.iterator();
        Object element;
        // The do-while calls next() before hasNext(), so an empty non-list iterable reaches next()
        // at once, which a standard Iterator answers with NoSuchElementException.
        do {
            element = iterator.next();
        } while (iterator.hasNext());
        return element;
    }

    /**
     * Returns the dz5 stored under the pooling_container_listener_holder_tag view tag, creating
     * and storing one on first use, so repeat calls on the same view return the same holder.
     */
    public static final dz5 poolingContainerListenerHolder(View view) {
        dz5 tag = (dz5) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (tag == null) {
            tag = new dz5();
            view.setTag(R.id.pooling_container_listener_holder_tag, tag);
        }
        return tag;
    }

    /**
     * Returns the last value reached from start toward end by the given step, or end when the
     * range is empty. The remainders are made non-negative because Java's % keeps the dividend's
     * sign. Examples: (0, 10, 3) gives 9 from 0, 3, 6, 9; (-5, 5, 3) gives 4, since -5 % 3 is -2,
     * corrected to 1, and end 5 minus (2 - 1) is 4.
     */
    public static final int progressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Positive step with start < end: end minus the gap between the remainders of end
                // and start. For (1, 10, 3) both remainders are 1, so the result is 10 itself.
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // A zero step reports "Step is zero." through jv.k and returns 0 if control comes
            // back.
            if (step >= 0) {
                jv.k("Step is zero.");
                return 0;
            }
            // Negative step with start > end: end plus the gap between the remainders of start and
            // end modulo the step's size. For (10, 0, -3) the remainders are 1 and 0, so the
            // result is 1 from 10, 7, 4, 1.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        return end;
    }

    /**
     * Returns the value cast to r07 unless it is the cx0.a marker, in which case "Does not contain
     * segment" goes to jv.j and null is returned if control comes back.
     */
    public static final r07 segmentOf(Object value) {
        if (value != cx0.a) {
            return (r07) value;
        }
        jv.j("Does not contain segment");
        return null;
    }

    /**
     * Returns the elapsed hours as a float. getSeconds drops the nanosecond part, so 90 minutes
     * and 30.5 seconds gives 5430 / 3600 = 1.5083; an end before start gives a negative result.
     */
    public static final float hoursBetween(LocalDateTime start, LocalDateTime end) {
        start.getClass();
        end.getClass();
        return Duration.between(start, end).getSeconds() / 3600.0F;
    }

    /**
     * True for response.w in 400 to 499 inclusive; 500 and 399 both give false.
     */
    public static final boolean isClientError(nh6 response) {
        int status = response.w;
        return 400 <= status && status < 500;
    }

    /**
     * Identity comparison against the same cx0.a marker that segmentOf rejects, so an equal but
     * different object does not count.
     */
    public static final boolean isClosedSegment(Object value) {
        return value == cx0.a;
    }

    /**
     * True for response.w in 100 to 199 inclusive.
     */
    public static final boolean isInformational(nh6 response) {
        int status = response.w;
        return 100 <= status && status < 200;
    }

    /**
     * Branches on t87.u(t87.t(measurable)). When it is 0, the measurable is measured with the
     * given constraints, onPlaceable receives the result, and its P() and L() are read. Otherwise
     * measurable.l is asked with Integer.MAX_VALUE and its answer goes to measurable.K. policy is
     * only null-checked in either branch.
     */
    public static final void measureItem(tg4 measurable, al2 policy, long constraints, vq2 onPlaceable) {
        if (t87.u(t87.t(measurable)) == 0.0F) {
            t87.t(measurable);
            sn5 placeable = measurable.q(constraints);
            onPlaceable.b(placeable);
            policy.getClass();
            placeable.P();
            placeable.L();
            return;
        }
        policy.getClass();
        measurable.K(measurable.l(Integer.MAX_VALUE));
    }

    /**
     * Opens a group, restores an xn6 through ld2.Y with the xn6.x argument and a uc6 initializer
     * stored once, and closes the group before returning.
     */
    public static final xn6 rememberSaveableState(ls2 composer) {
        composer.f0(1967007413);
        Object[] inputs = new Object[0];
        Object remembered = composer.R();
        if (remembered == ov0.a) {
            remembered = new uc6((byte) 19);
            composer.o0(remembered);
        }
        tq2 init = (tq2) remembered;
        xn6 saveable = (xn6) ld2.Y(inputs, xn6.x, init, composer, 384);
        // The v field is overwritten on every call with the current composer.k(co6.a) value, so it
        // follows that value even when the saved object itself is reused.
        saveable.v = (ao6) composer.k(co6.a);
        composer.r(false);
        return saveable;
    }

    /**
     * The slot index is the stack's j minus the b field of the topmost entry in e (index f - 1)
     * plus offset; with j = 10, b = 4 and offset 2 the value lands in i[8]. An f of 0 makes e[-1]
     * throw ArrayIndexOutOfBoundsException.
     */
    public static final void setSlot(ye5 stack, int offset, Object value) {
        stack.i[stack.j - stack.e[stack.f - 1].b + offset] = value;
    }

    /**
     * Writes two values relative to the same base as setSlot, computing the base once; with base
     * 6, offsets 0 and 3 write i[6] and i[9].
     */
    public static final void setSlots(ye5 stack, int offset, Object value, int secondOffset, Object secondValue) {
        int base = stack.j - stack.e[stack.f - 1].b;
        Object[] slots = stack.i;
        slots[offset + base] = value;
        slots[base + secondOffset] = secondValue;
    }

    /**
     * Fills the three slots starting at the base, that is offsets 0, 1 and 2.
     */
    public static final void setFirstThreeSlots(ye5 stack, Object first, Object second, Object third) {
        int base = stack.j - stack.e[stack.f - 1].b;
        Object[] slots = stack.i;
        slots[base] = first;
        slots[base + 1] = second;
        slots[base + 2] = third;
    }

    /**
     * Works on the list in two passes, both walking downward so a removal never shifts an index
     * still to be visited. Items after index `end` are removed only when predicate matches, items
     * from start to end - 1 are all removed, and the item at `end` is kept. With size 6, start 1
     * and end 3, indices 5 and 4 are tested and indices 2 and 1 are removed.
     */
    public static void removeMatching(List list, sz5 predicate, int start, int end) {
        for (int index = list.size() - 1; index > end; index--) {
            if (predicate.apply(list.get(index))) {
                list.remove(index);
            }
        }
        // An end less than or equal to start makes this second loop remove nothing.
        for (int index = end - 1; index >= start; index--) {
            list.remove(index);
        }
    }

    /**
     * Builds an ExtractedText holding the whole text of value.a.u with the selection taken from
     * the packed long value.b through b68.g and b68.f.
     */
    public static final ExtractedText toExtractedText(w48 value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.u;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // partialStartOffset -1 with partialEndOffset at the text length tells the input method
        // that the full text is being reported, not a changed range.
        text.partialStartOffset = -1;
        long selection = value.b;
        text.selectionStart = b68.g(selection);
        text.selectionEnd = b68.f(selection);
        // flags is 1, which is ExtractedText.FLAG_SINGLE_LINE, when lp7.S returns false for the
        // newline character; otherwise it is 0.
        text.flags = !lp7.S(value.a.u, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Wraps the model in a ju request with the image loader from fe7.a for the current Context and
     * hands it to yl3.a. Bits 4, 0x20 and 0x40 of `defaults` replace modifier, alignment and
     * content scale with at4.t, j9.y and j9.c0.
     */
    public static final void ModelImage(Object model, String contentDescription, dt4 modifier, b40 alignment, j01 contentScale, ls2 composer,
            int changed, int defaults) {
        dt4 actualModifier = (defaults & 4) != 0 ? at4.t : modifier;
        b40 actualAlignment = (defaults & 0x20) != 0 ? j9.y : alignment;
        j01 actualScale = (defaults & 0x40) != 0 ? j9.c0 : contentScale;
        n86 imageLoader = fe7.a((Context) composer.k(mc.b));
        int shifted = changed << 3;
        // changed << 3 moves each argument slot from index 2 upward by one slot, while 0x7e keeps
        // slots 0 and 1 in place. flagsShifted later moves them back, so for example modifier bits
        // 0x100 become 0x800 here and 0x100 again in the final mask.
        int flags = changed & 0x7e | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                | shifted & 0xe000000 | shifted & 0x70000000;
        int flagsShifted = flags >> 3;
        yl3.a(new ju(model, (zt) composer.k(b84.a), imageLoader), contentDescription, actualModifier, gu.N, null, actualAlignment,
                actualScale, composer,
                flags & 0x70 | flagsShifted & 0x380 | flagsShifted & 0x1c00 | flagsShifted & 0xe000 | 0x70000 & flagsShifted
                | 0x380000 & flagsShifted | 0x1c00000 & flagsShifted
                | flagsShifted & 0xe000000 | (changed >> 27 & 0xe) << 27 & 0x70000000, 0);
    }

    /**
     * Turns a collection type into a b53 view-options value through the ordinal table of c73. A
     * null type becomes -1 and shares the case of 7 to 13. Case 1 uses 128 with gs.SQUARE, cases 2
     * to 5 use 128 with gs.WIDE, and case 6 returns the shared b53.m.
     */
    public static final b53 viewOptionsFor(CollectionType type) {
        switch (type == null ? -1 : c73.$SwitchMap$org$jellyfin$sdk$model$api$CollectionType[type.ordinal()]) {
            case -1:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                return new b53(0, null, null, null, false, false, null, 1023);
            case 1:
                return new b53(128, null, gs.SQUARE, null, false, false, null, 1014);
            case 2:
            case 3:
            case 4:
            case 5:
                return new b53(128, null, gs.WIDE, null, false, false, null, 1014);
            case 6:
                {
                    b53.Companion.getClass();
                    return b53.m;
                }
            default:
                // A case number outside the table calls nz0.d() and returns null if control comes
                // back.
                nz0.d();
                return null;
        }
    }

    /**
     * Like ModelImage but with optional success and error listeners and fixed j9.y alignment. Bits
     * 0x80 and 0x100 of `defaults` drop the success and error listeners, and bit 0x400 uses the
     * j9.c0 scale.
     */
    public static final void ModelImageWithListeners(Object model, String contentDescription, dt4 modifier, vq2 onSuccess, vq2 onError,
            j01 contentScale, ls2 composer, int changed, int changed1, int defaults) {
        b40 alignment = j9.y;
        g55 noListener = null;
        vq2 successListener;
        if ((defaults & 0x80) != 0) {
            successListener = null;
        } else {
            successListener = onSuccess;
        }
        vq2 errorListener;
        if ((defaults & 0x100) != 0) {
            errorListener = null;
        } else {
            errorListener = onError;
        }
        j01 actualScale = (defaults & 0x400) != 0 ? j9.c0 : contentScale;
        n86 imageLoader = fe7.a((Context) composer.k(mc.b));
        int shifted = changed << 3;
        // The constants 0x8000, 0x40000 and 0x200000 fill argument slots whose values are fixed
        // here, so yl3.a does not compare them.
        int flags = changed & 0x7e | shifted & 0x1c00 | 0x8000 | shifted & 0xe000 | 0x40000 | shifted & 0x70000 | 0x200000 | shifted & 0x380000
                | shifted & 0x1c00000 | shifted & 0xe000000 | shifted & 0x70000000;
        int shifted1 = changed1 << 3;
        int flags1 = changed >> 27 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000 | shifted1 & 0x70000;
        int flagsShifted = flags >> 3;
        ju request = new ju(model, (zt) composer.k(b84.a), imageLoader);
        // g55 (argument 29) is created only when at least one listener remains; with both null,
        // yl3.a receives null and no listener object is built.
        g55 listener = successListener != null || errorListener != null ? new g55(null, successListener, errorListener, (byte) 29) : noListener;
        int shifted2 = flags1 << 15;
        // shifted2 moves flags1 up by 15 bits, placing the scale and trailing slots, which come
        // from changed1, into the upper slots of the first mask for yl3.a.
        int callFlags = flags & 0x70 | flagsShifted & 0x380 | shifted2 & 0x70000 | shifted2 & 0x380000 | 0x1c00000 & shifted2
                | 0xe000000 & shifted2
                | shifted2 & 0x70000000;
        int callFlags1 = flags1 >> 15 & 0xe;
        yl3.a(request, contentDescription, modifier, gu.N, listener, alignment, actualScale, composer, callFlags, callFlags1);
    }

    /**
     * Draws a wrapping row through WrappingRowLayout with the given arrangements and content, but
     * with at4.t as modifier, j9.D as item alignment and j9.u0 as overflow. maxItemsInEachRow and
     * maxLines are set to Integer.MAX_VALUE before being stored for the restart.
     */
    public static final void WrappingRow(dt4 modifier, qq horizontalArrangement, sq verticalArrangement, a40 itemAlignment,
            int maxItemsInEachRow, int maxLines, vt0 content, ls2 composer, int changed) {
        composer.g0(-1303174015);
        // 0x36c06 fills slots 0, 3, 4 and 5 with code 3 and leaves the arrangement and content
        // slots to the caller. With changed = 0 the masked value is 0x12402, not 0x92492, so the
        // second argument of W is true.
        int dirty = changed | 0x36c06;
        dt4 finalModifier;
        a40 finalAlignment;
        if (composer.W(dirty & 1, (0x92493 & dirty) != 599186)) {
            finalAlignment = j9.D;
            j9 rowOverflow = j9.u0;
            at4 base = at4.t;
            // 14380470 is 0xDB6DB6, which puts a non-zero code in all eight argument slots, so
            // WrappingRowLayout makes none of its own comparisons for this call.
            WrappingRowLayout(base, horizontalArrangement, verticalArrangement, finalAlignment, rowOverflow, content, composer, 14380470);
            finalModifier = base;
            maxItemsInEachRow = Integer.MAX_VALUE;
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.Z();
            finalModifier = modifier;
            finalAlignment = itemAlignment;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new vk2(finalModifier, horizontalArrangement, verticalArrangement, finalAlignment, maxItemsInEachRow, maxLines, content,
                    changed);
        }
    }

    /**
     * Lays out content in a wrapping row. It builds an overflow state yk2, an al2 policy from both
     * arrangements, their spacings, an r41 for the item alignment and that state, and a content
     * list wrapping `content`. It then sets an xx4 measure policy on a layout node and draws the
     * joined content inside it.
     */
    public static final void WrappingRowLayout(dt4 modifier, qq horizontalArrangement, sq verticalArrangement, a40 itemAlignment,
            j9 rowOverflow, vt0 content, ls2 composer, int changed) {
        composer.g0(-1956591841);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(horizontalArrangement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(verticalArrangement) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(itemAlignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // There are no maxItems or maxLines parameters; Integer.MAX_VALUE is compared in their
            // two slots (0xe000 and 0x70000), so those slots only change through the caller's
            // bits.
            dirty |= composer.e(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(rowOverflow) ? 1048576 : 524288;
        }
        int flags = (changed & 0xc00000) == 0 ? dirty | (composer.i(content) ? 8388608 : 4194304) : dirty;
        if (composer.W(flags & 1, (flags & 0x492493) != 4793490)) {
            int overflowBits = flags & 0x380000;
            // The overflow state is rebuilt only when the overflow slot reports 'differs'
            // (0x380000 bits equal 0x100000) or nothing is stored yet.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object rememberedOverflow = composer.R();
            xa0 empty = ov0.a;
            if (overflowChanged != 0 || rememberedOverflow == empty) {
                rowOverflow.getClass();
                rememberedOverflow = new yk2();
                composer.o0(rememberedOverflow);
            }
            yk2 overflowState = (yk2) rememberedOverflow;
            int shifted = flags >> 3;
            // Each term reads a slot value v from flags >> 3. When v is 3, 0 or 1 (v ^ 6 > 4), the
            // argument is compared again; when v is 4 or 5, it counts as changed; v = 2 means
            // same. For example v = 4 gives 2 ^ 6... no comparison and true, while v = 2 gives
            // false.
            boolean policyChanged = ((shifted & 0xe ^ 6) > 4 && composer.g(horizontalArrangement) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.g(verticalArrangement) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.g(itemAlignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.e(Integer.MAX_VALUE) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.e(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384)
                    | composer.g(overflowState);
            Object rememberedPolicy = composer.R();
            if (policyChanged || rememberedPolicy == empty) {
                float mainSpacing = horizontalArrangement.b();
                r41 crossAlignment = new r41(itemAlignment);
                float crossSpacing = verticalArrangement.b();
                // Spacings are read from the arrangements here, so a new arrangement must rebuild
                // the policy, which policyChanged covers.
                al2 newPolicy = new al2(horizontalArrangement, verticalArrangement, mainSpacing, crossAlignment, crossSpacing, overflowState);
                composer.o0(newPolicy);
                rememberedPolicy = newPolicy;
            }
            al2 policy = (al2) rememberedPolicy;
            // The content list is rebuilt when overflow differs, content differs (0x1c00000 bits
            // equal 0x800000), or the second Integer.MAX_VALUE slot reports 'differs'.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object rememberedContents = composer.R();
            if (contentChanged != 0 || rememberedContents == empty) {
                ArrayList contentList = new ArrayList<>();
                rememberedContents = contentList;
                x10 wrappedContent = new x10(content);
                // The list always holds exactly one entry wrapping content through x10; yt0 below
                // joins the entries into the single vt0 drawn in the node.
                contentList.add(new vt0(wrappedContent, -1192950673, true));
                rowOverflow.getClass();
                composer.o0(rememberedContents);
            }
            List contents = (List) rememberedContents;
            yt0 joinedContents = new yt0(contents, (byte) 1);
            vt0 combinedContent = new vt0(joinedContents, 1271844412, true);
            boolean measureChanged = composer.g(policy);
            Object rememberedMeasure = composer.R();
            if (measureChanged || rememberedMeasure == empty) {
                // xx4 depends only on the policy, so it is rebuilt exactly when a new al2 is
                // stored.
                rememberedMeasure = new xx4(policy);
                composer.o0(rememberedMeasure);
            }
            xg4 measurePolicy = (xg4) rememberedMeasure;
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            // The content is drawn after the four setters, inside the node opened above, and the
            // node is closed right after.
            combinedContent.n(composer, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new k6(modifier, horizontalArrangement, verticalArrangement, itemAlignment, rowOverflow, content, changed, (byte) 4);
        }
    }

    /**
     * Shows the items joined with ", " as one text, showing at most four items and a "+N" count
     * for the rest. Bit 4 of `defaults` uses the theme's k text style; the colour passed in is
     * replaced by the theme's m() colour whenever the default branch runs.
     */
    public static final void ClippedListText(List items, dt4 modifier, k68 style, long color, ls2 composer, int changed, int defaults) {
        items.getClass();
        composer.g0(-487372300);
        // The items slot is always compared, even if the caller already filled it, because this OR
        // runs without checking `changed`.
        int dirty = changed | (composer.g(items) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int styleBits;
        k68 textStyle;
        if ((defaults & 4) == 0) {
            textStyle = style;
            if (composer.g(style)) {
                styleBits = 256;
            } else {
                styleBits = 128;
            }
        } else {
            textStyle = style;
            styleBits = 128;
        }
        // 0x400 marks the colour slot 'same', so colour never makes the condition true; the colour
        // used is resolved below anyway.
        int flags = dirty | styleBits | 0x400;
        int changedFlag = 1;
        if (composer.W(flags & 1, (flags & 0x493) != 1170)) {
            composer.b0();
            int finalFlags;
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                finalFlags = ((defaults & 4) != 0 ? flags & ~0x380 : flags) & ~0x1c00;
            } else {
                if ((defaults & 4) != 0) {
                    textStyle = ((xh8) composer.k(ai8.a)).k;
                    flags &= ~0x380;
                }
                // Only the skipped-defaults branch keeps the caller's colour; this branch takes
                // the theme colour every time.
                color = ((br0) composer.k(gr0.a)).m();
                finalFlags = flags & ~0x1c00;
            }
            composer.s();
            // The text is rebuilt only when the items slot is exactly 4; code 2 reuses the stored
            // string even for a new list of equal content.
            int itemsChanged = (finalFlags & 0xe) != 4 ? 0 : changedFlag;
            Object rememberedText = composer.R();
            if (itemsChanged != 0 || rememberedText == ov0.a) {
                // Up to four items are joined directly. With six items, the first four are joined
                // and ", +2" appended, giving "a, b, c, d, +2". An empty list goes through the
                // same join with nothing to join.
                if (items.size() <= 4) {
                    rememberedText = fq0.o0(items, ", ", null, null, null, 62);
                } else {
                    String shown = fq0.o0(items.subList(0, 4), ", ", null, null, null, 62);
                    int remaining = items.size() - 4;
                    rememberedText = new StringBuilder(shown).append(", +").append(remaining).toString();
                }
                composer.o0(rememberedText);
            }
            m58.b((String) rememberedText, modifier, color, 0L, null, null, null, 0L, null, 0L, 2, false, 0, 0, null, textStyle, composer,
                    finalFlags & 0x70,
                    finalFlags << 12 & 0x380000 | 0x30, 63480);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new zt2(items, modifier, textStyle, color, changed, defaults);
        }
    }

    /**
     * Adds a focusable spacer carrying the requester and runs onFocused through im0 (argument 3).
     * Bit 1 of `defaults` means no requester was given: its slot is marked 6 and one from dg0.y is
     * used instead.
     */
    public static final void FocusSpacer(gm2 focusRequester, tq2 onFocused, ls2 composer, int changed, int defaults) {
        onFocused.getClass();
        composer.g0(730725836);
        int requesterDefault = defaults & 1;
        int dirty = (requesterDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (composer.g(focusRequester) ? 4 : 2) | changed : changed)
                | (composer.i(onFocused) ? 32 : 16);
        int changedFlag = 1;
        // 0x13 with 18 (0x12) means the body is skipped only when both slots report 'same' and bit
        // 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            xa0 empty = ov0.a;
            if (requesterDefault != 0) {
                Object rememberedRequester = composer.R();
                focusRequester = (gm2) (rememberedRequester == empty ? dg0.y(composer) : rememberedRequester);
            }
            dt4 spacerModifier = wi3.q(ue7.g(ue7.f(at4.t, 1.0F), 0.0F), focusRequester);
            // The callback is rebuilt only when the onFocused slot is 32, the 'differs' code.
            int callbackChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object rememberedCallback = composer.R();
            if (callbackChanged != 0 || rememberedCallback == empty) {
                rememberedCallback = new im0(onFocused, (byte) 3);
                composer.o0(rememberedCallback);
            }
            y60.a(zl3.v(by0.t(spacerModifier, (vq2) rememberedCallback), false, null, 3), composer, 0);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new cg(focusRequester, onFocused, changed, defaults);
        }
    }

    /**
     * Draws a painter through a node whose modifier comes from sz.B with the chosen alignment,
     * scale, alpha and filter. Default bits 8, 0x10, 0x20 and 0x40 select j9.y, j9.c0, alpha 1.0
     * and no filter.
     */
    public static final void PainterImage(ih5 painter, dt4 modifier, b40 alignment, j01 contentScale, float alpha, d50 colorFilter, ls2 composer,
            int changed, int defaults) {
        composer.g0(1142754848);
        int dirty = (composer.i(painter) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        int alignmentDefault = defaults & 8;
        int withAlignment;
        b40 finalAlignment;
        if (alignmentDefault != 0) {
            withAlignment = dirty | 0xc00;
            finalAlignment = alignment;
        } else {
            finalAlignment = alignment;
            withAlignment = dirty | (composer.g(alignment) ? 2048 : 1024);
        }
        int scaleDefault = defaults & 0x10;
        j01 finalScale;
        if (scaleDefault != 0) {
            withAlignment |= 0x6000;
            finalScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            finalScale = contentScale;
            withAlignment |= composer.g(contentScale) ? 16384 : 8192;
        } else {
            finalScale = contentScale;
        }
        int alphaDefault = defaults & 0x20;
        int withAlpha;
        if (alphaDefault != 0) {
            withAlpha = withAlignment | 0x30000;
        } else {
            withAlpha = withAlignment | (composer.d(alpha) ? 131072 : 65536);
        }
        int filterDefault = defaults & 0x40;
        int flags;
        if (filterDefault != 0) {
            flags = withAlpha | 0x180000;
        } else {
            flags = withAlpha | (composer.g(colorFilter) ? 1048576 : 524288);
        }
        d50 finalFilter;
        if (composer.W(flags & 1, (0x92493 & flags) != 599186)) {
            // Defaults are applied only when the body runs; in the skipped branch the passed
            // alignment, scale and alpha are stored as they are, together with the same `defaults`
            // bits.
            if (alignmentDefault != 0) {
                finalAlignment = j9.y;
            }
            if (scaleDefault != 0) {
                finalScale = j9.c0;
            }
            if (alphaDefault != 0) {
                alpha = 1.0F;
            }
            if (filterDefault != 0) {
                finalFilter = null;
            } else {
                finalFilter = colorFilter;
            }
            composer.f0(1899381698);
            composer.r(false);
            dt4 painterModifier = sz.B(ch8.L(modifier.z(at4.t)), painter, finalAlignment, finalScale, alpha, finalFilter, 2);
            Object rememberedPolicy = composer.R();
            if (rememberedPolicy == ov0.a) {
                // gd.h is the measure policy, stored once with no keys.
                rememberedPolicy = gd.h;
                composer.o0(rememberedPolicy);
            }
            xg4 measurePolicy = (xg4) rememberedPolicy;
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            dt4 materialized = hj6.M(composer, painterModifier);
            zk5 locals = composer.m();
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, measurePolicy);
            lh7.C(j9.T, composer, locals);
            // Here the modifier is set before the compound key, the reverse of the other
            // containers in this file.
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            composer.r(true);
        } else {
            composer.Z();
            finalFilter = colorFilter;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new ah0(painter, modifier, finalAlignment, finalScale, alpha, finalFilter, changed, defaults);
        }
    }

    /**
     * Creates a producer up (argument 28) once, runs fe (argument 7) with it and the current
     * Context through kh7.l, and passes that state's current t14 value to ge2.i with the modifier.
     * dirty << 3 & 0x70 moves the modifier slot to the second slot for that call.
     */
    public static final void ProducedContent(dt4 modifier, ls2 composer, int changed) {
        composer.g0(1072379429);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Object rememberedProducer = composer.R();
            xa0 empty = ov0.a;
            // The producer is stored with no keys, so the same instance keeps the fe effect from
            // being rebuilt unless the Context differs.
            if (rememberedProducer == empty) {
                rememberedProducer = new up(2, null, (byte) 28);
                composer.o0(rememberedProducer);
            }
            jr2 producer = (jr2) rememberedProducer;
            Context context = (Context) composer.k(mc.b);
            boolean producerChanged = composer.i(producer) | composer.i(context);
            Object rememberedEffect = composer.R();
            if (producerChanged || rememberedEffect == empty) {
                rememberedEffect = new fe(producer, context, null, (byte) 7);
                composer.o0(rememberedEffect);
            }
            ge2.i((t14) kh7.l((jr2) rememberedEffect, composer, null).getValue(), modifier, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, composer, dirty << 3 & 0x70);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new y14(modifier, changed, (byte) 0);
        }
    }

    /**
     * Collects the result flow `c` of a df4 state, using its current value as initial value, and
     * passes it to MarkdownFromResult with all styling, component and content arguments. The state
     * itself is not passed on.
     */
    public static final void MarkdownFromState(df4 state, fg1 colors, lg1 typography, dt4 modifier, kg1 padding, hg1 dimensions,
            n75 imageTransformer, dg1 annotator, ig1 extendedSpans, jg1 inlineContent, gg1 components,
            cg1 animations, vt0 loadingContent, vt0 successContent, vt0 errorContent, ls2 composer, int changed, int changed1) {
        state.getClass();
        colors.getClass();
        composer.g0(-1544006766);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(typography) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(padding) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(dimensions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // Bit 0x200000 switches imageTransformer to composer.i instead of composer.g; the same
            // pattern appears in MarkdownFromResult and MarkdownText.
            dirty |= ((changed & 0x200000) == 0 ? composer.g(imageTransformer) : composer.i(imageTransformer)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(annotator) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(extendedSpans) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.g(inlineContent) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(components) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(animations) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(loadingContent) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.i(successContent) ? 1024 : flag2048;
        }
        int flags1 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.i(errorContent) ? 16384 : flag8192) : dirty1;
        // The body is skipped only when both masks report 'same' everywhere: 306783378 is
        // 0x12492492 for the ten slots of `changed` and 9362 is 0x2492 for five slots of changed1.
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (flags1 & 0x2493) != 9362)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
            }
            composer.s();
            z76 resultFlow = state.c;
            // dirty & 0x7ffffff0 drops bit 0 and the state's slot, so MarkdownFromResult compares
            // the result itself; flags1 & 0xfffe keeps the five content slots without bit 0.
            MarkdownFromResult((km7) lh7.e(resultFlow, resultFlow.getValue(), composer, 0, 0).getValue(), colors, typography, modifier, padding,
                    dimensions, imageTransformer, annotator, extendedSpans, inlineContent, components, animations, loadingContent,
                    successContent,
                    errorContent, composer, dirty & 0x7ffffff0, flags1 & 0xfffe);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new te4(state, colors, typography, modifier, padding, dimensions, imageTransformer, annotator, extendedSpans,
                    inlineContent, components, animations, loadingContent, successContent, errorContent, changed, changed1, (byte) 0);
        }
    }

    /**
     * Provides eleven values to the inner content through ch8.w: the result's a() value, padding,
     * dimensions, colours, typography, image transformer, annotator, extended spans, inline
     * content, components and animations. It then draws zm0 (argument 8), which receives the
     * result, the three state contents, modifier and components.
     */
    public static final void MarkdownFromResult(km7 result, fg1 colors, lg1 typography, dt4 modifier, kg1 padding, hg1 dimensions,
            n75 imageTransformer, dg1 annotator, ig1 extendedSpans, jg1 inlineContent, gg1 components,
            cg1 animations, vt0 loadingContent, vt0 successContent, vt0 errorContent, ls2 composer, int changed, int changed1) {
        result.getClass();
        colors.getClass();
        composer.g0(1321379459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(result) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(colors) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(typography) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(padding) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(dimensions) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ((0x200000 & changed) == 0 ? composer.g(imageTransformer) : composer.i(imageTransformer)) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(annotator) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(extendedSpans) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.g(inlineContent) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.g(components) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(animations) ? 32 : flag16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.i(loadingContent) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(successContent) ? 2048 : flag1024;
        }
        int flags1 = (changed1 & 0x6000) == 0 ? dirty1 | (composer.i(errorContent) ? 16384 : flag8192) : dirty1;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (flags1 & 0x2493) != 9362)) {
            composer.b0();
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
            }
            composer.s();
            composer.f0(1026839980);
            composer.r(false);
            // The provider array is rebuilt on every run, while the content lambda goes through
            // zl3.i0 with a fixed key.
            ch8.w(new x56[]{uu0.c.a(result.a()), uu0.f.a(padding), uu0.g.a(dimensions), uu0.d.a(colors), uu0.e.a(typography),
                    uu0.h.a(imageTransformer),
                    uu0.k.a(annotator), uu0.l.a(extendedSpans), uu0.i.a(inlineContent), uu0.m.a(components), uu0.n.a(animations)},
                    zl3.i0(-312968381, new zm0(result, errorContent, modifier, loadingContent, successContent, components, (byte) 8),
                            composer), composer, 48);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new te4(result, colors, typography, modifier, padding, dimensions, imageTransformer, annotator, extendedSpans,
                    inlineContent, components, animations, loadingContent, successContent, errorContent, changed, changed1, (byte) 1);
        }
    }

    /**
     * Markdown entry point. It builds a ph3 input from content, retainState, flavour, parser and
     * referenceHandler, and keeps one df4 state for the lifetime of this call site. It runs f41 to
     * feed the newest input into that state, then draws it through MarkdownFromState.
     */
    public static final void MarkdownText(String content, fg1 colors, lg1 typography, dt4 modifier, kg1 padding, hg1 dimensions,
            em1 flavour, bf4 parser, n75 imageTransformer, dg1 annotator, ig1 extendedSpans,
            jg1 inlineContent, gg1 components, cg1 animations, ab6 referenceHandler, boolean retainState, boolean parseImmediately,
            vt0 loadingContent, vt0 successContent, vt0 errorContent, ls2 composer, int changed, int changed1,
            int changed2) {
        content.getClass();
        colors.getClass();
        composer.g0(-230629653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(colors) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(typography) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(padding) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(dimensions) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.g(flavour) : composer.i(flavour)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(parser) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composer.g(imageTransformer) : composer.i(imageTransformer)) ? 67108864 : 33554432;
        }
        int flag268435456 = 268435456;
        int flags = (changed & 0x30000000) == 0 ? dirty | (composer.g(annotator) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.g(extendedSpans) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(inlineContent) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.g(components) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.g(animations) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.g(referenceHandler) ? 16384 : flag8192;
        }
        // 0x1b0000 fills the retainState and parseImmediately slots (0x70000 and 0x380000) with
        // code 3, so they are not compared; slot 0x1c00000 gets 0x400000 when the caller left it
        // zero.
        int flags1 = dirty1 | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            flags1 = dirty1 | 0x5b0000;
        }
        if ((changed1 & 0x6000000) == 0) {
            flags1 |= composer.i(loadingContent) ? 67108864 : flag33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            flags1 |= composer.i(successContent) ? 536870912 : flag268435456;
        }
        int flags2;
        if ((changed2 & 6) == 0) {
            flags2 = changed2 | (composer.i(errorContent) ? 4 : 2);
        } else {
            flags2 = changed2;
        }
        if (composer.W(flags & 1, (flags & 0x12492493) != 306783378 || (flags1 & 0x12492493) != 306783378 || (flags2 & 3) != 2)) {
            composer.b0();
            int finalFlags1;
            // On the default path retainState is forced to true and parseImmediately is read from
            // composer.k(qi3.a), so the caller's two values only survive when this path is
            // skipped.
            if ((changed & 1) != 0 && !composer.D()) {
                composer.Z();
                // & 0xfe3fffff clears the 0x1c00000 slot in both paths.
                finalFlags1 = flags1 & 0xfe3fffff;
            } else {
                parseImmediately = (Boolean) composer.k(qi3.a);
                finalFlags1 = flags1 & 0xfe3fffff;
                retainState = true;
            }
            composer.s();
            int shiftedFlags1 = finalFlags1 >> 12;
            int shiftedFlags = flags >> 9;
            // keyFlags gathers the slots used as input keys: content, retainState (>> 12 moves
            // 0x70000 to 0x70), the 0x380000 slot, flavour and parser (>> 9 moves 0x380000 to
            // 0x1c00 and 0x1c00000 to 0xe000), and referenceHandler (<< 3 moves 0xe000 to
            // 0x70000).
            int keyFlags = flags & 0xe | shiftedFlags1 & 0x70 | shiftedFlags1 & 0x380 | shiftedFlags & 0x1c00 | shiftedFlags & 0xe000
                    | finalFlags1 << 3 & 0x70000;
            // parser is compared every time. With only the constant code 3 in the retainState
            // slot, 0x30 ^ 0x30 is 0, so that term adds nothing unless the caller put other bits
            // there.
            boolean inputsChanged = ((keyFlags & 0xe ^ 6) > 4 && composer.g(content) || (keyFlags & 6) == 4)
                    | ((keyFlags & 0x70 ^ 0x30) > 32 && composer.h(retainState))
                    | ((keyFlags & 0x1c00 ^ 0xc00) > 2048 && composer.g(flavour) || (keyFlags & 0xc00) == 2048) | composer.g(parser)
                    | ((keyFlags & 0x70000 ^ 0x30000) > 131072 && composer.g(referenceHandler) || (keyFlags & 0x30000) == 131072);
            boolean constantChanged;
            // This slot is compared against the constant false and can only count as changed
            // through composer.h(false).
            if ((keyFlags & 0x380 ^ 0x180) > 256) {
                constantChanged = false;
                if (composer.h(false)) {
                    constantChanged = true;
                }
            } else {
                constantChanged = false;
            }
            boolean anyChanged = inputsChanged | constantChanged;
            Object rememberedInput = composer.R();
            xa0 empty = ov0.a;
            if (anyChanged || rememberedInput == empty) {
                // A new ph3 is built whenever any input differs, but the state below keeps the
                // first one it was created with; newer inputs reach it only through f41.
                rememberedInput = new ph3(content, retainState, flavour, parser, referenceHandler);
                composer.o0(rememberedInput);
            }
            ph3 input = (ph3) rememberedInput;
            Object rememberedState = composer.R();
            // The state is created once with no keys; parsing starts here right away only when
            // parseImmediately is true.
            if (rememberedState == empty) {
                df4 newState = new df4(input);
                rememberedState = newState;
                if (parseImmediately) {
                    newState.a();
                }
                composer.o0(rememberedState);
            }
            df4 markdownState = (df4) rememberedState;
            // mh7.w tracks the latest input, and f41 (argument 27) runs under the constant unit
            // key with it, so the effect reads new inputs instead of being restarted by them.
            g15 latestInput = mh7.w(input, composer);
            boolean latestChanged = composer.g(latestInput);
            Object rememberedEffect = composer.R();
            if (latestChanged || rememberedEffect == empty) {
                rememberedEffect = new f41(latestInput, markdownState, null, (byte) 27);
                composer.o0(rememberedEffect);
            }
            i09.i((jr2) rememberedEffect, composer, yj8.a);
            int shiftedBy6 = flags >> 6;
            int shiftedBy24 = finalFlags1 << 24;
            int shiftedBy18 = finalFlags1 >> 18;
            // Mask arithmetic maps this function's slots onto MarkdownFromState: content slots
            // shift down and imageTransformer, annotator, extendedSpans and inlineContent are
            // collected from both masks, and errorContent's slot moves from flags2 by << 12 into
            // 0xe000.
            MarkdownFromState(markdownState, colors, typography, modifier, padding, dimensions, imageTransformer, annotator, extendedSpans,
                    inlineContent, components, animations, loadingContent, successContent, errorContent, composer,
                    flags & 0x7fff0 | shiftedBy6 & 0x380000 | shiftedBy6 & 0x1c00000 | 0xe000000 & shiftedBy24 | shiftedBy24 & 0x70000000,
                    finalFlags1 >> 6 & 0x7e | shiftedBy18 & 0x380 | shiftedBy18 & 0x1c00 | flags2 << 12 & 0xe000);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new se4(content, colors, typography, modifier, padding, dimensions, flavour, parser, imageTransformer, annotator,
                    extendedSpans, inlineContent, components, animations, referenceHandler, retainState, parseImmediately, loadingContent,
                    successContent, errorContent, changed, changed1, changed2);
        }
    }

    /**
     * Draws each element of content.a.a() in order inside a column, passing the shared components
     * and content.b to he2.j; an empty collection gives an empty column.
     */
    public static final void MarkdownElements(im7 content, gg1 components, dt4 modifier, ls2 composer, int changed) {
        content.getClass();
        components.getClass();
        composer.g0(-38298049);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(components) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            rr0 columnPolicy = pr0.a(v29.b, j9.G, composer, 0);
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            composer.f0(-978381299);
            Iterator iterator = content.a.a().iterator();
            while (iterator.hasNext()) {
                // dirty & 0x70 forwards the components slot to every element; the elements
                // themselves are not compared.
                he2.j((g) iterator.next(), components, content.b, false, composer, dirty & 0x70, 8);
            }
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new vf((byte) 17, changed, content, components, modifier);
        }
    }

    /**
     * Draws a clickable card through v29.a with the modifier and interaction source; its content
     * o6 (argument 19) shows the image and the duration.
     */
    public static final void DurationCard(String imageUrl, tq2 onClick, h32 duration, c05 interactionSource, dt4 modifier, ls2 composer,
            int changed) {
        onClick.getClass();
        interactionSource.getClass();
        composer.g0(-1791292877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(duration) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(interactionSource) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(modifier) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty >> 3 & 0xe moves onClick to the first slot, dirty >> 9 & 0x70 moves modifier
            // from 0xe000 to the second slot, and dirty << 15 & 0xe000000 moves the interaction
            // source from 0x1c00 to 0xe000000.
            v29.a(onClick, modifier, null, null, null, null, null, null, interactionSource,
                    zl3.i0(-822802775, new o6(imageUrl, duration, (byte) 19), composer), composer,
                    dirty >> 3 & 0xe | 0x30000000 | dirty >> 9 & 0x70 | dirty << 15 & 0xe000000, 252);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new or(imageUrl, onClick, duration, interactionSource, modifier, changed, (byte) 11);
        }
    }

    /**
     * Shows a "next up" panel: a heading, then a row with a DurationCard on the left and a column
     * with title, subtitle and an optional runtime line. It creates its own interaction source and
     * focus requester, and oj0 (argument 23) runs once under the unit key with that requester.
     */
    public static final void NextUpPanel(String title, String subtitle, String imageUrl, tq2 onClick, h32 remaining, dt4 modifier,
            float aspectRatio, h32 runtime, ls2 composer, int changed) {
        onClick.getClass();
        composer.g0(314087491);
        // All eight arguments are compared on every run; no slot from `changed` is trusted as
        // already known.
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16) | (composer.g(imageUrl) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024)
                | (composer.g(remaining) ? 16384 : 8192) | (composer.g(modifier) ? 131072 : 65536) | (composer.d(aspectRatio) ? 1048576 : 524288)
                | (composer.g(runtime) ? 8388608 : 4194304);
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object rememberedInteraction = composer.R();
            xa0 empty = ov0.a;
            c05 interactionSource = (c05) (rememberedInteraction == empty ? dg0.z(composer) : rememberedInteraction);
            Object rememberedRequester = composer.R();
            gm2 cardFocus = (gm2) (rememberedRequester == empty ? dg0.y(composer) : rememberedRequester);
            Object rememberedFocusEffect = composer.R();
            if (rememberedFocusEffect == empty) {
                rememberedFocusEffect = new oj0(cardFocus, null, (byte) 23);
                composer.o0(rememberedFocusEffect);
            }
            i09.i((jr2) rememberedFocusEffect, composer, yj8.a);
            xg4 boxPolicy = y60.c(j9.u, false);
            long boxKeySource = composer.T;
            int boxKey = (int) (boxKeySource ^ boxKeySource >>> 32);
            zk5 boxLocals = composer.m();
            dt4 boxMaterialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            boolean inserting = composer.S;
            pm3 factory = fv3.n0;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lu0 setMeasurePolicy = j9.U;
            lh7.C(setMeasurePolicy, composer, boxPolicy);
            lu0 setLocals = j9.T;
            lh7.C(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            lu0 setCompositeKey = j9.V;
            lh7.C(setCompositeKey, composer, boxKeyValue);
            lh7.z(composer);
            lu0 setModifier = j9.S;
            lh7.C(setModifier, composer, boxMaterialized);
            bb columnSpacingAlignment = new bb((byte) 26);
            rq columnArrangement = new rq(8.0F, columnSpacingAlignment);
            at4 base = at4.t;
            // The outer column has spacing 8 with values 24 and 16 passed to lc.G; the row below
            // uses spacing 32 and the text column spacing 8.
            dt4 columnModifier = lc.G(ue7.d(base, 1.0F), 24.0F, 16.0F);
            z30 startAlignment = j9.G;
            rr0 columnPolicy = pr0.a(columnArrangement, startAlignment, composer, 6);
            long columnKeySource = composer.T;
            int columnKey = (int) (columnKeySource ^ columnKeySource >>> 32);
            zk5 columnLocals = composer.m();
            dt4 columnMaterialized = hj6.M(composer, columnModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, columnPolicy);
            lh7.C(setLocals, composer, columnLocals);
            dg0.I(columnKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, columnMaterialized);
            // The heading is the next_up string followed by "...", drawn with the g style of the
            // hd2.D typography.
            String heading = xi7.s(R.string.next_up, composer) + "...";
            k68 headingStyle = hd2.D(composer).g;
            long headingColor = hd2.B(composer).m();
            m58.b(heading, ue7.f(base, 1.0F), headingColor, 0L, null, null, null, 0L, new uz7(3), 0L, 0, false, 0, 0, null, headingStyle, composer,
                    48, 0,
                    65016);
            bb rowSpacingAlignment = new bb((byte) 26);
            rq rowArrangement = new rq(32.0F, rowSpacingAlignment);
            a40 centerVertically = j9.E;
            dt4 rowModifier = lc.F(base, 8.0F);
            hk6 rowPolicy = bk6.a(rowArrangement, centerVertically, composer, 54);
            long rowKeySource = composer.T;
            int rowKey = (int) (rowKeySource ^ rowKeySource >>> 32);
            zk5 rowLocals = composer.m();
            dt4 rowMaterialized = hj6.M(composer, rowModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, rowPolicy);
            lh7.C(setLocals, composer, rowLocals);
            dg0.I(rowKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, rowMaterialized);
            // The card's ratio is the larger of aspectRatio and 0.6666667, since smaller values
            // are replaced. For example, 0.5 becomes 0.6666667 and 1.78 stays 1.78.
            dt4 cardModifier = wi3.q(lc.c(ue7.c(base, 1.0F), !(aspectRatio < 0.6666667F) ? aspectRatio : 0.6666667F), cardFocus);
            int shifted = dirty >> 6;
            // dirty >> 6 moves imageUrl (0x380), onClick (0x1c00) and remaining (0xe000) into
            // DurationCard's first three slots; 0xc00 fills its interaction-source slot so it is
            // not compared there.
            DurationCard(imageUrl, onClick, remaining, interactionSource, cardModifier, composer, shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
            bb textSpacingAlignment = new bb((byte) 26);
            rq textArrangement = new rq(8.0F, textSpacingAlignment);
            dt4 textModifier = ue7.c(base, 1.0F).z(new vv3(1.0F, true));
            rr0 textPolicy = pr0.a(textArrangement, startAlignment, composer, 6);
            long textKeySource = composer.T;
            int textKey = (int) (textKeySource ^ textKeySource >>> 32);
            zk5 textLocals = composer.m();
            dt4 textMaterialized = hj6.M(composer, textModifier);
            composer.i0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.r0();
            }
            lh7.C(setMeasurePolicy, composer, textPolicy);
            lh7.C(setLocals, composer, textLocals);
            dg0.I(textKey, composer, setCompositeKey, composer);
            lh7.C(setModifier, composer, textMaterialized);
            k68 titleStyle = hd2.D(composer).h;
            m58.b(title, base, hd2.B(composer).m(), 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 48, 3120,
                    55288);
            // A null subtitle is shown as an empty string, so the text line still takes its place.
            String subtitleText = subtitle == null ? "" : subtitle;
            k68 subtitleStyle = hd2.D(composer).k;
            m58.b(subtitleText, base, hd2.B(composer).m(), 0L, null, null, null, 0L, null, 0L, 2, false, 4, 0, null, subtitleStyle, composer, 48,
                    3120,
                    55288);
            // The runtime line is left out entirely when runtime is null.
            if (runtime == null) {
                composer.f0(-1847699045);
                composer.r(false);
            } else {
                long runtimeValue = runtime.t;
                composer.f0(-1847699044);
                Context context = (Context) composer.k(mc.b);
                Resources resources = (Resources) composer.k(mc.c);
                lm7 now = ((bl0) composer.k(e84.a)).a;
                // The line is rebuilt when the current time value differs or the runtime slot
                // reports 'differs' (0x1c00000 bits equal 0x800000).
                boolean detailsChanged = composer.g((LocalDateTime) now.getValue()) | (dirty & 0x1c00000) == 8388608;
                Object rememberedDetails = composer.R();
                if (detailsChanged || rememberedDetails == empty) {
                    StringBuilder builder = new StringBuilder(16);
                    ArrayList annotations = new ArrayList<>();
                    builder.append(so2.f(resources, runtimeValue));
                    builder.append("  \u2022  ");
                    LocalDateTime currentTime = (LocalDateTime) now.getValue();
                    // The end time is now plus the runtime split into whole seconds and a nano
                    // part. At 20:00 with a runtime of 1 h 30 min, the line reads the formatted
                    // runtime, a bullet, then the ends_at string filled with 21:30.
                    Duration duration = Duration.ofSeconds(h32.m(runtimeValue, l32.SECONDS), h32.h(runtimeValue));
                    duration.getClass();
                    LocalDateTime endTime = currentTime.plus(duration);
                    endTime.getClass();
                    context.getClass();
                    LocalTime endLocalTime = endTime.toLocalTime();
                    endLocalTime.getClass();
                    String endsAt = resources.getString(R.string.ends_at, so2.l(context, endLocalTime));
                    endsAt.getClass();
                    builder.append(endsAt);
                    String detailsText = builder.toString();
                    // annotations is never filled here, so resolvedAnnotations stays empty and the
                    // qk line carries plain text.
                    int size = annotations.size();
                    ArrayList resolvedAnnotations = new ArrayList<>(size);
                    int count = annotations.size();
                    for (int index = 0; index < count; index++) {
                        resolvedAnnotations.add(((nk) annotations.get(index)).a(builder.length()));
                    }
                    rememberedDetails = new qk(detailsText, resolvedAnnotations);
                    composer.o0(rememberedDetails);
                }
                qk detailsLine = (qk) rememberedDetails;
                k68 detailsStyle = hd2.D(composer).l;
                m58.c(2, 1, 0, 0, 3120, 120824, hd2.B(composer).m(), 0L, 0L, 0L, detailsLine, null, composer,
                        lc.J(base, 0.0F, 4.0F, 0.0F, 0.0F, 13).z(new x73(startAlignment)), detailsStyle, null, false);
                composer.r(false);
            }
            // These four calls match, from inside out, the text column, the row, the outer column
            // and the box.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new j75(title, subtitle, imageUrl, onClick, remaining, modifier, aspectRatio, runtime, changed);
        }
    }

    /**
     * Passes fields b, c, e and f of the entry as title, subtitle, image URL and selected to
     * EntryCardContent, with its own interaction source. The interactionSource argument is only
     * stored for the restart.
     */
    public static final void EntryCard(im5 entry, tq2 onClick, tq2 onLongClick, dt4 modifier, c05 interactionSource, ls2 composer, int changed) {
        entry.getClass();
        onClick.getClass();
        onLongClick.getClass();
        composer.g0(-1614069954);
        int dirty = changed | (composer.g(entry) ? 4 : 2) | (composer.i(onClick) ? 32 : 16) | (composer.i(onLongClick) ? 256 : 128)
                | (composer.g(modifier) ? 2048 : 1024)
                | 0x6000;
        c05 finalInteraction;
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object rememberedInteraction = composer.R();
            finalInteraction = (c05) (rememberedInteraction == ov0.a ? dg0.z(composer) : rememberedInteraction);
            // dirty << 9 moves onClick 0x70 to 0xe000, onLongClick 0x380 to 0x70000, modifier
            // 0x1c00 to 0x380000 and the interaction slot 0xe000 to 0x1c00000, matching
            // EntryCardContent's slots; & 0x1ffe000 drops the entry's slot.
            EntryCardContent(entry.b, entry.c, entry.e, entry.f, onClick, onLongClick, modifier, finalInteraction, composer,
                    dirty << 9 & 0x1ffe000, 0);
        } else {
            composer.Z();
            finalInteraction = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new s6(entry, onClick, onLongClick, modifier, finalInteraction, changed, (byte) 14);
        }
    }

    /**
     * Draws a card with border, scale and shape settings and content kc2 (argument 1), followed by
     * an area shown while the card is focused. That area gets title, subtitle and an `expanded`
     * flag, which un0 drives while focus lasts and which is reset to false when focus goes.
     */
    public static final void EntryCardContent(String title, String subtitle, String imageUrl, boolean selected, tq2 onClick, tq2 onLongClick,
            dt4 modifier, c05 interactionSource, ls2 composer, int changed,
            int defaults) {
        onClick.getClass();
        onLongClick.getClass();
        composer.g0(1964724294);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(imageUrl) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onLongClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(modifier) ? 1048576 : 524288;
        }
        int interactionDefault = defaults & 0x80;
        // Bit 0x80 of `defaults` means no interaction source was given; its slot is marked
        // 0xc00000 and one is supplied by dg0.z.
        if (interactionDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(interactionSource) ? 8388608 : 4194304;
        }
        c05 finalInteraction;
        if (composer.W(dirty & 1, (0x492493 & dirty) != 4793490)) {
            xa0 empty = ov0.a;
            if (interactionDefault != 0) {
                Object rememberedInteraction = composer.R();
                finalInteraction = (c05) (rememberedInteraction == empty ? dg0.z(composer) : rememberedInteraction);
            } else {
                finalInteraction = interactionSource;
            }
            // dirty >> 21 & 0xe forwards the interaction-source slot to ta2.z.
            g15 focused = ta2.z(finalInteraction, composer, dirty >> 21 & 0xe);
            Object rememberedExpanded = composer.R();
            if (rememberedExpanded == empty) {
                rememberedExpanded = mh7.s(Boolean.FALSE);
                composer.o0(rememberedExpanded);
            }
            g15 expanded = (g15) rememberedExpanded;
            // While focused, un0 (argument 3) runs under the unit key and is rebuilt when the
            // focused state object differs.
            if ((Boolean) focused.getValue()) {
                composer.f0(-712399945);
                boolean focusedChanged = composer.g(focused);
                Object rememberedExpandEffect = composer.R();
                if (focusedChanged || rememberedExpandEffect == empty) {
                    rememberedExpandEffect = new un0(focused, expanded, null, (byte) 3);
                    composer.o0(rememberedExpandEffect);
                }
                i09.i((jr2) rememberedExpandEffect, composer, yj8.a);
                composer.r(false);
            } else {
                composer.f0(-712172653);
                composer.r(false);
                // Without focus, `expanded` is written directly during this pass, so losing focus
                // always collapses the text area.
                expanded.setValue(Boolean.FALSE);
            }
            rr0 columnPolicy = pr0.a(new rq(4.0F, new bb((byte) 26)), j9.G, composer, 6);
            long keySource = composer.T;
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            rj6 defaultShape = he0.a;
            rj6 cardShape = sj6.a;
            jf0 shapes = he0.c(cardShape, 6);
            // The border uses the theme's b() colour with width 3 on the sj6.a shape, the same
            // shape passed to he0.c.
            fe0 borders = he0.a(new z50(cg0.d(((br0) composer.k(gr0.a)).b(), 3.0F), cardShape, 2), composer, 5);
            ge0 scale = he0.b(1572870, 62, oq0.m, composer);
            vt0 cardContent = zl3.i0(185078746, new kc2((byte) 1, imageUrl, title, modifier, selected), composer);
            // dirty >> 12 & 0xe moves onClick 0xe000 to the first slot, dirty >> 9 & 0x380 moves
            // onLongClick 0x70000 to the third, and dirty << 3 & 0xe000000 moves the interaction
            // source 0x1c00000 up.
            v29.a(onClick, at4.t, onLongClick, shapes, scale, null, borders, null, finalInteraction, cardContent, composer,
                    dirty >> 12 & 0xe | 0x30000030 | dirty >> 9 & 0x380 | dirty << 3 & 0xe000000, 160);
            // kd2.k shows c00 (argument 1) only while the card is focused, with 24576 passed as
            // its mask.
            kd2.k((Boolean) focused.getValue(), null, 0.0F, 0.0F, zl3.i0(-418664284, new c00(title, subtitle, expanded, (byte) 1), composer),
                    composer,
                    24576);
            composer.r(true);
        } else {
            composer.Z();
            finalInteraction = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new kv1(title, subtitle, imageUrl, selected, onClick, onLongClick, modifier, finalInteraction, changed, defaults);
        }
    }

    /**
     * Draws the playback overlay in a box. It keeps a progress value read from the player, logo
     * and title offsets, the measured controls height and a controls state. It shows a scrim, the
     * controls transition, the seek preview content in left-to-right direction, and the logo, top
     * indicator and skip-segment button, each animated by its own condition.
     */
    public static final void PlaybackOverlay(y00 item, List chapters, wu5 player, c21 controller, boolean controlsFlag,
            boolean showTopEndIndicator, boolean extraControlsFlag, long startValue, h32 interval,
            long endValue, vq2 onAction, vq2 onSecondaryAction, vq2 onTertiaryAction, boolean showSkipSegment, m51 segmentState,
            MediaSegmentDto segment, x9 skipAction, List subtitles, dt4 modifier,
            TrickplayInfo trickplay, vq2 onSeekPreview, vq2 onControllerAction, c05 interactionSource, ls2 composer, int changed) {
        onAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        subtitles.getClass();
        composer.g0(1114340333);
        int dirtyItems = changed | (composer.g(item) ? 4 : 2) | (composer.g(chapters) ? 32 : 16) | (composer.i(player) ? 256 : 128);
        int dirtyController = dirtyItems | (composer.i(controller) ? 2048 : 1024);
        int dirtyControls = dirtyController | (composer.h(controlsFlag) ? 16384 : 8192);
        int dirtyIndicator = dirtyControls | (composer.h(showTopEndIndicator) ? 131072 : 65536);
        int dirtyExtra = dirtyIndicator | (composer.h(extraControlsFlag) ? 8388608 : 4194304);
        int dirty = dirtyExtra | (composer.f(startValue) ? 536870912 : 268435456);
        // 0x200c00 fills two slots of the second mask with constant codes, and onSecondaryAction
        // has no slot here, so it is never compared.
        int dirty1 = 0x200c00 | (composer.g(interval) ? 4 : 2) | (composer.f(endValue) ? 32 : 16) | (composer.i(onAction) ? 256 : 128)
                | (composer.i(onTertiaryAction) ? 16384 : 8192) | (composer.h(showSkipSegment) ? 131072 : 65536)
                | (composer.i(segmentState) ? 1048576 : 524288)
                | (composer.i(segment) ? 8388608 : 4194304) | (composer.g(skipAction) ? 67108864 : 33554432)
                | (composer.g(subtitles) ? 536870912 : 268435456);
        int dirty2 = (composer.g(modifier) ? 4 : 2) | (composer.i(trickplay) ? 32 : 16) | (composer.i(onSeekPreview) ? 256 : 128)
                | (composer.i(onControllerAction) ? 2048 : 1024)
                | 0x6000;
        c05 finalInteraction;
        if (composer.W(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            Object rememberedInteraction = composer.R();
            xa0 empty = ov0.a;
            c05 interaction = (c05) (rememberedInteraction == empty ? dg0.z(composer) : rememberedInteraction);
            g15 focused = ta2.z(interaction, composer, 6);
            // The progress holder is recreated with player.b1() each time the focused value flips,
            // so gaining or losing focus resets the shown progress to the player's position at
            // that moment.
            boolean focusedChanged = composer.h((Boolean) focused.getValue());
            Object rememberedProgress = composer.R();
            if (focusedChanged || rememberedProgress == empty) {
                long currentPosition = player.b1();
                fi5 progressState = new fi5(currentPosition);
                composer.o0(progressState);
                rememberedProgress = progressState;
            }
            fi5 progress = (fi5) rememberedProgress;
            va6 fraction = new va6();
            // fraction is progress divided by duration in double precision, then narrowed to
            // float; for example 30000 out of 120000 gives 0.25.
            fraction.t = (float) ((double) progress.h() / player.getDuration());
            uk1 density = (uk1) composer.k(pw0.h);
            boolean logoChanged = composer.g(item != null ? item.k() : null) | composer.g(density);
            Object rememberedLogoOffset = composer.R();
            if (logoChanged || rememberedLogoOffset == empty) {
                // The offset is density.B(zq5.a) only when id2.c0 accepts the item's k() value,
                // else 0; a null item also gives 0. The title offset below works the same way with
                // zq5.b and the item's f value.
                float offset = id2.c0(item != null ? item.k() : null) ? density.B(zq5.a) : 0.0F;
                rememberedLogoOffset = new pz1(offset);
                composer.o0(rememberedLogoOffset);
            }
            float logoOffset = ((pz1) rememberedLogoOffset).t;
            boolean titleChanged = composer.g(item != null ? (String) item.f.getValue() : null) | composer.g(density);
            Object rememberedTitleOffset = composer.R();
            if (titleChanged || rememberedTitleOffset == empty) {
                float offset = id2.c0(item != null ? (String) item.f.getValue() : null) ? density.B(zq5.b) : 0.0F;
                rememberedTitleOffset = new pz1(offset);
                composer.o0(rememberedTitleOffset);
            }
            float titleOffset = ((pz1) rememberedTitleOffset).t;
            Object rememberedHeight = composer.R();
            if (rememberedHeight == empty) {
                rememberedHeight = mh7.s(new pz1(0.0F));
                composer.o0(rememberedHeight);
            }
            g15 controlsHeight = (g15) rememberedHeight;
            // The controls state is recreated whenever controller.a() flips, starting at
            // CONTROLLER when it is true and HIDDEN otherwise; mf4 (argument 11) lets children
            // write it.
            boolean visibleChanged = composer.h(controller.a());
            Object rememberedControlsState = composer.R();
            if (visibleChanged || rememberedControlsState == empty) {
                rememberedControlsState = mh7.s(controller.a() ? ig5.CONTROLLER : ig5.HIDDEN);
                composer.o0(rememberedControlsState);
            }
            g15 controlsState = (g15) rememberedControlsState;
            boolean controlsStateChanged = composer.g(controlsState);
            Object rememberedControlsSetter = composer.R();
            if (controlsStateChanged || rememberedControlsSetter == empty) {
                rememberedControlsSetter = new mf4(controlsState, (byte) 11);
                composer.o0(rememberedControlsSetter);
            }
            vq2 onControlsState = (vq2) rememberedControlsSetter;
            xg4 boxPolicy = y60.c(j9.B, false);
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            lm7 controlsValue = controlsState;
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, boxPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            // The scrim shows only while controller.a() is true and no skip segment is shown.
            boolean showScrim = controller.a() && !showSkipSegment;
            q72 fadeIn = l72.f(null, 3);
            ya2 fadeOut = l72.g(null, 3);
            k70 boxScope = k70.a;
            sz.c(showScrim, boxScope.b(), fadeIn, fadeOut, null, yp7.h, composer, 200064, 16);
            ig5 currentControls = (ig5) controlsValue.getValue();
            Object rememberedTransition = composer.R();
            if (rememberedTransition == empty) {
                rememberedTransition = new ef5((byte) 27);
                composer.o0(rememberedTransition);
            }
            fi5 progressRef;
            // u76.e animates between controls states under the label "controls transition"; js5
            // receives the player data, callbacks, progress holder, fraction, height state and
            // focus state.
            u76.e(currentControls, null, (vq2) rememberedTransition, null, "controls transition", null,
                    zl3.i0(1167652594,
                    new js5(chapters, extraControlsFlag, item, player, controller, controlsFlag, startValue, interval, endValue, onAction,
                    onSecondaryAction, onTertiaryAction, progressRef = progress, segment, onControlsState, density,
                    finalInteraction = interaction, subtitles, onControllerAction,
                    focused, fraction, controlsHeight), composer), composer, 1597824, 42);
            // The preview layer ks5 is provided with ou3.Ltr, so its layout ignores the
            // surrounding direction.
            ch8.v(pw0.n.a(ou3.Ltr), zl3.i0(-46037785,
                    new ks5(controller, fraction, focused, logoOffset, titleOffset, controlsHeight, trickplay, onSeekPreview, progressRef),
                    composer), composer, 56);
            String logoUrl = ((ed3) composer.k(hj8.b)).e(item, ImageType.LOGO, composer, dirty & 0xe | 0x230, 0);
            // The logo shows only with no skip segment, a logo URL accepted by id2.c0, and
            // controller.a() true. The skip button below shares the j9.u alignment, but
            // showSkipSegment makes at most one of the two visible.
            boolean showLogo = !showSkipSegment && id2.c0(logoUrl) && controller.a();
            Object rememberedLogoEnter = composer.R();
            if (rememberedLogoEnter == empty) {
                rememberedLogoEnter = new ef5((byte) 28);
                composer.o0(rememberedLogoEnter);
            }
            q72 logoEnter = l72.n((vq2) rememberedLogoEnter).a(l72.f(null, 3));
            Object rememberedLogoExit = composer.R();
            if (rememberedLogoExit == empty) {
                rememberedLogoExit = new ef5((byte) 21);
                composer.o0(rememberedLogoExit);
            }
            ya2 logoExit = l72.r((vq2) rememberedLogoExit).a(l72.g(null, 3));
            b40 logoAlignment = j9.u;
            at4 base = at4.t;
            sz.c(showLogo, boxScope.a(base, logoAlignment), logoEnter, logoExit, null, zl3.i0(211927864, new l6(logoUrl, (byte) 4), composer),
                    composer, 200064, 16);
            // The top indicator needs showTopEndIndicator and controller.a() and is hidden while a
            // skip segment is shown; it sits at j9.w.
            boolean showIndicator = !showSkipSegment && showTopEndIndicator && controller.a();
            Object rememberedIndicatorEnter = composer.R();
            if (rememberedIndicatorEnter == empty) {
                rememberedIndicatorEnter = new ef5((byte) 20);
                composer.o0(rememberedIndicatorEnter);
            }
            q72 indicatorEnter = l72.n((vq2) rememberedIndicatorEnter).a(l72.f(null, 3));
            Object rememberedIndicatorExit = composer.R();
            if (rememberedIndicatorExit == empty) {
                rememberedIndicatorExit = new ef5((byte) 26);
                composer.o0(rememberedIndicatorExit);
            }
            ya2 indicatorExit = l72.r((vq2) rememberedIndicatorExit).a(l72.g(null, 3));
            sz.c(showIndicator, boxScope.a(base, j9.w), indicatorEnter, indicatorExit, null, zl3.i0(-1033980073, new nu0((byte) 9), composer),
                    composer, 200064, 16);
            // The skip button vx3 (argument 12) gets the skip action, segment state, controller
            // and controls height.
            boolean showSkip = showSkipSegment && controller.a();
            q72 skipEnter = l72.p(3, null).a(l72.f(null, 3));
            ya2 skipExit = l72.t(3, null).a(l72.g(null, 3));
            sz.c(showSkip, boxScope.a(base, logoAlignment), skipEnter, skipExit, null,
                    zl3.i0(2015079286, new vx3(skipAction, segmentState, controller, controlsHeight, (byte) 12), composer), composer, 200064,
                    16);
            composer.r(true);
        } else {
            composer.Z();
            finalInteraction = interactionSource;
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new is5(item, chapters, player, controller, controlsFlag, showTopEndIndicator, extraControlsFlag, startValue, interval,
                    endValue, onAction, onSecondaryAction, onTertiaryAction, showSkipSegment, segmentState, segment, skipAction, subtitles,
                    modifier, trickplay, onSeekPreview, onControllerAction,
                    finalInteraction, changed);
        }
    }

    /**
     * Chooses what the results area shows for a SearchResult. Idle shows nothing, and searching,
     * errors and empty lists show a "results" TitledMessage padded by 16. Non-empty success and
     * discover lists go to SearchResultsColumn, with discover items wired to onDiscoverClick and
     * fixed handlers for long click and focus.
     */
    public static final void SearchResultsSection(SearchResult result, gm2 focusRequester, jr2 onClick, jr2 onLongClick, jr2 onFocus,
            vq2 onPositionChange, jr2 onDiscoverClick, jr2 onScroll, dt4 modifier, ls2 composer,
            int changed) {
        result.getClass();
        focusRequester.getClass();
        onClick.getClass();
        onLongClick.getClass();
        onFocus.getClass();
        onPositionChange.getClass();
        onDiscoverClick.getClass();
        onScroll.getClass();
        composer.g0(673310789);
        int dirty = (composer.g(result) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        // Slots: result 0xe, focusRequester 0x70, onClick 0x380, onLongClick 0x1c00, onFocus
        // 0xe000, onPositionChange 0x70000, onDiscoverClick 0x380000, onScroll 0x1c00000; 38347922
        // is 0x2492492, the 'same' codes including the modifier slot.
        int flags = ((changed & 0x6000) == 0 ? dirty | (composer.i(onFocus) ? 16384 : 8192) : dirty)
                | (composer.i(onPositionChange) ? 131072 : 65536)
                | (composer.i(onDiscoverClick) ? 1048576 : 524288) | (composer.i(onScroll) ? 8388608 : 4194304);
        if (composer.W(flags & 1, (0x2492493 & flags) != 38347922)) {
            // Idle shows nothing, so the area stays empty until a search starts.
            if (result.equals(SearchResultIdle.a)) {
                composer.f0(1104901147);
                composer.r(false);
            } else if (result.equals(SearchResultSearching.a)) {
                composer.f0(1104946035);
                TitledMessage(xi7.s(R.string.results, composer), xi7.s(R.string.searching, composer), lc.F(modifier, 16.0F), 0L, composer,
                        0, 8);
                composer.r(false);
            } else if (result instanceof SearchResultError) {
                composer.f0(1105228817);
                String title = xi7.s(R.string.results, composer);
                String localizedMessage = ((SearchResultError) result).a.getLocalizedMessage();
                // A null localized message falls back to "Error occurred during search", shown in
                // the theme's c() colour.
                String message = localizedMessage == null ? "Error occurred during search" : localizedMessage;
                long errorColor = ((br0) composer.k(gr0.a)).c();
                TitledMessage(title, message, lc.F(modifier, 16.0F), errorColor, composer, 0, 0);
                composer.r(false);
            } else if (result instanceof SearchResultSuccess) {
                composer.f0(1105600290);
                SearchResultSuccess success = (SearchResultSuccess) result;
                // An empty success list shows the no_results message with the default colour,
                // since bit 8 is passed as `defaults`.
                if (success.a.isEmpty()) {
                    composer.f0(1105613434);
                    TitledMessage(xi7.s(R.string.results, composer), xi7.s(R.string.no_results, composer), lc.F(modifier, 16.0F), 0L, composer,
                            0, 8);
                    composer.r(false);
                } else {
                    composer.f0(1105911871);
                    // Slots keep their positions, so they are passed through. 0x180000 fills the
                    // card content slot for zl3.t, 0x6000000 the modifier slot, and the items slot
                    // is left zero so the column compares the list itself.
                    SearchResultsColumn(success.a, focusRequester, onClick, onLongClick, onFocus, onPositionChange, zl3.t, onScroll, modifier,
                            composer,
                            flags & 0x70 | 0x180000 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | 0x70000 & flags
                            | flags & 0x1c00000 | 0x6000000);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                if (!(result instanceof DiscoverSearchResult)) {
                    throw yr2.w(composer, -1488377145, false);
                }
                composer.f0(1106810034);
                ArrayList items = ((DiscoverSearchResult) result).a;
                if (items.isEmpty()) {
                    composer.f0(1106824666);
                    TitledMessage(xi7.s(R.string.results, composer), xi7.s(R.string.no_results, composer), lc.F(modifier, 16.0F), 0L, composer,
                            0, 8);
                    composer.r(false);
                } else {
                    composer.f0(1107121615);
                    Object rememberedLongClick = composer.R();
                    xa0 empty = ov0.a;
                    if (rememberedLongClick == empty) {
                        rememberedLongClick = new gq6((byte) 11);
                        composer.o0(rememberedLongClick);
                    }
                    jr2 noLongClick = (jr2) rememberedLongClick;
                    Object rememberedFocus = composer.R();
                    if (rememberedFocus == empty) {
                        rememberedFocus = new gq6((byte) 12);
                        composer.o0(rememberedFocus);
                    }
                    // flags >> 12 & 0x380 moves the onDiscoverClick slot 0x380000 into the
                    // column's onClick slot. 0x186c00 fills the card content, focus and long-click
                    // slots, whose values here are the fixed handlers and zl3.u.
                    SearchResultsColumn(items, focusRequester, onDiscoverClick, noLongClick, (jr2) rememberedFocus, onPositionChange, zl3.u,
                            onScroll, modifier, composer,
                            flags & 0x70 | 0x186c00 | flags >> 12 & 0x380 | 0x70000 & flags | flags & 0x1c00000 | 0x6000000);
                    composer.r(false);
                }
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new b14(result, focusRequester, onClick, onLongClick, onFocus, onPositionChange, onDiscoverClick, onScroll, modifier,
                    changed);
        }
    }

    /**
     * Shows a "results" header above a grid drawn by i09.c. Clicks and focus are wrapped by ct6
     * with arguments 0 and 1 so onPositionChange is involved before onClick or onFocus, and the
     * key function ch (argument 7) is stored once.
     */
    public static final void SearchResultsColumn(List items, gm2 focusRequester, jr2 onClick, jr2 onLongClick, jr2 onFocus,
            vq2 onPositionChange, vt0 cardContent, jr2 onScroll, dt4 modifier, ls2 composer,
            int changed) {
        composer.g0(-1243678997);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 makes the items list go through composer.i instead of composer.g.
            dirty = (((changed & 8) == 0 ? composer.g(items) : composer.i(items)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(focusRequester) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onLongClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onFocus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onPositionChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(cardContent) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onScroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.g(modifier) ? 67108864 : 33554432;
        }
        if (composer.W(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            rr0 columnPolicy = pr0.a(new rq(0.0F, new bb((byte) 26)), j9.G, composer, 6);
            long keySource = composer.T;
            int compoundKey = (int) (keySource ^ keySource >>> 32);
            zk5 locals = composer.m();
            dt4 materialized = hj6.M(composer, modifier);
            iv0.c.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(fv3.n0);
            } else {
                composer.r0();
            }
            lh7.C(j9.U, composer, columnPolicy);
            lh7.C(j9.T, composer, locals);
            Integer keyValue = compoundKey;
            lh7.C(j9.V, composer, keyValue);
            lh7.z(composer);
            lh7.C(j9.S, composer, materialized);
            k92.h(xi7.s(R.string.results, composer), null, composer, 0, 2);
            dt4 gridModifier = ue7.d(at4.t, 1.0F);
            int positionBits = dirty & 0x70000;
            // The click wrapper is rebuilt when onPositionChange reports 'differs' (0x70000 bits
            // equal 131072) or onClick does (0x380 bits equal 256).
            int clickChanged = (positionBits == 131072 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object rememberedClick = composer.R();
            xa0 empty = ov0.a;
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ct6(onPositionChange, onClick, (byte) 0);
                composer.o0(rememberedClick);
            }
            jr2 onItemClick = (jr2) rememberedClick;
            // The focus wrapper is rebuilt when onPositionChange or onFocus (0xe000 bits equal
            // 16384) reports 'differs'.
            int focusChanged = (positionBits == 131072 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0);
            Object rememberedFocus = composer.R();
            if (focusChanged != 0 || rememberedFocus == empty) {
                rememberedFocus = new ct6(onPositionChange, onFocus, (byte) 1);
                composer.o0(rememberedFocus);
            }
            jr2 onItemFocus = (jr2) rememberedFocus;
            Object rememberedKey = composer.R();
            if (rememberedKey == empty) {
                rememberedKey = new ch(2, null, (byte) 7);
                composer.o0(rememberedKey);
            }
            // dirty >> 3 & 0x380 moves onLongClick to the grid's third slot and dirty << 12 &
            // 0x70000 moves focusRequester to its sixth. In the second mask, onScroll (0x1c00000
            // >> 21) and cardContent (0x380000 >> 15) become its first two slots.
            i09.c(items, onItemClick, onLongClick, onItemFocus, (jr2) rememberedKey, focusRequester, false, gridModifier, 0, onScroll,
                    cardContent, 0, 0.0F, null, composer,
                    dirty & 0xe | 0x6d80000 | dirty >> 3 & 0x380 | dirty << 12 & 0x70000, dirty >> 21 & 0xe | dirty >> 15 & 0x70,
                    29184);
            composer.r(true);
        } else {
            composer.Z();
        }
        da6 scope = composer.v();
        if (scope != null) {
            scope.d = new b14(items, focusRequester, onClick, onLongClick, onFocus, onPositionChange, cardContent, onScroll, modifier, changed);
        }
    }
}
