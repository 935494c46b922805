/*
 * Gathers helpers for a media client's player and browsing screens: bit packing of two flagged
 * ints in one long, set and multimap helpers, a FLAC frame header check, text layout helpers, and
 * several composable UI functions. The composables share one pattern: open a restart group, build
 * a dirty mask from the caller's changed bits and the composer's comparisons, either emit a layout
 * node with children or skip to the group end, and finally register a restart lambda holding the
 * same arguments. The multimap keeps one value per key, or an IntHash once a key gets a second
 * distinct value. addToMultiMap builds that shape; removeIfEqual and removeAllValues take it apart
 * again. readFrameHeaderMatch relies on blockSizeFromCode and on the reader advancing as it goes.
 * The mutable globals sharedHolder and CachedStyle.cached are shared across callers.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreferences

import java.util.Arrays
import java.util.Collections

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

@JvmField
val PACKED_DEFAULT_BITS: Long = 6917529027641081856L

const val DEFAULT_STATE: Int = 0

@JvmField
var sharedHolder: SharedHolder? = null

const val DEFAULT_COUNT: Int = 0

fun createWithCopiedArray(controls: PlayerControls2, index: Int, values: IntArray, action: Action): IndexedControls {
    // A fresh copy of the array, of the same length, is what IndexedControls receives, so later
    // writes to the caller's array do not reach it.
    return IndexedControls(controls, index, Arrays.copyOf(values, values.size), action)
}

// Packs two 31-bit values plus one flag bit each into a single long.
fun packIntPair(high: Int, low: Int, highFlag: Boolean, lowFlag: Boolean): Long {
    // Masking to 31 bits drops low's sign bit so that bit 31 is left free for the low flag; for
    // example low = -1 becomes 0x7fffffff, and 0xffffffff once the flag is set.
    val lowBits = low.toLong() and 0x7fffffffL
    // High's own bit 31 lands on bit 63 and is overwritten by the flag on the next line, so only
    // 31 bits of high survive; for example high 5, low 3, flags true and false give
    // 0x8000000500000003.
    val highBits = high.toLong() shl 32
    return (if (highFlag) highBits or Long.MIN_VALUE else highBits and Long.MAX_VALUE) or
        (if (lowFlag) lowBits or 0x80000000L else lowBits)
}

fun unionOf(set: Set<*>, other: LinkedHashSet<*>): LinkedHashSet<Any?> {
    // The capacity is sized from the combined count, so the result is allocated once even when
    // both inputs are disjoint; duplicates collapse, and iteration order is set's elements first,
    // then other's new ones.
    val capacity = SharedUtils.mapCapacity(set.size + other.size)
    val result = LinkedHashSet<Any?>(capacity)
    result.addAll(set)
    SetHelpers.addAllTo(other, result)
    return result
}

/**
 * Maps a FLAC block size code to a sample count: code 3 gives 576 shl 1 = 1152, code 10 gives 256
 * shl 2 = 1024, and code 0 falls through to -1. Codes 6 and 7 read an extra byte or short from
 * reader and add one, so this must run at the point in the header where those bytes sit.
 */
fun blockSizeFromCode(code: Int, reader: ByteReader): Int {
    return when (code) {
        1 -> 192
        2, 3, 4, 5 -> 576 shl (code - 2)
        6 -> reader.readUnsignedByte() + 1
        7 -> reader.readUnsignedShort() + 1
        8, 9, 10, 11, 12, 13, 14, 15 -> 256 shl (code - 8)
        else -> -1
    }
}

/**
 * Feeds source to action in batches of at most 999 entries through one reused map, so action must
 * finish with a batch before it returns; for example 2100 entries arrive as 999, 999 and 102, and
 * an empty source causes no call.
 */
fun emitInChunks(source: StringKeyMap, action: Action) {
    val chunk: KeyValueMap = StringKeyMap(999)
    val size = source.entryCount
    var index = 0
    var count = 0
    while (index < size) {
        chunk.put(source.keyAt(index), source.valueAt(index))
        index++
        if (++count == 999) {
            action.invoke(chunk)
            // Clearing right after the call is what lets the same map carry the next batch;
            // keeping a reference to chunk inside action would see it emptied.
            chunk.clear()
            count = 0
        }
    }
    // Only a partial final batch is emitted here; when the size is an exact multiple of 999, the
    // loop has already delivered everything.
    if (count > 0) {
        action.invoke(chunk)
    }
}

fun rememberAndRunEffect(
    controls: PlayerControls2,
    scope: CoroutineScope2,
    composer: UiComposer,
): QueueRefresher {
    // The refresher is rebuilt only when controls changes or the slot is still empty, so the same
    // QueueRefresher survives ordinary recompositions.
    val controlsChanged = composer.changed(controls)
    var remembered = composer.rememberedValue()
    val empty = ConstantsHolder.EMPTY
    if (controlsChanged || remembered === empty) {
        remembered = QueueRefresher(controls, scope)
        composer.updateRememberedValue(remembered)
    }
    val refresher = remembered as QueueRefresher
    val refresherChanged = composer.changedInstance(refresher)
    // Remembered slots are read in call order, so this second read must stay after the first; the
    // effect lambda is rebuilt only when the refresher instance itself changed.
    var effect = composer.rememberedValue()
    if (refresherChanged || effect === empty) {
        effect = ActionBuilder(9.toByte(), null, refresher)
        composer.updateRememberedValue(effect)
    }
    // The effect is keyed on controls, so it restarts when controls changes and otherwise keeps
    // running across recompositions.
    SwitchFunction.launchEffect(effect as BinaryAction, composer, controls)
    return refresher
}

fun StateHolder3.removeIfEqual(key: Any?, value: Any?): Boolean {
    // A key holds either a single value or an IntHash of several values, the shape addToMultiMap
    // produces.
    val current = this.get(key)
    if (current == null) {
        return false
    }
    if (current is IntHash) {
        // For a multi-valued key, only the matching member goes, and the key itself is dropped
        // once its IntHash is empty; the result reports whether that member was present.
        val removed = current.remove(value)
        if (removed && current.isEmpty()) {
            this.remove(key)
        }
        return removed
    }
    // A single value is matched with equals here, whereas removeAllValues matches single values by
    // identity.
    if (current == value) {
        this.remove(key)
        return true
    }
    return false
}

