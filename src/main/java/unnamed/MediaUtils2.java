/*
 * Collects unrelated static helpers: tab-layout composables, a trickplay preview, a ZIP
 * central-directory reader, Vorbis comment parsing and media stream selection. ViewModelTabLayout
 * resolves a TabViewModel, collects its selected index and expanded flag, and hands them to
 * TabLayout; KindTabLayout is a sibling that keys pages by BaseItemKind in a sorted map. openZip
 * finds the end record, reads every central-directory entry through readEntry and readExtra, and
 * links the kept entries with buildEntryTree; readLocalHeader parses a local header separately
 * against an entry already read. rankStreams filters and scores MediaStreams with isForcedOrSigns,
 * hasForcedTitle and isUnknownLanguage. No mutable static state is kept.
 */
package unnamed;

import android.content.res.Resources;

import com.github.solridex.wholphin.mpv.MPVLib;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.SortedMap;

import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.MediaStream;
import org.jellyfin.sdk.model.api.MediaStreamType;
import org.jellyfin.sdk.model.api.TrickplayInfo;
import org.jellyfin.sdk.model.api.UserConfiguration;

/**
 * Stateless holder of static helpers; the abstract modifier keeps it from being instantiated.
 */
public abstract class MediaUtils2 {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Column with an animated tab strip on top and an animated page switch below; the page shown
     * follows kind, and its content comes from tabs and content. The changed argument packs one
     * small slot per parameter, in parameter order, and the restart block replays the call with
     * the same arguments.
     */
    public static final void KindTabLayout(BaseItemKind kind, SortedMap tabs, UnaryCallback onSelect, boolean expanded,
            UiModifier modifier, boolean showTabs, ContentRenderer content, GroupComposer composer, int changed) {
        // Calling getClass on onSelect fails at once with a NullPointerException if the callback
        // is null.
        onSelect.getClass();
        // Opens a restartable group, so a later endRestartGroup can hand back a scope the runtime
        // reruns when state read inside changes.
        composer.startRestartGroup(-1464899186);
        int dirty;
        // The low two bits of a slot being zero means the caller did not say whether kind changed,
        // so the composer is asked; 4 marks changed and 2 unchanged. Bit 8, just above this slot,
        // selects changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(kind) : composer.changedInstance(kind)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each later slot repeats the pattern three bits higher: for tabs the slot mask is 0x30
        // and the result bits are 32 (changed) or 16 (unchanged); for onSelect they are 256 or
        // 128, and so on up to content at 1048576 or 524288.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(tabs) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(showTabs) ? 131072 : 65536;
        }
        // Last slot, for content, resolved inline so dirtyAll holds the full per-parameter picture
        // used below.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 1048576 : 524288) : dirty;
        // The mask picks bit 0 and the unchanged bit of each of the seven slots; the comparison is
        // false only when every slot carries its unchanged marker and bit 0 is clear, which tells
        // shouldExecute that the body may be skipped.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            // The expanded slot occupies bits 9 to 11; 2048 there is the changed marker, so the
            // remembered height is rebuilt only when expanded flips or nothing is remembered yet.
            int expandedChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (expandedChanged != 0 || remembered == empty) {
                // Expanded tabs get a 184 dp strip and collapsed ones 0, e.g. expanded true gives
                // DpValue(184.0).
                float height = expanded ? 184.0F : 0.0F;
                remembered = new DpValue(height);
                composer.updateRememberedValue(remembered);
            }
            float tabHeight = ((DpValue) remembered).value;
            // Shifting by 12 moves the showTabs slot from bits 16 to 18 down to 0x70, which is the
            // slot position animatedVisibility expects for its first argument.
            int shifted = dirtyAll >> 12;
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.standard, LayoutKeys.defaultAlignment, composer, 0);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XORing its upper half into its
            // lower half.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, modifier);
            LayoutNodeHolder.instance.getClass();
            composer.startReusableNode();
            // While inserting, a fresh layout node is created; otherwise the existing node is
            // reused and only its setters run.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and materialized modifier are pushed into
            // the node in this order before any child is emitted.
            ComposeRuntime.applySetter(LayoutKeys.setMeasurePolicy, composer, policy);
            ComposeRuntime.applySetter(LayoutKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            ComposeRuntime.applySetter(LayoutKeys.setKeyHash, composer, hashValue);
            ComposeRuntime.applyKeyHash(composer);
            ComposeRuntime.applySetter(LayoutKeys.setModifier, composer, materialized);
            // The tab strip fades in and out with showTabs; its body gets the remembered height
            // plus the current kind, tabs and callback so it can mark the selected tab.
            VisibilityAnimator.animatedVisibility(showTabs, null, Transitions.enter(null, 15), Transitions.exit(null, 15), null,
                    CommonUtils.composableLambda(-1887626368, new KindTabsContent(tabHeight, kind, tabs, onSelect, dirtyAll), composer), composer, 0x186c06 | shifted & 0x70, 18);
            // The key mapper for the page animation is created once and reused for the life of
            // this group, since it does not depend on any parameter.
            Object keyMapper = composer.rememberedValue();
            if (keyMapper == empty) {
                keyMapper = new SelectorLambdas((byte) 12);
                composer.updateRememberedValue(keyMapper);
            }
            // Pages animate whenever kind changes; the passed flags carry the kind slot (dirtyAll
            // & 0xe) and its instance-compare bit (dirtyAll & 8) through to animatedContent.
            ContentWidgets.animatedContent(kind, null, (UnaryCallback) keyMapper, null, null, null, CommonUtils.composableLambda(141560489, new KindPageContent(tabs, content, dirtyAll), composer), composer,
                    dirtyAll & 8 | 0x180180 | dirtyAll & 0xe, 58);
            composer.endGroup(true);
        } else {
            // Nothing changed, so the runtime keeps the previously emitted nodes untouched.
            composer.skipToGroupEnd();
        }
        // A null scope means nothing inside read observable state, so no restart block is needed.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed value is stored, not dirtyAll, so a restart recomputes the
            // slots from scratch.
            scope.block = new KindTabLayoutRestart(kind, tabs, onSelect, expanded, modifier, showTabs, content, changed);
        }
    }

    /**
     * Creates a JobHandle with a null argument.
     */
    public static JobHandle newJob() {
        return new JobHandle(null);
    }

    /**
     * Index-based variant of the tab layout: the page is tabs[selectedIndex] rendered by content,
     * and an index outside the list shows a loading indicator instead. Slot packing in changed
     * matches KindTabLayout, with selectedIndex compared as an int.
     */
    public static final void TabLayout(int selectedIndex, List tabs, UnaryCallback onSelect, boolean expanded, UiModifier modifier, boolean showTabs, ContentRenderer content, GroupComposer composer, int changed) {
        tabs.getClass();
        onSelect.getClass();
        composer.startRestartGroup(-104478050);
        int dirty;
        // For an int only changedInt is needed; tabs in the next slot uses bit 0x40 to choose
        // between equality and instance comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(tabs) : composer.changedInstance(tabs)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedBoolean(showTabs) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // Same skip test as in KindTabLayout: the body runs unless every slot reports unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            int expandedChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (expandedChanged != 0 || remembered == ComposerCompanion.empty) {
                float height = expanded ? 184.0F : 0.0F;
                remembered = new DpValue(height);
                composer.updateRememberedValue(remembered);
            }
            float tabHeight = ((DpValue) remembered).value;
            // dirty >> 12 puts the showTabs slot at 0x70 and the content slot at 0x380, which are
            // the positions the two children below read.
            int shifted = dirty >> 12;
            ColumnPolicy policy = ColumnLayout.measurePolicy(Arrangements.standard, LayoutKeys.defaultAlignment, composer, 0);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, modifier);
            LayoutNodeHolder.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(LayoutKeys.setMeasurePolicy, composer, policy);
            ComposeRuntime.applySetter(LayoutKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            ComposeRuntime.applySetter(LayoutKeys.setKeyHash, composer, hashValue);
            ComposeRuntime.applyKeyHash(composer);
            ComposeRuntime.applySetter(LayoutKeys.setModifier, composer, materialized);
            // Unlike KindTabLayout, the tab strip here receives the selected index rather than a
            // key.
            VisibilityAnimator.animatedVisibility(showTabs, null, Transitions.enter(null, 15), Transitions.exit(null, 15), null, CommonUtils.composableLambda(-1772777840, new IndexTabsContent(tabHeight, selectedIndex, tabs, onSelect), composer), composer,
                    0x186c06 | shifted & 0x70, 18);
            composer.startReplaceGroup(2146577767);
            // Guards both ends, so a negative index such as -1 or an index equal to tabs.size()
            // falls to the loading branch rather than throwing.
            if (selectedIndex >= 0 && selectedIndex < tabs.size()) {
                composer.startReplaceGroup(-1362600968);
                // The renderer gets the index and the matching item; shifted & 0x380 forwards the
                // content slot's change bits.
                content.render(selectedIndex, tabs.get(selectedIndex), composer, shifted & 0x380);
                composer.endGroup(false);
            } else {
                // Selected index is out of range: show a loading indicator instead
                composer.startReplaceGroup(-1362520709);
                ContentWidgets.loadingIndicator(null, false, 0L, composer, 48);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a restart block holding all arguments so the same layout can be recomposed on
        // its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TabLayoutRestart(selectedIndex, tabs, onSelect, expanded, modifier, showTabs, content, changed);
        }
    }

    /**
     * Wires a TabViewModel to TabLayout: the view model is looked up in the current store owner
     * under a key built from key and the tab count, its selected-index and expanded flows are
     * collected as state, and selection changes go back through its updateSelectedTabIndex.
     */
    public static final void ViewModelTabLayout(String key, List tabs, UiModifier modifier, boolean showTabs, TabViewModel viewModel, ContentRenderer content, GroupComposer composer, int changed) {
        tabs.getClass();
        composer.startRestartGroup(-1869326024);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(tabs) : composer.changedInstance(tabs)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showTabs) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The view-model slot is never compared; it is always set to 0x2000, the unchanged
            // marker for that slot.
            dirty |= 0x2000;
        }
        // Content uses the 0x30000 slot here because this method has one parameter fewer than
        // TabLayout before it.
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 131072 : 65536) : dirty;
        TabViewModel currentViewModel;
        // Mask and target cover bit 0 and the unchanged bits of six slots; the body runs unless
        // all of them say unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
            composer.startDefaults();
            EmptyMarker empty = ComposerCompanion.empty;
            int flags;
            TabViewModel resolvedViewModel;
            // Bit 0 of changed with valid defaults means the caller supplied viewModel, so the
            // lookup is skipped and the given instance is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirtyAll & ~0xe000;
                resolvedViewModel = viewModel;
            } else {
                int size = tabs.size();
                // The store key pairs key with the tab count, e.g. key "home" with 3 tabs gives
                // "home-3", so a different tab count resolves to a separate view model.
                String storeKey = new StringBuilder(key).append("-").append(size).toString();
                // The initializer is rebuilt when the key slot reports changed (4) or the tabs
                // slot reports changed (32), or when tabs use instance comparison and
                // changedInstance finds a new list.
                int inputsChanged = ((dirtyAll & 0xe) == 4 ? 1 : 0) | ((dirtyAll & 0x70) != 32 && ((dirtyAll & 0x40) == 0 || !composer.changedInstance(tabs)) ? 0 : 1);
                Object remembered = composer.rememberedValue();
                if (inputsChanged != 0 || remembered == empty) {
                    remembered = new InitializerLambdas(key, tabs, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                UnaryCallback initializer = (UnaryCallback) remembered;
                // The store owner is read from the composition; with none present an illegal-state
                // error is raised about the missing LocalViewModelStoreOwner.
                StoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner, and the extras carry the
                // initializer so a newly created view model receives key and tabs.
                ViewModelFactory factory = SharedHelpers.factoryFor(StoreOwners.storeOf(owner), composer);
                ExtrasBundle extras = Interop.withInitializer(StoreOwners.extrasOf(owner), initializer);
                // ViewModels.obtain returns the TabViewModel stored under storeKey in the owner,
                // creating it through the factory when absent.
                resolvedViewModel = (TabViewModel) ViewModels.obtain(Reflection.classOf(TabViewModel.class), owner, storeKey, factory, extras, composer);
                flags = dirtyAll & ~0xe000;
            }
            composer.endDefaults();
            // The selected index flow is collected as state, so a new index recomposes this group.
            ObservedState selectedIndexState = ComposeRuntime.collectState(resolvedViewModel.selectedTabIndex, composer);
            // The expanded flow starts as true until it emits, so tabs first show expanded.
            ObservedState expandedState = ComposeRuntime.collectStateWithInitial(resolvedViewModel.tabsExpanded, Boolean.TRUE, composer, 48, 2);
            int intValue = ((Number) selectedIndexState.getValue()).intValue();
            // The selection callback is a remembered function reference bound to the resolved view
            // model; it is recreated only when that instance changes or nothing is remembered.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object reference = composer.rememberedValue();
            if (!viewModelChanged && reference != empty) {
                currentViewModel = resolvedViewModel;
            } else {
                reference = new FunctionReferences(1, currentViewModel = resolvedViewModel, TabViewModel.class, "updateSelectedTabIndex", "updateSelectedTabIndex(I)V", 0,
                        (byte) 19);
                composer.updateRememberedValue(reference);
            }
            UnaryCallback onSelect = (UnaryCallback) (FunctionRef) reference;
            boolean booleanValue = (Boolean) expandedState.getValue();
            // Shifting by 6 moves the local modifier slot (0x380) to TabLayout's modifier slot
            // (0xe000) and the showTabs slot (0x1c00) to 0x70000.
            int shifted = flags << 6;
            // The flags are remapped to TabLayout's slot order: tabs stays at 0x70, modifier and
            // showTabs come from the shift by 6, and content moves from 0x70000 to 0x380000 by a
            // shift of 3. The index slot is left zero so TabLayout compares it itself.
            TabLayout(intValue, tabs, onSelect, booleanValue, modifier, showTabs, content, composer,
                    flags & 0x70 | 0xe000 & shifted | shifted & 0x70000 | flags << 3 & 0x380000);
        } else {
            // When skipped, the view model the caller passed is kept for the restart block.
            composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores currentViewModel, so a restart reuses the resolved instance
            // instead of looking it up again.
            scope.block = new RestartLambdas(key, tabs, modifier, showTabs, currentViewModel, content, changed, (byte) 5);
        }
    }

    /**
     * Shows a trickplay thumbnail for position above a formatted time label in a centered column
     * with 8 dp spacing. The thumbnail is drawn only when info is present and imageUrlForTile
     * returns a URL; the time label is always drawn.
     */
    public static final void TrickplayPreview(long position, TrickplayInfo info, UnaryCallback imageUrlForTile, UiModifier modifier, GroupComposer composer, int changed, int defaults) {
        imageUrlForTile.getClass();
        composer.startRestartGroup(-363246996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedLong(position) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(imageUrlForTile) ? 256 : 128;
        }
        // Bit 8 of defaults marks modifier as omitted; its slot is then forced to 0xc00 so it is
        // never compared, and EmptyModifier replaces it inside the body.
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // Three compared slots plus the modifier slot: the body is skipped only when each carries
        // its unchanged marker and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            // Children are spaced 8 dp apart and centered horizontally in the column.
            ColumnPolicy policy = ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, new AlignmentLambdas((byte) 26)), LayoutKeys.centeredAlignment, composer, 54);
            long keyHash = composer.compoundKeyHash;
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValueMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelpers.materialize(composer, actualModifier);
            LayoutNodeHolder.instance.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeRuntime.applySetter(LayoutKeys.setMeasurePolicy, composer, policy);
            ComposeRuntime.applySetter(LayoutKeys.setLocalMap, composer, localMap);
            Integer hashValue = hash;
            ComposeRuntime.applySetter(LayoutKeys.setKeyHash, composer, hashValue);
            ComposeRuntime.applyKeyHash(composer);
            ComposeRuntime.applySetter(LayoutKeys.setModifier, composer, materialized);
            EmptyMarker empty = ComposerCompanion.empty;
            // With no trickplay info only an empty replace group is emitted, keeping the group
            // structure stable between the two branches.
            if (info != null) {
                composer.startReplaceGroup(-1075246090);
                int tileWidth = info.getTileWidth();
                int tilesPerImage = info.getTileHeight() * tileWidth;
                // position / interval gives the tile number and dividing by the tiles per image
                // (tile height count times tile width count) gives the image holding it; e.g.
                // position 95000 with interval 10000 is tile 9, and a 10 by 10 grid puts it in
                // image 0.
                int imageIndex = (int) (position / info.getInterval()) / tilesPerImage;
                // The URL lookup runs again only when the image index changes, so scrubbing within
                // one image does not call imageUrlForTile again.
                boolean indexChanged = composer.changedInt(imageIndex);
                Object remembered = composer.rememberedValue();
                if (indexChanged || remembered == empty) {
                    remembered = (String) imageUrlForTile.invoke(imageIndex);
                    composer.updateRememberedValue(remembered);
                }
                String url = (String) remembered;
                // A null URL leaves an empty group, so only the time label appears.
                if (url != null) {
                    composer.startReplaceGroup(-1074945080);
                    int shifted = dirty << 3;
                    // The tile view gets the URL, position and info; dirty << 3 moves the position
                    // and info slots into the second and third slots it expects, and 0xc00 marks
                    // its fourth slot as unchanged.
                    TrickplayViews.tileImage(url, position, info, composer, shifted & 0x70 | 0xc00 | shifted & 0x380);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1074712084);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1074702164);
                composer.endGroup(false);
            }
            Resources resources = (Resources) composer.consume(AndroidLocals.resources);
            // position is treated as milliseconds; truncating to whole seconds means the label is
            // reformatted only when the second changes, e.g. 95400 and 95999 both give 95.
            long seconds = position / 1000L;
            boolean secondsChanged = composer.changedLong(seconds);
            Object remembered = composer.rememberedValue();
            if (secondsChanged || remembered == empty) {
                DurationCompanion durationCompanion = DurationHolder.companion;
                // The duration is formatted with the current Resources so the text follows the
                // app's localized strings.
                remembered = TimeFormatter.format(resources, ComposeHelpers.toDuration(seconds, TimeUnitKind.SECONDS));
                composer.updateRememberedValue(remembered);
            }
            String timeText = (String) remembered;
            long textColor = ((ColorHolder) composer.consume(ColorLocals.contentColor)).color();
            TextAppearance textStyle = ((TypeScale) composer.consume(TypographyLocals.typography)).labelText;
            // The label is drawn on black at 60 percent alpha with 4 dp rounded corners and 8 dp
            // by 4 dp padding, in the current content color and the theme's label text style.
            TextViews.text(timeText, Paddings.padding(Backgrounds.background(emptyModifier, Colors.withAlpha(Colors.BLACK, 0.6F), Shapes.rounded(4.0F)), 8.0F, 4.0F), textColor, 0L, null, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is stored as passed, and defaults is stored too, so a restart with
            // the modifier omitted picks EmptyModifier again.
            scope.block = new TrickplayPreviewRestart(position, info, imageUrlForTile, actualModifier, changed, defaults);
        }
    }

    // Links every entry to its parent directory, creating missing directory entries
    public static final LinkedHashMap buildEntryTree(ArrayList entries) {
        String separator = FilePath.SEPARATOR;
        // The root "/" is inserted first as a directory, so every upward walk below ends at an
        // existing entry or at a path without a parent.
        FilePath root = PathFactory.of("/");
        ArchiveEntry rootEntry = new ArchiveEntry(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
        ValuePair[] pairs = {new ValuePair(root, rootEntry)};
        LinkedHashMap tree = new LinkedHashMap<>(SharedHelpers.mapCapacity(1));
        SharedHelpers.putPairs(tree, pairs);
        // Entries are visited in the order given by the comparator, not the input order.
        for (ArchiveEntry entry : (List<ArchiveEntry>) CollectionHelpers.sortedWith(entries, new SortComparators((byte) 14))) {
            // Only a path seen for the first time is linked to a parent; a duplicate path replaces
            // the stored entry but adds no second child link.
            if ((ArchiveEntry) tree.put(entry.path, entry) == null) {
                while (true) {
                    FilePath path = entry.path;
                    FilePath parent = path.parent();
                    // A path with no parent, such as the root, ends the walk.
                    if (parent == null) {
                        break;
                    }
                    ArchiveEntry parentEntry = (ArchiveEntry) tree.get(parent);
                    // Once an existing parent is found the link is made and the walk stops, since
                    // that parent is already attached higher up.
                    if (parentEntry != null) {
                        parentEntry.children.add(path);
                        break;
                    }
                    // A missing parent becomes a synthetic directory entry and the walk continues
                    // from it; e.g. "/a/b/c.txt" alone creates "/a/b" and "/a", each linked to the
                    // next level, and "/a" is linked to the root.
                    entry = new ArchiveEntry(parent, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532);
                    tree.put(parent, entry);
                    entry.children.add(path);
                }
            }
        }
        // The map keeps insertion order: root first, then each entry and any synthetic directories
        // in the order they were added.
        return tree;
    }

    /**
     * Returns an IntState starting at 0.
     */
    public static final IntState newIntState() {
        return new IntState(0);
    }

    /**
     * Picks the annotation ranges for a text field: existing spans win, otherwise an expanded
     * selection becomes one underlined range, otherwise the result is empty.
     */
    public static final List selectionAnnotations(TextSelection selection, SpanSource spans) {
        // A non-null source with a non-zero count is returned as a list, and the selection is
        // ignored.
        if (spans != null && spans.count != 0) {
            return CollectionHelpers.toList(spans.items());
        }
        // A null selection or a collapsed one (start equal to end) yields no underline.
        if (selection != null) {
            long packed = selection.packed;
            if (!TextSelection.isCollapsed(packed)) {
                TextDecorationKind underline = TextDecorationKind.UNDERLINE;
                // The style sets only the underline decoration; the final mask tells the
                // constructor which remaining fields take their defaults.
                SpanStyleSpec style = new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439);
                int start = TextSelection.start(packed);
                int end = TextSelection.end(packed);
                return ListHelpers.listOf(new StyledRange(start, end, style));
            }
        }
        // Empty fallback when neither spans nor a usable selection exist.
        return EmptyLists.INSTANCE;
    }

    /**
     * Formats a value in base 16 with a "0x" prefix, e.g. 255 gives "0xff"; used in the ZIP error
     * messages.
     */
    public static final String toHexString(int value) {
        CommonUtils.checkRadix(16);
        String digits = Integer.toString(value, 16);
        digits.getClass();
        return "0x".concat(digits);
    }

    /**
     * Chooses the language to prefer for an audio or subtitle track. The saved playback setting is
     * used first, an empty saved value falls back to the user configuration's preference, and the
     * marker "_any-language" means no preference.
     */
    public static final String preferredLanguage(MediaStreamType type, PlaybackSettings settings, UserConfiguration configuration) {
        type.getClass();
        settings.getClass();
        LanguagePrefs languages = settings.languages;
        ValuePair pair;
        // Each branch pairs the saved setting with the server-side user preference; a null
        // languages or configuration gives null for that side.
        switch (type) {
            case AUDIO:
                {
                    String saved = languages != null ? languages.audioLanguage : null;
                    String userPreference = configuration != null ? configuration.getAudioLanguagePreference() : null;
                    pair = new ValuePair(saved, userPreference);
                    break;
                }
            case SUBTITLE:
                {
                    String saved = languages != null ? languages.subtitleLanguage : null;
                    String userPreference = configuration != null ? configuration.getSubtitleLanguagePreference() : null;
                    pair = new ValuePair(saved, userPreference);
                    break;
                }
            // Any stream type other than AUDIO or SUBTITLE is rejected through Checks.failWith.
            default:
                Checks.failWith(type, "Only audio or subtitle supported, not ");
                return null;
        }
        String language = (String) pair.first;
        String fallback = (String) pair.second;
        // An empty saved value means nothing was set locally, so the user configuration's value is
        // used; e.g. saved "" with user preference "eng" gives "eng".
        if (CommonUtils.areEqual(language, "")) {
            language = fallback;
        } else if (CommonUtils.areEqual(language, "_any-language")) {
            language = null;
        }
        // Only a value with content is returned; null or a value ValueChecks.hasContent rejects
        // gives null.
        if (language != null && ValueChecks.hasContent(language)) {
            return language;
        }
        return null;
    }

    /**
     * Pairs the snapshot's layout with its text length, or returns null when the snapshot has no
     * layout.
     */
    public static final LayoutSpan layoutSpanOf(TextSnapshot snapshot) {
        LayoutHandle layout = snapshot.layout;
        if (layout != null) {
            // The span gets a new LayoutHandle built around the snapshot's layout with a false
            // flag, not the snapshot's handle itself.
            LayoutHandle copy = new LayoutHandle(layout, false);
            return new LayoutSpan(copy, snapshot.text.length());
        }
        return null;
    }

    /**
     * Counts the bits needed to write a positive value, e.g. 5 (binary 101) gives 3; zero and
     * negative inputs give 0 because the loop needs value > 0.
     */
    public static int bitLength(int value) {
        int bits = 0;
        for (; value > 0; value >>>= 1) {
            bits++;
        }
        return bits;
    }

    /**
     * A stream counts as forced when its forced flag is set or its title names forced, signs or
     * songs content.
     */
    public static final boolean isForcedOrSigns(MediaStream stream) {
        stream.getClass();
        return stream.isForced() || hasForcedTitle(stream);
    }

    /**
     * Checks the stream title, or the display title when the title is null, for the words forced,
     * signs or songs in any case.
     */
    public static final boolean hasForcedTitle(MediaStream stream) {
        stream.getClass();
        String title = stream.getTitle();
        // With neither title present the stream cannot match, so false is returned.
        if (title == null) {
            title = stream.getDisplayTitle();
            if (title == null) {
                return false;
            }
        }
        // Substring matches, ignoring case, so "English (Signs & Songs)" and "FORCED" both match.
        return StringSearch.contains(title, "forced", true) || StringSearch.contains(title, "signs", true) || StringSearch.contains(title, "songs", true);
    }

    /**
     * Treats null, blank, and the codes unknown, und, undetermined, mul and zxx (any case) as
     * carrying no usable language; rankStreams uses this to skip language filtering and scoring.
     */
    public static final boolean isUnknownLanguage(String language) {
        return language == null || StringSearch.isBlank(language) || StringCompare.sameText(language, "unknown", true) || StringCompare.sameText(language, "und", true)
                || StringCompare.sameText(language, "undetermined", true) || StringCompare.sameText(language, "mul", true) || StringCompare.sameText(language, "zxx", true);
    }

    /**
     * Opens a ZIP file read-only and lists it as an ArchiveFileSystem. The end of central
     * directory record is found by scanning back from the file end, a zip64 locator just before it
     * may replace the entry count and directory offset, then every central-directory entry is
     * read, filtered by predicate and linked into a tree. Every reader and the file handle are
     * closed on each path.
     */
    public static final ArchiveFileSystem openZip(FilePath zipPath, FileSystemBase fileSystem, UnaryCallback predicate) {
        try {
            fileSystem.getClass();
            // The handle stays open until the end; on success it is closed with close failures
            // ignored, on failure close errors are attached as suppressed.
            FileHandleBase handle = fileSystem.openReadOnly(zipPath);
            Throwable error;
            closeHandle: {
                ByteReader reader;
                Throwable readerError;
                closeReader: {
                    long recordOffset;
                    long entryIndex;
                    int diskNumber;
                    int directoryDisk;
                    long diskEntries;
                    long totalEntries;
                    recordFound: {
                        try {
                            long size = handle.size();
                            // The end record has a fixed 22-byte part in the ZIP format, so the
                            // scan starts 22 bytes before the end; a file smaller than that cannot
                            // hold one and is rejected.
                            recordOffset = size - 22L;
                            entryIndex = 0L;
                            // The negative-offset check runs before any read, e.g. a 10-byte file
                            // gives -12 and the "not a zip" error.
                            if (recordOffset < 0L) {
                                throw new IOException("not a zip: size=" + handle.size());
                            }
                            // Scan backwards for the end of central directory record
                            long stopOffset = Math.max(size - 65558L, 0L);
                            // Steps back one byte at a time down to stopOffset, a window that
                            // covers the fixed record plus the longest comment a 16-bit length
                            // allows; a file with no match in that window is rejected.
                            do {
                                DataSource source = handle.source(recordOffset);
                                reader = new ByteReader(source);
                                try {
                                    // On a match the reader is left open, positioned just after
                                    // the signature, so the fields that follow are read from it.
                                    if (reader.readIntLe() == 101010256) {
                                        diskNumber = reader.readShortLe() & 0xffff;
                                        directoryDisk = reader.readShortLe() & 0xffff;
                                        diskEntries = reader.readShortLe() & 0xffff;
                                        totalEntries = reader.readShortLe() & 0xffff;
                                        // All four counts are read as unsigned 16-bit values.
                                        break recordFound;
                                    }
                                } catch (Throwable failure) {
                                    readerError = failure;
                                    break closeReader;
                                }
                                // A non-matching position closes its reader before the next, one
                                // byte earlier, is opened.
                                reader.close();
                                recordOffset += -1L;
                            } while (recordOffset >= stopOffset);
                            throw new IOException("not a zip: end of central directory signature not found");
                        } catch (Throwable failure) {
                            error = failure;
                            break closeHandle;
                        }
                    }
                    int commentLength;
                    DirectoryEnd directoryEnd;
                    try {
                        // Multi-disk archives are refused: both disk numbers must be 0 and the
                        // entries on this disk must equal the total.
                        if (diskEntries != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                            throw new IOException("unsupported zip: spanned");
                        }
                        // Skips the four-byte central directory size, which is not needed because
                        // entries are read by count.
                        reader.skip(4L);
                        long directoryOffset = reader.readIntLe() & 0xffffffffL;
                        commentLength = reader.readShortLe() & 0xffff;
                        directoryEnd = new DirectoryEnd(commentLength, diskEntries, directoryOffset);
                        // The comment is read only to consume it; its length is kept in
                        // DirectoryEnd.
                        reader.readUtf8(commentLength);
                    } catch (Throwable failure) {
                        readerError = failure;
                        break closeReader;
                    }
                    ArchiveFileSystem result;
                    try {
                        reader.close();
                        // A zip64 locator, when present, is the 20 bytes right before the end
                        // record, so it is looked for only when that offset lies after the start
                        // of the file.
                        long locatorOffset = recordOffset - 20L;
                        if (locatorOffset > 0L) {
                            DataSource source = handle.source(locatorOffset);
                            ByteReader locatorReader = new ByteReader(source);
                            Throwable locatorError;
                            readLocator: {
                                try {
                                    // Without the locator signature the 32-bit values from the end
                                    // record stay in effect.
                                    if (locatorReader.readIntLe() == 117853008) {
                                        int locatorDisk = locatorReader.readIntLe();
                                        long zip64EndOffset = locatorReader.readLongLe();
                                        // The locator must name disk 0 and a total of one disk,
                                        // otherwise the archive counts as spanned.
                                        if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        DataSource zip64Source = handle.source(zip64EndOffset);
                                        ByteReader zip64Reader = new ByteReader(zip64Source);
                                        Throwable zip64Error;
                                        readZip64End: {
                                            DirectoryEnd zip64End;
                                            try {
                                                // The zip64 end record must start with its own
                                                // signature; a mismatch reports both values through
                                                // toHexString.
                                                int signature = zip64Reader.readIntLe();
                                                if (signature != 101075792) {
                                                    throw new IOException("bad zip: expected " + toHexString(101075792)
                                                            + " but was " + toHexString(signature));
                                                }
                                                // Skips the record's 8-byte size and two 2-byte
                                                // version fields to reach the disk numbers.
                                                zip64Reader.skip(12L);
                                                int diskNumber64 = zip64Reader.readIntLe();
                                                int directoryDisk64 = zip64Reader.readIntLe();
                                                long diskEntries64 = zip64Reader.readLongLe();
                                                // The 64-bit entries-on-disk count must equal the
                                                // 64-bit total that follows, with both disk numbers
                                                // 0, or the archive is refused as spanned.
                                                if (diskEntries64 != zip64Reader.readLongLe() || diskNumber64 != 0 || directoryDisk64 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the 8-byte central directory size before
                                                // reading its 64-bit offset.
                                                zip64Reader.skip(8L);
                                                long directoryOffset64 = zip64Reader.readLongLe();
                                                // The zip64 values replace the end record's count
                                                // and offset; the comment length comes from the end
                                                // record.
                                                zip64End = new DirectoryEnd(commentLength, diskEntries64, directoryOffset64);
                                            } catch (Throwable failure) {
                                                // On failure the zip64 reader is closed and any
                                                // close error is attached to the original failure
                                                // rather than replacing it.
                                                try {
                                                    zip64Reader.close();
                                                } catch (Throwable closeFailure) {
                                                    Interop.addSuppressed(failure, closeFailure);
                                                }
                                                zip64Error = failure;
                                                break readZip64End;
                                            }
                                            try {
                                                zip64Reader.close();
                                                zip64Error = null;
                                            } catch (Throwable failure) {
                                                zip64Error = failure;
                                            }
                                            // directoryEnd changes only after the zip64 reader has
                                            // been closed without a failure.
                                            directoryEnd = zip64End;
                                        }
                                        if (zip64Error != null) {
                                            throw zip64Error;
                                        }
                                    }
                                } catch (Throwable failure) {
                                    try {
                                        locatorReader.close();
                                    } catch (Throwable closeFailure) {
                                        Interop.addSuppressed(failure, closeFailure);
                                    }
                                    locatorError = failure;
                                    break readLocator;
                                }
                                try {
                                    locatorReader.close();
                                    locatorError = null;
                                } catch (Throwable failure) {
                                    locatorError = failure;
                                }
                            }
                            if (locatorError != null) {
                                throw locatorError;
                            }
                        }
                        // All entries are read from one reader starting at the central directory
                        // offset, in directory order.
                        ArrayList entries = new ArrayList<>();
                        DataSource source = handle.source(directoryEnd.offset);
                        ByteReader entryReader = new ByteReader(source);
                        Throwable entriesError;
                        readEntries: {
                            try {
                                long count = directoryEnd.entryCount;
                                for (; entryIndex < count; entryIndex += 1L) {
                                    ArchiveEntry entry = readEntry(entryReader);
                                    // A local header cannot lie inside or after the central
                                    // directory, so such an offset ends the listing with an error.
                                    if (entry.offset >= directoryEnd.offset) {
                                        throw new IOException("bad zip: local file header offset >= central directory offset");
                                    }
                                    // Entries the predicate rejects are read and dropped; they do
                                    // not appear in the tree, and neither does any directory
                                    // implied only by them.
                                    if ((Boolean) predicate.invoke(entry)) {
                                        entries.add(entry);
                                    }
                                }
                            } catch (Throwable failure) {
                                entriesError = failure;
                                try {
                                    entryReader.close();
                                    break readEntries;
                                } catch (Throwable closeFailure) {
                                    Interop.addSuppressed(entriesError, closeFailure);
                                    break readEntries;
                                }
                            }
                            try {
                                entryReader.close();
                                entriesError = null;
                            } catch (Throwable failure) {
                                entriesError = failure;
                            }
                        }
                        if (entriesError != null) {
                            throw entriesError;
                        }
                        // Synthetic directories are created for kept entries whose parent folders
                        // have no entry of their own.
                        LinkedHashMap tree = buildEntryTree(entries);
                        result = new ArchiveFileSystem(zipPath, fileSystem, tree);
                    } catch (Throwable failure) {
                        error = failure;
                        break closeHandle;
                    }
                    // The result is already built here, so a failure while closing the handle does
                    // not stop it from being returned.
                    try {
                        handle.close();
                    } catch (Throwable ignored) {}
                    return result;
                }
                // A failure while the end-record reader was open is handled here: the reader is
                // closed and the failure goes to the handle-closing path below.
                try {
                    reader.close();
                    throw readerError;
                } catch (Throwable failure) {
                    error = failure;
                }
            }
            // The handle is closed before the error is rethrown, and a close failure is added as
            // suppressed on that error.
            if (handle != null) {
                try {
                    handle.close();
                } catch (Throwable closeFailure) {
                    Interop.addSuppressed(error, closeFailure);
                }
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow so checked IOExceptions escape unchanged from a method
            // that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads one central-directory file header and returns it as an ArchiveEntry rooted at "/".
     * 32-bit sizes and offset stored as 0xffffffff are filled in from the zip64 extra field
     * through CentralExtraHandler, which writes into the boxes passed to readExtra.
     */
    public static final ArchiveEntry readEntry(ByteReader reader) throws IOException {
        int signature = reader.readIntLe();
        // The signature must match the central file header value or reading stops with both values
        // in hex.
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature));
        }
        // Skips the two 2-byte version fields.
        reader.skip(4L);
        short flags = reader.readShortLe();
        int flagBits = flags & 0xffff;
        // Bit 0 of the general purpose flags is the ZIP encryption flag; entries with it set are
        // refused as unsupported.
        if ((flags & 1) == 0) {
            int compressionMethod = reader.readShortLe() & 0xffff;
            int time = reader.readShortLe() & 0xffff;
            int date = reader.readShortLe() & 0xffff;
            long crc = reader.readIntLe() & 0xffffffffL;
            LongBox compressedSize = new LongBox();
            compressedSize.value = reader.readIntLe() & 0xffffffffL;
            LongBox size = new LongBox();
            size.value = reader.readIntLe() & 0xffffffffL;
            int nameLength = reader.readShortLe() & 0xffff;
            int extraLength = reader.readShortLe() & 0xffff;
            int commentLength = reader.readShortLe() & 0xffff;
            // Skips the disk number start, internal attributes and external attributes (2 + 2 + 4
            // bytes) to reach the local header offset.
            reader.skip(8L);
            LongBox offset = new LongBox();
            offset.value = reader.readIntLe() & 0xffffffffL;
            String name = reader.readUtf8(nameLength);
            // A name containing a NUL character is rejected.
            if (!StringSearch.containsChar(name, '\0')) {
                // Bytes the zip64 extra field must supply for values stored as 0xffffffff
                long zip64Size;
                // Each field stored as 0xffffffff needs 8 bytes from the zip64 field, e.g. a large
                // size plus a large offset require 16 bytes and a normal entry requires 0.
                if (size.value == 4294967295L) {
                    zip64Size = 8L;
                } else {
                    zip64Size = 0L;
                }
                if (compressedSize.value == 4294967295L) {
                    zip64Size += 8L;
                }
                // The offset adds its 8 bytes last, matching the order in which the zip64 field
                // stores size, compressed size and offset.
                long requiredZip64 = offset.value == 4294967295L ? zip64Size + 8L : zip64Size;
                // Boxes let the extra-field handler fill in timestamps and zip64 values, since a
                // callback cannot assign local variables.
                ObjectBox modified = new ObjectBox();
                ObjectBox accessed = new ObjectBox();
                ObjectBox created = new ObjectBox();
                FlagBox hasZip64 = new FlagBox();
                // The extra field is read before the comment because it comes first in the header.
                readExtra(reader, extraLength, new CentralExtraHandler(hasZip64, requiredZip64, size, reader, compressedSize, offset, modified, accessed, created));
                // Any sentinel value needs the zip64 field; if the handler never set hasZip64 the
                // header is refused.
                if (requiredZip64 > 0L && !hasZip64.value) {
                    IoErrors.fail("bad zip: zip64 extra required but absent");
                    return null;
                }
                String comment = reader.readUtf8(commentLength);
                String separator = FilePath.SEPARATOR;
                // Names are resolved under "/", so "dir/file.txt" becomes "/dir/file.txt".
                FilePath path = PathFactory.of("/").resolve(name);
                // A trailing "/" marks a directory entry, case-sensitive.
                boolean isDirectory = StringCompare.endsWith(name, "/", false);
                return new ArchiveEntry(path, isDirectory, comment, crc, compressedSize.value, size.value, compressionMethod, offset.value, date, time, (Long) modified.value, (Long) accessed.value, (Long) created.value,
                        57344);
            }
            IoErrors.fail("bad zip: filename contains 0x00");
            return null;
        }
        // Refusal for encrypted entries, reporting the flags in hex, e.g. flags 1 gives "0x1".
        IoErrors.fail("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
        return null;
    }

    /**
     * Walks the records of an extra field of extraSize bytes, calling block with each record's
     * header id and data size. After each call any bytes of the record the handler left unread are
     * skipped, so handlers may read only the fields they need.
     */
    public static final void readExtra(ByteReader reader, int extraSize, BinaryCallback block) {
        DataBuffer buffer = reader.buffer;
        long remaining = extraSize;
        // Stops cleanly only when the records use up exactly extraSize bytes.
        while (remaining != 0L) {
            // Each record starts with a 2-byte id and a 2-byte length; fewer than 4 remaining
            // bytes is a truncated header.
            if (remaining >= 4L) {
                int headerId = reader.readShortLe() & 0xffff;
                long dataSize = reader.readShortLe() & 0xffffL;
                long afterHeader = remaining - 4L;
                if (afterHeader >= dataSize) {
                    // Buffers the whole record first, so the buffer size before and after the
                    // callback tells how much the handler consumed.
                    reader.require(dataSize);
                    long sizeBefore = buffer.size;
                    block.invoke(headerId, dataSize);
                    // Skip whatever the handler left unread
                    long unread = buffer.size + dataSize - sizeBefore;
                    // unread is dataSize minus what the handler consumed, e.g. a 24-byte record of
                    // which 16 were read leaves 8 to skip; a negative value means the handler read
                    // into the next record.
                    if (unread >= 0L) {
                        if (unread > 0L) {
                            buffer.skip(unread);
                        }
                        // The remaining budget drops by the 4-byte header plus the record data.
                        remaining = afterHeader - dataSize;
                        continue;
                    }
                    // Error when the handler consumed more than the record's declared size.
                    IoErrors.fail(Strings.concat(headerId, "unsupported zip: too many bytes processed for "));
                    return;
                }
                IoErrors.fail("bad zip: truncated value in extra field");
                return;
            }
            IoErrors.fail("bad zip: truncated header in extra field");
            break;
        }
    }

    /**
     * Reads a local file header. With a null entry it only moves the reader past the header and
     * returns null; otherwise it returns a copy of entry extended with the seconds-based
     * timestamps LocalExtraHandler finds in the local extra field.
     */
    public static final ArchiveEntry readLocalHeader(ByteReader reader, ArchiveEntry entry) {
        try {
            int signature = reader.readIntLe();
            if (signature != 67324752) {
                throw new IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature));
            }
            // Skips the 2-byte version needed field.
            reader.skip(2L);
            short flags = reader.readShortLe();
            int flagBits = flags & 0xffff;
            if ((flags & 1) == 0) {
                // Skips method, time, date, CRC and both 32-bit sizes (2 + 2 + 2 + 4 + 4 + 4
                // bytes); these come from the central directory entry instead.
                reader.skip(18L);
                long nameLength = reader.readShortLe() & 0xffffL;
                int extraLength = reader.readShortLe() & 0xffff;
                reader.skip(nameLength);
                // Without an entry the extra field is skipped unparsed, leaving the reader at the
                // start of the file data.
                if (entry == null) {
                    reader.skip(extraLength);
                    return null;
                }
                ObjectBox modified = new ObjectBox();
                ObjectBox accessed = new ObjectBox();
                ObjectBox created = new ObjectBox();
                // The handler stores each timestamp as an Integer, or leaves the box null when
                // that time is absent.
                readExtra(reader, extraLength, new LocalExtraHandler(reader, modified, accessed, created));
                Integer modifiedSeconds = (Integer) modified.value;
                Integer accessedSeconds = (Integer) accessed.value;
                Integer createdSeconds = (Integer) created.value;
                // Every field except the three new timestamps is copied from the central directory
                // entry.
                return new ArchiveEntry(entry.path, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize, entry.size, entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime, entry.ntfsModified, entry.ntfsAccessed, entry.ntfsCreated, modifiedSeconds, accessedSeconds, createdSeconds);
            }
            IoErrors.fail("unsupported zip: general purpose bit flag=".concat(toHexString(flagBits)));
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses a Vorbis comment header into its list of comment strings. The optional common header
     * is checked first, the vendor string is read and dropped, then a counted list of
     * length-prefixed UTF-8 strings follows, and an optional framing byte must have bit 0 set.
     */
    public static StringListValue readCommentHeader(ByteCursor data, boolean hasHeader, boolean hasFramingBit) throws ParseFailure {
        int index = 0;
        if (hasHeader) {
            verifyVorbisHeader(3, data, false);
        }
        // The vendor string is consumed only to move the cursor past it.
        data.readString((int) data.readUnsignedIntLe(), StandardCharsets.UTF_8);
        long count = data.readUnsignedIntLe();
        // Each comment needs at least its 4-byte length, so a count above bytesLeft / 4 cannot
        // fit; e.g. 40 bytes left allow at most 10. This stops a huge count from sizing the array.
        if (count > data.bytesLeft() / 4) {
            throw ParseFailure.malformed("comment count exceeds remaining data: " + count, null);
        }
        String[] comments = new String[(int) count];
        for (; index < count; index++) {
            comments[index] = data.readString((int) data.readUnsignedIntLe(), StandardCharsets.UTF_8);
        }
        // With framing enabled a byte with bit 0 clear is malformed; the byte is read only when
        // hasFramingBit is true.
        if (hasFramingBit && (data.readUnsignedByte() & 1) == 0) {
            throw ParseFailure.malformed("framing bit expected to be set", null);
        }
        return new StringListValue(comments, (byte) 25);
    }

    /**
     * Picks candidate streams for a track preference and orders them by score. Streams are
     * filtered by forced mode, language and stream type, grouped by type and external flag,
     * numbered within each group, then scored on language, flags, track index, title and channels.
     * A DISABLED subtitle mode returns null instead of a list.
     */
    public static final List rankStreams(TrackPreference preference, List streams) {
        streams.getClass();
        preference.getClass();
        String wantedLanguage = preference.language;
        Integer channels = preference.channels;
        SubtitleMode mode = preference.subtitleMode;
        // Disabled subtitles mean no candidates, signalled by null rather than an empty list.
        if (mode == SubtitleMode.DISABLED) {
            return null;
        }
        ArrayList matching = new ArrayList<>();
        Iterator iterator = streams.iterator();
        TrackFlag forced;
        TrackFlagCompanion flags;
        while (true) {
            boolean hasNext = iterator.hasNext();
            forced = TrackFlag.FORCED;
            flags = TrackFlag.companion;
            if (!hasNext) {
                break;
            }
            Object item;
            Object current = item = iterator.next();
            MediaStream stream = (MediaStream) item;
            // The forced test applies when the mode is ONLY_FORCED or the preference enables the
            // FORCED flag; in that case only forced, signs or songs streams pass.
            checkLanguage: {
                if (mode != SubtitleMode.ONLY_FORCED) {
                    flags.getClass();
                    if (!TrackFlagCompanion.isEnabled(preference, forced)) {
                        break checkLanguage;
                    }
                }
                if (!isForcedOrSigns(stream)) {
                    continue;
                }
            }
            // With a known wanted language a stream must have a known language equal to it
            // ignoring case; an unknown wanted language lets every language pass.
            if (!isUnknownLanguage(wantedLanguage)) {
                String language = stream.getLanguage();
                if (isUnknownLanguage(wantedLanguage) || isUnknownLanguage(language) || !StringCompare.sameText(wantedLanguage, language, true)) {
                    continue;
                }
            }
            // Only streams of the preference category's type are kept.
            if (preference.category.streamType == stream.getType()) {
                matching.add(current);
            }
        }
        // Groups keep first-seen order, keyed by the pair of stream type and external flag, so
        // embedded and external tracks are numbered separately.
        LinkedHashMap groups = new LinkedHashMap<>();
        int size = matching.size();
        int position = 0;
        while (position < size) {
            Object item = matching.get(position);
            position++;
            MediaStream stream = (MediaStream) item;
            // e.g. two embedded subtitles and one external subtitle form two groups: (SUBTITLE,
            // false) with two streams and (SUBTITLE, true) with one.
            ValuePair groupKey = new ValuePair(stream.getType(), stream.isExternal());
            Object group = groups.get(groupKey);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(groupKey, group);
            }
            ((List) group).add(item);
        }
        Iterable groupValues = (Iterable) groups.values();
        ArrayList indexed = new ArrayList<>();
        for (List group : (Iterable<List>) groupValues) {
            // Each group is sorted with its comparator and numbered from 0, and that number is
            // what preference.trackIndex is compared against.
            Iterable sortedGroup = CollectionHelpers.sortedWith(group, new StreamComparators((byte) 28));
            ArrayList indexedGroup = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedGroup, 10));
            int groupIndex = 0;
            for (Object item : sortedGroup) {
                int next = groupIndex + 1;
                // Guards against an int overflow of the running index before it is used.
                if (groupIndex < 0) {
                    ListHelpers.throwIndexOverflow();
                    throw null;
                }
                MediaStream stream = (MediaStream) item;
                indexedGroup.add(new IndexedStream(groupIndex, stream));
                groupIndex = next;
            }
            CollectionAppends.addAll(indexedGroup, indexed);
        }
        // The combined numbered list is sorted again before scoring, so equal scores keep that
        // order when the final sort is stable.
        Iterable sortedIndexed = CollectionHelpers.sortedWith(indexed, new StreamComparators((byte) 27));
        ArrayList scored = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(sortedIndexed, 10));
        for (IndexedStream indexedStream : (Iterable<IndexedStream>) sortedIndexed) {
            MediaStream stream = indexedStream.stream;
            String language = stream.getLanguage();
            int score;
            // A language match dominates at 10000, above the largest total the other terms can add
            // (at most 2361).
            if (!isUnknownLanguage(wantedLanguage) && !isUnknownLanguage(language) && StringCompare.sameText(wantedLanguage, language, true)) {
                score = 10000;
            } else {
                score = 0;
            }
            // Forced streams gain 1000 only when the preference enables the FORCED flag.
            if (stream.isForced()) {
                flags.getClass();
                if (TrackFlagCompanion.isEnabled(preference, forced)) {
                    score += 1000;
                }
            }
            flags.getClass();
            // The SIGNS flag rewards titles naming forced, signs or songs content, even when the
            // stream's forced flag is clear.
            if (TrackFlagCompanion.isEnabled(preference, TrackFlag.SIGNS) && hasForcedTitle(stream)) {
                score += 500;
            }
            if (stream.isDefault() && TrackFlagCompanion.isEnabled(preference, TrackFlag.DEFAULT)) {
                score += 500;
            }
            boolean hearingImpaired = stream.isHearingImpaired();
            TrackFlag sdh = TrackFlag.SDH;
            // With SDH enabled a hearing-impaired stream gains 500, while a forced stream that is
            // not hearing-impaired loses 10.
            if (hearingImpaired && TrackFlagCompanion.isEnabled(preference, sdh)) {
                score += 500;
            } else if (TrackFlagCompanion.isEnabled(preference, sdh) && stream.isForced()) {
                score -= 10;
            }
            if (stream.isExternal() && TrackFlagCompanion.isEnabled(preference, TrackFlag.EXTERNAL)) {
                score += 100;
            }
            int streamIndex = indexedStream.index;
            Integer trackIndex = preference.trackIndex;
            // The trackIndex match uses the per-group number, e.g. trackIndex 1 matches the second
            // stream of its sorted group.
            if (trackIndex != null && streamIndex == trackIndex.intValue()) {
                score += 100;
            }
            // Titles that CommonUtils.areEqual reports as equal add a small 10-point tiebreak.
            if (CommonUtils.areEqual(stream.getTitle(), preference.title)) {
                score += 10;
            }
            // An exact channel match adds 100; otherwise a count ValueChecks.isCompatibleCount
            // accepts adds 50; with no wanted channel count neither applies.
            channelScore: {
                if (channels != null) {
                    Integer streamChannels = stream.getChannels();
                    int intValue = channels;
                    if (streamChannels != null && streamChannels.intValue() == intValue) {
                        score += 100;
                        break channelScore;
                    }
                }
                if (channels != null) {
                    Integer streamChannels = stream.getChannels();
                    if (ValueChecks.isCompatibleCount(channels, streamChannels)) {
                        score += 50;
                    }
                }
            }
            // A default stream gains 1 even without the DEFAULT flag, so it wins otherwise equal
            // scores; e.g. a default English stream with DEFAULT enabled and English wanted scores
            // 10000 + 500 + 1 = 10501.
            if (stream.isDefault()) {
                score++;
            }
            scored.add(new ScoredStream(score, stream));
        }
        // The scored list is ordered by the comparator and returned as ScoredStream items.
        return CollectionHelpers.sortedWith(scored, new SortComparators((byte) 5));
    }

    /**
     * Writes a color to an mpv property as the four components joined by "/" in red, green, blue,
     * alpha order.
     */
    public static final void setColorProperty(MPVLib lib, String name, long color) {
        lib.getClass();
        lib.setPropertyString(name, Colors.red(color) + "/" + Colors.green(color) + "/" + Colors.blue(color) + "/" + Colors.alpha(color));
    }

    /**
     * Runs block in a SupervisedScope built on the caller's continuation and its context, started
     * at once in the calling thread without dispatching.
     */
    public static final Object runSupervised(BinaryCallback block, ResumeHandle continuation) {
        SupervisedScope scope = new SupervisedScope(continuation, continuation.context());
        return CoroutineStarter.startUndispatched(scope, true, scope, block);
    }

    /**
     * Maps tile mode numbers 0 to 3 to their names; any other value gives "Unknown".
     */
    public static String tileModeName(int mode) {
        if (mode == 0) {
            return "Clamp";
        }
        if (mode == 1) {
            return "Repeated";
        }
        if (mode == 2) {
            return "Mirror";
        }
        if (mode == 3) {
            return "Decal";
        }
        return "Unknown";
    }

    /**
     * Checks the common Vorbis header: a type byte equal to headerType followed by the six
     * characters 'vorbis'. With quiet set a failure returns false instead of throwing; the cursor
     * is left wherever reading stopped.
     */
    public static boolean verifyVorbisHeader(int headerType, ByteCursor data, boolean quiet) throws ParseFailure {
        // Seven bytes are needed, one for the type and six for the characters; a shorter input
        // reads nothing.
        if (data.bytesLeft() < 7) {
            if (!quiet) {
                throw ParseFailure.malformed("too short header: " + data.bytesLeft(), null);
            }
        } else if (data.readUnsignedByte() != headerType) {
            if (!quiet) {
                throw ParseFailure.malformed("expected header type " + Integer.toHexString(headerType), null);
            }
        } else {
            // The comparisons stop at the first mismatch, so a failed check may consume between
            // one and six of the character bytes.
            if (data.readUnsignedByte() == 118 && data.readUnsignedByte() == 111 && data.readUnsignedByte() == 114 && data.readUnsignedByte() == 98 && data.readUnsignedByte() == 105 && data.readUnsignedByte() == 115) {
                return true;
            }
            if (!quiet) {
                throw ParseFailure.malformed("expected characters 'vorbis'", null);
            }
        }
        // Reached only with quiet set after a failed check.
        return false;
    }

    /**
     * The generic cast is erased, so any Throwable, checked ones included, is thrown unchanged;
     * the declared return type lets callers write throw sneakyThrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
