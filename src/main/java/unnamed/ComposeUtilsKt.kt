/*
 * Top-level helpers for slot-array copying, running a block under a timeout that yields null,
 * clickable and checkable surface composables, a circled icon, collecting a flow into state,
 * storing header names and values, and escaping and formatting text. The two surface composables
 * share one pipeline: record which arguments changed, resolve defaults, derive shape, colors,
 * scale, border and glow from pressed, focused, enabled and (for SwitchThumb) checked state, then
 * pass everything to SurfaceImplementation.surface and register a restart block. The composable
 * helpers read and write the composer's remembered values in a fixed sequence, so their calls must
 * keep the same order on every pass. The header helpers share one layout in which header i's name
 * is element 2i and its value is element 2i + 1.
 */
package unnamed

/**
 * The result has array.size - 1 slots, filled by two copies: one covering the range before index
 * and one reading from index + 1 onward, which leaves out the element at index. An empty array
 * makes the size negative, and arrayOfNulls throws.
 */
fun removeOneAt(index: Int, array: Array<Any?>): Array<Any?> {
    val builder = arrayOfNulls<Any>(array.size - 1)
    ArrayUtils.copyIntoDefault(0, index, 6, array, builder)
    ArrayUtils.copyInto(index, index + 1, array.size, array, builder)
    return builder
}

/**
 * Same scheme as removeOneAt with two slots fewer: the second copy reads from index + 2, which
 * leaves out the elements at index and index + 1.
 */
fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    val builder = arrayOfNulls<Any>(array.size - 2)
    ArrayUtils.copyIntoDefault(0, index, 6, array, builder)
    ArrayUtils.copyInto(index, index + 2, array.size, array, builder)
    return builder
}

/**
 * Returns early only when the composer is not skipping and the remembered value already equals
 * value. In every other case the value is stored first and then applied through block, so the
 * remembered value and the applied one match.
 */
fun updateValueIfChanged(block: Function2<Any?, Any?, Any?>, composer: Composer, value: Any?) {
    if (!composer.skipping && EqualsKt.areEqual(composer.rememberedValue(), value)) {
        return
    }
    composer.updateRememberedValue(value)
    composer.apply(block, value)
}

/**
 * The timeout is scheduled for timeout.timeMillis through the delay facility of the continuation's
 * context. The returned handle is wrapped in HandleDisposer and registered on the task's
 * completion before block starts undispatched. The starter's return value, which may be the
 * suspension marker, is passed straight back.
 */
fun launchSuspending(timeout: TimeoutTask, block: Function2<Any?, Any?, Any?>): Any? {
    val handle: TimeoutHandle = CloseableKt.delayOf(timeout.continuation.currentContext())
        .scheduleTimeout(timeout.timeMillis, timeout, timeout.context)
    SharedJobUtils.invokeOnCompletion(timeout, true, HandleDisposer(handle))
    return UndispatchedStarter.start(timeout, false, timeout, block)
}

/**
 * Wraps action unchanged in a TaggedAction with tag 9 and a null second field, then in a new
 * ActionHolder. A fresh holder is built on every call.
 */
fun createProducerScope(action: ClickHandler2): ActionHolder {
    return ActionHolder(
        TaggedAction(
            9.toByte(),
            null,
            action
        )
    )
}

/**
 * Never returns normally. If index lies outside input, reading input[index] for the message throws
 * StringIndexOutOfBoundsException before the IllegalArgumentException is built.
 */
fun throwExpectedCharAt(index: Int, input: String, expected: String) {
    throw IllegalArgumentException("Expected $expected at index $index, but was '${input[index]}'")
}

/**
 * State machine over frame.label: 0 is the first entry, 1 is the resume after block suspended, and
 * any other label is an error. It runs block under a timeout of timeMillis. A non-positive
 * timeMillis, e.g. 0, returns null without running block.
 */
fun delayCoroutine(timeMillis: Long, block: Function2<Any?, Any?, Any?>, continuation: SuspendContinuation): Any? {
    val frame: DelayContinuation
    // A reused frame carries the sign bit in label. Subtracting Int.MIN_VALUE restores the real
    // label; any other continuation gets wrapped in a fresh frame.
    if (continuation is DelayContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
        continuation.label -= Int.MIN_VALUE
        frame = continuation
    } else {
        frame = DelayContinuation(continuation)
    }
    val result = frame.result
    val label = frame.label
    val ref: ValueRef
    val failure: TimeoutFailure
    if (label == 0) {
        SharedJobUtils.throwOnFailure(result)
        if (timeMillis <= 0L) {
            return null
        }
        // The task is kept both in ref and in the frame. On resume, a caught TimeoutFailure can
        // then be matched against the exact task this call created.
        ref = ValueRef()
        try {
            frame.savedRef = ref
            frame.label = 1
            val timeout = TimeoutTask(timeMillis, frame)
            ref.value = timeout
            val outcome = launchSuspending(timeout, block)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // Suspension is passed up unchanged. The frame already holds label 1, so the later
            // resume enters the branch that rethrows or returns the result.
            if (outcome === suspended) {
                return suspended
            }
            return outcome
        } catch (e: TimeoutFailure) {
            failure = e
        }
    } else if (label != 1) {
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    } else {
        ref = frame.savedRef
        try {
            // On resume, result holds block's outcome or a stored failure. throwOnFailure rethrows
            // the failure so it reaches the catch below, where it is tested against this call's
            // task.
            SharedJobUtils.throwOnFailure(result)
            return result
        } catch (e: TimeoutFailure) {
            failure = e
        }
    }
    // Only a timeout raised by this call's own task is swallowed.
    if (failure.coroutine !== ref.value) {
        throw failure
    }
    return null
}