fun StateHolder3.removeAllValues(value: Any?) {
    val states = this.metadata
    // Metadata is scanned as 64-bit words of eight one-byte slot states, up to index size minus 2;
    // with fewer than two words there is nothing to visit.
    val lastGroup = states.size - 2
    if (lastGroup < 0) return

    var groupIndex = 0
    while (true) {
        var state = states[groupIndex]
        // Skip groups whose slots are all empty or deleted
        if (((state.inv() shl 7) and state and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // Step is 8 for every group before the last and 7 for the last one, so the final byte
            // of the last word is never treated as a slot; with lastGroup 2, groups 0 and 1 scan
            // eight bytes and group 2 scans seven.
            val step = 8 - ((groupIndex - lastGroup).inv() ushr 31)
            for (j in 0 until step) {
                // Only a state byte below 128, high bit clear, is treated as holding an entry; the
                // byte is then shifted off to reach the next slot.
                if ((state and 0xFFL) < 128L) {
                    // Slot index is group times eight plus the byte position, so group 2, byte 3
                    // is slot 19.
                    val slot = (groupIndex shl 3) + j
                    val key = this.keys[slot]
                    val oldValue = this.values[slot]
                    // For an IntHash, the value is removed from it and the entry goes only once
                    // the set is empty; a single value is removed only when it is the very same
                    // instance.
                    val shouldRemove = if (oldValue is IntHash) {
                        oldValue.remove(value)
                        oldValue.isEmpty()
                    } else {
                        oldValue === value
                    }
                    if (shouldRemove) {
                        // State was copied into a local before the inner loop, so removing a slot
                        // here does not change which bytes this group still visits.
                        this.removeValueAt(slot)
                    }
                }
                state = state shr 8
            }
            if (step != 8) return
        }
        if (groupIndex == lastGroup) return
        groupIndex++
    }
}

fun singletonSetOf(element: Any?): Set<Any?> {
    // The returned set is immutable and may hold null; add or remove on it throws
    // UnsupportedOperationException.
    return Collections.singleton(element)
}

/**
 * Anonymous classes have an empty simple name, so their full binary name is used instead; the
 * identity hash is printed as hex padded to at least seven digits, so 0xabc yields Foo@0000abc.
 */
fun debugName(target: Any): String {
    return TextHelpers.concat(
        if (target.javaClass.isAnonymousClass) target.javaClass.name else target.javaClass.simpleName,
        "@",
        String.format("%07x", System.identityHashCode(target)),
    )
}

/**
 * Reads the flag packIntPair put in bit 63; hasLowFlag reads the one in bit 31.
 */
fun hasHighFlag(packed: Long): Boolean {
    return (packed and Long.MIN_VALUE) != 0L
}

fun hasLowFlag(packed: Long): Boolean {
    return (packed and 0x80000000L) != 0L
}

fun unpackHigh(packed: Long): Int {
    // The mask skips bit 63, so the high flag never leaks into the value; 0x8000000500000003
    // unpacks to 5.
    return ((packed and 0x7fffffff00000000L) ushr 32).toInt()
}

/**
 * Lays out a column with 8-unit spacing: a header for the item, a progress bar when the item has
 * progress, a media source row when BaseItemDto data is present, and a clickable overview of up to
 * three lines that also reports focus.
 */
fun MediaDetailsSection(
    selection: ItemSelectionData,
    item: EpisodeItem?,
    imageTag: ItemImageTag?,
    onClick: ClickHandler2,
    onFocus: Action,
    modifier: Modifier2?,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(578997386)
    // Each parameter owns a group of bits in changed; when the caller left that group at zero, the
    // composer is asked, and the result sets the group's higher bit when the argument changed or
    // the lower bit when it did not, for example 32 or 16 for item.
    var dirty = if ((changed and 0x30) == 0) {
        (if (composer.changed(item)) 32 else 16) or changed
    } else {
        changed
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(imageTag) else composer.changedInstance(imageTag)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onFocus)) 16384 else 8192)
    }
    val dirty2 = if ((0x30000 and changed) == 0) dirty or (if (composer.changed(modifier)) 131072 else 65536) else dirty
    // The body is skipped only when bit 0 is clear and every checked parameter carries just its
    // unchanged bit: 16 + 128 + 1024 + 8192 + 65536 = 74896.
    if (composer.shouldExecute(dirty2 and 1, (0x12491 and dirty2) != 74896)) {
        val context = composer.consume(AndroidLocals.localContext) as Context?
        val baseItem: BaseItemDto? = item?.data
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(8.0f, AlignmentLambda(26.toByte())),
            CompositionLocalKeys.horizontalStart,
            composer,
            6,
        )
        val keyHash = composer.compoundKeyHash
        // Folds the 64-bit compound key into an Int by xoring its halves, the form the node setter
        // takes.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentLocalMap()
        val materialized = NodeHelpers.materialize(composer, modifier)
        composer.startReusableNode()
        // A new layout node is created only while inserting; on recomposition the existing node is
        // reused, and the setters below update it in place.
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(CompositionLocalKeys.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(CompositionLocalKeys.setLocalMap, composer, localMap)
        NodeUpdater.set(CompositionLocalKeys.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.applyCompositeKey(composer)
        NodeUpdater.set(CompositionLocalKeys.setModifier, composer, materialized)
        val spacing = SpacingDefaults.defaultSpacing
        val base = BaseModifier.INSTANCE
        ItemHeaders.itemHeader(baseItem, PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14), composer, 0)
        val extras = item?.extras
        val progress = extras?.progress
        // Both branches open a replace group with its own key, so switching between having and
        // lacking progress replaces that slot's content instead of mismatching it.
        if (progress == null) {
            composer.startReplaceGroup(-173720345)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-173720344)
            // Item cannot be null here, because progress was reached through item's extras.
            ItemDecorations.progressBar(
                progress,
                item!!.watchedFraction(),
                PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                null,
                null,
                composer,
                0,
                24,
            )
            composer.endGroup(false)
        }
        if (baseItem != null) {
            composer.startReplaceGroup(-173507219)
            val mediaSourceCount = baseItem.mediaSourceCount
            MediaHelpers.mediaSourceRow(
                imageTag,
                mediaSourceCount ?: 0,
                PaddingModifiers.padding(base, 8.0f, 0.0f, 0.0f, 0.0f, 14),
                composer,
                8 or (dirty2 shr 6 and 0xe),
                0,
            )
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-173271774)
            composer.endGroup(false)
        }
        val overview = baseItem?.overview ?: ""
        // The defaults mask 112 makes OverviewText replace the null source, zero height and false
        // enabled passed here: it remembers its own source, uses 20 per line for height (3 lines
        // give 60) and turns enabled on.
        OverviewText(
            overview,
            3,
            onClick,
            FocusModifiers.onFocusAction(base, onFocus),
            null,
            0.0f,
            false,
            composer,
            (dirty2 shr 3 and 0x380) or 0x30,
            112,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the original changed mask, so this section can recompose
        // alone with the same arguments.
        scope.updateBlock = DetailsSectionRestart(selection, item, imageTag, onClick, onFocus, modifier, changed)
    }
}

