/*
 * Collects static helpers behind one abstract class. Plain helpers cover annotated text ranges,
 * turning path commands (including elliptical arcs split into cubic curves) into an Android Path,
 * awaiting the first value of a flow, finding an activity's parent intent from manifest data, and
 * peeking through box headers of a media stream. The composable helpers drive a UiComposer by
 * hand. Each one opens a restart group, builds change bits for its parameters, and either emits
 * its content or skips to the group end. It then registers a restarter that holds its arguments.
 * Within a composable, every changed and rememberedValue call reads the next composer slot, so the
 * order of these calls has to stay the same on every run.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Path
import android.os.BaseBundle
import android.os.Build
import android.util.Log
import android.view.KeyEvent
import com.github.solridex.wholphin.R
import java.io.IOException
import java.util.AbstractList
import java.util.Arrays
import java.util.Collections
import java.util.RandomAccess
import java.util.concurrent.Future
import kotlin.coroutines.coroutineContext
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ExtraType
import org.jellyfin.sdk.model.api.MediaSegmentDto
import org.jellyfin.sdk.model.api.MediaSegmentType

/**
 * Subclasses must supply setTitle. canHandle accepts every ItemFilter unless a subclass overrides
 * it. All other behaviour lives in static companion members that need no instance.
 */
abstract class ComposeHelper {
    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_FLAGS = 0
        const val NO_OPTIONS = 0
        const val NO_CHANGES = 0
        const val EMPTY_MASK = 0

        /**
         * Adds alternateText to the builder under a range tagged with s. The range's start is the
         * text length before the append: if the builder holds "hello", the range starts at 5, and
         * appending "ab" puts the text at 5..7. The range goes into both openRanges and ranges
         * before the append, and pop follows right after it. An empty alternateText is reported
         * through ArgumentChecks.fail before anything is added.
         */
        @JvmStatic
        fun appendAlternateText(ok: AnnotatedStringBuilder, s: String, alternateText: String) {
            if (alternateText.length <= 0) {
                ArgumentChecks.fail("alternateText can't be an empty string.")
            }
            val range = OpenRange(StringAnnotationValue(s), ok.text.length, 0, 4)
            val openRanges = ok.openRanges
            openRanges.add(range)
            ok.ranges.add(range)
            openRanges.size
            ok.append(alternateText)
            ok.pop()
        }

        /**
         * Same as appendAlternateText, with the Unicode replacement character U+FFFD as the
         * visible text. The one-character length always passes the non-empty check.
         */
        @JvmStatic
        fun appendReplacementText(ok: AnnotatedStringBuilder, s: String) {
            appendAlternateText(ok, s, "\ufffd")
        }