/**
 * Clickable surface. It packs change flags, resolves defaulted arguments, derives every visual
 * value from pressed, focused and enabled state, and draws through SurfaceImplementation.surface.
 * On exit it registers SwitchContentRestart with the resolved values.
 */
fun SwitchContent(
    onClick: ClickHandler2,
    modifier: Modifier2,
    content: ClickHandler2?,
    enabled: Boolean,
    colors: ClickShapes,
    border: ClickColors,
    interaction: ClickScales,
    elevation: ClickBorders,
    indication: ClickGlows,
    widthPx: Density?,
    body: ComposableContent,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    composer.startRestartGroup(-696519997)
    // dirty holds one 3-bit slot per argument, starting at bit 1. A slot value of 4 means the
    // composer reported a change and 2 means it reported none. A zero slot in changed means the
    // caller left it open, so the composer is asked. Bit 0 of changed is a separate flag read in
    // the defaults block.
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    // defaults has one bit per defaultable argument: 4 for content, 8 for enabled, 0x20 for
    // colors, 0x80 for interaction, 0x100 for elevation, 0x200 for indication and 0x400 for
    // widthPx. A defaulted content, enabled or widthPx gets its whole slot set, e.g. 0x180, and is
    // never compared.
    val longClickDefault = defaults and 4
    var longClick: ClickHandler2?
    if (longClickDefault != 0) {
        dirty = dirty or 0x180
        longClick = content
    } else if ((changed and 0x180) == 0) {
        longClick = content
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    } else {
        longClick = content
    }
    var isEnabled = enabled
    val enabledDefault = defaults and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(isEnabled)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedFloat(0.0f)) 16384 else 8192)
    }
    var shapes: ClickShapes = colors
    // For colors, interaction, elevation and indication, a defaulted argument records the
    // 'unchanged' value without calling composer.changed. Its slot is cleared later, once the
    // default is known.
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if ((defaults and 0x20) == 0 && composer.changed(colors)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(border)) 1048576 else 524288)
    }
    var scales: ClickScales = interaction
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(interaction)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if ((defaults and 0x100) == 0 && composer.changed(elevation)) 67108864 else 33554432)
    }
    var glows: ClickGlows = indication
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if ((defaults and 0x200) == 0 && composer.changed(indication)) 536870912 else 268435456)
    }
    val sourceDefault = defaults and 0x400
    var dirty1: Int
    if (sourceDefault != 0) {
        dirty1 = changed1 or 6
    } else if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changed(widthPx)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(body)) 32 else 16)
    }
    val borders: ClickBorders
    val source: Density?
    if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x13) == 18 && composer.canSkip()) {
        // Skipping needs bit 0 of dirty clear and the lower bit of each of the ten slots set. That
        // is what comparing with 306783378 (0x12492492, the mask without bit 0) tests; dirty1 is
        // checked the same way for its two slots, and canSkip must also agree. On skip, the
        // passed-in elevation and widthPx go to the restart block.
        composer.skipToGroupEnd()
        borders = elevation
        source = widthPx
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the defaults are valid, the defaults group is skipped.
        // Each defaulted argument's slot is cleared, e.g. 0x70000.inv() empties the colors slot at
        // bits 16-18, so a stale 'unchanged' bit is not forwarded.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
            if ((defaults and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty and 0xf1ffffff.toInt()
            }
            source = widthPx
            dirty = if ((defaults and 0x200) != 0) dirty and 0x8fffffff.toInt() else dirty
            borders = elevation
        } else {
            // On first use or when defaults are invalid, each argument whose defaults bit is set
            // is replaced here. For example, a defaulted enabled becomes true, a defaulted
            // interaction becomes scales 1.0, 1.1, 1.0, and a defaulted indication gets Glow.none
            // for all three states.
            longClick = if (longClickDefault != 0) null else longClick
            if (enabledDefault != 0) {
                isEnabled = true
            }
            if ((defaults and 0x20) != 0) {
                // All five shape states receive the theme's single default shape, read from the
                // shapes composition local.
                val shape: RoundedShape = (composer.consume(ThemeLocals.localShapes) as ThemeShapes).defaultShape
                shapes = ClickShapes(shape, shape, shape, shape, shape)
                dirty = dirty and 0x70000.inv()
            }
            if ((defaults and 0x80) != 0) {
                scales = ClickScales(1.0f, 1.1f, 1.0f)
                dirty = dirty and 0xfe3fffff.toInt()
            }
            if ((defaults and 0x100) != 0) {
                borders = DefaultsHolder.defaultBorders(null, null, null, null, null, composer, 31)
                dirty = dirty and 0xf1ffffff.toInt()
            } else {
                borders = elevation
            }
            if ((defaults and 0x200) != 0) {
                val none = Glow.none
                glows = ClickGlows(none, none, none)
                dirty = dirty and 0x8fffffff.toInt()
            } else {
                glows = indication
            }
            source = if (sourceDefault != 0) null else widthPx
        }
        composer.endDefaults()
        val interactionSource: Density
        // A null source means no interaction source was passed. One is then taken from the
        // remembered value, or created by InteractionSources.create when that slot is empty. The
        // two branches sit in replace groups with different keys.
        if (source == null) {
            composer.startReplaceGroup(1050269815)
            val remembered = composer.rememberedValue()
            interactionSource =
                (if (remembered === ComposerConstants.empty) InteractionSources.create(composer) else remembered) as Density
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-381762976)
            composer.endGroup(false)
            interactionSource = source
        }
        // Focus and press are both observed on the same interactionSource that is later handed to
        // focusable and to surface, so all the visual choices below react to one source.
        val focusedState: ObservedState = FocusStates.collectFocused(interactionSource, composer, 0)
        val pressedState: ObservedState = PressStates.collectPressed(interactionSource, composer)
        // The modifier chain adds the key handler first, then makes the result focusable with
        // interactionSource, and then adds ClickSemantics carrying enabled, onClick and the
        // long-click action.
        val handler = KeyEventHandler(isEnabled, interactionSource, longClick, onClick)
        val contentBox: Modifier2 = SemanticsModifiers.semantics(
            EqualsKt.focusable(
                modifier.then(KeyEventModifier(handler)),
                false,
                interactionSource,
                1
            ),
            true,
            ClickSemantics(isEnabled, onClick, longClick)
        )
        val focused = focusedState.value as Boolean
        val shape: OutlineShape
        // Pressed counts only while enabled. Otherwise focus picks the focused or focused-disabled
        // shape, and the rest falls back to the plain or disabled shape. E.g. disabled, pressed
        // and focused gives focusedDisabledShape.
        if (pressedState.value as Boolean && isEnabled) {
            shape = shapes.pressedShape
        } else if (focused) {
            shape = if (isEnabled) shapes.focusedShape else shapes.focusedDisabledShape
        } else {
            shape = if (isEnabled) shapes.shape else shapes.disabledShape
        }
        val focused1 = focusedState.value as Boolean
        val containerColor: Long
        // Colors are stricter than shape: focus only counts while enabled, and any disabled state,
        // focused or not, uses the disabled color. The content color below follows the same order.
        if (pressedState.value as Boolean && isEnabled) {
            containerColor = border.pressedContainerColor
        } else if (focused1 && isEnabled) {
            containerColor = border.focusedContainerColor
        } else if (isEnabled) {
            containerColor = border.containerColor
        } else {
            containerColor = border.disabledContainerColor
        }
        val focused2 = focusedState.value as Boolean
        val contentColor: Long
        if (pressedState.value as Boolean && isEnabled) {
            contentColor = border.pressedContentColor
        } else if (focused2 && isEnabled) {
            contentColor = border.focusedContentColor
        } else if (isEnabled) {
            contentColor = border.contentColor
        } else {
            contentColor = border.disabledContentColor
        }
        val focused3 = focusedState.value as Boolean
        val scale: Float
        // A disabled surface never scales: both disabled branches give 1.0. E.g. disabled and
        // focused yields 1.0, not focusedScale.
        if (pressedState.value as Boolean && isEnabled) {
            scale = scales.pressedScale
        } else if (focused3) {
            scale = if (isEnabled) scales.focusedScale else 1.0f
        } else {
            scale = if (isEnabled) scales.scale else 1.0f
        }
        val focused4 = focusedState.value as Boolean
        val surfaceBorder: SurfaceBorder
        // The border follows the same precedence as the shape, including the focused-disabled
        // case.
        if (pressedState.value as Boolean && isEnabled) {
            surfaceBorder = borders.pressedBorder
        } else if (focused4) {
            surfaceBorder = if (isEnabled) borders.focusedBorder else borders.focusedDisabledBorder
        } else {
            surfaceBorder = if (isEnabled) borders.border else borders.disabledBorder
        }
        val focused5 = focusedState.value as Boolean
        val pressed6 = pressedState.value as Boolean
        // The last two arguments repack the flags for surface's own parameter positions. Enabled's
        // slot moves from bits 10-12 to bits 7-9 (third argument), and 0x30 sets both bits of the
        // constant false second argument. The slot at bits 13-15 moves to bits 28-30, the 0.0f
        // argument. Body's slot in dirty1 passes unchanged.
        SurfaceImplementation.surface(
            contentBox,
            false,
            isEnabled,
            shape,
            containerColor,
            contentColor,
            scale,
            surfaceBorder,
            if (isEnabled) {
                // Glow appears only while enabled, with pressed winning over focused.
                if (pressed6) glows.pressedGlow else if (focused5) glows.focusedGlow else glows.glow
            } else {
                Glow.none
            },
            0.0f,
            interactionSource,
            body,
            composer,
            ((dirty shr 3) and 0x380) or 0x30 or ((dirty shl 15) and 0x70000000),
            dirty1 and 0x70
        )
    }
    // When a scope is returned, the restart block receives the resolved longClick, isEnabled,
    // shapes, scales, borders, glows and source, along with the original changed and defaults.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = SwitchContentRestart(
            onClick, modifier, longClick, isEnabled, shapes, border, scales, borders, glows, source, body,
            changed, changed1, defaults
        )
    }
}

