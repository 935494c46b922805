/*
 * Renders one chapter row of a lazy list by casting the element at the given index to Chapter and
 * showing it as a ChapterCard whose click seeks the player to that chapter. The row tracks focus
 * through its entry in chapterInteractionSources, and each focus change relaunches a
 * PulseControlsEffect, which pulses the controls when focus is gained. The pulse effect and the
 * seek action are kept in the composer and rebuilt only when the values they capture change. The
 * first row also carries the shared FocusRequester. items and chapterInteractionSources are read
 * at the same index, so both must cover every index the list asks for.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.media3.common.Player
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.data.model.getAspectRatioFloat
import com.github.solridex.wholphin.ui.cards.ChapterCard
import com.github.solridex.wholphin.ui.ifElse
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site", "UNCHECKED_CAST")
class ChapterItemContent(
    private val items: List<*>,
    private val chapterInteractionSources: List<MutableInteractionSource>,
    private val controllerViewState: ControllerViewState,
    private val item: BaseItem?,
    private val focusRequester: FocusRequester,
    private val playerControls: Player,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Called once for each row with the row's scope, its index, the composer and the caller's
     * changed bits. The two dirty values below decide whether the row can skip its body.
     */
    override fun invoke(
        `$this$itemsIndexed`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        sourceInformation(`$composer`, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        // When the caller leaves bits 6 clear, this asks the composer whether the scope changed
        // and ORs in 4 if it did or 2 if it did not.
        val `$dirty` =
            if (`$changed` and 6 == 0) {
                `$changed` or
                    (
                        if (`$composer`.changed(`$this$itemsIndexed`)) {
                            4
                        } else {
                            2
                        }
                    )
            } else {
                `$changed`
            }
        // The same is done for index on bits 0x30, adding 32 when it changed and 16 when it did
        // not. For example, $changed = 0 with neither input changed gives 2 or 16 = 18.
        val `$dirty1` =
            if (`$changed` and 0x30 == 0) {
                `$dirty` or (if (`$composer`.changed(index)) 32 else 16)
            } else {
                `$dirty`
            }
        // The body is skipped only when the masked bits equal 146, which is 128 + 16 + 2 with bit
        // 1 clear. For the 18 above, 18 and 0x93 is 18, so the body runs.
        if (`$composer`.shouldExecute(`$dirty1` and 0x93 != 146, `$dirty1` and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    `$dirty1`,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)",
                )
            }
            // This throws a ClassCastException when the element at index is not a Chapter.
            val chapter = items[index] as Chapter
            run {
                `$composer`.startReplaceGroup(753802351)
                sourceInformation(
                    `$composer`,
                    "CN(index,chapter)*289@12260L25,290@12346L114,290@12320L140,298@12816L202,293@12489L899:PlaybackOverlay.kt#p6wexr",
                )
                // The same source is passed to the card below, so the card's focus is what drives
                // isFocused.
                val interactionSource =
                    chapterInteractionSources[index]
                val isFocused =
                    interactionSource
                        .collectIsFocusedAsState(
                            `$composer`,
                            0,
                        ).value
                sourceInformationMarkerStart(`$composer`, -806962361, "CC(remember):PlaybackOverlay.kt#9igjgp")
                val pulseEffect =
                    run {
                        // PulseControlsEffect captures isFocused and controllerViewState when it
                        // is built, so a change in either must build a new one. The Empty check
                        // covers the first composition, when nothing is stored yet.
                        val invalid1 =
                            `$composer`.changed(isFocused) or
                                `$composer`.changedInstance(
                                    controllerViewState,
                                )
                        val it =
                            `$composer`.rememberedValue()
                        if (invalid1 || it === Composer.Companion.Empty) {
                            val value = PulseControlsEffect(isFocused, controllerViewState)
                            `$composer`.updateRememberedValue(value)
                            value
                        } else {
                            it
                        } as suspend CoroutineScope.() -> Unit
                    }
                sourceInformationMarkerEnd(`$composer`)
                // The effect is keyed on isFocused and on the effect itself, so the coroutine
                // restarts on every focus change. It pulses the controls only when the new value
                // is true.
                LaunchedEffect(isFocused, pulseEffect, `$composer`, 0)
                val name = chapter.name
                val timeOffset = chapter.position
                val imageUrl = chapter.imageUrl
                // The ratio falls back to 1.7777778 when item or its data is null.
                val aspectRatio = item?.data?.let { getAspectRatioFloat(it) } ?: 1.7777778f
                // Only the row at index 0 passes true to ifElse together with the focusRequester
                // modifier.
                val itemModifier =
                    Modifier.ifElse(
                        index == 0,
                        Modifier.Companion
                            .focusRequester(
                                focusRequester,
                            ),
                    )
                sourceInformationMarkerStart(`$composer`, -806947233, "CC(remember):PlaybackOverlay.kt#9igjgp")
                val onClick =
                    run {
                        // The seek action captures the player, the chapter and the view state, so
                        // a change in any of them builds a new instance. Otherwise the stored
                        // instance is reused across recompositions.
                        val invalid2 =
                            `$composer`.changedInstance(playerControls) or
                                `$composer`.changed(chapter) or
                                `$composer`.changedInstance(
                                    controllerViewState,
                                )
                        val it_0 =
                            `$composer`.rememberedValue()
                        if (invalid2 || it_0 === Composer.Companion.Empty) {
                            val value_0 = ChapterSeekAction(playerControls, chapter, controllerViewState)
                            `$composer`.updateRememberedValue(value_0)
                            value_0
                        } else {
                            it_0
                        } as Function0<Unit>
                    }
                sourceInformationMarkerEnd(`$composer`)
                // The default mask 192 leaves the last two card parameters at their defaults
                ChapterCard(
                    name,
                    timeOffset,
                    imageUrl,
                    onClick,
                    aspectRatio,
                    itemModifier,
                    0f,
                    null,
                    interactionSource,
                    `$composer`,
                    0,
                    192,
                )
                // This closes the group opened by startReplaceGroup, and the two calls must stay
                // paired.
                `$composer`.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the inputs are unchanged, the whole row, including its card, is skipped.
            `$composer`.skipToGroupEnd()
        }
    }
}