/**
 * Gets a FocusTarget model, from the argument or from the current ViewModelStoreOwner using an
 * initializer built from action, and collects its state. An error state shows a message, pending
 * or in-progress shows a spinner, and success shows a collection grid for a library target, an
 * item grid for an item target, or else a paged grid of the loaded items. The context menu is
 * rendered after the column is closed.
 */
fun DetailsScreenWithModel(
    selection: ItemSelectionData,
    action: PlaylistAddAction,
    modifier: Modifier2?,
    viewModel: FocusTarget?,
    composer: UiComposer,
    changed: Int,
) {
    val target = action.target
    composer.startRestartGroup(693545806)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(selection) else composer.changedInstance(selection)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(action) else composer.changedInstance(action)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // The view model's slot is never compared; it is always marked with its unchanged bit.
        dirty = dirty or 0x400
    }
    var model: FocusTarget? = viewModel
    // Skipping needs bit 0 clear and selection, action, modifier and viewModel all marked
    // unchanged: 2 + 16 + 128 + 1024 = 1170.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.startDefaults()
        val empty = ConstantsHolder.EMPTY
        val innerDirty: Int
        // When this is a restart and remembered defaults are still valid, the given viewModel is
        // kept and the default computation is skipped.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            innerDirty = dirty and 0x1c00.inv()
            model = viewModel
        } else {
            // The initializer is rebuilt when action's bits read changed (32), or when its
            // instance bit is set and the composer sees a different instance.
            val actionChanged = !((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changedInstance(action)))
            var initializer = composer.rememberedValue()
            if (actionChanged || initializer === empty) {
                initializer = ModelFactoryLambda(action, 13.toByte())
                composer.updateRememberedValue(initializer)
            }
            val initializerAction = initializer as Action
            val owner = ViewModelOwners.current(composer)
            if (owner == null) {
                Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = SharedUtils.rememberExtras(SharedResolvers.extrasOf(owner), composer)
            val factory = FactoryHelpers.withInitializer(SharedResolvers.factoryOf(owner), initializerAction)
            // The initializer only matters when the owner has no FocusTarget yet; otherwise the
            // owner's existing instance is returned.
            model = ViewModelProviders.get(FocusTarget::class, owner, null, extras, factory, composer) as FocusTarget
            innerDirty = dirty and 0x1c00.inv()
        }
        composer.endDefaults()
        val screenModel = model!!
        val state = NodeUpdater.collectState(screenModel.state, composer)
        val contextMenu = ContextMenus.rememberContextMenu(selection, screenModel, composer, innerDirty and 0xe)
        val rememberedFocus = composer.rememberedValue()
        val focusRequester = (if (rememberedFocus === empty) RememberHelpers.focusRequester(composer) else rememberedFocus) as FocusRequester2
        val display = target.displayOptions()
        val measurePolicy = ColumnPolicies.columnMeasurePolicy(
            SpacedArrangement(8.0f, AlignmentLambda(26.toByte())),
            CompositionLocalKeys.horizontalStart,
            composer,
            6,
        )
        val keyHash = composer.compoundKeyHash
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentLocalMap()
        val materialized = NodeHelpers.materialize(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(CompositionLocalKeys.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(CompositionLocalKeys.setLocalMap, composer, localMap)
        NodeUpdater.set(CompositionLocalKeys.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.applyCompositeKey(composer)
        NodeUpdater.set(CompositionLocalKeys.setModifier, composer, materialized)
        ModifierExtensions.registerTitle(action.titleSource.resolve(composer), composer)
        // Any loading type other than error, pending, in progress or success reaches the
        // unexpectedState branch below.
        val loading = (state.value as ScreenState).loadingState
        val base = BaseModifier.INSTANCE
        if (loading is LoadingError) {
            composer.startReplaceGroup(-271077812)
            ErrorViews.errorMessage(loading.message, loading.cause, SizeModifiers.fillMaxSize(base, 1.0f), null, composer, 384, 8)
            composer.endGroup(false)
        } else if (loading !is LoadingPending && loading !is LoadingInProgress) {
            if (loading !is LoadingSuccess) {
                throw ComposeErrors.unexpectedState(composer, -424385403, false)
            }
            composer.startReplaceGroup(-270654259)
            if (target is LibraryTarget) {
                composer.startReplaceGroup(-270639844)
                val libraryId = target.id
                val gridModifier = SizeModifiers.fillMaxSize(base, 1.0f)
                val position = action.position
                CollectionGrid.show(libraryId, null, CollectionType.UNKNOWN, gridModifier, position, null, composer, 3504, 32)
                composer.endGroup(false)
            } else if (target is ItemTarget) {
                composer.startReplaceGroup(-270205968)
                ItemGridView.show(target.item, null, SizeModifiers.fillMaxSize(base, 1.0f), action.position, null, composer, 432, 16)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-269775502)
                var loadMore = composer.rememberedValue()
                // These lambdas are remembered without keys, so each is built once and reused for
                // the life of this composition slot.
                if (loadMore === empty) {
                    loadMore = LoadMoreLambda(screenModel, 23.toByte())
                    composer.updateRememberedValue(loadMore)
                }
                val onLoadMore = loadMore as BinaryAction
                var focusEffect = composer.rememberedValue()
                if (focusEffect === empty) {
                    focusEffect = FocusEffect(focusRequester, null, 13.toByte())
                    composer.updateRememberedValue(focusEffect)
                }
                SwitchFunction.launchEffect(focusEffect as BinaryAction, composer, Unit)
                val items = loading.items
                val menuChanged = composer.changedInstance(contextMenu)
                var menuAction = composer.rememberedValue()
                if (menuChanged || menuAction === empty) {
                    // Binds contextMenu's showContextMenu(Int, BaseItem) as a two-argument action;
                    // it is rebuilt only when the contextMenu instance changes.
                    menuAction = MethodReference(
                        2,
                        contextMenu,
                        ContextMenuState::class.java,
                        "showContextMenu",
                        "showContextMenu(ILcom/github/solridex/wholphin/data/model/BaseItem;)V",
                        0,
                        14.toByte(),
                    )
                    composer.updateRememberedValue(menuAction)
                }
                val onShowMenu = (menuAction as CallableBase) as BinaryAction
                var clickItem = composer.rememberedValue()
                if (clickItem === empty) {
                    clickItem = ItemLambda(17.toByte())
                    composer.updateRememberedValue(clickItem)
                }
                val onClickItem = clickItem as BinaryAction
                var focusItem = composer.rememberedValue()
                if (focusItem === empty) {
                    focusItem = PagingLambda(2, null, 4.toByte())
                    composer.updateRememberedValue(focusItem)
                }
                val onFocusItem = focusItem as BinaryAction
                val gridModifier = SizeModifiers.fillMaxSize(base, 1.0f)
                val position = action.position
                var longClickItem = composer.rememberedValue()
                if (longClickItem === empty) {
                    longClickItem = ItemLambda(18.toByte())
                    composer.updateRememberedValue(longClickItem)
                }
                val onLongClickItem = longClickItem as BinaryAction
                val header = ComposableLambdas.rememberLambda(-949593143, GridHeaderLambda(display, 5.toByte()), composer)
                // Wide items get fewer columns: an aspect ratio of 16/9, about 1.78, gives 4
                // columns, while 2/3 gives 6.
                val columns = if (display.aspect.ratio > 1.0f) 4 else 6
                val itemSize = display.size
                val gridConfig = composer.consume(GridConfigLocals.local) as GridConfig?
                SwitchFunction.itemGrid(
                    items,
                    onLoadMore,
                    onShowMenu,
                    onClickItem,
                    onFocusItem,
                    focusRequester,
                    false,
                    gridModifier,
                    position,
                    onLongClickItem,
                    header,
                    columns,
                    itemSize,
                    gridConfig,
                    composer,
                    115018800,
                    54,
                    0,
                )
                composer.endGroup(false)
            }
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-270881241)
            LoadingViews.loadingIndicator(SizeModifiers.fillMaxSize(base, 1.0f), false, composer, 6, 2)
            composer.endGroup(false)
        }
        composer.endGroup(true)
        // Rendered after the column's group has closed, so the menu is not a child of the column
        // node.
        contextMenu.render(null, composer, 0)
    } else {
        composer.skipToGroupEnd()
        // When skipped, the model stays as passed in, so the restart lambda still carries the
        // caller's instance.
        model = viewModel
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ScreenRestart(13.toByte(), changed, selection, action, modifier, model)
    }
}