/**
 * flags bit 8 swaps colors for ContentDefaults.colors. The current tonal elevation is read and
 * provided again plus 0.0f, together with the chosen content color. The content runs inside a
 * composable lambda that receives the colors, modifier, default glow and default border.
 */
fun ProvideContentColor(
    modifier: Modifier2,
    colors: SurfaceColors,
    content: ComposableContent,
    composer: Composer,
    flags: Int
) {
    if ((flags and 4) != 0) {
        val defaultBorder = ContentDefaults.border
    }
    val surfaceColors = if ((flags and 8) != 0) ContentDefaults.colors(0L, composer, 3) else colors
    val a = ContentDefaults.border
    val b = ContentDefaults.glow
    val elevationLocal = SurfaceImplementation.localTonalElevation
    val elevation = (composer.consume(elevationLocal) as Elevation).value + 0.0f
    val contentColorLocal = ContentColorLocals.localContentColor
    val contentColor = surfaceColors.contentColor
    LocalProviders.provide(
        arrayOf<ProvidedEntry>(
            contentColorLocal.provides(ColorValue(contentColor)),
            elevationLocal.provides(Elevation(elevation))
        ),
        EqualsKt.composableLambda(
            1449479906,
            ProvidedContent(surfaceColors, modifier, b, a, content),
            composer
        ),
        composer,
        56
    )
}