        /**
         * Appends an elliptical arc from (startX, startY) to (endX, endY) to builder.internalPath
         * as a chain of cubic curves. The ellipse has radii a and b, rotated by th degrees.
         * isMoreThanHalf and isPositiveArc pick one of the four arcs that join the two points. The
         * method works in a space where the ellipse is a unit circle, finds the centre and sweep
         * there, and maps them back. It then emits one cubic per slice of at most 45 degrees.
         * Coincident endpoints add nothing to the path.
         */
        @JvmStatic
        fun arcToCubics(
            builder: AndroidPathHolder,
            startX: Double,
            startY: Double,
            endX: Double,
            endY: Double,
            a: Double,
            b: Double,
            th: Double,
            isMoreThanHalf: Boolean,
            isPositiveArc: Boolean
        ) {
            // Each emitted cubic starts at the running point, which is updated to the end of each
            // segment, so the segments join end to end.
            var currentX = startX
            var currentY = startY
            // Converts degrees to radians; for example, 90 becomes about 1.5708.
            val thetaD = th / 180.0 * 3.141592653589793
            val cosTheta = Math.cos(thetaD)
            val sinTheta = Math.sin(thetaD)
            // Rotates the endpoints by minus th and divides by the radii, which turns the ellipse
            // into a unit circle centred somewhere in this space. All centre math below happens in
            // this space.
            val x0 = (startY * sinTheta + startX * cosTheta) / a
            val y0 = (startY * cosTheta + -startX * sinTheta) / b
            val x1 = (endY * sinTheta + endX * cosTheta) / a
            val y1 = (endY * cosTheta + -endX * sinTheta) / b
            val dx = x0 - x1
            val dy = y0 - y1
            val xm = (x0 + x1) / 2.0
            val ym = (y0 + y1) / 2.0
            // dsq is the squared chord length in unit-circle space. When it is 0, the endpoints
            // coincide and the whole method draws nothing.
            val dsq = dy * dy + dx * dx
            if (dsq != 0.0) {
                // On a unit circle, the centre lies sqrt(1 - d²/4) from the chord midpoint, along
                // the perpendicular. Multiplying the chord vector (length d) by sqrt(1/d² - 1/4)
                // gives exactly that offset. A negative disc means the chord is longer than the
                // diameter 2, so the radii cannot reach both points.
                val disc = 1.0 / dsq - 0.25
                if (disc < 0.0) {
                    // Scales both radii by d/1.99999 and retries, so the new chord in unit space
                    // is just under 2 and disc becomes slightly positive. Example: a = b = 1 with
                    // d = 4 gives an adjust of about 2.00001, so the new d is about 1.99999. The
                    // recursion then returns without running the code below.
                    val adjust = (Math.sqrt(dsq) / 1.99999).toFloat().toDouble()
                    arcToCubics(builder, startX, startY, endX, endY, a * adjust, b * adjust, th, isMoreThanHalf, isPositiveArc)
                    return
                }
                val s = Math.sqrt(disc)
                val sdx = dx * s
                val sdy = s * dy
                val cx: Double
                val cy: Double
                // Chooses which side of the chord the centre is on. When the large-arc and
                // positive-arc flags match, the centre is offset one way along the perpendicular;
                // otherwise it is offset the other way.
                if (isMoreThanHalf == isPositiveArc) {
                    cx = xm - sdy
                    cy = ym + sdx
                } else {
                    cx = xm + sdy
                    cy = ym - sdx
                }
                // eta0 is the start angle on the unit circle. sweep is the raw angle from start to
                // end, always in (-2π, 2π) because it is a difference of two atan2 results.
                var eta0 = Math.atan2(y0 - cy, x0 - cx)
                var sweep = Math.atan2(y1 - cy, x1 - cx) - eta0
                // Forces the sign of sweep to match isPositiveArc by adding or subtracting a full
                // turn. Example: a positive arc with raw sweep -π/2 becomes 3π/2.
                if (isPositiveArc != (sweep >= 0.0)) {
                    if (sweep > 0.0) {
                        sweep -= 6.283185307179586
                    } else {
                        sweep += 6.283185307179586
                    }
                }
                // Maps the centre back to path space: first scale by the radii, then rotate by
                // +th. This is the inverse of the mapping applied to the endpoints above.
                val cxp = cx * a
                val cyp = cy * b
                val cxf = cxp * cosTheta - cyp * sinTheta
                val cyf = cyp * cosTheta + cxp * sinTheta
                // Splits the sweep into slices of at most π/4. Example: a 100° sweep (about 1.745
                // rad) gives ceil(2.22) = 3 segments of about 33.3° each.
                val segments = Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793)).toInt()
                val cosRotation = Math.cos(thetaD)
                val sinRotation = Math.sin(thetaD)
                val cosEta = Math.cos(eta0)
                val sinEta = Math.sin(eta0)
                val negA = -a
                val negACos = negA * cosRotation
                val bSin = b * sinRotation
                val negASin = negA * sinRotation
                val bCos = b * cosRotation
                val step = sweep / segments
                // derivX and derivY are the derivative of the rotated ellipse at eta0. They give
                // the tangent direction for the first control point. Each loop pass reuses the
                // previous end derivative as the next start derivative.
                var derivX = negACos * sinEta - bSin * cosEta
                var index = 0
                var derivY = cosEta * bCos + sinEta * negASin
                while (index < segments) {
                    val eta1 = eta0 + step
                    val sinEta1 = Math.sin(eta1)
                    val cosEta1 = Math.cos(eta1)
                    val destX = a * cosRotation * cosEta1 + cxf - bSin * sinEta1
                    val destY = bCos * sinEta1 + (a * sinRotation * cosEta1 + cyf)
                    val nextDerivX = negACos * sinEta1 - bSin * cosEta1
                    val nextDerivY = cosEta1 * bCos + sinEta1 * negASin
                    val delta = eta1 - eta0
                    val tanHalf = Math.tan(delta / 2.0)
                    val sinDelta = Math.sin(delta)
                    // alpha scales the tangents into control-point distances. For a π/4 slice,
                    // tan(π/8) ≈ 0.4142, so sqrt(4 + 3·0.1716) ≈ 2.1248, and the result is (1.1248
                    // · 0.7071) / 3 ≈ 0.2651.
                    val alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0
                    // The first control point leaves the current point along the start tangent.
                    // The second comes back from the segment end along the end tangent. The end
                    // point lies exactly on the ellipse.
                    builder.internalPath.cubicTo(
                        (derivX * alpha + currentX).toFloat(),
                        (derivY * alpha + currentY).toFloat(),
                        (destX - alpha * nextDerivX).toFloat(),
                        (destY - alpha * nextDerivY).toFloat(),
                        destX.toFloat(),
                        destY.toFloat()
                    )
                    // Carries the end point, angle and derivative forward, so the next segment
                    // starts where this one ended.
                    currentX = destX
                    index++
                    eta0 = eta1
                    derivY = nextDerivY
                    derivX = nextDerivX
                    currentY = destY
                }
            }
        }

        /**
         * Collects flow until FirstValueCollector stops it, and returns the value stored in the
         * holder. The holder starts at FlowSymbols.NULL_VALUE, so a real null element can be told
         * apart from an empty flow. If the sentinel is still there after collection, the
         * no-such-element path is taken.
         */
        @JvmStatic
        suspend fun awaitFirst(flow: FlowSource): Any? {
            val nullValue = FlowSymbols.NULL_VALUE
            val result = ValueHolder()
            result.value = nullValue
            // The collector shares result with this method; its writes to result.value are read
            // after collect returns or aborts.
            val collector = FirstValueCollector(result, 0.toByte())
            try {
                flow.collect(collector)
            } catch (e: AbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                // After swallowing its own abort, this checks that the calling coroutine is still
                // active. Cancellation is therefore not hidden by the early stop.
                CoroutineChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            if (value !== nullValue) {
                return value
            }
            ExceptionThrower.noSuchElement("Expected at least one element")
            return null
        }

        /**
         * Works like awaitFirst, but the collector is given predicate. The result holder is filled
         * only by an element the collector accepts. If none is stored, the sentinel survives and
         * the predicate-specific no-such-element message is used.
         */
        @JvmStatic
        suspend fun awaitFirstMatching(flow: FlowSource, predicate: TwoArgFunction): Any? {
            val nullValue = FlowSymbols.NULL_VALUE
            val result = ValueHolder()
            result.value = nullValue
            val collector = FirstMatchCollector(predicate, result, 4.toByte())
            try {
                flow.collect(collector)
            } catch (e: AbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                CoroutineChecks.ensureActive(coroutineContext)
            }
            val value = result.value
            if (value !== nullValue) {
                return value
            }
            ExceptionThrower.noSuchElement("Expected at least one element matching the predicate")
            return null
        }

        /**
         * Works like awaitFirst, but no sentinel is stored, so the holder keeps its own initial
         * value when the flow ends with no element. The method returns whatever the holder
         * contains, with no error path for an empty flow.
         */
        @JvmStatic
        suspend fun awaitFirstOrNull(flow: FlowSource): Any? {
            val result = ValueHolder()
            val collector = FirstValueCollector(result, 1.toByte())
            try {
                flow.collect(collector)
            } catch (e: AbortException) {
                if (e.owner !== collector) {
                    throw e
                }
                CoroutineChecks.ensureActive(coroutineContext)
            }
            return result.value
        }

        /**
         * Returns one entry per child of the layout node behind rl. The choice between lookahead
         * and regular measurables is made once, from the node's own state, and applied to every
         * child. rl must be a LayoutHandleImpl and the children a ChildrenList, or the casts
         * throw.
         */
        @JvmStatic
        fun collectNodeValues(rl: LayoutHandle): ArrayList<Any?> {
            val node = (rl as LayoutHandleImpl).layoutNode()
            val useActiveState = hasActiveState(node)
            val children = node.children() as ChildrenList
            val vector = children.vector as NodeVector
            // Capacity and loop bound both come from the backing vector's size, while the children
            // themselves are fetched through children.get(i).
            val values = ArrayList<Any?>(vector.size)
            val size = vector.size
            for (i in 0 until size) {
                val child = children.get(i) as LayoutTreeNode
                values.add(if (useActiveState) child.lookaheadMeasurables() else child.measurables())
            }
            return values
        }

        /**
         * Checks that the future is already done before calling SharedUtils.getDone. The failure
         * message includes the future through the %s placeholder.
         */
        @JvmStatic
        fun getDone(future: Future<*>): Any? {
            StateChecks.checkState(future.isDone, "Future was expected to be done: %s", future)
            return SharedUtils.getDone(future)
        }

        /**
         * Packs the four modifier states into bits: Alt 1, Ctrl 2, Meta 4, Shift 8. Ctrl plus
         * Shift gives 2 | 8 = 10. With no modifier pressed the result is 0.
         */
        @JvmStatic
        fun keyModifierFlags(event: KeyEvent): Int {
            return (if (event.isAltPressed) 1 else 0) or (if (event.isCtrlPressed) 2 else 0) or
                (if (event.isMetaPressed) 4 else 0) or (if (event.isShiftPressed) 8 else 0)
        }

        /**
         * First uses the activity's own parentActivityIntent. Otherwise it reads the parent class
         * name from the manifest and builds an intent for it. The intent is a main-activity intent
         * when that parent has no parent of its own, and a plain component intent otherwise. The
         * method returns null when no parent is declared or when the declared parent cannot be
         * found.
         */
        @JvmStatic
        fun parentIntent(activity: BaseActivity): Intent? {
            val parentActivityIntent = activity.parentActivityIntent
            if (parentActivityIntent != null) {
                return parentActivityIntent
            }
            // If the activity's own component cannot be found, the NameNotFoundException is
            // rethrown wrapped in an IllegalArgumentException instead of being logged.
            val parentActivity = try {
                getParentActivityName(activity, activity.componentName)
            } catch (e: PackageManager.NameNotFoundException) {
                throw IllegalArgumentException(e)
            }
            if (parentActivity == null) {
                return null
            }
            // ComponentName(activity, parentActivity) takes its package from the activity context.
            // The parent name must therefore be a class in this application's package.
            val component = ComponentName(activity, parentActivity)
            return try {
                // Asks for the parent's own parent name. A top-level parent (null) gets
                // Intent.makeMainActivity; any other parent gets an intent that only carries the
                // component.
                if (getParentActivityName(activity, component) == null) {
                    Intent.makeMainActivity(component)
                } else {
                    Intent().setComponent(component)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '$parentActivity' in manifest")
                null
            }
        }

        /**
         * Same intent building as parentIntent, but for an arbitrary component. The parent is
         * looked up in activityName's package, not the context's. Lookup failures propagate to the
         * caller as NameNotFoundException. Returns null when activityName declares no parent.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun resolveParentIntent(activity: BaseActivity, activityName: ComponentName): Intent? {
            val parentActivity = getParentActivityName(activity, activityName) ?: return null
            val target = ComponentName(activityName.packageName, parentActivity)
            return if (getParentActivityName(activity, target) == null) {
                Intent.makeMainActivity(target)
            } else {
                Intent().setComponent(target)
            }
        }

        /**
         * Looks up the activity's info and returns its parent class name. The attribute on
         * ActivityInfo wins; otherwise the "android.support.PARENT_ACTIVITY" meta-data entry is
         * used. A missing metaData bundle or a missing entry gives null.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getParentActivityName(context: Context, componentName: ComponentName): String? {
            val pm = context.packageManager
            val sdk = Build.VERSION.SDK_INT
            // The lookup flags passed to getActivityInfo depend on the SDK level, with one set
            // each for 29 and up, 24 to 28, and older versions.
            val info: ActivityInfo = pm.getActivityInfo(
                componentName,
                if (sdk >= 29) 269222528 else if (sdk >= 24) 787072 else 640
            )
            val parentActivityName = info.parentActivityName
            if (parentActivityName != null) {
                return parentActivityName
            }
            val metaData: BaseBundle = info.metaData ?: return null
            val parentActivity = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
            // A meta-data name that starts with '.' is relative. It gets the context's package
            // name prepended, so ".Main" in package "a.b" becomes "a.b.Main".
            if (parentActivity[0] == '.') {
                return context.packageName + parentActivity
            }
            return parentActivity
        }

        /**
         * Maps each ExtraType to a fixed rank from 0 (TRAILER) to 11 (UNKNOWN). Comparing ranks
         * orders extras in the sequence listed here.
         */
        @JvmStatic
        fun extraTypeOrder(type: ExtraType): Int {
            return when (type) {
                ExtraType.TRAILER -> 0
                ExtraType.FEATURETTE -> 1
                ExtraType.SHORT -> 2
                ExtraType.CLIP -> 3
                ExtraType.SCENE -> 4
                ExtraType.SAMPLE -> 5
                ExtraType.DELETED_SCENE -> 6
                ExtraType.INTERVIEW -> 7
                ExtraType.BEHIND_THE_SCENES -> 8
                ExtraType.THEME_SONG -> 9
                ExtraType.THEME_VIDEO -> 10
                ExtraType.UNKNOWN -> 11
                else -> {
                    WhenErrors.noMatchingBranch()
                    0
                }
            }
        }

        /**
         * Returns a SettableResult that already holds e as its failure, so it is complete as soon
         * as the caller receives it.
         */
        @JvmStatic
        fun immediateFailedFuture(e: Throwable): SettableResult {
            val future = SettableResult()
            future.setException(e)
            return future
        }

        /**
         * A null value always maps to the shared ImmediateResult.NULL instance. Any other value
         * gets a fresh ImmediateResult.
         */
        @JvmStatic
        fun immediateFuture(value: Any?): ImmediateResult {
            if (value == null) {
                return ImmediateResult.NULL
            }
            return ImmediateResult(value)
        }

        /**
         * Decides from the node's layout state ordinal. Ordinals 1 and 3 give true, 0 and 2 give
         * false, and 4 defers to the parent. Ordinal 4 climbs recursively until it meets a node
         * with another ordinal. Reaching a root that is still at 4 is reported as an illegal
         * state, and anything else goes to noMatchingBranch.
         */
        @JvmStatic
        fun hasActiveState(node: LayoutTreeNode): Boolean {
            return when (node.layoutDelegate.layoutState.ordinal) {
                0 -> false
                1, 3 -> true
                2 -> false
                4 -> {
                    val parent = node.parent()
                    if (parent != null) {
                        hasActiveState(parent)
                    } else {
                        StateErrors.illegalState("no parent for idle node")
                        false
                    }
                }
                else -> {
                    WhenErrors.noMatchingBranch()
                    false
                }
            }
        }

        /**
         * True for NaN or any magnitude strictly below 0.5. For example, 0.49 and -0.3 give true,
         * while 0.5 and -0.5 give false.
         */
        @JvmStatic
        fun isNaNOrSmall(f: Float): Boolean {
            return f.isNaN() || Math.abs(f) < 0.5f
        }

        /**
         * Builds a mutable list holding the arguments in order, with spare room. Capacity is n + 5
         * + n/10 in Long arithmetic, passed through SharedComponents.saturatedCast. For 20
         * arguments that is 20 + 5 + 2 = 27. The non-negative check on n runs first.
         */
        @JvmStatic
        fun newArrayListOf(vararg os: Any?): ArrayList<Any?> {
            val length = os.size
            CollectPreconditions.checkNonnegative(length, "arraySize")
            val capacity = SharedComponents.saturatedCast(length + 5L + length / 10)
            val list = ArrayList<Any?>(capacity)
            Collections.addAll(list, *os)
            return list
        }

        /**
         * Appends a WrappedModifierElement for source after dt's existing elements, keeping dt's
         * own chain in front.
         */
        @JvmStatic
        fun thenWrapped(dt: UiModifier, source: ModifierSource): UiModifier {
            return dt.then(WrappedModifierElement(source))
        }

        /**
         * Returns the remembered LayoutStateHolder, or creates and stores a new one when an input
         * changed or the slot is still empty. The inputs are tq, z, the consumed scroll config and
         * the layout direction. n carries the caller's change bits, so a slot the caller already
         * marked as changed forces a rebuild without asking the composer.
         */
        @JvmStatic
        fun rememberLayoutState(z: Boolean, tq: ClickHandler, ls: UiComposer, n: Int): LayoutStateHolder {
            val scrollConfig = ls.consume(ScrollConfigLocals.LOCAL) as ScrollConfig
            val direction = ls.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) as LayoutDir
            // For tq and z, the composer's changed check runs only when the caller's bits for that
            // slot are not already decided. A bit pattern of 256 (for tq) or 32 (for z) counts as
            // changed outright. The middle term always checks the constant false through
            // changedBoolean, which still uses a slot. Direction and scroll config are always
            // compared.
            val invalid = ((n and 0x380 xor 0x180) > 256 && ls.changed(tq) || (n and 0x180) == 256) or
                ((n and 0xe xor 6) > 4 && ls.changedBoolean(false) || (n and 6) == 4) or
                ls.changedInt(direction.ordinal) or ls.changed(scrollConfig) or
                ((n and 0x70 xor 0x30) > 32 && ls.changedBoolean(z) || (n and 0x30) == 32)
            // This rememberedValue must come after all the changed calls above, because each of
            // those calls uses the next composer slot in a fixed order.
            var state = ls.rememberedValue()
            if (invalid || state === ComposerSentinels.EMPTY) {
                state = LayoutStateHolder(tq, direction, z, scrollConfig)
                ls.updateRememberedValue(state)
            }
            return state as LayoutStateHolder
        }

        // Checks for an ftyp box with the heic brand; with newFormat it then keeps looking for the box type 1836086884.
        @JvmStatic
        @Throws(IOException::class)
        fun skipToMoovBox(we: PeekInput, newFormat: Boolean): Boolean {
            // Reuses one 16-byte reader for every header. Each box needs 8 bytes for size and
            // type, plus 8 more when the size field is 1.
            val rootAtomHeader = ByteReader(16)
            // True only while the first box is being checked. With newFormat it turns false, and
            // the loop then skips boxes until one has the target type.
            var isSearchingTopLevelBox = true
            while (true) {
                rootAtomHeader.reset(8)
                // Stops with false as soon as fewer than 8 header bytes can be peeked. The end of
                // the input therefore ends the scan without an exception.
                if (!we.peekFully(rootAtomHeader.data, 0, 8, true)) {
                    return false
                }
                var atomSizeLong = rootAtomHeader.readUnsignedInt()
                val atomType = rootAtomHeader.readInt()
                val headerSize: Int
                // A size field of 1 means the real size is a 64-bit value in the next 8 bytes,
                // which makes the header 16 bytes long.
                if (atomSizeLong == 1L) {
                    if (!we.peekFully(rootAtomHeader.data, 8, 8, true)) {
                        return false
                    }
                    rootAtomHeader.setPosition(16)
                    atomSizeLong = rootAtomHeader.readUnsignedLongToLong()
                    headerSize = 16
                } else {
                    headerSize = 8
                }
                val headerSizeLong = headerSize.toLong()
                // A declared size smaller than its own header is rejected. This covers size 0, and
                // 8 through 15 for an extended header.
                if (atomSizeLong < headerSizeLong) {
                    return false
                }
                // Body bytes still to skip. For example, a 24-byte box with an 8-byte header
                // leaves 16.
                var remainingSize = (atomSizeLong - headerSizeLong).toInt()
                if (isSearchingTopLevelBox) {
                    // The first box must have the expected type and at least 8 body bytes, or the
                    // check fails at once.
                    if (atomType != 1718909296 || remainingSize < 8) {
                        return false
                    }
                    rootAtomHeader.reset(4)
                    // Peeks the first 4 body bytes and compares them with the expected brand
                    // value.
                    we.peekFully(rootAtomHeader.data, 0, 4, false)
                    if (rootAtomHeader.readInt() != 1751476579) {
                        return false
                    }
                    // Without newFormat, a matching first box is enough, and control falls through
                    // to return true. With newFormat, the rest of this box is skipped (4 bytes
                    // fewer, since the brand was already peeked) and scanning moves to the
                    // following boxes.
                    if (newFormat) {
                        remainingSize -= 4
                        we.advancePeekPosition(remainingSize, false)
                        isSearchingTopLevelBox = false
                        continue
                    }
                } else if (atomType != 1836086884) {
                    if (remainingSize != 0) {
                        we.advancePeekPosition(remainingSize, false)
                    }
                    continue
                }
                return true
            }
        }

        /**
         * Replays path commands into builder, keeping the fill type the path had before the reset.
         * Four pairs of values are tracked. The current point is pathX/pathY. The last control
         * point is referenceX/referenceY, used by the smooth commands. The start of the current
         * sub-path is segmentStartX/Y. previous records the command handled just before, used for
         * smooth-control reflection. Arcs go through arcToCubics.
         */
        @JvmStatic
        fun drawPathNodes(list: List<*>, builder: AndroidPathHolder) {
            val path = builder.internalPath
            val pathOps = builder.internalPath
            // The fill type is read before builder.reset() and set again after it, so resetting
            // does not lose the even-odd setting.
            val pathFillType = path.fillType
            val evenOdd = Path.FillType.EVEN_ODD
            val isEvenOdd = if (pathFillType == evenOdd) 1 else 0
            builder.reset()
            pathOps.fillType = if (isEvenOdd != 1) Path.FillType.WINDING else evenOdd
            // previous starts as the first command itself, or as CloseCommand for an empty list.
            // An empty list leaves the path reset and empty.
            var previous: PathCommand = if (list.isEmpty()) CloseCommand.INSTANCE else list[0] as PathCommand
            val size = list.size
            var index = 0
            var referenceX = 0.0f
            var referenceY = 0.0f
            var pathX = 0.0f
            var pathY = 0.0f
            var segmentStartX = 0.0f
            var segmentStartY = 0.0f
            while (index < size) {
                val segment = list[index] as PathCommand
                when (segment) {
                    is CloseCommand -> {
                        pathOps.close()
                        // Back to the start of the current sub-path.
                        referenceX = segmentStartX
                        pathX = referenceX
                        referenceY = segmentStartY
                        pathY = referenceY
                    }

                    is RelMoveCommand -> {
                        // A relative move shifts the current point and also starts a new sub-path
                        // there. A later close returns to this point.
                        val dx = segment.dx
                        pathX += dx
                        val dy = segment.dy
                        pathY += dy
                        pathOps.rMoveTo(dx, dy)
                        segmentStartX = pathX
                        segmentStartY = pathY
                    }

                    is MoveCommand -> {
                        pathX = segment.x
                        pathY = segment.y
                        pathOps.moveTo(pathX, pathY)
                        segmentStartY = pathY
                        segmentStartX = pathX
                    }

                    is RelLineCommand -> {
                        // Line commands move the current point but leave referenceX/Y alone. A
                        // smooth command after a line relies on previous.isCurve or
                        // previous.isQuad being false.
                        val dy = segment.dy
                        val dx = segment.dx
                        pathOps.rLineTo(dx, dy)
                        pathX += dx
                        pathY += dy
                    }

                    is LineCommand -> {
                        pathY = segment.y
                        pathX = segment.x
                        builder.lineTo(pathX, pathY)
                    }

                    is RelHorizontalCommand -> {
                        val dx = segment.dx
                        pathOps.rLineTo(dx, 0.0f)
                        pathX += dx
                    }

                    is HorizontalCommand -> {
                        pathX = segment.x
                        builder.lineTo(pathX, pathY)
                    }

                    is RelVerticalCommand -> {
                        val dy = segment.dy
                        pathOps.rLineTo(0.0f, dy)
                        pathY += dy
                    }

                    is VerticalCommand -> {
                        pathY = segment.y
                        builder.lineTo(pathX, pathY)
                    }

                    is RelCurveCommand -> {
                        pathOps.rCubicTo(segment.dx1, segment.dy1, segment.dx2, segment.dy2, segment.dx3, segment.dy3)
                        // The second control point is stored in absolute coordinates, computed
                        // from the current point before it moves to the end point.
                        referenceX = segment.dx2 + pathX
                        referenceY = segment.dy2 + pathY
                        pathX += segment.dx3
                        pathY += segment.dy3
                    }

                    is CurveCommand -> {
                        pathOps.cubicTo(segment.x1, segment.y1, segment.x2, segment.y2, segment.x3, segment.y3)
                        referenceX = segment.x2
                        referenceY = segment.y2
                        pathX = segment.x3
                        pathY = segment.y3
                    }

                    is RelSmoothCurveCommand -> {
                        // With no curve before it, a smooth relative cubic uses a zero offset, so
                        // its first control point sits on the current point.
                        val controlDx: Float
                        val controlDy: Float
                        if (previous.isCurve) {
                            // Mirror the previous control point around the current point.
                            controlDy = pathY - referenceY
                            controlDx = pathX - referenceX
                        } else {
                            controlDx = 0.0f
                            controlDy = 0.0f
                        }
                        pathOps.rCubicTo(controlDx, controlDy, segment.dx1, segment.dy1, segment.dx2, segment.dy2)
                        referenceX = segment.dx1 + pathX
                        referenceY = segment.dy1 + pathY
                        pathX += segment.dx2
                        pathY += segment.dy2
                    }

                    is SmoothCurveCommand -> {
                        // The reflected point is written into pathX/pathY only as the first
                        // control point, and it is replaced by the end point below. Example:
                        // current (10,10) with previous control (6,8) gives the first control
                        // point (14,12).
                        if (previous.isCurve) {
                            // Mirror the previous control point around the current point.
                            pathX = pathX * 2.0f - referenceX
                            pathY = 2.0f * pathY - referenceY
                        }
                        pathOps.cubicTo(pathX, pathY, segment.x1, segment.y1, segment.x2, segment.y2)
                        referenceX = segment.x1
                        referenceY = segment.y1
                        pathX = segment.x2
                        pathY = segment.y2
                    }

                    is RelQuadCommand -> {
                        val dy2 = segment.dy2
                        val dx2 = segment.dx2
                        val dy1 = segment.dy1
                        val dx1 = segment.dx1
                        pathOps.rQuadTo(dx1, dy1, dx2, dy2)
                        referenceX = dx1 + pathX
                        referenceY = dy1 + pathY
                        pathX += dx2
                        pathY += dy2
                    }

                    is QuadCommand -> {
                        pathY = segment.y2
                        pathX = segment.x2
                        referenceY = segment.y1
                        referenceX = segment.x1
                        pathOps.quadTo(referenceX, referenceY, pathX, pathY)
                    }

                    is RelSmoothQuadCommand -> {
                        // For a smooth quadratic, the control point is the reflection of the
                        // previous quadratic's control point. The relative offset is current minus
                        // previous control. It is zero when no quadratic came before.
                        val controlDx: Float
                        val controlDy: Float
                        if (previous.isQuad) {
                            controlDx = pathX - referenceX
                            controlDy = pathY - referenceY
                        } else {
                            controlDx = 0.0f
                            controlDy = 0.0f
                        }
                        val dy = segment.dy
                        val dx = segment.dx
                        pathOps.rQuadTo(controlDx, controlDy, dx, dy)
                        // The absolute control point is remembered, so a following smooth
                        // quadratic can reflect it again.
                        referenceX = controlDx + pathX
                        referenceY = controlDy + pathY
                        pathX += dx
                        pathY += dy
                    }

                    is SmoothQuadCommand -> {
                        // Like the smooth cubic, the reflected control is kept temporarily in
                        // pathX/pathY. It is also stored as the reference, because a quadratic has
                        // only one control point.
                        if (previous.isQuad) {
                            pathX = pathX * 2.0f - referenceX
                            pathY = 2.0f * pathY - referenceY
                        }
                        val y = segment.y
                        val x = segment.x
                        pathOps.quadTo(pathX, pathY, x, y)
                        referenceY = pathY
                        pathY = y
                        referenceX = pathX
                        pathX = x
                    }

                    is RelArcCommand -> {
                        // The arc end point is held in referenceX/Y before drawing. The current
                        // point then moves there, so after an arc the reference equals the current
                        // point.
                        referenceX = segment.dx + pathX
                        referenceY = segment.dy + pathY
                        arcToCubics(
                            builder,
                            pathX.toDouble(),
                            pathY.toDouble(),
                            referenceX.toDouble(),
                            referenceY.toDouble(),
                            segment.horizontalRadius.toDouble(),
                            segment.verticalRadius.toDouble(),
                            segment.rotation.toDouble(),
                            segment.isLargeArc,
                            segment.isPositiveArc
                        )
                        pathX = referenceX
                        pathY = referenceY
                    }

                    is ArcCommand -> {
                        referenceY = segment.y
                        referenceX = segment.x
                        arcToCubics(
                            builder,
                            pathX.toDouble(),
                            pathY.toDouble(),
                            referenceX.toDouble(),
                            referenceY.toDouble(),
                            segment.horizontalRadius.toDouble(),
                            segment.verticalRadius.toDouble(),
                            segment.rotation.toDouble(),
                            segment.isLargeArc,
                            segment.isPositiveArc
                        )
                        pathY = referenceY
                        pathX = referenceX
                    }

                    else -> {
                        WhenErrors.noMatchingBranch()
                        return
                    }
                }
                index++
                previous = segment
            }
        }

        /**
         * Wraps list with rr applied to each element. A RandomAccess source gets the random-access
         * wrapper, so index access stays available for that kind of list.
         */
        @JvmStatic
        fun transformList(list: List<*>, rr: MapFunction): AbstractList<*> {
            return if (list is RandomAccess) {
                RandomAccessTransformedList(list, rr)
            } else {
                SequentialTransformedList(list, rr)
            }
        }

        /**
         * Shows items in a dialog and scrolls to and focuses the selected entry. The change bits
         * use 3-bit slots: items 4/2, invoke 32/16, onLongItemClick 256/128, spacing 2048/1024 and
         * selected 16384/8192, where the higher value means changed. The body is skipped only when
         * bit 0 is clear and slots 0 to 4 all carry their unchanged bit: 2 + 16 + 128 + 1024 +
         * 8192 = 9362.
         */
        @JvmStatic
        fun ListItems(
            items: AbstractList<*>,
            invoke: ClickHandler,
            onLongItemClick: TwoArgFunction,
            spacing: Int,
            selected: ListEntry?,
            ls: UiComposer,
            changed: Int
        ) {
            ls.startRestartGroup(1366076692)
            val dirty = (if (ls.changed(items)) 4 else 2) or changed or (if (ls.changedInstance(invoke)) 32 else 16) or
                (if (ls.changedInstance(onLongItemClick)) 256 else 128) or (if (ls.changedInt(spacing)) 2048 else 1024)
            // The selected slot is compared only when the caller's bits for it (0x6000) are still
            // zero. Otherwise the caller's verdict is used as is.
            val flags = if ((changed and 0x6000) == 0) dirty or (if (ls.changed(selected)) 16384 else 8192) else dirty
            if (ls.shouldExecute(flags and 1, (flags and 0x2493) != 9362)) {
                // The selected index is recomputed only when items or selected were marked
                // changed, or when the slot is still empty.
                val selectionChanged = (if ((flags and 0xe) != 4) 0 else 1) or (if ((0xe000 and flags) != 16384) 0 else 1)
                var remembered = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (selectionChanged != 0 || remembered === empty) {
                    // Linear search with ComposeUtils.areEqual for the first entry equal to
                    // selected. For items [A, B, C] with selected B, the result is 1. No match,
                    // including a null selected, is stored as null.
                    val iterator = items.iterator()
                    var index = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1
                            break
                        }
                        if (ComposeUtils.areEqual(iterator.next() as ListEntry, selected)) {
                            break
                        }
                        index++
                    }
                    remembered = if (index >= 0) index else null
                    ls.updateRememberedValue(remembered)
                }
                val selectedIndex = remembered as Int?
                val initialIndex = selectedIndex ?: 0
                val listState = ListStates.rememberListState(initialIndex, ls, 0, 2)
                // changedInt(items.size) is called twice on purpose. Each call uses its own slot,
                // guarding the per-item list and the focus-requester list respectively. Both lists
                // are rebuilt only when the size changes, not when the contents do.
                val sizeChanged = ls.changedInt(items.size)
                var itemsValue = ls.rememberedValue()
                if (sizeChanged || itemsValue === empty) {
                    val size = items.size
                    val created = ArrayList<Any?>(size)
                    itemsValue = created
                    var i = 0
                    // ComposeShortcuts.appendAndIncrement returns the next index. The loop runs
                    // until that index reaches the item count.
                    while (i < size) {
                        i = ComposeShortcuts.appendAndIncrement(created, i, 1)
                    }
                    ls.updateRememberedValue(itemsValue)
                }
                val itemList = itemsValue as List<*>
                val requestersChanged = ls.changedInt(items.size)
                var requestersValue = ls.rememberedValue()
                if (requestersChanged || requestersValue === empty) {
                    val size = items.size
                    val created = ArrayList<Any?>(size)
                    requestersValue = created
                    // One FocusRequestHandle per item, so any index in the list has a requester
                    // the effect can use.
                    for (i in 0 until size) {
                        created.add(FocusRequestHandle())
                    }
                    ls.updateRememberedValue(requestersValue)
                }
                val focusRequesters = requestersValue as List<*>
                // The two branches open replace groups with different keys. The effect and its
                // remembered slot then exist only while a selection is set, and switching between
                // the branches keeps the slot table consistent.
                if (selected != null) {
                    ls.startReplaceGroup(1976307210)
                    val effectChanged = ls.changedInstance(focusRequesters) or ls.changedInt(initialIndex) or ls.changedInstance(itemList)
                    var effect = ls.rememberedValue()
                    if (effectChanged || effect === empty) {
                        val created = ScrollFocusEffect(focusRequesters, initialIndex, itemList, null, 7.toByte())
                        ls.updateRememberedValue(created)
                        effect = created
                    }
                    EffectHelpers.launchedEffect(effect as TwoArgFunction, ls, UnitValue.INSTANCE)
                    ls.endGroup(false)
                } else {
                    ls.startReplaceGroup(1976495566)
                    ls.endGroup(false)
                }
                // (flags shr 3 and 0xe) moves invoke's bits from slot 1 to slot 0, where dialog
                // expects its first argument. Example: a changed invoke (32) becomes 4.
                DialogComponents.dialog(
                    invoke,
                    DialogProps(3, true),
                    ComposeUtils.composableLambda(
                        -583295843,
                        ListDialogContent(spacing, listState, selected, items, focusRequesters, itemList, invoke, onLongItemClick),
                        ls
                    ),
                    ls,
                    (flags shr 3 and 0xe) or 0x1b0,
                    0
                )
            } else {
                ls.skipToGroupEnd()
            }
            // When the composer returns a scope, it gets a restarter holding every argument and
            // the original changed value, so it can run this function again unchanged.
            ls.endRestartGroup()?.block = ListItemsRestarter(items, invoke, onLongItemClick, spacing, selected, changed)
        }

        /**
         * A filled button whose container color is the fixed CONTAINER_COLOR, with text and
         * surface colors taken from the current ThemeColors. The content colors come from
         * contentColorFor on the surface color. Skip test: (dirty and 0x93) == 146 means bit 0 is
         * clear and slots 0, 1 and 2 each hold only their unchanged bit (2 + 16 + 128).
         */
        @JvmStatic
        fun LabeledBox(tq: ClickHandler, vt: ComposableContent, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-1543619215)
            val dirty = if ((changed and 6) == 0) changed or (if (ls.changedInstance(tq)) 4 else 2) else changed
            if (ls.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val containerColor = ColorUtils.CONTAINER_COLOR
                val schemeLocal = ColorSchemeLocals.LOCAL_SCHEME
                val colors = LayoutDefaults.buttonColors(
                    containerColor,
                    (ls.consume(schemeLocal) as ThemeColors).textColor(),
                    (ls.consume(schemeLocal) as ThemeColors).surfaceColor(),
                    ColorSchemeLocals.contentColorFor((ls.consume(schemeLocal) as ThemeColors).surfaceColor(), ls),
                    (ls.consume(schemeLocal) as ThemeColors).surfaceColor(),
                    ColorSchemeLocals.contentColorFor((ls.consume(schemeLocal) as ThemeColors).surfaceColor(), ls),
                    0L,
                    0L,
                    ls,
                    100663302,
                    192
                )
                // dirty and 0x7e forwards the bits of the first two slots unchanged as
                // filledButton's change flags.
                UiNodes.filledButton(tq, EmptyModifier.INSTANCE, null, false, null, colors, null, null, null, null, vt, ls, dirty and 0x7e, 48, 1980)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = LabeledBoxRestarter(tq, vt, changed)
        }

        /**
         * Renders name inside a LabeledBox wired to onClick; focused is passed to the label
         * content. onClick is compared only when the caller left its slot bits (0x180) at zero.
         */
        @JvmStatic
        fun ToggleLabel(name: String, focused: Boolean, onClick: ClickHandler, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-790897730)
            var dirty = (if (ls.changed(name)) 4 else 2) or changed or (if (ls.changedBoolean(focused)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changedInstance(onClick)) 256 else 128)
            }
            if (ls.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                // (dirty shr 6 and 0xe) moves onClick's slot 2 bits into LabeledBox's slot 0. A
                // changed onClick (256) becomes 4 there.
                LabeledBox(onClick, ComposeUtils.composableLambda(2121179625, ToggleLabelContent(focused, name), ls), ls, (dirty shr 6 and 0xe) or 0x1b0)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = ToggleLabelRestarter(name, focused, onClick, changed, 1.toByte())
        }

        /**
         * Draws a 32×4 bar with corner radius 2, padded by the union of navigation-bar and
         * display-cutout insets plus 12 on top and 16 on the bottom. Its color comes from
         * e.colors.indicatorColor.
         */
        @JvmStatic
        fun StatusBadge(e: StatusSpec, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-1339254271)
            val dirty = (if (ls.changed(e)) 4 else 2) or changed
            if (ls.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val navigation = InsetsHolders.current(ls).navigationInsets
                val cutout = InsetsHolders.current(ls).cutoutInsets
                val insets = UnionInsets(navigation, cutout)
                val sides = InsetsWithSides(insets, 16)
                val padded = Paddings.padding(InsetModifiers.insetsPadding(EmptyModifier.INSTANCE, sides), 0.0f, 12.0f, 0.0f, 16.0f, 5)
                val sized = SizeModifiers.size(padded, 32.0f, 4.0f)
                val clipped = ClipHelpers.clip(sized, Shapes.rounded(2.0f))
                ls.startReplaceGroup(1466862500)
                val indicator = e.colors.indicatorColor
                // An indicator value of 16L is replaced by the scheme's outline color at half
                // alpha; any other value is used directly. The replace group wraps this branch
                // because only one side consumes a local.
                val color = if (indicator == 16L) {
                    ColorUtils.withAlpha((ls.consume(SchemeLocals.LOCAL) as MaterialColors).outlineColor, 0.5f)
                } else {
                    indicator
                }
                ls.endGroup(false)
                Boxes.box(Backgrounds.background(clipped, color, EffectHelpers.RECT_SHAPE), ls, 0)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = StatusBadgeLambda(e, changed)
        }

        /**
         * Shows s as one title line at 20 sp. A null s shows as the empty string. Bit 2 of
         * defaults makes the modifier default to EmptyModifier, and its slot is then marked with
         * both bits (0x30) instead of being compared. The restarter receives the resolved
         * modifier, so a rerun passes the same modifier.
         */
        @JvmStatic
        fun TitleText(s: String?, dt: UiModifier?, ls: UiComposer, changed: Int, defaults: Int) {
            ls.startRestartGroup(513477297)
            var dirty = if ((changed and 6) == 0) changed or (if (ls.changed(s)) 4 else 2) else changed
            val modifierDefault = defaults and 2
            var modifier = dt
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changed(dt)) 32 else 16)
            }
            if (ls.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE
                }
                val text = s ?: ""
                val color = (ls.consume(ColorSchemeLocals.LOCAL_SCHEME) as ThemeColors).textColor()
                val style = (ls.consume(TypeScaleLocals.LOCAL) as TypeScale).titleStyle
                TextComponents.text(
                    text, modifier, color, SharedUtils.toSp(20), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, ls,
                    (dirty and 0x70) or 0xc00, 3120, 55280
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = TitleTextRestarter(s, modifier, changed, defaults, 2.toByte())
        }

        /**
         * Shows the episode title, falling back to the item name. A null dto gives a null title,
         * which TitleText shows as empty text.
         */
        @JvmStatic
        fun EpisodeTitle(dto: BaseItemDto?, modifier: UiModifier, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(158840167)
            var dirty = (if (ls.changedInstance(dto)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changed(modifier)) 32 else 16)
            }
            if (ls.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val episodeTitle = if (dto != null) dto.episodeTitle ?: dto.name else null
                // dirty and 0x70 forwards modifier's slot 1 bits into TitleText's slot 1. Slot 0
                // is left at zero, so TitleText compares the title itself.
                TitleText(episodeTitle, modifier, ls, dirty and 0x70, 0)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = EpisodeTitleRestarter(dto, modifier, changed)
        }

        /**
         * Thin wrapper over lazyColumn that fills defaults by bit. Bit 1 gives an empty modifier,
         * bit 2 a new list state at index 0, and bit 4 padding of 8 on each side. Items come from
         * vq. It opens no group of its own, and changed and 0x3fe forwards slots 0 to 2.
         */
        @JvmStatic
        fun ClickableCard(
            dt: UiModifier?,
            cz: ListScrollState?,
            dh: EdgePadding?,
            vq: PlayAction,
            ls: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            ListComponents.lazyColumn(
                if ((defaults and 1) != 0) EmptyModifier.INSTANCE else dt,
                if ((defaults and 2) != 0) ListStates.rememberListState(0, ls, 0, 3) else cz,
                if ((defaults and 4) != 0) EdgePadding(8.0f, 8.0f, 8.0f, 8.0f) else dh,
                SpacedArrangement(0.0f, AlignmentLambda(26.toByte())),
                null, null, false, null, vq, ls, changed and 0x3fe, 488
            )
        }

        /**
         * A list item whose headline is s and whose click goes to tq, with the default item shape,
         * colors, scale, border and glow. Defaults bits 0x80 and 0x100 drop the leading and
         * trailing content to null. Bit ranges of changed are passed through to listItem without
         * remapping.
         */
        @JvmStatic
        fun InputField(
            tq: ClickHandler,
            s: String,
            dt: UiModifier?,
            vt: ComposableContent?,
            kr: ThreeArgFunction?,
            ls: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            val leading = if ((defaults and 0x80) != 0) null else vt
            val trailing = if ((defaults and 0x100) != 0) null else kr
            val shape = ItemDefaults.shape()
            val colors = ItemDefaults.colors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, ls, 16383)
            val scale = ItemDefaults.scale(255)
            val border = ItemDefaults.border(ls)
            val glow = ItemDefaults.glow()
            SharedComponents.listItem(
                false, tq, ComposeUtils.composableLambda(-1247822895, TextLambda(s, 12.toByte()), ls), dt, true, null, null,
                leading, trailing, null, 3.0f, shape, colors, scale, border, glow, null, ls,
                0x186 or (changed and 0x1c00) or (0x1c00000 and changed) or (changed and 0xe000000), 0, 0
            )
        }

        /**
         * Builds a lazy row of seek controls with 8 horizontal padding and 16 spacing. It keeps a
         * remembered interaction source, a coroutine scope, an interaction effect and a focus
         * action built from t and scope. The row content is rebuilt when any tracked argument is
         * marked changed. changed and changed1 carry two separate groups of slots, the second
         * holding tq5, t and dt.
         */
        @JvmStatic
        fun SeekControls(
            z: Boolean,
            dc: RowScrollState,
            tq: ClickHandler,
            z1: Boolean,
            vq: PlayAction,
            vq1: PlayAction,
            tq1: ClickHandler,
            tq3: ClickHandler,
            z2: Boolean,
            tq4: ClickHandler,
            tq5: ClickHandler,
            t: FocusRequestHandle,
            dt: UiModifier,
            ls: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            ls.startRestartGroup(-1436232506)
            val dirty = changed or (if (ls.changedBoolean(z)) 4 else 2) or (if (ls.changed(dc)) 32 else 16) or
                (if (ls.changedBoolean(z1)) 2048 else 1024) or (if (ls.changedInstance(vq)) 16384 else 8192) or
                (if (ls.changedInstance(vq1)) 131072 else 65536) or (if (ls.changedInstance(tq1)) 1048576 else 524288) or
                (if (ls.changedBoolean(z2)) 67108864 else 33554432) or (if (ls.changedInstance(tq4)) 536870912 else 268435456)
            var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (ls.changedInstance(tq5)) 4 else 2) else changed1
            if ((changed1 and 0x30) == 0) {
                // Bit 0x40 of changed1 selects an instance comparison for t instead of the
                // equality-based changed call.
                dirty1 = dirty1 or (if (if ((changed1 and 0x40) == 0) ls.changed(t) else ls.changedInstance(t)) 32 else 16)
            }
            val dirty2 = if ((changed1 and 0x180) == 0) dirty1 or (if (ls.changed(dt)) 256 else 128) else dirty1
            val noChange = false
            if (ls.shouldExecute(dirty and 1, (dirty and 0x12092493) != 302589074 || (dirty2 and 0x93) != 146)) {
                val remembered = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                val interactions = (if (remembered === empty) ComposeShortcuts.createInteractionSource(ls) else remembered) as InteractionTracker
                var scopeValue = ls.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = EffectHelpers.rememberScope(ls)
                    ls.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as UiCoroutineScope
                var effect = ls.rememberedValue()
                if (effect === empty) {
                    effect = InteractionEffect(interactions, null, 18.toByte())
                    ls.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(effect as TwoArgFunction, ls, UnitValue.INSTANCE)
                // The focus action is rebuilt when t's bits show it changed (32), when the 0x40
                // instance check reports a new t, or when the scope instance changes.
                val focusChanged = ((dirty2 and 0x70) == 32 || (dirty2 and 0x40) != 0 && ls.changedInstance(t)) or ls.changedInstance(scope)
                var focusAction = ls.rememberedValue()
                if (focusChanged || focusAction === empty) {
                    focusAction = FocusRequestAction(t, scope)
                    ls.updateRememberedValue(focusAction)
                }
                val onFocus = focusAction as PlayAction
                val modifier = ComposeUtils.decorate(dt)
                val padding = Paddings.paddingValues(8.0f, 0.0f, 2)
                val arrangement = SpacedArrangement(16.0f, AlignmentLambda(26.toByte()))
                val alignment = LayoutDefaults.LAZY_ROW_ALIGNMENT
                // Each term tests one parameter's changed bit pattern, for example (dirty and
                // 0x1c00) == 2048 for z1 and (dirty and 0x70) == 32 for dc. A changed onFocus also
                // forces a rebuild.
                val contentChanged = ((dirty and 0xe) == 4) or ls.changed(onFocus) or ((dirty and 0x70) == 32) or
                    ((dirty and 0x1c00) == 2048) or ((dirty and 0x70000000) == 536870912) or
                    ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000) == 131072) or
                    ((dirty and 0xe000) == 16384) or ((dirty and 0x380000) == 1048576) or
                    (if ((dirty2 and 0xe) == 4) true else noChange)
                var content = ls.rememberedValue()
                if (contentChanged || content === empty) {
                    content = SeekRowContent(z1, z, interactions, onFocus, dc, tq, tq4, z2, vq1, vq, tq1, tq5)
                    ls.updateRememberedValue(content)
                }
                ListComponents.lazyRow(modifier, null, padding, arrangement, alignment, null, false, null, content as PlayAction, ls, 221568, 458)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = SeekControlsRestarter(z, dc, tq, z1, vq, vq1, tq1, tq3, z2, tq4, tq5, t, dt, changed, changed1)
        }

        /**
         * A row with spacing 12 holding one settings icon button. The layout node is emitted by
         * hand. The node is started, created when inserting or reused otherwise, and then given
         * its measure policy, local map, key hash and materialized modifier in that order.
         * endGroup(true) closes it. changed comes first but is the caller's bit set, not a tracked
         * slot.
         */
        @JvmStatic
        fun SettingsButton(changed: Int, tq: ClickHandler, vq: PlayAction, ls: UiComposer, dt: UiModifier) {
            ls.startRestartGroup(-636183335)
            val dirty0 = changed or (if (ls.changedInstance(tq)) 4 else 2)
            val dirty = (if ((changed and 0x30) == 0) dirty0 or (if (ls.changedInstance(vq)) 32 else 16) else dirty0) or
                (if (ls.changed(dt)) 256 else 128)
            val noChange = 0
            if (ls.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val modifier = ComposeUtils.decorate(dt)
                val policy = RowPolicies.rowMeasurePolicy(SpacedArrangement(12.0f, AlignmentLambda(26.toByte())), LayoutDefaults.ROW_ALIGNMENT, ls, 6)
                val hash = ls.compoundKeyHash
                // Folds the 64-bit compound key hash into an Int by XOR-ing its high half into its
                // low half.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = ls.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ls, modifier)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(LayoutTreeNode.CONSTRUCTOR)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, ls, policy)
                UiNodes.setNodeValue(LayoutDefaults.SET_LOCAL_MAP, ls, localMap)
                UiNodes.setNodeValue(LayoutDefaults.SET_KEY_HASH, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                UiNodes.setNodeValue(LayoutDefaults.SET_MODIFIER, ls, materialized)
                // The click lambda is rebuilt when tq (slot 0, 4) or vq (slot 1, 32) was marked
                // changed.
                val clickChanged = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else noChange)
                var onClick = ls.rememberedValue()
                if (clickChanged != 0 || onClick === ComposerSentinels.EMPTY) {
                    onClick = SettingsClickLambda(tq, vq, 2.toByte())
                    ls.updateRememberedValue(onClick)
                }
                // (dirty shl 6 and 0x380) moves tq's slot 0 bits into IconButton's slot 2, which
                // is its tq1 argument; a changed tq (4) becomes 256. defaults 32 leaves bits 8 and
                // 0x10 clear, so the empty modifier and true are used as passed.
                IconButton(R.drawable.vector_settings, onClick as ClickHandler, tq, EmptyModifier.INSTANCE, true, ls, (dirty shl 6 and 0x380) or 0x6c00, 32)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = SettingsButtonRestarter(tq, vq, dt, changed, 4.toByte())
        }

        /**
         * A clickable card surface for l with insets on the horizontal sides. On the default path
         * the border, badge content and empty modifier are used; the passed dt, rv and vt are kept
         * only when the caller sets bit 1 and the defaults are still valid. Card, text and overlay
         * colors come from e.colors. The card body is drawn by CardContent.
         */
        @JvmStatic
        fun ProgressSlider(
            l: CardData,
            tq: ClickHandler,
            e: StatusSpec,
            dt: UiModifier?,
            p: CardKind?,
            n: CardStyle,
            tb: CardScale,
            rv: BorderSpecLambda?,
            vt: ComposableContent?,
            ls: UiComposer,
            changed: Int
        ) {
            val colors = e.colors
            ls.startRestartGroup(1907609118)
            var dirty = if ((changed and 6) == 0) (if (ls.changed(l)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq)) 32 else 16)
            }
            var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (ls.changed(e)) 256 else 128) else dirty) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty2 = dirty2 or (if (ls.changedInt(if (p == null) -1 else p.ordinal)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty2 = dirty2 or (if (ls.changed(n)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty2 = dirty2 or (if (ls.changed(tb)) 1048576 else 524288)
            }
            // Slot 7 (rv) gets its unchanged bit 0x400000 when the caller left it at zero, and
            // slot 8's bits are forced on with 0x6000000. The final slot is compared against a
            // null instance.
            var dirty3 = (if ((0xc00000 and changed) == 0) dirty2 or 0x400000 else dirty2) or 0x6000000
            if ((0x30000000 and changed) == 0) {
                dirty3 = dirty3 or (if (ls.changedInstance(null)) 536870912 else 268435456)
            }
            val content: ComposableContent?
            val border: BorderSpecLambda?
            val modifier: UiModifier?
            if (ls.shouldExecute(dirty3 and 1, (0x12492493 and dirty3) != 306783378)) {
                ls.startDefaults()
                val flags: Int
                if ((changed and 1) != 0 && !ls.defaultsInvalid()) {
                    ls.skipToGroupEnd()
                    modifier = dt
                    content = vt
                    // Masking with 0xfe3fffff clears bits 22 to 24, slot 7's change bits, before
                    // the flags are shifted and forwarded below.
                    flags = dirty3 and 0xfe3fffff.toInt()
                    border = rv
                } else {
                    border = BorderSpecLambda(29.toByte())
                    content = ComposeUtils.composableLambda(-68067672, StatusBadgeLambda(e), ls)
                    flags = dirty3 and 0xfe3fffff.toInt()
                    modifier = EmptyModifier.INSTANCE
                }
                ls.endDefaults()
                val navigation = InsetsHolders.current(ls).navigationInsets
                val cutout = InsetsHolders.current(ls).cutoutInsets
                val insets = UnionInsets(navigation, cutout)
                val insetModifier = InsetModifiers.insetsPadding(modifier, InsetsWithSides(insets, InsetSides.HORIZONTAL_SIDES))
                var shape: CardShape = e.shapes.shape
                // flags shr 15 lines tb's slot 6 bits up at 0x70, the position the scaleChanged
                // test expects.
                val shifted = flags shr 15
                ls.startReplaceGroup(-1311597361)
                // Only a RoundedShape is adjusted. A derived scale is computed from 32 dp in
                // pixels and tb. When that value is below 1, the two top corners are scaled by it
                // and the bottom corners are kept.
                if (shape is RoundedShape) {
                    val px = (ls.consume(CompositionLocals.LOCAL_DENSITY) as DensityScale).toPx(32.0f)
                    val scaleChanged = ((shifted and 0x70 xor 0x30) > 32 && ls.changed(tb) || (shifted and 0x30) == 32) or ls.changedFloat(px)
                    var derived = ls.rememberedValue()
                    if (scaleChanged || derived === ComposerSentinels.EMPTY) {
                        derived = DerivedStates.derived(ScaleComputation(px, tb))
                        ls.updateRememberedValue(derived)
                    }
                    val state = derived as StateValue
                    // The negated >= test also takes the scaled branch when the value is NaN.
                    if (!((state.value as Number).toFloat() >= 1.0f)) {
                        val rounded = shape
                        shape = RoundedShape(
                            ScaledCorner(rounded.topStart, (state.value as Number).toFloat()),
                            ScaledCorner(rounded.topEnd, (state.value as Number).toFloat()),
                            rounded.bottomEnd,
                            rounded.bottomStart
                        )
                    }
                }
                ls.endGroup(false)
                ls.startReplaceGroup(-738640965)
                val cardColor = colors.cardColor
                // A stored color of 16L is replaced by the matching MaterialColors value from the
                // composition; the overlay fallback uses the muted color at 0.4 alpha. Each lookup
                // has its own replace group because only one branch consumes the local.
                val resolvedCard = if (cardColor == 16L) (ls.consume(SchemeLocals.LOCAL) as MaterialColors).containerColor else cardColor
                ls.endGroup(false)
                ls.startReplaceGroup(-738637296)
                val textColor = colors.textColor
                val resolvedText = if (textColor == 16L) (ls.consume(SchemeLocals.LOCAL) as MaterialColors).contentColor else textColor
                ls.endGroup(false)
                ls.startReplaceGroup(-738634177)
                val overlayColor = colors.overlayColor
                val resolvedOverlay = if (overlayColor == 16L) {
                    ColorUtils.withAlpha((ls.consume(SchemeLocals.LOCAL) as MaterialColors).mutedColor, 0.4f)
                } else {
                    overlayColor
                }
                ls.endGroup(false)
                // The flag words move tq's slot 1 bits into slot 0 and tb's bits into slot 2 for
                // clickableSurface's own parameter order.
                Surfaces.clickableSurface(
                    tq, insetModifier, tb, 0.0f, false, shape, resolvedCard, resolvedText, resolvedOverlay, content, border, null,
                    ComposeUtils.composableLambda(1369378812, CardContent(l, p, e, n, 9.toByte()), ls), ls,
                    (flags shr 3 and 0xe) or (flags shr 12 and 0x380),
                    (flags shr 24 and 0xe) or 0xc00
                )
            } else {
                ls.skipToGroupEnd()
                modifier = dt
                border = rv
                content = vt
            }
            ls.endRestartGroup()?.block = CardRestarter(l, tq, e, modifier, p, n, tb, border, content, changed)
        }

        /**
         * Resolves a target from metadata and s through the composition's StringResolver, then
         * calls navigate on the Navigator local with it. When nothing resolves, the restart group
         * is closed early with restarter variant 0 and the method returns, so the rest of the body
         * is not composed.
         */
        @JvmStatic
        fun MetadataLine(s: String, metadata: MetadataNode, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(174338955)
            val dirty = (if (ls.changed(s)) 4 else 2) or changed or (if (ls.changed(metadata)) 32 else 16)
            if (ls.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val resolved = ListComponents.resolveText(metadata, s, ls.consume(AppLocals.LOCAL_RESOLVER) as StringResolver)
                if (resolved == null) {
                    ls.endRestartGroup()?.block = MetadataLineRestarter(s, metadata, changed, 0.toByte())
                    return
                }
                val primary = ListComponents.child(metadata, MetadataKeys.KEY_PRIMARY)
                if (primary == null ||
                    StringTools.trim(StringTools.removeSurrounding(ListComponents.textOf(primary, s), '[', ']')).toString().length <= 0
                ) {
                    val fallback = ListComponents.child(metadata, MetadataKeys.KEY_FALLBACK)
                    if (fallback != null) {
                        StringTools.trim(StringTools.removeSurrounding(ListComponents.textOf(fallback, s), '[', ']')).toString()
                    }
                }
                (ls.consume(AppLocals.LOCAL_NAVIGATOR) as Navigator).navigate(resolved, ls)
                // An empty replace group with a fixed key keeps the group structure the same on
                // every run through this path.
                ls.startReplaceGroup(1116599913)
                ls.endGroup(false)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = MetadataLineRestarter(s, metadata, changed, 1.toByte())
        }

        /**
         * A 36×36 icon button with padding 4 on each side, colored with the scheme accent.
         * Defaults bit 8 turns the modifier into EmptyModifier, and bit 0x10 makes enabled true.
         * Slot 5 is forced to 0x30000, and the skip test needs slots 0 to 5 all unchanged (74898).
         */
        @JvmStatic
        fun IconButton(
            icon: Int,
            tq: ClickHandler,
            tq1: ClickHandler,
            dt: UiModifier?,
            z: Boolean,
            ls: UiComposer,
            changed: Int,
            defaults: Int
        ) {
            ls.startRestartGroup(1046180306)
            var dirty = if ((changed and 6) == 0) (if (ls.changedInt(icon)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq1)) 256 else 128)
            }
            val modifierDefault = defaults and 8
            var modifier = dt
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ls.changed(dt)) 2048 else 1024)
            }
            val enabledDefault = defaults and 0x10
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ls.changedBoolean(z)) 16384 else 8192)
            }
            val flags = dirty or 0x30000
            val noChange = 0
            var enabled = z
            if (ls.shouldExecute(flags and 1, (0x12493 and flags) != 74898)) {
                modifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                enabled = if (enabledDefault != 0) true else enabled
                val accent = (ls.consume(ColorSchemeLocals.LOCAL_SCHEME) as ThemeColors).accentColor()
                val colors = LayoutDefaults.buttonColors(ColorPresets.BASE, 0L, accent, 0L, 0L, 0L, 0L, 0L, ls, 100663296, 250)
                val padding = EdgePadding(4.0f, 4.0f, 4.0f, 4.0f)
                val sized = SizeModifiers.size(modifier, 36.0f, 36.0f)
                // The focus lambda wraps tq1, so it is rebuilt when tq1's slot 2 bits read 256
                // (changed).
                val focusChanged = if ((flags and 0x380) == 256) 1 else noChange
                var onFocus = ls.rememberedValue()
                if (focusChanged != 0 || onFocus === ComposerSentinels.EMPTY) {
                    onFocus = FocusChangeLambda(tq1, 11.toByte())
                    ls.updateRememberedValue(onFocus)
                }
                // flags shr 3 and 0x1c0e moves tq from slot 1 to slot 0 and enabled from slot 4 to
                // slot 3, matching iconButton's tq and enabled positions.
                Buttons.iconButton(
                    tq, FocusModifiers.onFocusChanged(sized, onFocus as PlayAction), null, enabled, null, null, null, colors, null,
                    padding, 0.0f, null, ComposeUtils.composableLambda(-1433604927, IconContent(icon, 6.toByte()), ls), ls,
                    flags shr 3 and 0x1c0e, (flags shr 9 and 0x380) or 0xc06, 2932
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = IconButtonRestarter(icon, tq, tq1, modifier, enabled, changed, defaults)
        }

        /**
         * Tracks ten argument slots in dirty, and dt in a separate two-bit value. The body runs
         * when any slot is marked changed. Its content is composed with the layout direction
         * forced to left-to-right, so the controls keep the same order under a right-to-left
         * locale.
         */
        @JvmStatic
        fun PlaybackControls(
            wu: PlayerControl,
            gm: InteractionTracker,
            tq: ClickHandler,
            vq: PlayAction,
            z: Boolean,
            z1: Boolean,
            z2: Boolean,
            l: Long,
            h1: PlaybackOptions,
            l1: Long,
            dt: UiModifier,
            ls: UiComposer,
            changed: Int
        ) {
            ls.startRestartGroup(1905492723)
            var dirty = if ((changed and 6) == 0) (if (ls.changedInstance(wu)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changed(gm)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ls.changedInstance(vq)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ls.changedBoolean(z)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (ls.changedBoolean(z1)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (ls.changedBoolean(z2)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (ls.changedLong(l)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (ls.changed(h1)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (ls.changedLong(l1)) 536870912 else 268435456)
            }
            val modifierDirty = if (ls.changed(dt)) 4 else 2
            if (ls.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (modifierDirty and 3) != 2)) {
                ClipHelpers.provideLocal(
                    CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(LayoutDir.Ltr),
                    ComposeUtils.composableLambda(-1400739917, PlaybackControlsContent(dt, tq, vq, z1, wu, l, gm, z, h1, l1, z2), ls),
                    ls,
                    56
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = PlaybackControlsRestarter(wu, gm, tq, vq, z, z1, z2, l, h1, l1, dt, changed)
        }

        /**
         * Builds the player overlay as a column, with the progress bar on top and a full-width box
         * below. The box holds the settings button at the start, playback controls in the centre,
         * and at the end a row with an optional skip-segment button and the subtitle buttons. A
         * remembered focus requester is attached to the column. A launched effect keyed on
         * c.isVisible() receives c and the interaction source.
         */
        @JvmStatic
        fun SegmentOverlay(
            wu: PlayerControl,
            c: ControlsVisibility,
            vq: PlayAction,
            vq1: PlayAction,
            vq3: PlayAction,
            z: Boolean,
            z1: Boolean,
            l: Long,
            h1: PlaybackOptions,
            l1: Long,
            dto: MediaSegmentDto?,
            dt: UiModifier,
            gm: InteractionTracker?,
            c1: SliderStyle,
            ls: UiComposer,
            changed: Int,
            changed1: Int
        ) {
            ls.startRestartGroup(-319458962)
            var dirty = (if (ls.changedInstance(wu)) 4 else 2) or changed or (if (ls.changedInstance(c)) 32 else 16)
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changedInstance(vq)) 256 else 128)
            }
            val dirty2 = (if ((changed and 0xc00) == 0) dirty or (if (ls.changedInstance(vq1)) 2048 else 1024) else dirty) or
                (if (ls.changedInstance(vq3)) 16384 else 8192) or (if (ls.changedBoolean(z)) 131072 else 65536)
            // The show flags compare the constant true, so their slots are marked unchanged after
            // the first composition.
            val showChangedFlag = ls.changedBoolean(true)
            val flags = dirty2 or (if (showChangedFlag) 1048576 else 524288) or (if (ls.changedBoolean(z1)) 8388608 else 4194304) or
                (if (ls.changedBoolean(true)) 67108864 else 33554432)
            var flags1 = changed1 or (if (ls.changedLong(l)) 4 else 2) or (if (ls.changed(h1)) 32 else 16)
            if ((changed1 and 0x180) == 0) {
                flags1 = flags1 or (if (ls.changedLong(l1)) 256 else 128)
            }
            var flags2 = (if ((changed1 and 0xc00) == 0) flags1 or (if (ls.changedInstance(dto)) 2048 else 1024) else flags1) or 0x30000
            if ((0x180000 and changed1) == 0) {
                flags2 = flags2 or (if (ls.changed(c1)) 1048576 else 524288)
            }
            val interactions: InteractionTracker?
            if (ls.shouldExecute(flags and 1, (flags and 0x12492493) != 306783378 || (flags2 and 0x92493) != 599186)) {
                val remembered = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                interactions = (if (remembered === empty) ComposeShortcuts.createInteractionSource(ls) else remembered) as InteractionTracker
                var scopeValue = ls.rememberedValue()
                if (scopeValue === empty) {
                    scopeValue = EffectHelpers.rememberScope(ls)
                    ls.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as UiCoroutineScope
                var requesterValue = ls.rememberedValue()
                if (requesterValue === empty) {
                    requesterValue = FocusRequestHandle()
                    ls.updateRememberedValue(requesterValue)
                }
                val requester = requesterValue as FocusRequestHandle
                val scopeChanged = ls.changedInstance(scope) or ls.changedInstance(requester)
                val visibilityBits = flags and 0x70
                // The show-controls action is rebuilt when the scope or requester instance
                // changes, or when c's bits or an instance check report a new c.
                val showChanged = scopeChanged or (visibilityBits == 32 || ls.changedInstance(c))
                var showValue = ls.rememberedValue()
                if (showChanged || showValue === empty) {
                    showValue = ShowControlsAction(scope, c, requester, 2.toByte())
                    ls.updateRememberedValue(showValue)
                }
                val showControls = showValue as ClickHandler
                val visible = c.isVisible()
                val effectChanged = if (visibilityBits != 32 && !ls.changedInstance(c)) 0 else 1
                var effect = ls.rememberedValue()
                if (effectChanged != 0 || effect === empty) {
                    effect = VisibilityEffect(c, interactions, null, 4.toByte())
                    ls.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(effect as TwoArgFunction, ls, visible)
                val focusModifier = DialogComponents.withFocusRequester(dt, requester)
                val columnAlignment = LayoutDefaults.COLUMN_ALIGNMENT_CENTER
                val columnPolicy = ColumnPolicies.columnPolicy(SpacedArrangement(0.0f, AlignmentLambda(26.toByte())), columnAlignment, ls, 54)
                val hash = ls.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = ls.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ls, focusModifier)
                ls.startNode()
                val inserting = ls.inserting
                val factory = LayoutTreeNode.CONSTRUCTOR
                if (inserting) {
                    ls.createNode(factory)
                } else {
                    ls.useNode()
                }
                val setPolicy = LayoutDefaults.SET_MEASURE_POLICY
                UiNodes.setNodeValue(setPolicy, ls, columnPolicy)
                val setLocalMap = LayoutDefaults.SET_LOCAL_MAP
                UiNodes.setNodeValue(setLocalMap, ls, localMap)
                val setKeyHash = LayoutDefaults.SET_KEY_HASH
                UiNodes.setNodeValue(setKeyHash, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                val setModifier = LayoutDefaults.SET_MODIFIER
                UiNodes.setNodeValue(setModifier, ls, materialized)
                val base = EmptyModifier.INSTANCE
                // The progress row takes 95% of the width. The long flag word remaps this
                // function's slots into PlaybackProgress's parameter order.
                val progressModifier = SizeModifiers.fillWidth(Paddings.horizontalPadding(base, 0.0f, 0.0f, 1), 0.95f)
                val playerBits = flags and 0xe
                PlaybackProgress(
                    wu, true, 16, c, vq3, l, l1, progressModifier, c1, ls,
                    playerBits or 0xc00000 or (flags shr 21 and 0x70) or 0x1180 or (flags shl 6 and 0x1c00) or
                        (flags and 0xe000) or (flags2 shl 15 and 0x70000) or (flags2 shl 12 and 0x380000) or
                        (flags2 shl 6 and 0xe000000)
                )
                val rowModifier = SizeModifiers.fillWidth(Paddings.horizontalPadding(base, 8.0f, 0.0f, 2), 1.0f)
                val boxPolicy = Boxes.measurePolicy(LayoutDefaults.CONTENT_ALIGNMENT, false)
                val boxHash = ls.compoundKeyHash
                val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocalMap = ls.currentLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(ls, rowModifier)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(factory)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(setPolicy, ls, boxPolicy)
                UiNodes.setNodeValue(setLocalMap, ls, boxLocalMap)
                ComposeShortcuts.applyKeyHash(boxKeyHash, ls, setKeyHash, ls)
                UiNodes.setNodeValue(setModifier, ls, boxMaterialized)
                val startAlignment = LayoutDefaults.ALIGN_START
                val boxScope = BoxScopeImpl.INSTANCE
                val startModifier = boxScope.align(base, startAlignment)
                val settingsFlags = flags shr 6 and 0x70
                // settingsFlags moves showControls' slot bits into slot 0; SettingsButton then
                // adds its own comparisons.
                SettingsButton(settingsFlags, showControls, vq1, ls, startModifier)
                val centerModifier = boxScope.align(base, LayoutDefaults.ALIGN_CENTER)
                val shifted = flags shr 3
                val shifted2 = flags2 shl 21
                PlaybackControls(
                    wu, interactions, showControls, vq, z, true, z1, l, h1, l1, centerModifier, ls,
                    playerBits or 0x30 or (flags shl 3 and 0x1c00) or (shifted and 0xe000) or (shifted and 0x70000) or
                        (shifted and 0x380000) or (shifted2 and 0x1c00000) or (shifted2 and 0xe000000) or
                        (shifted2 and 0x70000000)
                )
                val endModifier = boxScope.align(base, LayoutDefaults.ALIGN_END)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.ROW_START, LayoutDefaults.ROW_ALIGNMENT, ls, 0)
                val rowHash = ls.compoundKeyHash
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocalMap = ls.currentLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(ls, endModifier)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(factory)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(setPolicy, ls, rowPolicy)
                UiNodes.setNodeValue(setLocalMap, ls, rowLocalMap)
                ComposeShortcuts.applyKeyHash(rowKeyHash, ls, setKeyHash, ls)
                UiNodes.setNodeValue(setModifier, ls, rowMaterialized)
                // Without a segment, an empty replace group keeps the slot structure the same as
                // when a skip button is shown.
                if (dto == null) {
                    ls.startReplaceGroup(760241316)
                    ls.endGroup(false)
                } else {
                    ls.startReplaceGroup(760241317)
                    // The label is chosen by the segment type, with one string per
                    // MediaSegmentType; the when has no else branch.
                    val label = when (dto.type) {
                        MediaSegmentType.UNKNOWN -> R.string.skip_segment_unknown
                        MediaSegmentType.COMMERCIAL -> R.string.skip_segment_commercial
                        MediaSegmentType.PREVIEW -> R.string.skip_segment_preview
                        MediaSegmentType.RECAP -> R.string.skip_segment_recap
                        MediaSegmentType.OUTRO -> R.string.skip_segment_outro
                        MediaSegmentType.INTRO -> R.string.skip_segment_intro
                    }
                    // The skip action is rebuilt when either the player or the segment instance
                    // changes.
                    val skipChanged = ls.changedInstance(wu) or ls.changedInstance(dto)
                    var skip = ls.rememberedValue()
                    if (skipChanged || skip === empty) {
                        skip = SkipSegmentAction(wu, dto, 8.toByte())
                        ls.updateRememberedValue(skip)
                    }
                    Buttons.textButton(
                        label, skip as ClickHandler, Paddings.padding(SkipButtonModifier(), 0.0f, 0.0f, 32.0f, 0.0f, 11),
                        false, null, 0.0f, ls, 0, 248
                    )
                    ls.endGroup(false)
                }
                SubtitleButtons(settingsFlags or 0x180, showControls, vq1, ls, base)
                // The three endGroup(true) calls close the end row, the box and the column, in the
                // reverse of the order they were opened.
                ls.endGroup(true)
                ls.endGroup(true)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
                // On a skipped run, the passed gm is forwarded to the restarter in place of a
                // newly remembered source.
                interactions = gm
            }
            ls.endRestartGroup()?.block =
                SegmentOverlayRestarter(wu, c, vq, vq1, vq3, z, z1, l, h1, l1, dto, dt, interactions, c1, changed, changed1)
        }

        /**
         * A 36×36 volume icon button with the accent color scheme, whose focus lambda wraps tq1.
         * When the body runs, the restarter gets the fixed VOLUME_TINT. When it is skipped, the
         * passed l is kept. The resource id in the first slot is a constant compared with
         * changedInt.
         */
        @JvmStatic
        fun VolumeButton(tq: ClickHandler, tq1: ClickHandler, dt: UiModifier, l: Long, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(739577796)
            var dirty = if ((changed and 6) == 0) (if (ls.changedInt(R.string.fa_volume_high)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changedInstance(tq1)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (ls.changed(dt)) 2048 else 1024)
            }
            val flags = (if ((changed and 0x6000) == 0) dirty or (if (ls.changedBoolean(true)) 16384 else 8192) else dirty) or 0x1b0000
            val tint: Long
            if (ls.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
                val volumeTint = ColorUtils.VOLUME_TINT
                val accent = (ls.consume(ColorSchemeLocals.LOCAL_SCHEME) as ThemeColors).accentColor()
                val colors = LayoutDefaults.buttonColors(ColorPresets.BASE, 0L, accent, 0L, 0L, 0L, 0L, 0L, ls, 100663296, 250)
                val padding = EdgePadding(4.0f, 4.0f, 4.0f, 4.0f)
                val sized = SizeModifiers.size(dt, 36.0f, 36.0f)
                val focusChanged = if ((flags and 0x380) == 256) 1 else 0
                var onFocus = ls.rememberedValue()
                if (focusChanged != 0 || onFocus === ComposerSentinels.EMPTY) {
                    onFocus = FocusChangeLambda(tq1, 10.toByte())
                    ls.updateRememberedValue(onFocus)
                }
                tint = volumeTint
                Buttons.iconButton(
                    tq, FocusModifiers.onFocusChanged(sized, onFocus as PlayAction), null, true, null, null, null, colors, null,
                    padding, 0.0f, null, ComposeUtils.composableLambda(-535811149, VolumeIconContent(tint), ls), ls,
                    flags shr 3 and 0x1c0e, (flags shr 9 and 0x380) or 0xc06, 2932
                )
            } else {
                ls.skipToGroupEnd()
                tint = l
            }
            ls.endRestartGroup()?.block = VolumeButtonRestarter(tq, tq1, dt, tint, changed)
        }

        /**
         * Shows a dialog dismissed through tq, with ActionSheetContent built from f, the Android
         * Context, vq, jr and jr1. The mask 0x12493 checks slots 0 to 5 for the unchanged pattern
         * 74898.
         */
        @JvmStatic
        fun ActionSheet(
            f: ActionSheetData,
            tq: ClickHandler,
            vq: PlayAction,
            jr: TwoArgFunction,
            jr1: TwoArgFunction,
            ls: UiComposer,
            changed: Int
        ) {
            ls.startRestartGroup(-203459377)
            val dirty0 = (if (ls.changed(f)) 4 else 2) or changed or (if (ls.changedInstance(vq)) 2048 else 1024)
            val dirty = (if ((changed and 0x6000) == 0) dirty0 or (if (ls.changedInstance(jr)) 16384 else 8192) else dirty0) or
                (if (ls.changedInstance(jr1)) 131072 else 65536)
            if (ls.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val context = ls.consume(AndroidLocals.LOCAL_CONTEXT) as Context
                DialogComponents.dialog(
                    tq, null,
                    ComposeUtils.composableLambda(-1379139432, ActionSheetContent(f, context, vq, jr1, jr, 16.toByte()), ls),
                    ls, 390, 2
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = ActionSheetRestarter(f, tq, vq, jr, jr1, changed)
        }

        /**
         * Lets the user pick items from one of two entry lists, with a default server and profile.
         * alternateMode starts as the inverse of z and switches between list/list1,
         * servers/alternateServers and profiles/alternateProfiles. Derived sets and lists are
         * remembered in a fixed order and rebuilt when their inputs change. The column shows s as
         * a header above a lazy column.
         */
        @JvmStatic
        fun FilterSection(
            i: Int,
            s: String,
            list: List<*>,
            list1: List<*>,
            oy: RequestOptions,
            z: Boolean,
            z1: Boolean,
            vq: PlayAction,
            dt: UiModifier,
            ls: UiComposer,
            changed: Int
        ) {
            val profiles = oy.profiles
            val alternateProfiles = oy.alternateProfiles
            val servers = oy.servers
            val alternateServers = oy.alternateServers
            ls.startRestartGroup(-1720659906)
            val dirty0 = changed or (if (ls.changedInt(i)) 4 else 2) or (if (ls.changed(s)) 32 else 16)
            val dirty1 = dirty0 or (if (ls.changed(list)) 256 else 128)
            val flags = dirty1 or (if (ls.changed(list1)) 2048 else 1024) or (if (ls.changed(oy)) 16384 else 8192) or
                (if (ls.changedBoolean(z)) 131072 else 65536) or (if (ls.changedBoolean(z1)) 1048576 else 524288) or
                (if (ls.changedInstance(vq)) 8388608 else 4194304) or (if (ls.changed(dt)) 67108864 else 33554432)
            if (ls.shouldExecute(flags and 1, (flags and 0x2492493) != 38347922)) {
                var modeValue = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (modeValue === empty) {
                    modeValue = StateFactory.mutableState(!z)
                    ls.updateRememberedValue(modeValue)
                }
                val alternateMode = modeValue as MutableValue
                // The active entries are reselected when the mode flips or when either list's slot
                // is marked changed. Reading the mode value here means a change to it triggers a
                // rerun.
                val entriesChanged = ls.changedBoolean(alternateMode.value as Boolean) or ((flags and 0x380) == 256) or
                    ((flags and 0x1c00) == 2048)
                var entriesValue = ls.rememberedValue()
                if (entriesChanged || entriesValue === empty) {
                    entriesValue = if (alternateMode.value as Boolean) list1 else list
                    ls.updateRememberedValue(entriesValue)
                }
                val entries = entriesValue as List<*>
                val selectableChanged = ls.changed(entries)
                var selectableValue = ls.rememberedValue()
                // Selectable numbers are the non-null season numbers of selectable entries.
                // Example: entries 1 (selectable), 2 (not selectable, PENDING), 3 (not selectable,
                // AVAILABLE) and 4 (not selectable, neither) give {1}.
                if (selectableChanged || selectableValue === empty) {
                    val selectable = ArrayList<Any?>()
                    for (entry in entries) {
                        if ((entry as SeasonEntry).isSelectable) {
                            selectable.add(entry)
                        }
                    }
                    val numbers = ArrayList<Any?>()
                    val size = selectable.size
                    var index = 0
                    while (index < size) {
                        val entry = selectable[index]
                        index++
                        val number = (entry as SeasonEntry).details.number
                        if (number != null) {
                            numbers.add(number)
                        }
                    }
                    selectableValue = CollectionUtils.toSet(numbers)
                    ls.updateRememberedValue(selectableValue)
                }
                val selectableNumbers = selectableValue as Set<*>
                val requestedChanged = ls.changed(entries)
                var requestedValue = ls.rememberedValue()
                if (requestedChanged || requestedValue === empty) {
                    val requested = ArrayList<Any?>()
                    // Requested entries are the non-selectable ones whose status is pending,
                    // approved or completed, or whose availability is partial or full. In the
                    // example above this gives [2, 3].
                    for (entry in entries) {
                        val season = entry as SeasonEntry
                        if (!season.isSelectable) {
                            val status = season.status
                            if (status != RequestStatus.PENDING && status != RequestStatus.APPROVED && status != RequestStatus.COMPLETED) {
                                val availability = season.availability
                                if (availability != MediaAvailability.PARTIALLY_AVAILABLE && availability != MediaAvailability.AVAILABLE) {
                                    continue
                                }
                            }
                            requested.add(entry)
                        }
                    }
                    val numbers = ArrayList<Int?>()
                    val size = requested.size
                    var index = 0
                    while (index < size) {
                        val entry = requested[index]
                        index++
                        val number = (entry as SeasonEntry).details.number
                        if (number != null) {
                            numbers.add(number)
                        }
                    }
                    // The numbers are copied into an ObservableList, so they can be changed later
                    // without touching the list built here.
                    val numberArray = numbers.toArray(arrayOfNulls<Int>(0))
                    @Suppress("UNCHECKED_CAST")
                    val copied = Arrays.copyOf(numberArray, numberArray.size) as Array<Any?>
                    val observable = ObservableList()
                    requestedValue = observable
                    observable.addAll(ArrayUtils.asList(copied) as Collection<Any?>)
                    ls.updateRememberedValue(requestedValue)
                }
                val requestedNumbers = requestedValue as ObservableList
                val pendingChanged = ls.changed(entries)
                var pendingValue = ls.rememberedValue()
                if (pendingChanged || pendingValue === empty) {
                    val pending = ArrayList<Any?>()
                    val iterator = entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // Pending entries match only the PENDING status, whether or not they are
                        // selectable; the example above gives [2].
                        if ((entry as SeasonEntry).status == RequestStatus.PENDING) {
                            pending.add(entry)
                        }
                    }
                    val numbers = ArrayList<Int?>()
                    val size = pending.size
                    var index = 0
                    while (index < size) {
                        val entry = pending[index]
                        index++
                        val number = (entry as SeasonEntry).details.number
                        if (number != null) {
                            numbers.add(number)
                        }
                    }
                    val numberArray = numbers.toArray(arrayOfNulls<Int>(0))
                    @Suppress("UNCHECKED_CAST")
                    val copied = Arrays.copyOf(numberArray, numberArray.size) as Array<Any?>
                    val observable = ObservableList()
                    observable.addAll(ArrayUtils.asList(copied) as Collection<Any?>)
                    ls.updateRememberedValue(observable)
                    pendingValue = observable
                }
                val pendingNumbers = pendingValue as ObservableList
                val serverChanged = ls.changedBoolean(alternateMode.value as Boolean)
                var serverValue = ls.rememberedValue()
                // The default server is the first one marked isDefault, then the first in the
                // list, then null for an empty list. It is re-picked only when the mode flips, not
                // when oy changes.
                if (serverChanged || serverValue === empty) {
                    val server: ServerOption? = if (alternateMode.value as Boolean) {
                        alternateServers.firstOrNull { (it as ServerOption).isDefault } as ServerOption?
                            ?: alternateServers.firstOrNull() as ServerOption?
                    } else {
                        servers.firstOrNull { (it as ServerOption).isDefault } as ServerOption?
                            ?: servers.firstOrNull() as ServerOption?
                    }
                    serverValue = StateFactory.mutableState(server)
                    ls.updateRememberedValue(serverValue)
                }
                val selectedServer = serverValue as MutableValue
                val profileChanged = ls.changedBoolean(alternateMode.value as Boolean)
                var profileValue = ls.rememberedValue()
                if (profileChanged || profileValue === empty) {
                    val profile: ProfileOption? = if (alternateMode.value as Boolean) {
                        alternateProfiles.firstOrNull { (it as ProfileOption).isDefault } as ProfileOption?
                            ?: alternateProfiles.firstOrNull() as ProfileOption?
                    } else {
                        profiles.firstOrNull { (it as ProfileOption).isDefault } as ProfileOption?
                            ?: profiles.firstOrNull() as ProfileOption?
                    }
                    profileValue = StateFactory.mutableState(profile)
                    ls.updateRememberedValue(profileValue)
                }
                val selectedProfile = profileValue as MutableValue
                val optionsBits = flags and 0xe000
                // The server and profile lists themselves are reselected when the mode flips or
                // oy's slot shows a change (16384).
                val serverListChanged = ls.changedBoolean(alternateMode.value as Boolean) or (optionsBits == 16384)
                var serverListValue = ls.rememberedValue()
                if (serverListChanged || serverListValue === empty) {
                    serverListValue = if (alternateMode.value as Boolean) alternateServers else servers
                    ls.updateRememberedValue(serverListValue)
                }
                val serverList = serverListValue as List<*>
                val profileListChanged = ls.changedBoolean(alternateMode.value as Boolean) or (optionsBits == 16384)
                var profileListValue = ls.rememberedValue()
                if (profileListChanged || profileListValue === empty) {
                    profileListValue = if (alternateMode.value as Boolean) alternateProfiles else profiles
                    ls.updateRememberedValue(profileListValue)
                }
                val profileList = profileListValue as List<*>
                val columnPolicy = ColumnPolicies.columnPolicy(
                    SpacedArrangement(8.0f, AlignmentLambda(26.toByte())), LayoutDefaults.COLUMN_ALIGNMENT_START, ls, 6
                )
                val hash = ls.compoundKeyHash
                val localMap = ls.currentLocalMap()
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val materialized = ModifierMaterializer.materialize(ls, dt)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(LayoutTreeNode.CONSTRUCTOR)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, ls, columnPolicy)
                UiNodes.setNodeValue(LayoutDefaults.SET_LOCAL_MAP, ls, localMap)
                UiNodes.setNodeValue(LayoutDefaults.SET_KEY_HASH, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                UiNodes.setNodeValue(LayoutDefaults.SET_MODIFIER, ls, materialized)
                val headerStyle = (ls.consume(TypeScaleLocals.LOCAL) as TypeScale).headerStyle
                val color = (ls.consume(ColorSchemeLocals.LOCAL_SCHEME) as ThemeColors).textColor()
                val base = EmptyModifier.INSTANCE
                TextComponents.text(
                    s, base, color, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, ls,
                    (flags shr 3 and 0xe) or 0x30, 0, 65528
                )
                // The content lambda captures every list and state above, so any of their instance
                // or equality checks, or the tracked argument bits, forces a rebuild.
                val contentChanged = ((flags and 0x70000) == 131072) or ((flags and 0x380000) == 1048576) or
                    ((flags and 0x1c00000) == 8388608) or (optionsBits == 16384) or ((flags and 0xe) == 4) or
                    ls.changed(pendingNumbers) or ls.changed(selectedServer) or ls.changed(selectedProfile) or
                    ls.changedInstance(serverList) or ls.changedInstance(profileList) or ls.changedInstance(selectableNumbers) or
                    ls.changedInstance(entries) or ls.changed(requestedNumbers)
                var content = ls.rememberedValue()
                if (contentChanged || content === empty) {
                    val created = FilterListContent(
                        serverList, profileList, entries, z, z1, vq, oy, i, pendingNumbers, selectedServer, selectedProfile,
                        alternateMode, selectableNumbers, requestedNumbers
                    )
                    ls.updateRememberedValue(created)
                    content = created
                }
                ListComponents.lazyColumn(base, null, null, null, null, null, false, null, content as PlayAction, ls, 6, 510)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = FilterSectionLambda(i, s, list, list1, oy, z, z1, vq, dt, changed)
        }

        /**
         * Sends one RequestSubmission to vq. It holds oy, total, a list copy of th, the mode flag
         * from g1, and the ids of the selected server and profile. A null selection sends a null
         * id.
         */
        @JvmStatic
        fun emitFilterState(
            vq: PlayAction,
            oy: RequestOptions,
            total: Int,
            th: ObservableList,
            g1: MutableValue,
            g2: MutableValue,
            g3: MutableValue
        ) {
            vq.invoke(
                RequestSubmission(
                    oy,
                    total,
                    CollectionUtils.toList(th),
                    g1.value as Boolean,
                    (g2.value as ServerOption?)?.id,
                    (g3.value as ProfileOption?)?.id
                )
            )
        }

        /**
         * Wraps the request selection in a basic dialog dismissed through tq; the body lambda
         * receives target and all request arguments. Nine argument slots are checked in the skip
         * test.
         */
        @JvmStatic
        fun FilterDialog(
            i: Int,
            s: String,
            target: RequestTarget,
            oy: RequestOptions,
            list: List<*>,
            list1: List<*>,
            z1: Boolean,
            z2: Boolean,
            vq: PlayAction,
            tq: ClickHandler,
            ls: UiComposer,
            changed: Int
        ) {
            ls.startRestartGroup(1868640144)
            val dirty = changed or (if (ls.changedInt(i)) 4 else 2) or (if (ls.changed(s)) 32 else 16) or
                (if (ls.changed(target)) 256 else 128) or (if (ls.changed(oy)) 2048 else 1024) or
                (if (ls.changed(list)) 16384 else 8192) or (if (ls.changed(list1)) 131072 else 65536) or
                (if (ls.changedBoolean(z1)) 1048576 else 524288) or (if (ls.changedBoolean(z2)) 8388608 else 4194304) or
                (if (ls.changedInstance(vq)) 67108864 else 33554432)
            if (ls.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                Dialogs.basicDialog(
                    tq, null, 0.0f,
                    ComposeUtils.composableLambda(-761932216, FilterSectionLambda(target, i, s, list, list1, oy, z1, z2, vq), ls),
                    ls, 3078, 6
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = FilterDialogRestarter(i, s, target, oy, list, list1, z1, z2, vq, tq, changed)
        }

        /**
         * A row with spacing 12 holding a captions icon button and a volume button. Each gets its
         * own SettingsClickLambda variant (3 and 4), built from tq and vq. The node is emitted by
         * hand in the same order as in SettingsButton.
         */
        @JvmStatic
        fun SubtitleButtons(changed: Int, tq: ClickHandler, vq: PlayAction, ls: UiComposer, dt: UiModifier) {
            ls.startRestartGroup(1677306642)
            var dirty = (if (ls.changedInstance(tq)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changedInstance(vq)) 32 else 16)
            }
            if (ls.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val modifier = ComposeUtils.decorate(dt)
                val policy = RowPolicies.rowMeasurePolicy(SpacedArrangement(12.0f, AlignmentLambda(26.toByte())), LayoutDefaults.ROW_ALIGNMENT, ls, 6)
                val hash = ls.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = ls.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ls, modifier)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(LayoutTreeNode.CONSTRUCTOR)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, ls, policy)
                UiNodes.setNodeValue(LayoutDefaults.SET_LOCAL_MAP, ls, localMap)
                UiNodes.setNodeValue(LayoutDefaults.SET_KEY_HASH, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                UiNodes.setNodeValue(LayoutDefaults.SET_MODIFIER, ls, materialized)
                val clickBits = dirty and 0xe
                val actionBits = dirty and 0x70
                // The captions and volume lambdas use separate remembered slots but test the same
                // bits: tq changed (4) or vq changed (32).
                val captionsChanged = (if (clickBits == 4) 1 else 0) or (if (actionBits == 32) 1 else 0)
                var onCaptions = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (captionsChanged != 0 || onCaptions === empty) {
                    onCaptions = SettingsClickLambda(tq, vq, 3.toByte())
                    ls.updateRememberedValue(onCaptions)
                }
                val captionsAction = onCaptions as ClickHandler
                // (dirty shl 6 and 0x380) moves tq's slot 0 bits into slot 2. That is the slot for
                // tq1 in IconButton and for tq in VolumeButton's own first slot check.
                val buttonFlags = (dirty shl 6 and 0x380) or 0x6c00
                val base = EmptyModifier.INSTANCE
                IconButton(R.drawable.captions_svgrepo_com, captionsAction, tq, base, true, ls, buttonFlags, 32)
                val volumeChanged = (if (clickBits == 4) 1 else 0) or (if (actionBits == 32) 1 else 0)
                var onVolume = ls.rememberedValue()
                if (volumeChanged != 0 || onVolume === empty) {
                    onVolume = SettingsClickLambda(tq, vq, 4.toByte())
                    ls.updateRememberedValue(onVolume)
                }
                VolumeButton(onVolume as ClickHandler, tq, base, 0L, ls, buttonFlags)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = SubtitleButtonsRestarter(tq, vq, dt, changed)
        }

        /**
         * A list item for one season entry. It is enabled only when ag.isSelectable is true. Its
         * headline, supporting text, trailing content and a leading checkbox for z all come from
         * ag. A click goes to tq.
         */
        @JvmStatic
        fun RequestOptionItem(ag: SeasonEntry, z: Boolean, tq: ClickHandler, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-1271337374)
            val dirty = changed or (if (ls.changedInstance(ag)) 4 else 2) or (if (ls.changedBoolean(z)) 32 else 16) or
                (if (ls.changedInstance(tq)) 256 else 128)
            if (ls.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val selectable = ag.isSelectable
                val headline = ComposeUtils.composableLambda(778183042, SeasonEntryText(ag, 0.toByte()), ls)
                val supporting = ComposeUtils.composableLambda(1732561821, SeasonEntryText(ag, 1.toByte()), ls)
                val trailing = ComposeUtils.composableLambda(-1962344123, SeasonEntryTrailing(ag, 16.toByte()), ls)
                val leading = ComposeUtils.composableLambda(-462667045, CheckboxContent(1.toByte(), tq, z), ls)
                SharedComponents.listItem(
                    false, tq, headline, EmptyModifier.INSTANCE, selectable, null, null, supporting, trailing, leading, 0.0f,
                    null, null, null, null, null, null, ls, (dirty shr 3 and 0x70) or 0x36c00d86, 0, 130144
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = RequestOptionItemRestarter(ag, z, tq, changed)
        }

        /**
         * A column with a seek bar and a time range below it, both driven by the player. The
         * starting position fraction, buffered position and buffered fraction are remembered as
         * state holders. Those holders are recomputed only when wu changes; ProgressUpdateEffect
         * receives them for later updates. i is not part of the skip test and is only handed to
         * the restarter.
         */
        @JvmStatic
        fun PlaybackProgress(
            wu: PlayerControl,
            z: Boolean,
            i: Int,
            c: ControlsVisibility,
            vq: PlayAction,
            l: Long,
            l1: Long,
            dt: UiModifier,
            c1: SliderStyle,
            ls: UiComposer,
            changed: Int
        ) {
            ls.startRestartGroup(-407059904)
            val dirty0 = (if (ls.changedInstance(wu)) 4 else 2) or changed
            var dirty = (if ((changed and 0x30) == 0) dirty0 or (if (ls.changedBoolean(z)) 32 else 16) else dirty0) or
                (if (ls.changedInstance(c)) 2048 else 1024)
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (ls.changedInstance(vq)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (ls.changedLong(l)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (ls.changedLong(l1)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (ls.changed(dt)) 8388608 else 4194304)
            }
            val flags = if ((0x6000000 and changed) == 0) dirty or (if (ls.changed(c1)) 67108864 else 33554432) else dirty
            val noChange = 0
            if (ls.shouldExecute(flags and 1, (flags and 0x2492413) != 38347794)) {
                val positionChanged = ls.changed(wu)
                var positionValue = ls.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (positionChanged || positionValue === empty) {
                    // Division is done in float, so a duration of 0 yields NaN or Infinity rather
                    // than an exception. A position of 30 000 in a duration of 120 000 gives 0.25.
                    val fraction = wu.currentPosition().toFloat() / wu.duration
                    positionValue = FloatState(fraction)
                    ls.updateRememberedValue(positionValue)
                }
                val position = positionValue as FloatState
                val bufferedChanged = ls.changed(wu)
                var bufferedValue = ls.rememberedValue()
                if (bufferedChanged || bufferedValue === empty) {
                    val buffered = wu.bufferedPosition()
                    val state = LongState(buffered)
                    ls.updateRememberedValue(state)
                    bufferedValue = state
                }
                val buffered = bufferedValue as LongState
                val bufferedFractionChanged = ls.changed(wu)
                var bufferedFractionValue = ls.rememberedValue()
                if (bufferedFractionChanged || bufferedFractionValue === empty) {
                    val fraction = wu.bufferedPosition().toFloat() / wu.duration
                    bufferedFractionValue = FloatState(fraction)
                    ls.updateRememberedValue(bufferedFractionValue)
                }
                val bufferedFraction = bufferedFractionValue as FloatState
                val effectChanged = ls.changed(position) or ls.changedInstance(wu) or ls.changed(buffered) or ls.changed(bufferedFraction)
                var effect = ls.rememberedValue()
                if (effectChanged || effect === empty) {
                    effect = ProgressUpdateEffect(wu, position, buffered, bufferedFraction, null, 5.toByte())
                    ls.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(effect as TwoArgFunction, ls, wu)
                val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_TOP, LayoutDefaults.COLUMN_ALIGNMENT_CENTER, ls, 48)
                val hash = ls.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = ls.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ls, dt)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(LayoutTreeNode.CONSTRUCTOR)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, ls, columnPolicy)
                UiNodes.setNodeValue(LayoutDefaults.SET_LOCAL_MAP, ls, localMap)
                UiNodes.setNodeValue(LayoutDefaults.SET_KEY_HASH, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                UiNodes.setNodeValue(LayoutDefaults.SET_MODIFIER, ls, materialized)
                val bufferedProgress = bufferedFraction.floatValue()
                val progress = position.floatValue()
                val base = EmptyModifier.INSTANCE
                val fillWidth = SizeModifiers.fillWidth(base, 1.0f)
                val duration = wu.duration
                // The seek lambda wraps vq, so it is rebuilt only when vq's slot 4 bits read
                // 16384.
                val seekChanged = if ((flags and 0xe000) == 16384) 1 else noChange
                var onSeek = ls.rememberedValue()
                if (seekChanged != 0 || onSeek === empty) {
                    onSeek = SeekChangeLambda(vq, 12.toByte())
                    ls.updateRememberedValue(onSeek)
                }
                Sliders.seekBar(
                    bufferedProgress, duration, progress, onSeek as PlayAction, c, l, l1, fillWidth, c1, z, ls,
                    0xc08000 or (flags shl 3 and 0xe000) or (flags and 0x70000) or (flags and 0x380000) or
                        (flags and 0xe000000) or (flags shl 24 and 0x70000000)
                )
                // The time range is given the buffered position held in the state and the player's
                // duration.
                TimeRange(buffered.longValue(), wu.duration, SizeModifiers.fillWidth(base, 1.0f), ls, 384)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = PlaybackProgressRestarter(wu, z, i, c, vq, l, l1, dt, c1, changed)
        }

        /**
         * Reads the ambient layout direction first and then forces left-to-right for its content.
         * TimeRangeContent still receives the original direction along with l, l1 and dt.
         */
        @JvmStatic
        fun TimeRange(l: Long, l1: Long, dt: UiModifier, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-796789872)
            var dirty = if ((changed and 6) == 0) (if (ls.changedLong(l)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (ls.changedLong(l1)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (ls.changed(dt)) 256 else 128)
            }
            if (ls.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val directionLocal = CompositionLocals.LOCAL_LAYOUT_DIRECTION
                val direction = ls.consume(directionLocal) as LayoutDir
                ClipHelpers.provideLocal(
                    directionLocal.provides(LayoutDir.Ltr),
                    ComposeUtils.composableLambda(1500485328, TimeRangeContent(dt, l, l1, direction), ls),
                    ls,
                    56
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = TimeRangeRestarter(l, l1, dt, changed)
        }

        /**
         * Shows s in the body style with the emphasis weight and the scheme text color; null shows
         * as empty text. Only s is compared, and the skip test also looks at slot 1 bits supplied
         * by the caller.
         */
        @JvmStatic
        fun CaptionText(s: String?, dt: UiModifier, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-1848102455)
            val dirty = changed or (if (ls.changed(s)) 4 else 2)
            if (ls.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val text = s ?: ""
                val color = (ls.consume(ColorSchemeLocals.LOCAL_SCHEME) as ThemeColors).textColor()
                val style = (ls.consume(TypeScaleLocals.LOCAL) as TypeScale).bodyStyle
                TextComponents.text(
                    text, dt, color, 0L, null, FontWeights.EMPHASIS, null, 0L, null, 0L, 2, false, 2, 0, null, style, ls,
                    196656, 3120, 55256
                )
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = CaptionTextRestarter(s, dt, changed, 2.toByte())
        }

        /**
         * A box-like layout node with the default box policy, remembered once, whose children are
         * whatever vt emits inside the node. Only dt is compared for the skip test.
         */
        @JvmStatic
        fun IconOverlay(dt: UiModifier, vt: ComposableContent, ls: UiComposer, changed: Int) {
            ls.startRestartGroup(-1854833411)
            val dirty = (if (ls.changed(dt)) 4 else 2) or changed
            if (ls.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var policyValue = ls.rememberedValue()
                if (policyValue === ComposerSentinels.EMPTY) {
                    policyValue = BoxPolicies.DEFAULT
                    ls.updateRememberedValue(policyValue)
                }
                val policy = policyValue as BoxPolicy
                val hash = ls.compoundKeyHash
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val localMap = ls.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(ls, dt)
                ls.startNode()
                if (ls.inserting) {
                    ls.createNode(LayoutTreeNode.CONSTRUCTOR)
                } else {
                    ls.useNode()
                }
                UiNodes.setNodeValue(LayoutDefaults.SET_MEASURE_POLICY, ls, policy)
                UiNodes.setNodeValue(LayoutDefaults.SET_LOCAL_MAP, ls, localMap)
                UiNodes.setNodeValue(LayoutDefaults.SET_KEY_HASH, ls, keyHash)
                UiNodes.applyNodeDefaults(ls)
                UiNodes.setNodeValue(LayoutDefaults.SET_MODIFIER, ls, materialized)
                // vt runs after the node's policy and modifier are set and before endGroup(true)
                // closes the node, so everything it emits becomes a child of this node.
                vt.invoke(ls, 6)
                ls.endGroup(true)
            } else {
                ls.skipToGroupEnd()
            }
            ls.endRestartGroup()?.block = IconOverlayRestarter(dt, vt, changed, 18.toByte())
        }
    }

    abstract fun setTitle(title: String)

    /**
     * Accepts every filter unless a subclass overrides it.
     */
    open fun canHandle(filter: ItemFilter): Boolean {
        return true
    }
}