/**
 * Builds a cache config with a scope on the IO dispatcher and an infinite timeout, lets configure
 * change it, then reads scope and timeout back from the config; the original infinite timeout is
 * also passed along. A maxSize of zero or below reports an illegal argument and yields null.
 */
fun createSizedCache(maxSize: Long, configure: Action): SizedCache? {
    if (maxSize > 0L) {
        val config = CacheConfig()
        config.scope = ScopeHelpers.createScope(DispatcherHolder.io)
        val onCreate = ItemLambda(23.toByte())
        val onRemove = CacheLambda(6.toByte())
        val initialTimeout = DurationDefaults.INFINITE
        config.timeout = initialTimeout
        configure.invoke(config)
        return SizedCache(maxSize, config.scope, onCreate, onRemove, config.timeout, initialTimeout)
    }
    Errors.illegalArgument("maxSize must be positive value")
    return null
}

/**
 * Lays out a row and hands the content lambda a checked flag taken from the node's source text.
 * When bit 8 of defaults is set, a default content lambda is built from node and style.
 */
fun ToggleStatusText(
    source: String,
    node: ImageSpec,
    style: Font2,
    content: SearchState?,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-738035122)
    // Source, node and style are always compared through the composer, whatever the caller's bits
    // say.
    var dirty = (if (composer.changed(source)) 4 else 2) or changed or
        (if (composer.changed(node)) 32 else 16) or
        (if (composer.changed(style)) 256 else 128)
    val contentDefault = defaults and 8
    var currentContent = content
    if (contentDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        if (contentDefault != 0) {
            currentContent = ComposableLambdas.rememberLambda(-565052515, ToggleContentLambda(node, style, 1.toByte()), composer)
        }
        // A task list entry written as "[x]" counts as checked
        val checked = StringHelpers.startsWith(NodeHelpers.sourceText(node, source), "[x]", false)
        val measurePolicy = RowPolicies.rowMeasurePolicy(CommonDefaults.rowArrangement, CompositionLocalKeys.verticalTop, composer, 0)
        val keyHash = composer.compoundKeyHash
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentLocalMap()
        val base = BaseModifier.INSTANCE
        val materialized = NodeHelpers.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(CompositionLocalKeys.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(CompositionLocalKeys.setLocalMap, composer, localMap)
        NodeUpdater.set(CompositionLocalKeys.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.applyCompositeKey(composer)
        NodeUpdater.set(CompositionLocalKeys.setModifier, composer, materialized)
        // Content is the caller's lambda unless bit 8 of defaults replaced it above; dirty shifted
        // right by 3 moves content's change bits into the lambda's third slot.
        currentContent!!.invoke(
            checked,
            PaddingModifiers.padding(base, 0.0f, 0.0f, 4.0f, 0.0f, 11),
            composer,
            (dirty shr 3 and 0x380) or 0x30,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ToggleTextRestart(source, node, style, currentContent, changed, defaults)
    }
}

/**
 * Shows a dialog of four remembered display toggles, each pairing a string resource with a getter
 * and setter on the preferences. It remembers a focus requester and an effect that runs once,
 * keyed on Unit, and passes both with a list state into the dialog content.
 */
fun DisplayPreferencesPage(
    preferences: AppPreferences,
    onDismissRequest: ClickHandler2,
    onPreferenceChange: Action,
    onDone: ClickHandler2,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(861607752)
    // OnDismissRequest contributes no bits to dirty, so it never stops a skip on its own.
    val dirty = changed or (if (composer.changed(preferences)) 4 else 2) or
        (if (composer.changedInstance(onPreferenceChange)) 256 else 128) or
        (if (composer.changedInstance(onDone)) 2048 else 1024)
    // Skipped only when bit 0 is clear and the three compared arguments carry their unchanged
    // bits: 2 + 128 + 1024 = 1170 once masked with 0x493.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val context = composer.consume(AndroidLocals.localContext) as Context?
        val rememberedFocus = composer.rememberedValue()
        val empty = ConstantsHolder.EMPTY
        val focusRequester = (if (rememberedFocus === empty) RememberHelpers.focusRequester(composer) else rememberedFocus) as FocusRequester2
        var focusEffect = composer.rememberedValue()
        if (focusEffect === empty) {
            focusEffect = FocusEffect(focusRequester, null, 22.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        SwitchFunction.launchEffect(focusEffect as BinaryAction, composer, Unit)
        val listState = ListStates.remember(0, composer, 0, 3)
        var toggles = composer.rememberedValue()
        if (toggles === empty) {
            // Built once and remembered without keys, so every recomposition reuses the same list
            // and the same getter and setter objects.
            toggles = ListHelpers.listOfItems(
                arrayOf(
                    PreferenceToggle(R.string.show_album_cover, false, PreferenceGetter(20.toByte()), PreferenceSetter(6.toByte()), null, null, null, null, 240),
                    PreferenceToggle(R.string.show_visualizer, false, PreferenceGetter(21.toByte()), PreferenceSetter(7.toByte()), null, null, null, null, 240),
                    PreferenceToggle(R.string.show_backdrop, false, PreferenceGetter(22.toByte()), PreferenceSetter(8.toByte()), null, null, null, null, 240),
                    PreferenceToggle(R.string.show_lyrics, false, PreferenceGetter(23.toByte()), PreferenceSetter(9.toByte()), null, null, null, null, 240),
                ),
            )
            composer.updateRememberedValue(toggles)
        }
        val options = toggles as List<*>
        DialogViews.dialog(
            onDismissRequest,
            DialogOptions(3, false),
            ComposableLambdas.rememberLambda(
                -767408097,
                PreferencesContent(focusRequester, listState, options, preferences, onDone, onPreferenceChange, 10.toByte()),
                composer,
            ),
            composer,
            438,
            0,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = PreferencesRestart(14.toByte(), changed, preferences, onDismissRequest, onPreferenceChange, onDone)
    }
}

/**
 * Draws text inside a rounded, clickable box that tints with the accent at 40% alpha while
 * focused. Defaults come from bits of defaults: 8 for modifier, 16 for the interaction source, 32
 * for height, which becomes 20 per line, and 64 for enabled, which becomes true.
 */
fun OverviewText(
    text: String,
    maxLines: Int,
    onClick: ClickHandler2,
    modifier: Modifier2?,
    interactionSource: InteractionSource2?,
    height: Float,
    enabled: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(-422858138)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInt(maxLines)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier: Modifier2? = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val sourceDefault = defaults and 0x10
    var currentSource: InteractionSource2? = interactionSource
    if (sourceDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(interactionSource)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changedFloat(height)) 131072 else 65536)
    }
    val enabledDefault = defaults and 0x40
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 1048576 else 524288)
    }
    var currentHeight = height
    var currentEnabled = enabled
    // Seven parameter slots must all carry only their unchanged bit, with bit 0 clear, for the
    // body to be skipped: 599186 is that pattern.
    if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
        composer.startDefaults()
        val empty = ConstantsHolder.EMPTY
        val base = BaseModifier.INSTANCE
        // On a restart with valid defaults, the values from the previous pass are kept; only
        // height's change bits are cleared when height is defaulted.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = base
            }
            if (sourceDefault != 0) {
                val remembered = composer.rememberedValue()
                currentSource = (if (remembered === empty) RememberHelpers.interactionSource(composer) else remembered) as InteractionSource2
            }
            if ((defaults and 0x20) != 0) {
                // Height follows the line count, so 3 lines give 60 and 5 give 100; its change
                // bits are cleared because the value used no longer comes from the caller.
                currentHeight = 20.0f * maxLines
                dirty = dirty and 0x70000.inv()
            }
            if (enabledDefault != 0) {
                currentEnabled = true
            }
        }
        composer.endDefaults()
        val context = composer.consume(AndroidLocals.localContext) as Context?
        val background: Long
        // Collecting focus as state means this text recomposes whenever the interaction source
        // gains or loses focus.
        if (ComposeInternals.collectIsFocused(currentSource, composer, dirty shr 12 and 0xe).value as Boolean) {
            composer.startReplaceGroup(-227276081)
            background = Colors2.withAlpha((composer.consume(ThemeLocals.colorScheme) as ColorScheme2).accent(), 0.4f)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-227194861)
            composer.endGroup(false)
            background = Colors2.TRANSPARENT
        }
        val decorated = ItemDecorations.focusGlow(
            CommonElements.background(currentModifier, background, Shapes2.rounded(8.0f)),
            true,
            composer,
        )
        val indication = composer.consume(IndicationLocals.indication) as Indication2?
        val clickChanged = composer.changedInstance(context) or ((dirty and 0x380) == 256)
        var clickAction = composer.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = ContextClickAction(context, onClick, 6.toByte())
            composer.updateRememberedValue(clickAction)
        }
        val clickable = ModifierExtensions.clickableWith(decorated, currentSource, indication, currentEnabled, clickAction as ClickHandler2)
        val measurePolicy = BoxPolicies.boxMeasurePolicy(CompositionLocalKeys.topStart, false)
        val keyHash = composer.compoundKeyHash
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composer.currentLocalMap()
        val materialized = NodeHelpers.materialize(composer, clickable)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(CompositionLocalKeys.setMeasurePolicy, composer, measurePolicy)
        NodeUpdater.set(CompositionLocalKeys.setLocalMap, composer, localMap)
        NodeUpdater.set(CompositionLocalKeys.setCompositeKeyHash, composer, compositeKeyHash)
        NodeUpdater.applyCompositeKey(composer)
        NodeUpdater.set(CompositionLocalKeys.setModifier, composer, materialized)
        val textStyle = (composer.consume(TypographyLocals.typography) as Typography2).bodyStyle
        val textColor = (composer.consume(ThemeLocals.colorScheme) as ColorScheme2).content()
        TextViews.text(
            text,
            SizeModifiers.height(PaddingModifiers.paddingAll(base, 8.0f), currentHeight),
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            0L,
            2,
            false,
            maxLines,
            0,
            null,
            textStyle,
            composer,
            dirty and 0xe,
            (dirty shl 6 and 0x1c00) or 0x30,
            55288,
        )
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores the resolved modifier, source, height and enabled along with
        // the original masks, so defaulted values are not recomputed on restart.
        scope.updateBlock = OverviewRestart(text, maxLines, onClick, currentModifier, currentSource, currentHeight, currentEnabled, changed, defaults)
    }
}