/**
 * Checkable counterpart of SwitchContent with no defaulted arguments. checked joins pressed,
 * focused and enabled in every visual choice, progress is forwarded to surface, and onValueChange
 * takes the long-click slot.
 */
fun SwitchThumb(
    checked: Boolean,
    onClick: ClickHandler2,
    modifier: Modifier2,
    enabled: Boolean,
    onValueChange: ClickHandler2?,
    progress: Float,
    shapes: SelectShapes,
    colors: SelectColors,
    scales: SelectScales,
    borders: SelectBorders,
    glows: SelectGlows,
    widthPx: Density?,
    body: ComposableContent,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1785793347)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedBoolean(checked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedFloat(progress)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changed(shapes)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changed(scales)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(borders)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        dirty1 = changed1 or (if (composer.changed(glows)) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changed(widthPx)) 32 else 16)
    }
    val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (composer.changedInstance(body)) 256 else 128) else dirty1
    // Same skip test as SwitchContent: ten slots in dirty and three in dirty2, where 0x93 compared
    // against 146 (0x92) requires bit 0 clear and each 'unchanged' bit set.
    if ((dirty and 0x12492493) == 306783378 && (dirty2 and 0x93) == 146 && composer.canSkip()) {
        composer.skipToGroupEnd()
    } else {
        composer.startDefaults()
        // No argument has a default here, so the defaults section does nothing more than skip its
        // group when bit 0 is set and the defaults are valid.
        if ((changed and 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.skipToGroupEnd()
        }
        composer.endDefaults()
        val interactionSource: Density
        if (widthPx == null) {
            composer.startReplaceGroup(1054756631)
            val remembered = composer.rememberedValue()
            interactionSource =
                (if (remembered === ComposerConstants.empty) InteractionSources.create(composer) else remembered) as Density
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(-381618240)
            composer.endGroup(false)
            interactionSource = widthPx
        }
        val focusedState: ObservedState = FocusStates.collectFocused(interactionSource, composer, 0)
        val pressedState: ObservedState = PressStates.collectPressed(interactionSource, composer)
        // SelectSemantics additionally carries checked. onValueChange sits where SwitchContent
        // puts the long-click action.
        val handler = KeyEventHandler(enabled, interactionSource, onValueChange, onClick)
        val contentBox: Modifier2 = SemanticsModifiers.semantics(
            EqualsKt.focusable(
                modifier.then(KeyEventModifier(handler)),
                false,
                interactionSource,
                1
            ),
            true,
            SelectSemantics(checked, enabled, onClick, onValueChange)
        )
        val focused = focusedState.value as Boolean
        val pressed = pressedState.value as Boolean
        val shape: OutlineShape
        // When enabled, the order is: checked and pressed, checked and focused, checked, pressed,
        // focused, plain. When disabled, the order is: checked and focused, checked, focused,
        // plain. E.g. enabled, unchecked and pressed gives pressedShape, while disabled, checked
        // and pressed gives selectedDisabledShape.
        if (enabled && checked && pressed) {
            shape = shapes.pressedSelectedShape
        } else if (enabled && checked && focused) {
            shape = shapes.focusedSelectedShape
        } else if (enabled) {
            shape = if (checked) shapes.selectedShape else if (pressed) shapes.pressedShape
            else if (focused) shapes.focusedShape else shapes.shape
        } else if (checked && focused) {
            shape = shapes.focusedSelectedDisabledShape
        } else if (checked) {
            shape = shapes.selectedDisabledShape
        } else if (focused) {
            shape = shapes.focusedDisabledShape
        } else {
            shape = shapes.disabledShape
        }
        val focused2 = focusedState.value as Boolean
        val pressed3 = pressedState.value as Boolean
        val containerColor: Long
        // Unlike shape and border, the disabled colors ignore checked and focus: there is one
        // disabled container color and one disabled content color.
        if (enabled && checked && pressed3) {
            containerColor = colors.pressedSelectedContainerColor
        } else if (enabled && checked && focused2) {
            containerColor = colors.focusedSelectedContainerColor
        } else if (enabled) {
            if (checked) {
                containerColor = colors.selectedContainerColor
            } else if (pressed3) {
                containerColor = colors.pressedContainerColor
            } else if (focused2) {
                containerColor = colors.focusedContainerColor
            } else {
                containerColor = colors.containerColor
            }
        } else {
            containerColor = colors.disabledContainerColor
        }
        val focused4 = focusedState.value as Boolean
        val pressed5 = pressedState.value as Boolean
        val contentColor: Long
        if (enabled && checked && pressed5) {
            contentColor = colors.pressedSelectedContentColor
        } else if (enabled && checked && focused4) {
            contentColor = colors.focusedSelectedContentColor
        } else if (enabled) {
            if (checked) {
                contentColor = colors.selectedContentColor
            } else if (pressed5) {
                contentColor = colors.pressedContentColor
            } else if (focused4) {
                contentColor = colors.focusedContentColor
            } else {
                contentColor = colors.contentColor
            }
        } else {
            contentColor = colors.disabledContentColor
        }
        val focused6 = focusedState.value as Boolean
        val pressed7 = pressedState.value as Boolean
        // Scale stays 1.0 except in two cases. Enabled, checked, focused and not pressed gives
        // focusedSelectedScale. Enabled and unchecked picks pressed, focused or plain scale. So
        // enabled, checked and pressed stays 1.0, as does any disabled state.
        var scale = 1.0f
        if (!enabled || !checked || !pressed7) {
            if (enabled && checked && focused6) {
                scale = scales.focusedSelectedScale
            } else if (enabled && !checked) {
                scale = if (pressed7) scales.pressedScale else if (focused6) scales.focusedScale else scales.scale
            }
        }
        val focused8 = focusedState.value as Boolean
        val pressed9 = pressedState.value as Boolean
        val surfaceBorder: SurfaceBorder
        // The border uses the same precedence as the shape, including the four disabled variants.
        if (enabled && checked && pressed9) {
            surfaceBorder = borders.pressedSelectedBorder
        } else if (enabled && checked && focused8) {
            surfaceBorder = borders.focusedSelectedBorder
        } else if (enabled) {
            surfaceBorder = if (checked) borders.selectedBorder else if (pressed9) borders.pressedBorder
            else if (focused8) borders.focusedBorder else borders.border
        } else if (checked && focused8) {
            surfaceBorder = borders.focusedSelectedDisabledBorder
        } else if (checked) {
            surfaceBorder = borders.selectedDisabledBorder
        } else if (focused8) {
            surfaceBorder = borders.focusedDisabledBorder
        } else {
            surfaceBorder = borders.disabledBorder
        }
        val focused10 = focusedState.value as Boolean
        val pressed11 = pressedState.value as Boolean
        val glow: Glow
        // A disabled thumb never glows. When enabled, the glow order matches the shape order.
        if (enabled && checked && pressed11) {
            glow = glows.pressedSelectedGlow
        } else {
            glow = if (enabled && checked && focused10) {
                glows.focusedSelectedGlow
            } else if (enabled) {
                if (checked) glows.selectedGlow else if (pressed11) glows.pressedGlow
                else if (focused10) glows.focusedGlow else glows.glow
            } else {
                Glow.none
            }
        }
        // Flag repacking shifts checked's slot from bits 1-3 to 4-6 (second argument), enabled's
        // from 10-12 to 7-9 (third argument) and progress's from 16-18 to 28-30 (tenth argument).
        // Body's slot moves from bits 7-9 of dirty2 to bits 4-6 of the second word.
        SurfaceImplementation.surface(
            contentBox,
            checked,
            enabled,
            shape,
            containerColor,
            contentColor,
            scale,
            surfaceBorder,
            glow,
            progress,
            interactionSource,
            body,
            composer,
            ((dirty shl 3) and 0x70) or ((dirty shr 3) and 0x380) or ((dirty shl 12) and 0x70000000),
            (dirty2 shr 3) and 0x70
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the arguments as they came in, since there are no defaults to
        // resolve.
        scope.updateBlock = SwitchThumbRestart(
            checked, onClick, modifier, enabled, onValueChange, progress, shapes, colors, scales, borders, glows,
            widthPx, body, changed, changed1
        )
    }
}

/**
 * Draws SelectionUtils.icon over a circle filled with a palette color, outlined with a 0.5 border,
 * and padded by strokeWidth. defaults bit 1 replaces modifier with EmptyModifier, and bit 2
 * replaces strokeWidth with 2.0f.
 */
fun drawSpinner(
    modifier: Modifier2,
    strokeWidth: Float,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    var currentWidth = strokeWidth
    composer.startRestartGroup(1623172580)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val widthDefault = defaults and 2
    if (widthDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedFloat(currentWidth)) 32 else 16)
    }
    // The body runs unless bit 0 of dirty is clear and both slots report no change, i.e. dirty and
    // 0x13 equals 18.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        if (widthDefault != 0) {
            currentWidth = 2.0f
        }
        val icon: VectorImage = SelectionUtils.icon()
        val variantLocal = VariantLocals.localVariant
        // Only theme variant ordinals 0 to 8 draw. The nested when gives ordinal 5 the
        // altBackgroundColor and every other listed ordinal the backgroundColor at alpha 1.0, each
        // in its own replace group.
        when ((composer.consume(variantLocal) as ThemeVariant).ordinal) {
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                val tint = ColorValue.iconTint
                val background: Long
                when ((composer.consume(variantLocal) as ThemeVariant).ordinal) {
                    0, 1, 2, 3, 4, 6, 7, 8 -> {
                        composer.startReplaceGroup(1030098708)
                        background = ColorValue.withAlpha(
                            (composer.consume(PaletteLocals.localPalette) as Palette).backgroundColor(),
                            1.0f
                        )
                        composer.endGroup(false)
                    }
                    5 -> {
                        composer.startReplaceGroup(1030101302)
                        background = (composer.consume(PaletteLocals.localPalette) as Palette).altBackgroundColor()
                        composer.endGroup(false)
                    }
                    else -> throw ComposeErrors.noBranchMatched(composer, 1030088815, false)
                }
                val shape = RoundedShapes.circle
                // The modifiers chain background, then border, then padding by currentWidth, with
                // background and border using the same circle shape.
                IconComposables.drawIcon(
                    icon,
                    null,
                    CloseableKt.padding(
                        BorderModifiers.border(
                            BackgroundModifiers.background(currentModifier, background, shape),
                            0.5f,
                            ColorValue.outlineColor,
                            shape
                        ),
                        currentWidth
                    ),
                    tint,
                    composer,
                    48,
                    0
                )
            }
            else -> {
                WhenErrors.noMatch()
                return
            }
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the resolved modifier and width rather than the arguments as
        // passed.
        scope.updateBlock = DrawSpinnerRestart(currentModifier, currentWidth, changed, defaults)
    }
}