/**
 * Remembers a nullable MutableState with structural equality plus a setter lambda, creates shared
 * animation state and a transition scope from that setter, and provides both as locals around the
 * content lambda.
 */
fun ProvideImageTheme(
    modifier: Modifier2?,
    content: Composer2,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(790527681)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // The state starts as null, is created once per composition slot, and is updated only
        // through the setter lambda built next.
        var remembered = composer.rememberedValue()
        val empty = ConstantsHolder.EMPTY
        if (remembered === empty) {
            val policy = StatePolicies.STRUCTURAL
            val state = MutableStateImpl(null, policy)
            composer.updateRememberedValue(state)
            remembered = state
        }
        val sharedState = remembered as MutableState2
        var setter = composer.rememberedValue()
        if (setter === empty) {
            setter = StateSetterLambda(sharedState, 16.toByte())
            composer.updateRememberedValue(setter)
        }
        val onUpdate = setter as ClickHandler2
        val defaultSpec = SharedScopes.defaultSpec
        val shared = CommonElements.rememberSharedState(AnimationSpecs.DEFAULT, composer, 6)
        val transitionScope = TransitionScopes.rememberScope(onUpdate, composer, 2)
        ScopeHelpers.provideLocals(
            arrayOf<ProvidedLocal>(
                SharedLocals.transitionScope.provides(transitionScope),
                SharedLocals.sharedState.provides(shared),
            ),
            ComposableLambdas.rememberLambda(
                1070596993,
                SharedContentLambda(modifier, sharedState, content, shared, onUpdate, 15.toByte()),
                composer,
            ),
            composer,
            56,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierContentRestart(modifier, content, changed, 4.toByte())
    }
}