/**
 * Three remembered values are read in fixed order: collector, state, effect. The collector is
 * rebuilt when the context or flow instance differs. The state is created once from initial, so
 * later initial values are ignored. The effect is rebuilt when the collector instance changes, and
 * the same state object is returned on every call.
 */
fun rememberCollectedState(
    flow: FlowSource,
    initial: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int
): VhNode {
    val context = EmptyContext.INSTANCE
    // Boolean `or` evaluates both changedInstance calls every time, unlike `||`.
    val invalid = composer.changedInstance(context) or composer.changedInstance(flow)
    var collector = composer.rememberedValue()
    val empty: EmptyMarker = ComposerConstants.empty
    if (invalid || collector === empty) {
        collector = TaggedCallback(27.toByte(), null, flow)
        composer.updateRememberedValue(collector)
    }
    val block = collector as Function2<Any?, Any?, Any?>
    var state = composer.rememberedValue()
    if (state === empty) {
        state = StateFactory.mutableStateOf(initial)
        composer.updateRememberedValue(state)
    }
    val result = state as VhNode
    val blockChanged = composer.changedInstance(block)
    var effect = composer.rememberedValue()
    if (blockChanged || effect === empty) {
        effect = TaggedSuspendBlock(block, result, null, 2.toByte())
        composer.updateRememberedValue(effect)
    }
    // The launched effect is given flow and context along with the remembered effect block, which
    // writes into result.
    Effects.launchedEffect(flow, context, effect as Function2<Any?, Any?, Any?>, composer)
    return result
}

fun collectAsStateOf(source: StateFlowSource, composer: Composer): VhNode {
    // The state's first value is source.value.
    return rememberCollectedState(source, source.value, composer, 0, 0)
}

/**
 * Names and values alternate in one list, so the i-th added header's name sits at 2i and its value
 * at 2i + 1. Only the value is trimmed; the name is stored as given.
 */
fun addHeader(builder: SegmentTimeline, name: String, value: String) {
    val namesAndValues = builder.namesAndValues
    namesAndValues.add(name)
    namesAndValues.add(StringChecks.trim(value).toString())
}

fun buildHeaders(builder: SegmentTimeline): HeaderList {
    // Converts the alternating list into the String array that backs the HeaderList.
    return HeaderList(builder.namesAndValues.toArray(arrayOfNulls<String>(0)) as Array<String>)
}

/**
 * Header i's name is element 2i, e.g. index 1 reads element 2. Where getOrNull gives null, such as
 * an index past the end, the method throws with the index in the message.
 */
fun nameAt(headers: HeaderList, index: Int): String {
    val name = ArrayUtils.getOrNull(index shl 1, headers.namesAndValues) as String?
    if (name == null) {
        throw IndexOutOfBoundsException("name[$index]")
    }
    return name
}

fun newBuilder(headers: HeaderList): SegmentTimeline {
    val builder = SegmentTimeline(2.toByte())
    // The new builder starts with every name and value of headers, in the same alternating order.
    CollectionUtils.addAll(builder.namesAndValues, headers.namesAndValues)
    return builder
}