/**
 * Chooses how to supply image theme locals based on what an ancestor already provides: with both
 * shared state and transition scope, it lays out a box and runs the content; with only one of
 * them, it delegates to the matching single-local helper; with neither, it calls ProvideImageTheme
 * to create both.
 */
fun ImageThemeContainer(
    modifier: Modifier2?,
    content: Composer2,
    composer: UiComposer,
    changed: Int,
) {
    composer.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val hasSharedState = composer.consume(SharedLocals.sharedState) != null
        val hasTransitionScope = composer.consume(SharedLocals.transitionScope) != null
        if (hasSharedState) {
            if (hasTransitionScope) {
                composer.startReplaceGroup(-1977187922)
                val measurePolicy = BoxPolicies.boxMeasurePolicy(CompositionLocalKeys.topStart, true)
                val keyHash = composer.compoundKeyHash
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val materialized = NodeHelpers.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(CompositionLocalKeys.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(CompositionLocalKeys.setLocalMap, composer, localMap)
                NodeUpdater.set(CompositionLocalKeys.setCompositeKeyHash, composer, compositeKeyHash)
                NodeUpdater.applyCompositeKey(composer)
                NodeUpdater.set(CompositionLocalKeys.setModifier, composer, materialized)
                // Shifting dirty right by 3 moves content's change bits into the first slot of the
                // lambda call.
                content.invoke(composer, dirty shr 3 and 0xe)
                composer.endGroup(true)
                // Two ends are needed here: one closes the node group, the other closes this
                // branch's replace group.
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1976997706)
                TransitionScopes.stateOnlyContent(modifier, content, composer, dirty and 0x7e)
                composer.endGroup(false)
            }
        } else if (hasTransitionScope) {
            composer.startReplaceGroup(-1976846922)
            SharedScopes.scopeOnlyContent(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-1976716505)
            ProvideImageTheme(modifier, content, composer, dirty and 0x7e)
            composer.endGroup(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = ModifierContentRestart(modifier, content, changed, 3.toByte())
    }
}

fun addToMultiMap(map: StateHolder3, key: Any?, value: Any?) {
    // A negative index means the key is absent, and its bitwise inverse is the slot to fill; for
    // example -6 means slot 5.
    val index = map.findIndex(key)
    val firstTime = index < 0

    val existing = if (firstTime) null else map.values[index]
    // A stored null counts as absent; the same instance stored twice is kept as is, while a second
    // distinct value promotes the entry to an IntHash holding both.
    val newListOrValue = when (existing) {
        null -> value
        is IntHash -> existing.also { it.add(value) }
        else -> if (existing !== value) {
            val set = IntHash()
            set.add(existing)
            set.add(value)
            set
        } else existing
    }
    if (firstTime) {
        val slot = index.inv()
        map.keys[slot] = key
        map.values[slot] = newListOrValue
    } else {
        map.values[index] = newListOrValue
    }
}

fun ObjectSetAdapter.orEmptyIfNone(): ObjectSetAdapter {
    val backing = this.backing
    // Compacting first means the count excludes removed entries; with none left, the shared EMPTY
    // instance is returned in place of this one.
    backing.compact()
    if (backing.count > 0) {
        return this
    }
    return ObjectSetAdapter.EMPTY
}

// Validates a FLAC frame header against the stream metadata and stores the frame's first sample number.
fun readFrameHeaderMatch(
    reader: ByteReader,
    metadata: RendererConfig,
    frameStartMarker: Int,
    result: PositionHolder,
): Boolean {
    // The start position is kept so that the CRC-8 below can cover every header byte read from
    // here on.
    var position = reader.position
    val header = reader.readUnsignedInt()
    // The top 16 bits are the sync code; its lowest bit is the blocking strategy, set for variable
    // block sizes.
    val marker = header ushr 16
    if (marker == frameStartMarker.toLong()) {
        val variableBlockSize = (marker and 1L) == 1L
        val blockSizeKey = (header shr 12 and 0xfL).toInt()
        val sampleRateKey = (header shr 8 and 0xfL).toInt()
        val channelKey = (header shr 4 and 0xfL).toInt()
        val bitsPerSampleKey = (header shr 1 and 7L).toInt()
        val reservedBit = (header and 1L) == 1L
        // Keys 0 to 7 give the channel count minus one; keys 8 to 10 are stereo modes that need
        // exactly two channels, and 11 or above never matches. With two channels, keys 1 and 9
        // pass but 11 fails.
        val channelsMatch = if (channelKey <= 7) {
            channelKey == metadata.channels - 1
        } else {
            channelKey <= 10 && metadata.channels == 2
        }
        // Bits-per-sample key 0 defers to the stream metadata; the reserved bit must be clear.
        if (channelsMatch && (bitsPerSampleKey == 0 || bitsPerSampleKey == metadata.bitsPerSampleLookupKey) && !reservedBit) {
            var sampleNumber: Long
            try {
                // The number is coded with variable length; a malformed sequence throws
                // NumberFormatException and the frame is rejected.
                sampleNumber = reader.readUtf8EncodedLong()
            } catch (e: NumberFormatException) {
                return false
            }
            if (!variableBlockSize) {
                // With fixed blocking the number is a frame index, so frame 10 with a 4096-sample
                // maximum starts at sample 40960.
                sampleNumber *= metadata.maxBlockSizeSamples.toLong()
            }
            val totalSamples = metadata.totalSamples
            // A totalSamples of 0 means the length is unknown, so any sample number is accepted.
            if (totalSamples == 0L || sampleNumber <= totalSamples) {
                result.sampleNumber = sampleNumber
                val blockSize = blockSizeFromCode(blockSizeKey, reader)
                val total = metadata.totalSamples
                // The last frame may be shorter than the minimum block size; with total 100000,
                // start 98304 and block 4096, 102400 reaches the end, so the minimum is waived.
                val isLastFrame = !(total != 0L && sampleNumber + blockSize < total)
                if (blockSize != -1 && (isLastFrame || blockSize >= metadata.minBlockSizeSamples) && blockSize <= metadata.maxBlockSizeSamples) {
                    val sampleRate = metadata.sampleRate
                    // Rate key 0 defers to the metadata; 1 to 11 must match the lookup key; 12
                    // reads kHz, so a byte of 44 gives 44000 and fails against 44100; 13 reads Hz;
                    // 14 reads tens of Hz; 15 is rejected.
                    if (sampleRateKey != 0) {
                        if (sampleRateKey <= 11) {
                            if (sampleRateKey != metadata.sampleRateLookupKey) {
                                return false
                            }
                        } else if (sampleRateKey == 12) {
                            if (reader.readUnsignedByte() * 1000 != sampleRate) {
                                return false
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false
                            }
                            val rateValue = reader.readUnsignedShort()
                            if ((if (sampleRateKey == 14) rateValue * 10 else rateValue) != sampleRate) {
                                return false
                            }
                        }
                    }
                    val expectedCrc = reader.readUnsignedByte()
                    val end = reader.position
                    val data = reader.data
                    // The CRC covers the bytes from the frame start up to but not including the
                    // CRC byte itself.
                    val crcEnd = end - 1
                    var crc = 0
                    while (position < crcEnd) {
                        crc = CodecUtil.CRC8_TABLE[crc xor (data[position].toInt() and 0xff)]
                        position++
                    }
                    val codecTag = CodecUtil.tagName
                    if (expectedCrc == crc) {
                        // Peeking leaves the reader just past the header; the first subframe's
                        // padding bit must be zero and its type must not fall in a reserved range.
                        if (reader.bytesLeft() != 0) {
                            val subframeHeader = reader.peekUnsignedByte()
                            if ((subframeHeader and 0x80) != 0) {
                                return false
                            }
                            val subframeType = (subframeHeader and 0x7e) shr 1
                            if (subframeType in 2..7 || subframeType in 13..31) {
                                CommonDefaults.logWarning(
                                    "FlacFrameReader",
                                    "Ignoring frame where first subframe has a reserved type: " + subframeType,
                                )
                                return false
                            }
                        }
                        return true
                    }
                }
            }
        }
    }
    return false
}

fun newMultiMap(): StateHolder3 {
    val emptyGroup = SlotTables.EMPTY_GROUP
    // Returns an empty map in the shape addToMultiMap and the removal helpers work on.
    return StateHolder3()
}

fun rectContains(rect: FloatRect, x: Float, y: Float): Boolean {
    val left = rect.left
    // All four edges count as inside: for a rect from 0 to 10 on both axes, x = 10 and y = 0 is
    // contained.
    if (x <= rect.right && left <= x) {
        val top = rect.top
        if (y <= rect.bottom && top <= y) {
            return true
        }
    }
    return false
}

fun computeBounds(node: ModifierNode, inRoot: Boolean, clipBounds: Boolean): FloatRect {
    // A detached node has no coordinates, so ZERO stands for no bounds.
    if (!node.node.isAttached) {
        return FloatRect.ZERO
    }
    if (!inRoot) {
        val coordinator = CommonElements.requireCoordinator(node, 8)
        // Outside root mode, the box is measured relative to the root coordinator, with clipBounds
        // passed on to decide clipping.
        return ComposeInternals.findRoot(coordinator).localBoundingBoxOf(coordinator, clipBounds)
    }
    return CommonElements.requireCoordinator(node, 8).boundsInRoot()
}

fun objectsEqual(first: Any?, second: Any?): Boolean {
    // The identity check covers two nulls and the same instance before equals is called.
    return first === second || (first != null && first.equals(second))
}

fun textConstraints(constraints: Long, softWrap: Boolean, overflow: Int, maxIntrinsicWidth: Float): Long {
    // The width is left unbounded, Int.MAX_VALUE, when soft wrap is off and overflow is not 2, 4
    // or 5, or when the incoming constraints have no bounded width.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !Constraints2.hasBoundedWidth(constraints)) {
        Int.MAX_VALUE
    } else {
        Constraints2.maxWidth(constraints)
    }
    val minWidth = Constraints2.minWidth(constraints)
    return ConstraintsFactory.create(
        0,
        if (minWidth != maxWidth) RangeHelpers.coerceIn(MediaHelpers.roundToInt(maxIntrinsicWidth), Constraints2.minWidth(constraints), maxWidth) else maxWidth,
        0,
        Constraints2.maxHeight(constraints),
    )
}