/**
 * Header i's value is element 2i + 1, e.g. index 1 reads element 3.
 */
fun valueAt(headers: HeaderList, index: Int): String {
    val value = ArrayUtils.getOrNull((index shl 1) + 1, headers.namesAndValues) as String?
    if (value == null) {
        throw IndexOutOfBoundsException("value[$index]")
    }
    return value
}

/**
 * Returns true on exact equality. Otherwise text must be a single parenthesised group whose
 * trimmed inside equals expected: "( a )" matches "a", "(a)(b)" fails when the first group closes
 * at position 2, and "(a" ends at depth 1 and fails. An empty text that differs from expected
 * returns false.
 */
fun matchesParenthesized(text: String, expected: String?): Boolean {
    if (text == expected) return true
    if (text.length != 0) {
        var i = 0
        var depth = 0
        var position = 0
        while (i < text.length) {
            val c = text[i]
            val next = position + 1
            if (position == 0 && c != '(') return false
            if (c != '(') {
                // The outermost parentheses must close only at the last character.
                if (c == ')' && --depth == 0 && position != text.length - 1) return false
            } else {
                depth++
            }
            i++
            position = next
        }
        // At depth 0, the outer group closed exactly at the last character, so substring(1, length
        // - 1) is its inside.
        if (depth == 0) {
            return EqualsKt.areEqual(StringChecks.trim(text.substring(1, text.length - 1)).toString(), expected)
        }
        return false
    }
    return false
}

/**
 * Copies exactly size bytes out of source before escaping. An empty source uses the shared
 * EmptyArrays.bytes instead of allocating.
 */
fun toEscapedString(source: ByteSource): String {
    val size = source.size()
    val bytes: ByteArray
    if (size == 0) {
        bytes = EmptyArrays.bytes
    } else {
        bytes = ByteArray(size)
        source.copyTo(size, bytes)
    }
    return escapeBytes(bytes)
}