fun obtainCachedTextStyle(
    previous: CachedStyle?,
    layoutDirection: LayoutDirection2,
    style: Font2,
    converter: UnitConverter,
    resolver: Density2,
): CachedStyle {
    // Reuse needs the same layoutDirection instance, an equal resolved style, equal density and
    // the same resolver instance; the caller's previous value is tried first, then the single
    // global cache.
    if (previous != null && layoutDirection === previous.layoutDirection &&
        SharedResolvers.resolveStyle(style, layoutDirection) == previous.style &&
        converter.density() == previous.densityHolder.density && resolver === previous.fontResolver
    ) {
        return previous
    }

    val cached = CachedStyle.cached
    if (cached != null && layoutDirection === cached.layoutDirection &&
        SharedResolvers.resolveStyle(style, layoutDirection) == cached.style &&
        converter.density() == cached.densityHolder.density && resolver === cached.fontResolver
    ) {
        return cached
    }

    val resolvedStyle = SharedResolvers.resolveStyle(style, layoutDirection)
    val density = converter.density()
    val fontScale = converter.fontScale()
    val holder = StyleHolder(density, fontScale)
    val created = CachedStyle(layoutDirection, resolvedStyle, holder, resolver)
    // The newly built style replaces the global entry, so only the most recent combination stays
    // cached there.
    CachedStyle.cached = created
    return created
}