// Escapes quotes, backslashes and control characters; other non-printable bytes become octal escapes.
fun escapeBytes(bytes: ByteArray): String {
    val builder: StringBuilder = StringBuilder(bytes.size)
    for (i in bytes.indices) {
        // b is signed (-128..127), so every byte from 0x80 up reaches the octal branch. E.g. byte
        // 0xC8 (-56) gives "\310", byte 0 gives "\000" and 0x7f gives "\177".
        val b = bytes[i].toInt()
        when (b) {
            0x22 -> builder.append("\\\"")
            0x27 -> builder.append("\\'")
            0x5c -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (b >= 32 && b <= 126) {
                    builder.append(b.toChar())
                } else {
                    builder.append('\\')
                    // The three digits always come from the low eight bits: the top two bits, then
                    // two groups of three, each added to 48 ('0').
                    builder.append((((b ushr 6) and 3) + 48).toChar())
                    builder.append((((b ushr 3) and 7) + 48).toChar())
                    builder.append(((b and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Returns the index of the first '\n' at or after start, or the length when there is none. E.g.
 * "ab\ncd" from 0 gives 2, and a start at or past the end gives the length.
 */
fun indexOfLineEnd(sequence: CharSequence, start: Int): Int {
    val length = sequence.length
    var i = start
    while (i < length) {
        if (sequence[i] == '\n') return i
        i++
    }
    return sequence.length
}

/**
 * Returns the index just after the nearest '\n' before start, or 0. E.g. "ab\ncd" from 4 gives 3,
 * and from 3 gives 3 at once because the character before it is the newline.
 */
fun lineStartBefore(sequence: CharSequence, start: Int): Int {
    var i = start
    while (i > 0) {
        if (sequence[i - 1] == '\n') return i
        i--
    }
    return 0
}

// Writes two hex characters per byte of value, from byte (7 - skipLeading) down to byte (8 - skipTrailing).
fun writeHexPairs(value: Long, out: ByteArray, offset: Int, skipLeading: Int, skipTrailing: Int) {
    // Bytes are numbered from the most significant (7) down, each read at bit offset shift * 8.
    // E.g. skipLeading 0 and skipTrailing 4 write bytes 7 to 4 as eight characters from offset.
    // When last exceeds shift, nothing is written.
    var shift = 7 - skipLeading
    val last = 8 - skipTrailing
    var position = offset
    if (last <= shift) {
        while (true) {
            val byteValue = ((value shr (shift shl 3)) and 0xffL).toInt()
            val pair = HexTable.pairs[byteValue]
            val next = position + 1
            // The table entry's high byte goes to out[position] and its low byte to the next slot,
            // so position advances by two per byte.
            out[position] = (pair shr 8).toByte()
            position += 2
            out[next] = pair.toByte()
            if (shift == last) {
                return
            }
            shift--
        }
    }
}

/**
 * A non-empty collection becomes one element per line between a leading and a trailing newline,
 * normalized, then closed with "},". An empty one gives " }" with no comma.
 */
fun formatBlock(collection: Collection<*>): String {
    if (!collection.isEmpty()) {
        return TextUtils.normalizeIndent(IterableUtils.joinToString(collection, ",\n", "\n", "\n", null, 56)) + "},"
    }
    return " }"
}

/**
 * Every character must lie between '!' and '~', so space, tab and non-ASCII characters fail. The
 * message gives the code in lowercase hex with at least two digits, e.g. a space at index 3
 * reports "0x20 at 3". An empty name goes to Errors.illegalArgument.
 */
fun formatHeaderName(name: String) {
    if (name.length > 0) {
        val length = name.length
        var i = 0
        while (i < length) {
            val c = name[i]
            if ('!' <= c && c < '\u007f') {
                i++
                continue
            }
            val builder = StringBuilder("Unexpected char 0x")
            EqualsKt.checkRadix(16)
            val hex = Integer.toString(c.code, 16)
            val message = builder.append(if (hex.length < 2) "0$hex" else hex).append(" at ").append(i)
                .append(" in header name: ").append(name).toString()
            throw IllegalArgumentException(message)
        }
        return
    }
    Errors.illegalArgument("name is empty")
}

/**
 * Allows tab plus ' ' to '~', and an empty value passes. E.g. a newline at index 5 reports "0x0a
 * at 5". When HeaderPolicy.isSensitive(name) is true, the value is left out of the message.
 */
fun formatHeaderValue(value: String, name: String) {
    val length = value.length
    for (i in 0 until length) {
        val c = value[i]
        if (c != '\t' && (' ' > c || c >= '\u007f')) {
            val builder = StringBuilder("Unexpected char 0x")
            EqualsKt.checkRadix(16)
            val hex = Integer.toString(c.code, 16)
            val message = builder.append(if (hex.length < 2) "0$hex" else hex).append(" at ").append(i)
                .append(" in ").append(name).append(" value")
                .append(if (HeaderPolicy.isSensitive(name)) "" else ": $value").toString()
            throw IllegalArgumentException(message)
        }
    }
}

/**
 * Takes the five bits starting at shift, e.g. value 0x3E0 with shift 5 gives 31.
 */
fun extractBits(value: Int, shift: Int): Int {
    return (value shr shift) and 0x1f
}

/**
 * The key-hash setter is applied only while the composer is skipping; otherwise the call does
 * nothing.
 */
fun traceValue(composer: Composer, value: Int?) {
    val setter: IntUpdater = DefaultsHolder.keyHashSetter
    if (composer.skipping) {
        composer.apply(setter, value)
    }
}

/**
 * The result has two more slots than array. The second copy writes the tail starting at index + 2,
 * leaving index and index + 1 for first and second.
 */
fun toModifierValue(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    val result = arrayOfNulls<Any>(array.size + 2)
    ArrayUtils.copyIntoDefault(0, index, 6, array, result)
    ArrayUtils.copyInto(index + 2, index, array.size, array, result)
    result[index] = first
    result[index + 1] = second
    return result
}

/**
 * Joins with "," and appends " }", normalizing both parts separately. joinAsObjectPart below
 * differs only in ending with "},".
 */
fun joinAsObject(collection: Collection<*>): String {
    return TextUtils.normalizeIndent(IterableUtils.joinToString(collection, ",", null, null, null, 62)) +
        TextUtils.normalizeIndent(" }")
}

fun joinAsObjectPart(collection: Collection<*>): String {
    return TextUtils.normalizeIndent(IterableUtils.joinToString(collection, ",", null, null, null, 62)) +
        TextUtils.normalizeIndent("},")
}

fun emitSentinel(composer: Composer) {
    composer.apply(TaggedUpdate(12.toByte()), UnitHolder.value)
}