fun getDisplayNames(track: TrackInfo): String {
    val artists = track.artists
    // Artist names are joined with a comma and a space, skipping null names, so A, null and B give
    // "A, B"; the primary artist is used only when the list is empty, and the empty string when
    // neither exists.
    val actualArtists = artists.takeIf { !it.isEmpty() }
    if (actualArtists != null) {
        val names = ArrayList<String>()
        for (artist in actualArtists) {
            val name = (artist as ArtistRef).name
            if (name != null) {
                names.add(name)
            }
        }

        return CollectionHelpers.joinToString(names, ", ", null, null, null, 62)
    }
    val primary = track.primaryArtist
    if (primary != null) {
        return primary.name
    }
    return ""
}

fun queryVideoPlayers(context: Context): ArrayList<VideoPlayerOption> {
    // Asks the package manager for activities that can VIEW a video-typed https URI, so the list
    // reflects installed video players.
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(Uri.parse("https://media.example/video.mp4"), "video/*")
    val resolved = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL)
    val candidates = ArrayList<ResolveInfo>()
    for (info in resolved) {
        // Results with negative priority are left out.
        if (info.priority >= 0) {
            candidates.add(info)
        }
    }
    val options = ArrayList<VideoPlayerOption>(CollectionSizes.sizeOrDefault(candidates, 10))
    for (info in candidates) {
        val componentName = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
        val label = info.loadLabel(context.getPackageManager()).toString()
        val icon = info.loadIcon(context.getPackageManager())
        // Each option carries the activity's label, its icon drawn to a bitmap, and the flattened
        // component name, which ComponentName.unflattenFromString can turn back into a component.
        options.add(
            VideoPlayerOption(
                label,
                BitmapImage(ImageHelper.toBitmapDefault(icon, 7)),
                componentName.flattenToString(),
            ),
        )
    }
    return options
}

fun MeasuredElement.getLastSizeOrNull(): LayoutWeightData? {
    // Yields the parent data only when it is a LayoutWeightData, and null for anything else.
    val data = this.parentData()
    return when (data) {
        is LayoutWeightData -> data
        else -> null
    }
}

fun LayoutWeightData?.getValueOrZero(): Float {
    // An absent weight reads as 0.
    return this?.weight ?: 0.0f
}

suspend fun pickRandomItem(
    onItem: Action,
    parentId: String,
    filterState: GenreFilterState,
    viewOptions: ViewOptions,
    shuffle: Boolean,
    items: FilterableList,
) {
    // The index is drawn uniformly from zero up to, but excluding, the list size.
    val index = RandomSource.DEFAULT.nextInt(items.size)
    val item = items.getOrCompute(index) as EpisodeItem?
    Logs.forest.debug("Got random item #%s: %s", index, if (item != null) item.data.id else null)
    // An item that cannot be fetched is only logged, and onItem is not called.
    if (item != null) {
        onItem.invoke(
            if (item.data.type == BaseItemKind.PHOTO) {
                SlideshowItem(parentId.toUUIDOrNull(), index, FilterLambda(filterState, 13), viewOptions, shuffle, false)
            } else {
                item.destination()
            },
        )
    }
}

// True when a run of more than one repeated element is followed by another significant element.
fun isMisorderedList(node: ImageSpec): Boolean {
    var repeatCount = 0
    var seenOther = false
    for (child in node.children() as List<*>) {
        val type = (child as ImageSpec).type
        // Repeat elements only add to the count and never reset it.
        if (type == CommonElements.repeatElement) {
            repeatCount++
            continue
        }
        // Filler, spacer, break and blank elements neither end a run nor count as another element.
        val ignored = type == CommonElements.fillerElement || type == CommonElements.spacerElement ||
            type == CommonElements.breakElement || type == CommonElements.blankElement
        if (!ignored) {
            // A significant element must have been seen before the run as well: other, repeat,
            // repeat, other yields true, while repeat, repeat, other yields false.
            if (seenOther && repeatCount > 1) {
                return true
            }
            repeatCount = 0
            seenOther = true
        }
    }
    return false
}

fun disposeHandle(holder: SemanticsHolder) {
    // Releases through the owner the holder is attached to.
    CommonElements.requireOwner(holder).release()
}

fun subtractPadding(length: Int, flags: Int, padding: Int): Int {
    var remaining = length
    // Under HTTP/2 framing, flag 8 marks a padded frame, whose pad-length byte is counted in the
    // length: length 20 with that flag and padding 5 leaves 19 - 5 = 14.
    if ((flags and 8) != 0) {
        remaining--
    }
    if (padding <= remaining) {
        return remaining - padding
    }
    // Padding larger than what remains is reported as a protocol error.
    ProtocolErrors.fail(StringConcat.concat("PROTOCOL_ERROR padding ", padding, " > remaining length ", remaining))
    return 0
}

fun subtractSets(source: ObjectSetAdapter, removed: ObjectSetAdapter): Set<Any?> {
    // With nothing to remove, the source is simply turned into a set.
    if (removed.isEmpty()) {
        return CollectionHelpers.toSet(source)
    }
    // For a Set, membership checks keep the source's iteration order; otherwise a copy of source
    // has all of removed taken out.
    if (removed is Set<*>) {
        val result = LinkedHashSet<Any?>()
        for (element in source) {
            if (!(removed as Set<*>).contains(element)) {
                result.add(element)
            }
        }
        return result
    }
    val result = LinkedHashSet<Any?>(source)
    result.removeAll(removed)
    return result
}
