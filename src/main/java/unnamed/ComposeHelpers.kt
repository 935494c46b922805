/*
 * Holds shared helpers for a media UI built on Jellyfin item models. The plain helpers cover
 * lazy-list item and key lookup, stream labels, a search icon cached after its first build,
 * flow-sharing setup, and input-connection wrapping. The screen functions mostly share one
 * protocol. Each opens a composer group with a fixed key and folds argument checks into 3-bit
 * slots of int masks: slot n holds 4 shl 3n when its check returned true and 2 shl 3n when it
 * returned false. The body then runs only when the composer agrees, and the function ends by
 * storing a lambda rebuilt from all its arguments in the scope returned by v(). Cached values use
 * one pattern throughout: when R() returns the ov0.a sentinel or a checked input changed, a fresh
 * value is built and passed to o0.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.os.Build
import android.view.Display
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import com.github.solridex.wholphin.R
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.SortedMap
import java.util.UUID
import java.util.concurrent.Executor
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.BaseItemPerson
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.PersonKind
import org.jellyfin.sdk.model.api.UserItemDataDto

/**
 * Subclasses supply the provider. getItem and getItemKey map a global index to an entry in the
 * same way and then to an index local to that entry, so both agree for the same i.
 */
abstract class ComposeHelpers {
    abstract fun getItemProvider(): zd

    fun getItem(i: Int): Any? {
        // n(i) yields the entry covering i, and entry.a is the global index where that entry
        // starts. For an entry starting at 10, i = 13 gives relative index 3.
        val entry = getItemProvider().n(i)
        val relativeIndex = i - entry.a
        // The entry's c must be a kx3 or the cast throws ClassCastException. The item is resolved
        // from its a() result at the local index.
        return (entry.c as kx3).a().b(relativeIndex)
    }

    fun getItemKey(i: Int): Any {
        val entry = getItemProvider().n(i)
        val relativeIndex = i - entry.a
        val keyProvider = (entry.c as kx3).key
        // A key comes from the entry's own key provider only when one exists and returns non-null.
        // Otherwise the qf1 fallback below wraps the global index, so each position still gets a
        // key without a provider.
        if (keyProvider != null) {
            val key = keyProvider.b(relativeIndex)
            if (key != null) {
                return key
            }
        }
        return qf1(i)
    }

    companion object {
        const val ZERO_INDEX = 0

        /**
         * NO_INDEX aliases ZERO_INDEX, so both constants are 0 and compare equal.
         */
        const val NO_INDEX = ZERO_INDEX

        @JvmField
        var cachedFlag: Boolean? = null

        @JvmStatic
        fun sameLong(a: Long, b: Long): Boolean = a == b

        /**
         * Builds a SimpleMediaStream from a MediaStream. The index passes through, and the title
         * is kept only when id2.c0 accepts it. The description is a space-joined list of parts,
         * followed by a parenthesised, comma-joined list of the default, forced and external
         * labels when any apply. Audio streams add a codec/profile label and the channel layout
         * after the language part. Subtitle streams add an SDH marker and a short codec name.
         * Other stream types contribute only the language part.
         */
        @JvmStatic
        fun getStreamLabel(resources: Resources, mediaStream: MediaStream): SimpleMediaStream {
            val index = mediaStream.index
            var title = mediaStream.title
            // A null title, or one id2.c0 rejects, ends up as null in the result, not as an empty
            // string.
            if (title == null || !id2.c0(title)) {
                title = null
            }
            // Parts are added in a fixed order, so the language part always comes first in the
            // description.
            val flags = si5.t()
            flags.add(yj7.i(mediaStream.language))
            if (mediaStream.type == MediaStreamType.AUDIO) {
                flags.add(kh7.c(resources, mediaStream.codec, mediaStream.profile))
                flags.add(mediaStream.channelLayout)
            } else if (mediaStream.type == MediaStreamType.SUBTITLE) {
                // The SDH marker is added only for hearing-impaired streams, and before the codec
                // label. A hearing-impaired SubRip track therefore adds the parts "SDH" then
                // "SRT".
                val hat = if (mediaStream.isHearingImpaired) "SDH" else null
                hat?.let { flags.add(it) }
                val codec = mediaStream.codec
                // Codec names are matched in lowercase under Locale.ROOT, so the mapping does not
                // depend on the device locale. Four names get fixed short forms, and any other
                // codec is uppercased whole; "ass" becomes "ASS". The !! in the else branch cannot
                // fail, because lowercase is non-null only when codec is. A null codec leaves
                // label null.
                val lowercase = codec?.lowercase(Locale.ROOT)
                val label = lowercase?.let { l ->
                    when (l) {
                        "subrip" -> "SRT"
                        "dvbsub" -> "DVB"
                        "dvdsub" -> "DVD"
                        "pgssub" -> "PGS"
                        else -> codec!!.uppercase(Locale.ROOT)
                    }
                }
                flags.add(label)
            }
            // The parts list goes through si5.q and is joined with single spaces in insertion
            // order.
            val streamDesc = fq0.o0(si5.q(flags), " ", null, null, null, 62)
            val extraFlags = si5.t()
            if (mediaStream.isDefault) {
                extraFlags.add(mediaStream.localizedDefault)
            }
            if (mediaStream.isForced) {
                extraFlags.add(mediaStream.localizedForced)
            }
            if (mediaStream.isExternal) {
                extraFlags.add(mediaStream.localizedExternal)
            }
            val joined = fq0.o0(si5.q(extraFlags), ", ", null, null, null, 62)
            // The suffix appears only when the joined extra labels are non-empty. A forced,
            // external subtitle yields "<parts> (<forced label>, <external label>)". A stream with
            // none of the three flags keeps the bare parts string.
            val fullDesc = if (joined.length > 0) {
                "$streamDesc ($joined)"
            } else {
                streamDesc
            }
            return SimpleMediaStream(index, title, fullDesc)
        }

        /**
         * Filled by the getSearchIcon getter on its first read. Later reads return the stored
         * value for as long as it stays non-null.
         */
        @JvmField
        var cachedSearchIcon: hd3? = null

        /**
         * The getter builds the "Filled.Search" vector only when the cache is empty. The builder
         * takes 24.0f four times, a fill from li7(oq0.b), and the path data below. The result is
         * stored before being returned, so repeated reads skip all the path work.
         */
        @JvmStatic
        val getSearchIcon: hd3
            get() {
                val cached = cachedSearchIcon
                if (cached != null) {
                    return cached
                }
                val builder = gd3("Filled.Search", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = li7(oq0.b)
                // Path data of the filled search icon
                val path = xp(3)
                path.t(15.5f, 14.0f)
                path.q(-0.79f)
                path.s(-0.28f, -0.27f)
                path.m(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                path.m(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                path.w(3.0f, 5.91f, 3.0f, 9.5f)
                path.w(5.91f, 16.0f, 9.5f, 16.0f)
                path.n(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                path.s(0.27f, 0.28f)
                path.C(0.79f)
                path.s(5.0f, 4.99f)
                path.r(20.49f, 19.0f)
                path.s(-4.99f, -5.0f)
                path.l()
                path.t(9.5f, 14.0f)
                path.m(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                path.w(7.01f, 5.0f, 9.5f, 5.0f)
                path.w(14.0f, 7.01f, 14.0f, 9.5f)
                path.w(11.99f, 14.0f, 9.5f, 14.0f)
                path.l()
                // The path object is read only here, after every segment call above. Any segment
                // added after this line would not reach the icon.
                gd3.a(builder, path.b, fill, 1.0f, 2, 1.0f, 14336)
                val result = builder.b()
                cachedSearchIcon = result
                return result
            }

        @JvmStatic
        fun isNotClassFile(path: kj5): Boolean {
            // Returns the negation of sp7.F applied to path.b(), the literal ".class" and true.
            // Paths for which that call reports true are the ones rejected.
            return !sp7.F(path.b(), ".class", true)
        }

        /**
         * Hands block to the caller's executor and returns at once with a b6 pairing the d05
         * result and the fd0 future built around completer. completer gets its c, b and a fields
         * before the b41 task is created with it, so the task can reach the future through
         * completer. Executor.execute may throw, for example RejectedExecutionException. Any such
         * exception goes to future.u.j instead of propagating, and completer.a then keeps the
         * class value set before the try.
         */
        @JvmStatic
        fun launchWithCallback(owner: xa0?, tag: String?, executor: Executor, block: tq2?): b6 {
            val unit = yj8.a
            val result = d05()
            val completer = cd0()
            completer.c = wg6()
            val future = fd0(completer)
            completer.b = future
            completer.a = we5::class.java
            try {
                executor.execute(b41(owner, tag, block, result, completer))
                completer.a = unit
            } catch (e: Exception) {
                future.u.j(e)
            }
            return b6(result, future)
        }

        /**
         * Dispatches on the ordinal of authType. Ordinals 0 and 1 build a request from first and
         * second, replacing null with "", and pass an m value built from action.d's api to yp7.u0
         * with nf1.v. The two differ only in request type (sx or px) and the last m argument (10
         * or 9). The u0 call finishes before the result, d() on action.m's value, is read. Ordinal
         * 2 returns that result directly, and other ordinals throw NoWhenBranchMatchedException.
         * action.d and action.m must both be lx7 holding the cast types.
         */
        @JvmStatic
        suspend fun runLoadAction(action: LoadAction, authType: AuthType, first: String?, second: String?): Any? {
            when (authType.ordinal) {
                0 -> {
                    val api = (action.d as lx7).value as mx
                    // Null credentials become empty strings, so the request constructors never
                    // receive null.
                    val request = sx(first ?: "", second ?: "")
                    yp7.u0(nf1.v, m(api, request, null, 10))
                }
                1 -> {
                    val api = (action.d as lx7).value as mx
                    val request = px(first ?: "", second ?: "")
                    yp7.u0(nf1.v, m(api, request, null, 9))
                }
                2 -> {
                    return ((action.m as lx7).value as an8).d()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return ((action.m as lx7).value as an8).d()
        }

        /**
         * Shares source into a state holder that starts at initial and returns the holder together
         * with the launched job. buildSharingConfig is asked for replay 1, and its w and u fields
         * supply the context and upstream. A start equal to nb7.a selects u31.DEFAULT; any other
         * start selects u31.UNDISPATCHED. The h12 block receives start, upstream, state and
         * initial.
         */
        @JvmStatic
        fun asyncWithResult(source: jj2, scope: r31, start: ob7, initial: Any?): z76 {
            val config = buildSharingConfig(source, 1)
            val state = qm7.a(initial)
            val context = config.w as g31
            val upstream = config.u as jj2
            val job = yp7.i0(
                scope,
                context,
                if (start == nb7.a) u31.DEFAULT else u31.UNDISPATCHED,
                h12(start, upstream, state, initial, null)
            )
            return z76(state, job)
        }

        /**
         * Produces text such as "PointerId(value=7)" for 7.
         */
        @JvmStatic
        fun pointerIdToString(value: Long): String {
            return "PointerId(value=$value)"
        }

        /**
         * Both rules are checked in order. (0, 3) trips the first with "both minLines 0 and
         * maxLines 3 must be greater than zero". (5, 3) passes the first but trips the second. (2,
         * 2) passes both, because equal values are allowed.
         */
        @JvmStatic
        fun validateLineRange(minLines: Int, maxLines: Int) {
            if (!(minLines > 0 && maxLines > 0)) {
                ih3.a("both minLines $minLines and maxLines $maxLines must be greater than zero")
            }
            if (minLines > maxLines) {
                ih3.a("minLines $minLines must be less than or equal to maxLines $maxLines")
            }
        }

        /**
         * Shows a Failure through ErrorContent, with its a as the message and b as the cause. The
         * failure owns slot 0, and bit 8 of changed selects composer.i instead of composer.g for
         * its check. Bit 2 of defaults means no modifier was supplied. In that case the modifier
         * slot is forced to 0x30 and at4.t replaces the modifier in the body.
         */
        @JvmStatic
        fun ShowStatusContent(failure: Failure, modifier: dt4?, composer: ls2, changed: Int, defaults: Int) {
            composer.g0(1176520851)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(failure) else composer.i(failure)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultModifier = defaults and 2
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val actualModifier: dt4?
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                // This branch is reached only when W gets true. Its second argument is false only
                // when (dirty and 0x13) is 18, that is bit 0 clear and both slots holding their
                // false values 2 and 16. A true failure check (4) therefore always leads here.
                actualModifier = if (defaultModifier != 0) at4.t else modifier
                // (dirty shl 3) and 0x380 moves this function's modifier slot (bits 4-6) into
                // ErrorContent's third slot (bits 7-9), so 0x30 becomes 0x180. The defaults value
                // 8 lacks the 4 bit that ErrorContent tests, so actualModifier is used as given.
                ErrorContent(failure.a, failure.b, actualModifier, null, composer, (dirty shl 3) and 0x380, 8)
            } else {
                composer.Z()
                actualModifier = modifier
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                // d92 gets the original changed and defaults plus tag 1. ShowVariantContent builds
                // the same d92 type with tag 0.
                restartScope.d = d92(failure, actualModifier, changed, defaults, 1)
            }
        }

        /**
         * Uses the same mask handling, ErrorContent call and group key 1176520851 as
         * ShowStatusContent. The message and cause come from a ListHolder's a and b.
         */
        @JvmStatic
        fun ShowVariantContent(holder: ListHolder, modifier: dt4?, composer: ls2, changed: Int, defaults: Int) {
            composer.g0(1176520851)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(holder) else composer.i(holder)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val defaultModifier = defaults and 2
            if (defaultModifier != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            val actualModifier: dt4?
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                actualModifier = if (defaultModifier != 0) at4.t else modifier
                ErrorContent(holder.a, holder.b, actualModifier, null, composer, (dirty shl 3) and 0x380, 8)
            } else {
                composer.Z()
                actualModifier = modifier
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = d92(holder, actualModifier, changed, defaults, 0)
            }
        }

        /**
         * Draws an error column with a localized title and a send-logs button. It then shows the
         * optional message, the cause's localized message, and one "Caused by: " line for each
         * later cause in the chain. Slots are message 0, cause 1, modifier 2 and viewModel 3, and
         * defaults bit 4 marks a missing modifier. When the caller leaves the viewModel slot open
         * it is set to 0x400, its false value.
         */
        @JvmStatic
        fun ErrorContent(
            message: String?,
            cause: Throwable?,
            modifier: dt4?,
            viewModel: SendLogsViewModel?,
            composer: ls2,
            changed: Int,
            defaults: Int,
        ) {
            composer.g0(-1808367966)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(message)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(cause)) 32 else 16)
            }
            val defaultModifier = defaults and 4
            var actualModifier = modifier
            if (defaultModifier != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            val actualViewModel: SendLogsViewModel?
            if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
                // Reached when W gets true. (dirty and 0x493) equals 1170 only with bit 0 clear
                // and slots 0-3 all false. Because slot 3 is pinned to false, this decision rests
                // on message, cause, modifier and bit 0.
                composer.b0()
                // When bit 0 of changed is set and D() is false, the passed viewModel is reused.
                // Otherwise at4.t replaces a missing modifier, and a SendLogsViewModel is fetched
                // for the owner that o94.a returns.
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    actualViewModel = viewModel
                } else {
                    actualModifier = if (defaultModifier != 0) at4.t else actualModifier
                    val owner = o94.a(composer)
                    // With no owner, jv.j receives the message and the function returns at once.
                    // No restart lambda is stored on this pass.
                    if (owner == null) {
                        jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val key = de4.d0(bk7.m(owner), composer)
                    val extras = bk7.l(owner)
                    actualViewModel = wj7.o(eb6.a(SendLogsViewModel::class.java), owner, null, key, extras, composer) as SendLogsViewModel
                }
                composer.s()
                val arrangement = rq(16.0f, bb(26))
                val paddedModifier = lc.F(actualModifier, 16.0f)
                val columnPolicy = pr0.a(arrangement, j9.G, composer, 6)
                val hash = composer.T
                // T is a Long. Xoring it with its upper 32 bits and calling toInt folds it to an
                // Int, so 0x0000000100000002 gives 3. The same fold precedes every layout node in
                // this file.
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, paddedModifier)
                composer.i0()
                // S selects between l(fv3.n0) and r0(). The node then gets the policy under j9.U,
                // locals under j9.T, the key hash under j9.V, the z step, and the materialized
                // modifier under j9.S, in the same order as every layout block here.
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val titleText = xi7.s(R.string.compose_error_message_title, composer)
                val colorsLocal = gr0.a
                val errorColor = (composer.k(colorsLocal) as br0).c()
                val typographyLocal = ai8.a
                m58.b(
                    titleText, null, errorColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as xh8).h, composer, 0, 0, 65530
                )
                // The send-logs callback e92 is rebuilt when the view-model check returns true or
                // R returns the sentinel. Otherwise the stored callback is reused and cast to tq2.
                val viewModelChanged = composer.i(actualViewModel)
                var onSendLogs = composer.R()
                if (viewModelChanged || onSendLogs === ov0.a) {
                    onSendLogs = e92(actualViewModel, 0)
                    composer.o0(onSendLogs)
                }
                ga0.b(R.string.send_app_logs, onSendLogs as tq2, null, false, null, 0.0f, composer, 0, 252)
                // The null and non-null branches open groups with keys one apart (-1692781175 and
                // -1692781174). Both close with r(false), so the group structure balances
                // whichever branch runs. The same pairing repeats for each optional line below.
                if (message == null) {
                    composer.f0(-1692781175)
                    composer.r(false)
                } else {
                    composer.f0(-1692781174)
                    m58.b(
                        message, null, (composer.k(colorsLocal) as br0).c(), 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (composer.k(typographyLocal) as xh8).g, composer, 0, 0, 65530
                    )
                    composer.r(false)
                }
                val localizedMessage = cause?.localizedMessage
                if (localizedMessage == null) {
                    composer.f0(-1692552984)
                    composer.r(false)
                } else {
                    composer.f0(-1692552983)
                    m58.b(
                        localizedMessage, null, (composer.k(colorsLocal) as br0).c(), 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, (composer.k(typographyLocal) as xh8).h, composer, 0, 0, 65530
                    )
                    composer.r(false)
                }
                // The walk starts at the cause's own cause, so the cause already shown above is
                // not printed twice. Causes without a localized message are skipped, but the walk
                // continues past them. For example, an exception caused by one whose message is
                // "timeout" adds the single line "Caused by: timeout".
                var cause2: Throwable? = cause?.cause
                composer.f0(361051300)
                while (cause2 != null) {
                    val causeMessage = cause2.localizedMessage
                    if (causeMessage == null) {
                        composer.f0(-1692255229)
                        composer.r(false)
                    } else {
                        composer.f0(-1692255228)
                        m58.b(
                            "Caused by: $causeMessage", null, (composer.k(gr0.a) as br0).c(), 0L, null, null, null,
                            0L, null, 0L, 0, false, 0, 0, null, (composer.k(ai8.a) as xh8).i, composer, 0, 0, 65530
                        )
                        composer.r(false)
                    }
                    cause2 = cause2.cause
                }
                // r(false) closes the loop group opened with 361051300, and r(true) then closes
                // the column node.
                composer.r(false)
                composer.r(true)
            } else {
                composer.Z()
                actualViewModel = viewModel
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                // lf is built from the resolved modifier and view model, not from the raw
                // arguments, together with the original changed and defaults and the tag 1.
                restartScope.d = lf(message, cause, actualModifier, actualViewModel, changed, defaults, 1)
            }
        }

        /**
         * Shows tabs backed by an ItemTabState. It starts the h30 effect for the view model,
         * collects the p flow from its current value, and branches on the load state. An error
         * shows ErrorContent with a fixed text, and pending or loading shows u76.m. Empty shows a
         * focused no-favorites message, loaded shows the zg7.a tab strip, and any other value
         * throws. A boolean header state is created through ld2.X from o02(22) and shared with the
         * tab content lambda.
         */
        @JvmStatic
        fun ItemTabsContent(preferences: ItemSelectionData, modifier: dt4?, viewModel: ItemTabState?, composer: ls2, changed: Int) {
            composer.g0(-365215340)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(preferences) else composer.i(preferences)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                // The viewModel slot (bits 7-9) is pinned to its false value 0x80.
                dirty = dirty or 0x80
            }
            val actualViewModel: ItemTabState?
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                composer.b0()
                val dirtyFinal: Int
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    // 0x380.inv() clears bits 7-9, the viewModel slot, so only the preferences and
                    // modifier slots reach children.
                    dirtyFinal = dirty and 0x380.inv()
                    actualViewModel = viewModel
                } else {
                    val owner = o94.a(composer)
                    if (owner == null) {
                        jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val key = de4.d0(bk7.m(owner), composer)
                    val extras = bk7.l(owner)
                    actualViewModel = wj7.o(eb6.a(ItemTabState::class.java), owner, null, key, extras, composer) as ItemTabState
                    dirtyFinal = dirty and 0x380.inv()
                }
                composer.s()
                val viewModelChanged = composer.i(actualViewModel)
                var loadEffect = composer.R()
                val empty = ov0.a
                if (viewModelChanged || loadEffect === empty) {
                    loadEffect = h30(7, null, actualViewModel)
                    composer.o0(loadEffect)
                }
                id2.o(loadEffect as jr2, composer, 0)
                val stateFlow = actualViewModel!!.p
                val state = lh7.e(stateFlow, stateFlow.value, composer, 0, 0)
                val noInputs = arrayOfNulls<Any>(0)
                var headerInit = composer.R()
                if (headerInit === empty) {
                    headerInit = o02(22)
                    composer.o0(headerInit)
                }
                // ld2.X gets no inputs and the o02(22) initializer, which is built only on the
                // sentinel pass.
                val headerState: lm7 = ld2.X(noInputs, headerInit as tq2, composer, 48) as g15
                val loadState = (state.value as TabsUiState).a
                if (loadState is TabsLoadError) {
                    composer.f0(-977646104)
                    // (dirtyFinal shl 3) and 0x380 moves the modifier slot into ErrorContent's
                    // modifier slot. The defaults value 8 leaves ErrorContent's modifier-default
                    // bit (4) clear.
                    ErrorContent("An unknown error occurred", null, modifier, null, composer, (dirtyFinal shl 3) and 0x380, 8)
                    composer.r(false)
                } else if (loadState != TabsLoadPending.a && loadState != TabsLoading.a) {
                    if (loadState == TabsEmpty.a) {
                        composer.f0(-977378326)
                        val cachedFocus = composer.R()
                        // The focus requester comes from dg0.y only when R returns the sentinel.
                        // The oj0 effect that captures it is also built once, and i09.i then
                        // receives it with the constant yj8.a.
                        val focusRequester = (if (cachedFocus === empty) dg0.y(composer) else cachedFocus) as gm2
                        var focusEffect = composer.R()
                        if (focusEffect === empty) {
                            focusEffect = oj0(focusRequester, null, 6)
                            composer.o0(focusEffect)
                        }
                        i09.i(focusEffect as jr2, composer, yj8.a)
                        val alignment = j9.y
                        val boxModifier = zl3.v(wi3.q(modifier, focusRequester), false, null, 3)
                        val boxPolicy = y60.c(alignment, false)
                        val hash = composer.T
                        val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                        val locals = composer.m()
                        val materialized = hj6.M(composer, boxModifier)
                        composer.i0()
                        if (composer.S) {
                            composer.l(fv3.n0)
                        } else {
                            composer.r0()
                        }
                        lh7.C(j9.U, composer, boxPolicy)
                        lh7.C(j9.T, composer, locals)
                        lh7.C(j9.V, composer, compositeKeyHash)
                        lh7.z(composer)
                        lh7.C(j9.S, composer, materialized)
                        val text = xi7.s(R.string.no_favorites_found, composer)
                        val style = (composer.k(ai8.a) as xh8).g
                        m58.b(text, at4.t, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532)
                        composer.r(true)
                        composer.r(false)
                    } else {
                        // Only TabsLoaded.a reaches the tab strip. Any other state value throws
                        // the exception built by yr2.w with key 1215389935.
                        if (loadState != TabsLoaded.a) {
                            throw yr2.w(composer, 1215389935, false)
                        }
                        composer.f0(-976595669)
                        val selectedKind: BaseItemKind = (state.value as TabsUiState).e
                        val viewModelChanged2 = composer.i(actualViewModel)
                        var onTabSelected = composer.R()
                        if (viewModelChanged2 || onTabSelected === empty) {
                            // A function reference to
                            // ItemTabState.updateSelectedTabKey(BaseItemKind), bound to the
                            // current view model. It is rebuilt whenever the view-model check
                            // returns true.
                            val tabReference = n(
                                1, actualViewModel, ItemTabState::class.java, "updateSelectedTabKey",
                                "updateSelectedTabKey(Lorg/jellyfin/sdk/model/api/BaseItemKind;)V", 0, 28
                            )
                            composer.o0(tabReference)
                            onTabSelected = tabReference
                        }
                        val tabFunction = onTabSelected as ur2
                        val tabs: SortedMap<*, *> = (state.value as TabsUiState).d
                        val showHeader = headerState.value as Boolean
                        val flag = (state.value as TabsUiState).f
                        // The modifier slot (bits 4-6) moves nine places to bits 13-15, the slot
                        // of zg7.a's fifth argument. 0x180000 fills the seventh argument's slot
                        // for the zl3.i0 content lambda.
                        zg7.a(
                            selectedKind, tabs, tabFunction as vq2, flag, modifier, showHeader,
                            zl3.i0(-687272958, xn0(preferences, headerState, state, actualViewModel, 4), composer), composer,
                            ((dirtyFinal shl 9) and 0xe000) or 0x180000
                        )
                        composer.r(false)
                    }
                } else {
                    composer.f0(-977487167)
                    u76.m(modifier, false, composer, (dirtyFinal shr 3) and 0xe, 2)
                    composer.r(false)
                }
            } else {
                composer.Z()
                actualViewModel = viewModel
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = vf(6, changed, preferences, modifier, actualViewModel)
            }
        }

        /**
         * Details screen backed by an ItemDetailsState. It lays out a row with a fixed side panel
         * that hosts a saveable back stack, and beside it an item grid fed from the view model's n
         * flow. The scope, list state, back stack, confirmation request, selected kind, dialog
         * flag and menu flag are each created once. They are threaded into the e63 entry provider,
         * the grid callbacks, and four overlays drawn after the row: confirm dialog, kind picker,
         * dialog and menu.
         */
        @JvmStatic
        fun ItemDetailsScreen(preferences: ItemSelectionData, modifier: dt4, viewModel: ItemDetailsState?, composer: ls2, changed: Int) {
            composer.g0(138204186)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(preferences) else composer.i(preferences)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or 0x80
            }
            val actualViewModel: ItemDetailsState?
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                composer.b0()
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    actualViewModel = viewModel
                } else {
                    val owner = o94.a(composer)
                    if (owner == null) {
                        jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val key = de4.d0(bk7.m(owner), composer)
                    val extras = bk7.l(owner)
                    actualViewModel = wj7.o(eb6.a(ItemDetailsState::class.java), owner, null, key, extras, composer) as ItemDetailsState
                }
                composer.s()
                var cachedScope = composer.R()
                val empty = ov0.a
                if (cachedScope === empty) {
                    cachedScope = i09.u(composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as r31
                val listState = dz3.a(0, composer, 0, 3)
                // The back stack is restored through combinedSaver, built from q94 and ib5 over
                // q25 with go6.b, and initialised by h65 with the n53 serializer. The initializer
                // is rebuilt when the serializer array check returns true.
                val serializers = arrayOf<t45>(n53.INSTANCE)
                val noInputs = arrayOfNulls<Any>(0)
                val saver = q25(u45(0), 0)
                val serializersChanged = composer.i(serializers)
                var backStackInit = composer.R()
                if (serializersChanged || backStackInit === empty) {
                    backStackInit = h65(serializers, 17)
                    composer.o0(backStackInit)
                }
                val initFactory = backStackInit as tq2
                val policy = go6.b
                val save = q94(saver, policy, 16)
                val restore = ib5(saver, policy, 27)
                val combinedSaver = dc5(save, restore, 7)
                val backStack = ld2.Z(Arrays.copyOf(noInputs, 0), combinedSaver, initFactory, composer, 384, 0) as p25
                var cachedConfirmation = composer.R()
                if (cachedConfirmation === empty) {
                    cachedConfirmation = mh7.s(null)
                    composer.o0(cachedConfirmation)
                }
                val confirmationState = cachedConfirmation as g15
                var cachedKind = composer.R()
                if (cachedKind === empty) {
                    cachedKind = mh7.s(null)
                    composer.o0(cachedKind)
                }
                val kindState = cachedKind as g15
                var cachedDialog = composer.R()
                if (cachedDialog === empty) {
                    cachedDialog = mh7.s(false)
                    composer.o0(cachedDialog)
                }
                val showDialog = cachedDialog as g15
                var cachedMenu = composer.R()
                if (cachedMenu === empty) {
                    cachedMenu = mh7.s(false)
                    composer.o0(cachedMenu)
                }
                val showMenu = cachedMenu as g15
                // actualViewModel!! throws NullPointerException if the reuse path kept a null
                // viewModel argument.
                val uiState = lh7.f(actualViewModel!!.n, composer)
                val backdropFlow = actualViewModel.f.h
                val backdropState = lh7.e(backdropFlow, backdropFlow.value, composer, 0, 0)
                val focusedState = id2.q0(0, 0, composer)
                // The back-enabled flag is read from the o flow. hj6.c gets it together with
                // k11(showMenu, 24), which is built once, so that callback always targets the same
                // menu flag.
                val backEnabled = lh7.f(actualViewModel.o, composer).value as Boolean
                var onBack = composer.R()
                if (onBack === empty) {
                    onBack = k11(showMenu, 24)
                    composer.o0(onBack)
                }
                hj6.c(backEnabled, onBack as tq2, composer, 48)
                val rowPolicy = bk6.a(rq(8.0f, bb(26)), j9.D, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, rowPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val companion = at4.t
                // The side panel modifier starts from at4.t with 360.0f and 1.0f, then gets the
                // theme's r() color and shape i09.n. Its box uses alignment j9.u.
                val sideModifier = ue7.c(ue7.q(companion, 360.0f), 1.0f)
                val colorsLocal = gr0.a
                val sideColor = (composer.k(colorsLocal) as br0).r()
                val shape = i09.n
                val sideBackground = m60.r(sideModifier, sideColor, shape)
                val boxPolicy = y60.c(j9.u, false)
                val boxHash = composer.T
                val boxKeyHash = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.m()
                val boxMaterialized = hj6.M(composer, sideBackground)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, boxPolicy)
                lh7.C(j9.T, composer, boxLocals)
                dg0.I(boxKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, boxMaterialized)
                val focusModifiers = si5.F(arrayOf<s45>(aa2.a0(composer), yj7.l(composer)))
                val listBackground = m60.r(companion, gr0.e(composer.k(colorsLocal) as br0, 1.0f), shape)
                // The entry provider e63 captures ten values but is rebuilt only when one of the
                // seven checked inputs returns true. kindState, showDialog and confirmationState
                // are created only on the sentinel pass, so they keep the same instances.
                val navChanged = composer.g(uiState) or composer.i(actualViewModel) or composer.i(backStack) or
                    composer.i(coroutineScope) or composer.g(listState) or composer.g(focusedState) or composer.g(backdropState)
                var entryProvider = composer.R()
                if (navChanged || entryProvider === empty) {
                    entryProvider = e63(
                        actualViewModel, backStack, coroutineScope, listState, uiState, focusedState, kindState,
                        showDialog, backdropState, confirmationState
                    )
                    composer.o0(entryProvider)
                }
                jd2.j(backStack, listBackground, null, null, focusModifiers, null, null, null, null, null, entryProvider as vq2, composer, 0, 4076)
                composer.r(true)
                // After the side box closes, the grid reads the listing (a) and items (d) from the
                // current DetailsUiState. The focused value from focusedState may be null.
                val listing = (uiState.value as DetailsUiState).a
                val items = (uiState.value as DetailsUiState).d
                val focused = focusedState.value as yj6?
                val viewModelChanged = composer.i(actualViewModel)
                var onBackdrop = composer.R()
                if (viewModelChanged || onBackdrop === empty) {
                    // updateBackdrop is bound as a function reference to the current view model
                    // and passed to the grid as its backdrop callback.
                    val backdropReference = s13(
                        1, actualViewModel, ItemDetailsState::class.java, "updateBackdrop",
                        "updateBackdrop(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, 7
                    )
                    composer.o0(backdropReference)
                    onBackdrop = backdropReference
                }
                val backdropFunction = onBackdrop as ur2
                val showLogos = preferences.a.interfacePreferences.showLogos
                val gridModifier = ue7.c(companion, 1.0f).z(vv3(1.0f, true))
                val focusedChanged = composer.g(focusedState)
                var onFocus = composer.R()
                if (focusedChanged || onFocus === empty) {
                    onFocus = rg(focusedState, 25)
                    composer.o0(onFocus)
                }
                val focusHandler = onFocus as vq2
                // The three rv1 handlers (19, 20, 21) capture no inputs, so each is built once and
                // never replaced.
                var firstHandler = composer.R()
                if (firstHandler === empty) {
                    firstHandler = rv1(19)
                    composer.o0(firstHandler)
                }
                val firstAction = firstHandler as jr2
                var secondHandler = composer.R()
                if (secondHandler === empty) {
                    secondHandler = rv1(20)
                    composer.o0(secondHandler)
                }
                val secondAction = secondHandler as jr2
                var thirdHandler = composer.R()
                if (thirdHandler === empty) {
                    thirdHandler = rv1(21)
                    composer.o0(thirdHandler)
                }
                id2.g(
                    items, focused, focusHandler, firstAction, secondAction, thirdHandler as jr2, false,
                    backdropFunction as vq2, showLogos, false, gridModifier, listing, listState, false, true, null,
                    null, composer, 807103488, 27648, 98304
                )
                composer.r(true)
                // A non-null ConfirmationRequest opens a confirm dialog titled by
                // R.string.confirm, with its a as the message resource. The confirm callback x53
                // is built from its b action and the state and is rebuilt when that action's check
                // returns true. Dismissal uses k11(confirmationState, 25).
                val confirmation = confirmationState.value as ConfirmationRequest?
                if (confirmation == null) {
                    composer.f0(-1616855459)
                    composer.r(false)
                } else {
                    composer.f0(-1616855458)
                    val messageRes = confirmation.a
                    val onConfirmAction = confirmation.b
                    val title = xi7.s(R.string.confirm, composer)
                    val message = xi7.s(messageRes, composer)
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = k11(confirmationState, 25)
                        composer.o0(onDismiss)
                    }
                    val dismissAction = onDismiss as tq2
                    val actionChanged = composer.g(onConfirmAction)
                    var onConfirm = composer.R()
                    if (actionChanged || onConfirm === empty) {
                        onConfirm = x53(onConfirmAction, confirmationState, 0)
                        composer.o0(onConfirm)
                    }
                    ig4.f(title, message, dismissAction, onConfirm as tq2, null, 0.0f, 0L, 0, 0, composer, 384, 496)
                    composer.r(false)
                }
                val kind = kindState.value as BaseItemKind?
                if (kind == null) {
                    composer.f0(-1616507391)
                    composer.r(false)
                } else {
                    composer.f0(-1616507390)
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = k11(kindState, 26)
                        composer.o0(onDismiss)
                    }
                    val dismissAction = onDismiss as tq2
                    // composer.e(kind.ordinal) keys the select callback to the kind's ordinal.
                    // Picking a different BaseItemKind therefore rebuilds b63 even if every other
                    // input is unchanged.
                    val selectChanged = composer.i(coroutineScope) or composer.i(backStack) or composer.g(listState) or
                        composer.g(uiState) or composer.i(actualViewModel) or composer.e(kind.ordinal)
                    var onSelect = composer.R()
                    if (selectChanged || onSelect === empty) {
                        onSelect = b63(kindState, actualViewModel, kind, coroutineScope, backStack, listState, uiState, 0)
                        composer.o0(onSelect)
                    }
                    he2.o(dismissAction, kind, onSelect as vq2, composer, 6)
                    composer.r(false)
                }
                if (showDialog.value as Boolean) {
                    composer.f0(-1616184370)
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = k11(showDialog, 28)
                        composer.o0(onDismiss)
                    }
                    ig4.a(onDismiss as tq2, null, 0.0f, lc.c, composer, 3078, 6)
                    composer.r(false)
                } else {
                    composer.f0(-1615974872)
                    composer.r(false)
                }
                // The menu gets three callbacks built by d63 with indices 0, 1 and 2, each rebuilt
                // when the scope or view model changes. Whether or not the menu shows, its branch
                // group is opened and closed.
                if (showMenu.value as Boolean) {
                    composer.f0(-1615928031)
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = k11(showMenu, 29)
                        composer.o0(onDismiss)
                    }
                    val dismissAction = onDismiss as tq2
                    val firstChanged = composer.i(coroutineScope) or composer.i(actualViewModel)
                    var firstOption = composer.R()
                    if (firstChanged || firstOption === empty) {
                        firstOption = d63(coroutineScope, actualViewModel, 0)
                        composer.o0(firstOption)
                    }
                    val firstOptionAction = firstOption as tq2
                    val secondChanged = composer.i(coroutineScope) or composer.i(actualViewModel)
                    var secondOption = composer.R()
                    if (secondChanged || secondOption === empty) {
                        secondOption = d63(coroutineScope, actualViewModel, 1)
                        composer.o0(secondOption)
                    }
                    val secondOptionAction = secondOption as tq2
                    val thirdChanged = composer.i(coroutineScope) or composer.i(actualViewModel)
                    var thirdOption = composer.R()
                    if (thirdChanged || thirdOption === empty) {
                        thirdOption = d63(coroutineScope, actualViewModel, 2)
                        composer.o0(thirdOption)
                    }
                    k92.p(dismissAction, firstOptionAction, secondOptionAction, thirdOption as tq2, composer, 6)
                    composer.r(false)
                } else {
                    composer.f0(-1615244760)
                    composer.r(false)
                }
            } else {
                composer.Z()
                actualViewModel = viewModel
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = vf(7, changed, preferences, modifier, actualViewModel)
            }
        }

        /**
         * Passes scope, z92(true), null, an h63 block and 2 to yp7.j0. The block captures the back
         * stack, action, the constant true, the list state and the state holder.
         */
        @JvmStatic
        fun launchInScope(scope: r31, backStack: p25, listState: cz3, state: g15, action: tq2) {
            yp7.j0(scope, z92(true), null, h63(backStack, action, true, listState, state, null), 2)
        }

        /**
         * Info column for one item in a sequence. It shows an optional title, the id2.r row for
         * item.g.c, and a row with the position text plus either the video stream drawer or the
         * pixel size. A three-line overview and the action buttons from z82.i follow. Every
         * argument check runs unconditionally and is ORed with changed. Only onFavorite has a
         * checked slot in dirty1.
         */
        @JvmStatic
        fun ItemInfoCard(
            expanded: Boolean,
            buttonSpec: dc5,
            player: wu5,
            itemSpec: ItemSpecHolder,
            index: Int,
            count: Int,
            onInfo: tq2,
            onPlay: vq2,
            onPlayFrom: vq2,
            onMore: tq2,
            onFavorite: tq2,
            onExtra: tq2,
            modifier: dt4?,
            composer: ls2,
            changed: Int,
        ) {
            val item = itemSpec.a
            val dto: BaseItemDto = item.a
            composer.g0(-1677778062)
            val dirty = changed or (if (composer.h(expanded)) 4 else 2) or (if (composer.g(buttonSpec)) 32 else 16) or
                (if (composer.i(player)) 256 else 128) or (if (composer.g(itemSpec)) 2048 else 1024) or
                (if (composer.e(index)) 16384 else 8192) or (if (composer.e(count)) 131072 else 65536) or
                (if (composer.i(onInfo)) 1048576 else 524288) or (if (composer.i(onPlay)) 8388608 else 4194304) or
                (if (composer.i(onPlayFrom)) 67108864 else 33554432) or (if (composer.i(onMore)) 536870912 else 268435456)
            val dirty1 = (if (composer.i(onFavorite)) 4 else 2) or 0x180
            // dirty1 always carries 0x180. (dirty1 and 0x83) therefore equals 130 exactly when
            // onFavorite's check returned false and bit 0 is clear.
            if (composer.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x83) != 130)) {
                val context = composer.k(mc.b) as Context
                var cachedRequester = composer.R()
                val empty = ov0.a
                if (cachedRequester === empty) {
                    cachedRequester = t70()
                    composer.o0(cachedRequester)
                }
                val bringIntoView = cachedRequester as t70
                var cachedScope = composer.R()
                if (cachedScope === empty) {
                    cachedScope = i09.u(composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as r31
                val arrangement = rq(8.0f, bb(26))
                val columnModifier = wi3.l(modifier, bringIntoView)
                val columnPolicy = pr0.a(arrangement, j9.G, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, columnModifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val title = item.k()
                val companion = at4.t
                if (title == null) {
                    composer.f0(-1456882837)
                    composer.r(false)
                } else {
                    composer.f0(-1456882836)
                    val style = k68.a((composer.k(ai8.a) as xh8).e, 0L, 0L, do2.z, null, 0L, 0L, 0L, null, null, 16777211)
                    val titleColor = (composer.k(gr0.a) as br0).g()
                    m58.b(
                        title, ue7.f(companion, 0.75f), titleColor, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
                        null, style, composer, 48, 3120, 55288
                    )
                    composer.r(false)
                }
                id2.r(item.g.c, null, null, null, null, composer, 48, 28)
                val rowPolicy = bk6.a(rq(8.0f, bb(26)), j9.D, composer, 6)
                val rowHash = composer.T
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = hj6.M(composer, companion)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, rowPolicy)
                lh7.C(j9.T, composer, rowLocals)
                dg0.I(rowKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, rowMaterialized)
                // index is 0-based, so index 0 with count 5 renders "1 of 5".
                cj7.b("${index + 1} of $count", null, null, 0, false, composer, 0, 30)
                val mediaType = dto.mediaType
                val videoType = MediaType.VIDEO
                if (mediaType == videoType) {
                    composer.f0(1371302978)
                    cj7.f(itemSpec.d, 0, null, composer, 56, 4)
                    composer.r(false)
                } else {
                    composer.f0(1371477291)
                    // Non-video items show "WIDTHxHEIGHT", such as "1920x1080", only when both
                    // values are known. Otherwise an empty group with its own key is opened and
                    // closed.
                    if (dto.width != null && dto.height != null) {
                        composer.f0(1433655052)
                        val width = dto.width
                        val height = dto.height
                        cj7.b("${width}x$height", null, null, 0, false, composer, 0, 30)
                        composer.r(false)
                    } else {
                        composer.f0(1433738659)
                        composer.r(false)
                    }
                    composer.r(false)
                }
                composer.r(true)
                // A null overview becomes "", so t87.f is always called, with 3 as its second
                // argument.
                val seg = dto.overview.orEmpty()
                var onOverviewClick = composer.R()
                if (onOverviewClick === empty) {
                    onOverviewClick = y43(11)
                    composer.o0(onOverviewClick)
                }
                t87.f(seg, 3, onOverviewClick as tq2, ue7.f(companion, 0.75f), null, 0.0f, false, composer, 3504, 112)
                // (dirty shr 6) and 0xe moves the player slot (bits 7-9) to slot 0 for y82.X.
                val playState = y82.X(player, composer, (dirty shr 6) and 0xe)
                val isVideo = dto.mediaType == videoType
                val playStateChanged = composer.i(playState)
                var onPlayPause = composer.R()
                if (playStateChanged || onPlayPause === empty) {
                    // The play/pause callback is a reference to aq5.onClick bound to the current
                    // playState. It is rebuilt when that object's check returns true, and playing
                    // reads playState.c.
                    val clickReference = w6(0, playState, aq5::class.java, "onClick", "onClick()V", 0, 8)
                    composer.o0(clickReference)
                    onPlayPause = clickReference
                }
                val playPauseFunction = onPlayPause as ur2
                val playing = playState.c.value as Boolean
                val buttonsModifier = ue7.f(companion, 1.0f)
                var onButtonsFocus = composer.R()
                if (onButtonsFocus === empty) {
                    onButtonsFocus = y43(12)
                    composer.o0(onButtonsFocus)
                }
                val buttonsFocusAction = onButtonsFocus as tq2
                val playPauseAction = playPauseFunction as tq2
                // dirty shr 9 moves onPlay, onPlayFrom and onMore from slots 7, 8 and 9 to z82.i's
                // slots 4, 5 and 6. onInfo moves from slot 6 to slot 7 through shl 3. expanded and
                // buttonSpec keep slots 0 and 1, and 0x180 fills slot 2 for the fixed focus
                // callback. onFavorite's dirty1 slot 0 becomes slot 0 of the second mask.
                val shifted = dirty shr 9
                z82.i(
                    expanded, buttonSpec, buttonsFocusAction, isVideo, onPlay, onPlayFrom, onMore, onInfo, playing,
                    playPauseAction, onFavorite, bringIntoView, buttonsModifier, composer,
                    (dirty and 0xe) or 0x180 or (dirty and 0x70) or (0xe000 and shifted) or (0x70000 and shifted) or
                        (shifted and 0x380000) or ((dirty shl 3) and 0x1c00000),
                    (dirty1 and 0xe) or 0x180
                )
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = xb3(
                    expanded, buttonSpec, player, itemSpec, index, count, onInfo, onPlay, onPlayFrom, onMore,
                    onFavorite, onExtra, modifier, changed
                )
            }
        }

        /**
         * Places value in the upper 32 bits, so 3 gives 12884901888 (3 × 2^32). toLong
         * sign-extends first, so -1 gives -4294967296 with the low 32 bits all zero.
         */
        @JvmStatic
        fun intToLongHigh(value: Int): Long {
            return value.toLong() shl 32
        }

        /**
         * List wrapper that builds the ni0 content lambda from the items, selection, content and
         * click, long-click and focus callbacks. jd2.a then receives that lambda with the
         * modifier, list state, padding, a fixed arrangement and the behavior. In the main mask,
         * slot 7 checks the constant 0.0f and slot 8 checks mode's ordinal, using -1 when mode is
         * null.
         */
        @JvmStatic
        fun ListScaffold(
            items: List<*>?,
            selected: String?,
            onSelectedChange: vq2,
            content: vt0?,
            modifier: dt4?,
            listState: cz3?,
            contentPadding: dh5?,
            mode: z04?,
            onClick: vq2?,
            onLongClick: vq2?,
            onFocus: vq2?,
            behavior: nd?,
            composer: ls2,
            changed: Int,
            changed1: Int,
        ) {
            composer.g0(-279169494)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.i(onSelectedChange)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.i(content)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.g(listState)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.d(0.0f)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.e(mode?.ordinal ?: -1)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(onLongClick)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.i(onFocus)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                // Slots 2 to 4 of dirty1 check the constant null rather than any argument.
                dirty1 = dirty1 or (if (composer.i(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.i(null)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.i(null)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.g(behavior)) 131072 else 65536)
            }
            // W gets true when bit 0 of dirty is set or when any of the ten slots in dirty or six
            // in dirty1 lacks its false bit. The masks 0x12492493 and 0x12493 keep bit 0 plus the
            // low bit of every slot.
            if (composer.W(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x12493 and dirty1) != 74898)) {
                composer.b0()
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                }
                composer.s()
                // spacingChanged tests whether the constant 0.0f check put 8388608 (4 shl 21) in
                // slot 7. The arrangement stored either way is v29.b.
                val spacingChanged = (0x1c00000 and dirty) == 8388608
                var cachedArrangement = composer.R()
                val empty = ov0.a
                if (spacingChanged || cachedArrangement === empty) {
                    cachedArrangement = v29.b
                    composer.o0(cachedArrangement)
                }
                val arrangement = cachedArrangement as sq
                // The lambda is rebuilt when any slot that ni0 captures holds its true value; for
                // selected that is (dirty and 0x70) == 32. Slot values of 2 or 6 do not count.
                val contentChanged = ((dirty1 and 0x380) == 256) or ((dirty and 0xe) == 4) or
                    ((dirty and 0xe000000) == 67108864) or ((0x70000000 and dirty) == 536870912) or
                    ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32) or ((dirty and 0x380) == 256) or
                    ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048) or ((dirty1 and 0x1c00) == 2048) or
                    ((0xe000 and dirty1) == 16384)
                var listContent = composer.R()
                if (contentChanged || listContent === empty) {
                    listContent = ni0(items, mode, onClick, onLongClick, onFocus, onSelectedChange, selected, content, 3)
                    composer.o0(listContent)
                }
                // (dirty shr 12) and 0x3fe moves the modifier, list state and padding from slots
                // 4-6 to slots 0-2 of jd2.a's mask.
                jd2.a(
                    modifier, listState, contentPadding, arrangement, null, null, false, behavior, listContent as vq2,
                    composer, ((dirty1 shl 9) and 0xe000000) or ((dirty shr 12) and 0x3fe), 232
                )
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = j14(
                    items, selected, onSelectedChange, content, modifier, listState, contentPadding, mode, onClick,
                    onLongClick, onFocus, behavior, changed, changed1
                )
            }
        }

        /**
         * Variant of ListScaffold that owns the selected key. It keeps a nullable String in a
         * holder created by ld2.X with the g04(5) initializer and passes its value as selected.
         * The change callback is rg(selectedState, 27), rebuilt whenever the holder's check
         * returns true.
         */
        @JvmStatic
        fun ListScaffoldWithTitle(
            items: List<*>?,
            content: vt0?,
            modifier: dt4?,
            listState: cz3?,
            contentPadding: dh5?,
            mode: z04?,
            onClick: vq2?,
            onLongClick: vq2?,
            onFocus: vq2?,
            behavior: nd?,
            composer: ls2,
            changed: Int,
            changed1: Int,
        ) {
            composer.g0(-1936338774)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(items)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.i(content)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(listState)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(contentPadding)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.d(0.0f)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.e(mode?.ordinal ?: -1)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.i(onClick)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.i(onLongClick)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.i(onFocus)) 536870912 else 268435456)
            }
            var dirty1: Int
            if ((changed1 and 6) == 0) {
                dirty1 = changed1 or (if (composer.i(null)) 4 else 2)
            } else {
                dirty1 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.i(null)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.i(null)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.g(behavior)) 2048 else 1024)
            }
            if (composer.W(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x493) != 1170)) {
                composer.b0()
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                }
                composer.s()
                val noInputs = arrayOfNulls<Any>(0)
                var selectedInit = composer.R()
                val empty = ov0.a
                if (selectedInit === empty) {
                    selectedInit = g04(5)
                    composer.o0(selectedInit)
                }
                val selectedState = ld2.X(noInputs, selectedInit as tq2, composer, 48) as g15
                val selected = selectedState.value as String?
                val stateChanged = composer.g(selectedState)
                var onSelectedChange = composer.R()
                if (stateChanged || onSelectedChange === empty) {
                    onSelectedChange = rg(selectedState, 27)
                    composer.o0(onSelectedChange)
                }
                // ListScaffold inserts selected and onSelectedChange at positions 1 and 2, so shl
                // 6 moves each slot n here to n + 2. content goes from 1 to 3 (0x1c00), and so on
                // up to onClick from 7 to 9 (0x70000000), while items stays in slot 0. onLongClick
                // and onFocus, slots 8 and 9 here, become slots 0 and 1 of the second mask via
                // (dirty shr 24) and 0x7e. dirty1's slots 0-3 move to 2-5.
                val shifted = dirty shl 6
                val shifted1 = dirty1 shl 6
                ListScaffold(
                    items, selected, onSelectedChange as vq2, content, modifier, listState, contentPadding, mode,
                    onClick, onLongClick, onFocus, behavior, composer,
                    (shifted and 0x70000000) or ((dirty and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000) or
                        (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000) or (shifted and 0xe000000)),
                    ((dirty shr 24) and 0x7e) or (shifted1 and 0x380) or (shifted1 and 0x1c00) or (0xe000 and shifted1) or
                        (shifted1 and 0x70000)
                )
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = i14(
                    items, content, modifier, listState, contentPadding, mode, onClick, onLongClick, onFocus,
                    behavior, changed, changed1
                )
            }
        }

        /**
         * Draws lh7.b over a background of the theme's a() color and shape i09.n. Its dd1 content
         * receives preferences, the back stack, logger, a holder from mh7.w(preferences), events
         * and the screensaver. All five checks run on every pass, and modifier has no slot.
         */
        @JvmStatic
        fun ScreenOverlay(
            backStack: oh7,
            events: EventBus2?,
            preferences: ItemSelectionData?,
            logger: Logger3,
            screensaver: ScreensaverViewModel?,
            modifier: dt4?,
            composer: ls2,
            changed: Int,
        ) {
            composer.g0(-1288858442)
            val dirty = changed or (if (composer.g(backStack)) 4 else 2) or (if (composer.i(events)) 32 else 16) or
                (if (composer.g(preferences)) 256 else 128) or (if (composer.i(logger)) 2048 else 1024) or
                (if (composer.i(screensaver)) 16384 else 8192)
            // 74898 is the combined false value of slots 0-5. Slot 5 is set only through changed,
            // so unless the caller supplies bit 65536 the body runs on every pass.
            if (composer.W(dirty and 1, (0x12493 and dirty) != 74898)) {
                val preferencesState = mh7.w(preferences, composer)
                lh7.b(
                    m60.r(modifier, (composer.k(gr0.a) as br0).a(), i09.n), null,
                    zl3.i0(71479761, dd1(preferences, backStack, logger, preferencesState, events, screensaver, 1), composer),
                    composer, 58
                )
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = zm0(backStack, events, preferences, logger, screensaver, modifier, changed)
            }
        }

        /**
         * Passes text to the a method of the n75 read from uu0.h, then opens and closes an empty
         * group with key 489809314. holder appears only in the qe4 restart lambda.
         */
        @JvmStatic
        fun ShowSnackbar(text: String, holder: g, composer: ls2, changed: Int) {
            composer.g0(-2115533566)
            val dirty = (if (composer.g(text)) 4 else 2) or changed or 0x180
            // 0x180 always sets bit 128, so (dirty and 0x83) is 130 exactly when the text check
            // returned false and bit 0 is clear.
            if (composer.W(dirty and 1, (dirty and 0x83) != 130)) {
                (composer.k(uu0.h) as n75).a(text, composer)
                composer.f0(489809314)
                composer.r(false)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = qe4(text, holder, changed, 2)
            }
        }

        /**
         * Header column for an EpisodeItem: the title or logo from mh7.c, then a 0.6f inner
         * column. That column holds the id2.r row, genre chips, the cj7.f drawer with the media
         * source count, the tagline, a three-line overview that reacts to focus, and a directed-by
         * line.
         */
        @JvmStatic
        fun ItemHeader(
            preferences: ItemSelectionData,
            item: EpisodeItem,
            drawer: BackgroundDrawer?,
            bringIntoView: t70,
            onOverviewClick: tq2,
            modifier: dt4?,
            composer: ls2,
            changed: Int,
        ) {
            val dto: BaseItemDto = item.a
            composer.g0(283688185)
            val dirty = changed or (if (composer.g(preferences)) 4 else 2) or (if (composer.g(item)) 32 else 16) or
                (if (composer.i(drawer)) 256 else 128) or (if (composer.g(bringIntoView)) 2048 else 1024) or
                (if (composer.i(onOverviewClick)) 16384 else 8192) or (if (composer.g(modifier)) 131072 else 65536)
            if (composer.W(dirty and 1, (0x12493 and dirty) != 74898)) {
                val context = composer.k(mc.b) as Context
                var cachedScope = composer.R()
                val empty = ov0.a
                if (cachedScope === empty) {
                    cachedScope = i09.u(composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as r31
                val arrangement = rq(4.0f, bb(26))
                val alignment = j9.G
                val columnPolicy = pr0.a(arrangement, alignment, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val showLogos = preferences.a.interfacePreferences.showLogos
                val companion = at4.t
                val titleModifier = ue7.f(companion, 0.75f)
                mh7.c(item, showLogos, lc.J(titleModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), composer, (dirty shr 3) and 0xe)
                val innerArrangement = rq(4.0f, bb(26))
                val innerModifier = ue7.f(companion, 0.6f)
                val innerPolicy = pr0.a(innerArrangement, alignment, composer, 6)
                val innerHash = composer.T
                val innerKeyHash = (innerHash xor (innerHash ushr 32)).toInt()
                val innerLocals = composer.m()
                val innerMaterialized = hj6.M(composer, innerModifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, innerPolicy)
                lh7.C(j9.T, composer, innerLocals)
                dg0.I(innerKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, innerMaterialized)
                id2.r(item.g.c, item.j(), lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, null, composer, 0, 24)
                val genres = dto.genres
                if (genres == null) {
                    composer.f0(-279997009)
                    composer.r(false)
                } else {
                    composer.f0(-279997008)
                    if (!genres.isEmpty()) {
                        l92.k(genres, lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, 0L, composer, 0, 12)
                    }
                    composer.r(false)
                }
                val mediaSourceCount = dto.mediaSourceCount
                // A missing mediaSourceCount is passed to the drawer as 0.
                val sourceCount = mediaSourceCount ?: 0
                val streamsModifier = lc.J(companion, 8.0f, 4.0f, 0.0f, 16.0f, 4)
                val shifted = dirty shr 6
                cj7.f(drawer, sourceCount, streamsModifier, composer, 8 or (shifted and 0xe), 0)
                val taglines = dto.taglines
                // At most one tagline is shown, picked from the list by fq0.k0. A null list or a
                // null pick skips the block.
                val tagline = if (taglines != null) fq0.k0(taglines) as String? else null
                if (tagline == null) {
                    composer.f0(-279459283)
                    composer.r(false)
                } else {
                    composer.f0(-279459282)
                    val style = (composer.k(ai8.a) as xh8).j
                    m58.b(
                        tagline, lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, zn2(1), null, null, 0L, null, 0L,
                        0, false, 0, 0, null, style, composer, 0, 0, 65516
                    )
                    composer.r(false)
                }
                val overview = dto.overview
                if (overview == null) {
                    composer.f0(-279094475)
                    composer.r(false)
                } else {
                    composer.f0(-279094474)
                    // The overview's focus callback x7 captures the scope and the bring-into-view
                    // requester. It is rebuilt when the scope changes or when slot 3 holds 2048.
                    val bringChanged = composer.i(coroutineScope) or ((dirty and 0x1c00) == 2048)
                    var onFocusChanged = composer.R()
                    if (bringChanged || onFocusChanged === empty) {
                        onFocusChanged = x7(coroutineScope, bringIntoView, 7)
                        composer.o0(onFocusChanged)
                    }
                    t87.f(
                        overview, 3, onOverviewClick, by0.t(companion, onFocusChanged as vq2), null, Float.NaN, false,
                        composer, (shifted and 0x380) or 0x30030, 80
                    )
                    composer.r(false)
                }
                // Director names are recomputed only when the people check returns true. A person
                // is kept when their type is DIRECTOR and id2.c0 accepts the name, and the kept
                // entries are joined with ", " through lf4(4). If id2.c0 rejects the joined text,
                // the value is null and no line is drawn.
                val peopleChanged = composer.g(dto.people)
                var cachedDirectors = composer.R()
                if (peopleChanged || cachedDirectors === empty) {
                    val people: Iterable<*>? = dto.people
                    var names: String?
                    if (people != null) {
                        val directors = ArrayList<Any?>()
                        for (entry in people) {
                            val person = entry as BaseItemPerson
                            if (person.type == PersonKind.DIRECTOR && id2.c0(person.name)) {
                                directors.add(entry)
                            }
                        }
                        names = fq0.o0(directors, ", ", null, null, lf4(4), 30)
                        if (!id2.c0(names)) {
                            names = null
                        }
                    } else {
                        names = null
                    }
                    // The joined String itself is what gets stored, and a null result is stored
                    // too.
                    composer.o0(names)
                    cachedDirectors = names
                }
                val directorNames = cachedDirectors as String?
                if (directorNames == null) {
                    composer.f0(-278100181)
                    composer.r(false)
                } else {
                    composer.f0(-278100180)
                    // directed_by is formatted with the joined names as its only argument.
                    val directedBy = xi7.t(R.string.directed_by, arrayOf<Any?>(directorNames), composer)
                    val style = (composer.k(ai8.a) as xh8).k
                    val color = (composer.k(gr0.a) as br0).m()
                    m58.b(
                        directedBy, lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                    )
                    composer.r(false)
                }
                composer.r(true)
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = e82(preferences, item, drawer, bringIntoView, onOverviewClick, modifier, changed, 1)
            }
        }

        /**
         * Banner that fades content in and out with playback. kk5 wraps the player and is rebuilt
         * when the player check returns true. The cq(26) effect is keyed to the player. n45 is
         * keyed to the current value of playbackState.b and writes the visible flag. The enter
         * spec, the 400.0f exit spec and the ar1 content all use hideDelay.
         */
        @JvmStatic
        fun FadingBanner(player: wu5?, modifier: dt4?, delay: Long, composer: ls2, changed: Int) {
            var hideDelay = delay
            composer.g0(-1209058693)
            val dirty = changed or (if (composer.i(player)) 4 else 2) or (if (composer.g(modifier)) 32 else 16) or 0x80
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                composer.b0()
                val dirtyFinal: Int
                // When bit 0 of changed is clear or D() is true, hideDelay becomes hj6.U(300,
                // l32.MILLISECONDS) whatever delay was passed. The restart lambda then carries
                // that value.
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    dirtyFinal = dirty and 0x380.inv()
                } else {
                    hideDelay = hj6.U(300, l32.MILLISECONDS)
                    dirtyFinal = dirty and 0x380.inv()
                }
                composer.s()
                val playerChanged = composer.g(player)
                var cachedState = composer.R()
                val empty = ov0.a
                if (playerChanged || cachedState === empty) {
                    cachedState = kk5(player)
                    composer.o0(cachedState)
                }
                val playbackState = cachedState as kk5
                val stateChanged = composer.i(playbackState)
                var listenEffect = composer.R()
                if (stateChanged || listenEffect === empty) {
                    listenEffect = cq(26, null, playbackState)
                    composer.o0(listenEffect)
                }
                i09.i(listenEffect as jr2, composer, player)
                var cachedVisible = composer.R()
                if (cachedVisible === empty) {
                    cachedVisible = mh7.s(false)
                    composer.o0(cachedVisible)
                }
                val visible = cachedVisible as g15
                val value = playbackState.b.value as Boolean
                val stateChanged2 = composer.i(playbackState)
                var visibilityEffect = composer.R()
                if (stateChanged2 || visibilityEffect === empty) {
                    visibilityEffect = n45(playbackState, visible, null, 3)
                    composer.o0(visibilityEffect)
                }
                i09.i(visibilityEffect as jr2, composer, value)
                // (dirtyFinal and 0x70) keeps the modifier in slot 1. 0x30c00 fills the slots of
                // the fixed spec and content arguments.
                sz.c(
                    visible.value as Boolean, modifier, l72.h(m60.X(h32.f(hideDelay).toInt(), 0, null, 6), 6),
                    l72.g(m60.V(0.0f, 400.0f, null, 5), 2), null, zl3.i0(1855960403, ar1(hideDelay, visible), composer),
                    composer, (dirtyFinal and 0x70) or 0x30c00, 16
                )
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = ik5(player, modifier, hideDelay, changed, 0)
            }
        }

        /**
         * Info column for the current display and playback. The first row's text is produced by
         * the y6 lambda from playback, tabs, display info and an extra string. It is styled with
         * size on8.h(10) and the theme's m() color. Playback's lines follow when present.
         */
        @JvmStatic
        fun DisplayInfoPanel(tabs: ItemTabsHolder?, playback: CurrentPlayback?, modifier: dt4?, composer: ls2, changed: Int) {
            composer.g0(1274461099)
            val dirty = changed or (if (composer.g(tabs)) 4 else 2) or (if (composer.i(playback)) 32 else 16) or
                (if (composer.g(modifier)) 256 else 128)
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                val context = composer.k(mc.b) as Context
                val contextChanged = composer.g(context)
                var cachedDisplay = composer.R()
                val empty = ov0.a
                if (contextChanged || cachedDisplay === empty) {
                    // The default Display is looked up through DisplayManager and kept until the
                    // context check returns true. A missing service gives null. An exception also
                    // gives null after it is passed to d88.a.c.
                    cachedDisplay = try {
                        (context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager)?.getDisplay(Display.DEFAULT_DISPLAY)
                    } catch (ex: Exception) {
                        d88.a.c(ex)
                        null
                    }
                    composer.o0(cachedDisplay)
                }
                val display = cachedDisplay as Display?
                val displayChanged = composer.i(display)
                var displayLoader = composer.R()
                if (displayChanged || displayLoader === empty) {
                    // Display info is loaded by dz4, keyed to the Display, and starts as null. The
                    // extra text from c85 starts as "" and its loader is built only once.
                    displayLoader = dz4(16, null, display)
                    composer.o0(displayLoader)
                }
                val displayInfo = kh7.l(displayLoader as jr2, composer, null)
                val baseStyle = (composer.k(ai8.a) as xh8).l
                val fontSize = on8.h(10)
                val style = k68.a(baseStyle, (composer.k(gr0.a) as br0).m(), fontSize, null, null, 0L, 0L, 0L, null, null, 16777212)
                var extraLoader = composer.R()
                if (extraLoader === empty) {
                    extraLoader = c85(2, null, 2)
                    composer.o0(extraLoader)
                }
                val extraInfo = kh7.l(extraLoader as jr2, composer, "")
                val columnPolicy = pr0.a(rq(8.0f, bb(26)), j9.G, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val rowArrangement = rq(16.0f, bb(26))
                val rowModifier = lc.J(at4.t, 8.0f, 8.0f, 0.0f, 0.0f, 12)
                val rowPolicy = bk6.a(rowArrangement, j9.D, composer, 6)
                val rowHash = composer.T
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.m()
                val rowMaterialized = hj6.M(composer, rowModifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, rowPolicy)
                lh7.C(j9.T, composer, rowLocals)
                dg0.I(rowKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, rowMaterialized)
                m58.a(style, zl3.i0(25770240, y6(playback, tabs, displayInfo, extraInfo, 16), composer), composer, 48)
                composer.r(true)
                val lines = playback?.b
                if (lines == null) {
                    composer.f0(-7025218)
                    composer.r(false)
                } else {
                    composer.f0(-7025217)
                    // The lines are drawn only for a non-null, non-empty list. An empty list still
                    // opens and closes its group.
                    if (!lines.isEmpty()) {
                        de4.g(lines, null, style, composer, 0)
                    }
                    composer.r(false)
                }
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = t6(26, changed, tabs, playback, modifier)
            }
        }

        /**
         * Builds l46 size limits from the selection and hands them, with an ib5 measure function,
         * to jd2.g along with controller.d. The skip test uses G() instead of W. It skips only
         * when slots 0-4 match 9362 and G() is true. contentPadding's slot is always 0xc00, and
         * modifier's slot comes only from changed.
         */
        @JvmStatic
        fun ResizableBox(
            modifier: dt4?,
            controller: ScrollPositionController,
            selection: SelectionItem,
            contentPadding: dh5?,
            configure: vq2,
            composer: ls2,
            changed: Int,
        ) {
            composer.g0(242326669)
            val actualPadding: dh5?
            if (((changed or (if (composer.g(controller)) 32 else 16) or (if (composer.g(selection)) 256 else 128) or 0xc00 or
                    (if (composer.i(configure)) 16384 else 8192)) and 0x2493) == 9362 && composer.G()
            ) {
                composer.Z()
                actualPadding = contentPadding
            } else {
                composer.b0()
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    actualPadding = contentPadding
                } else {
                    // The default padding is dh5 with four zeros.
                    actualPadding = dh5(0.0f, 0.0f, 0.0f, 0.0f)
                }
                composer.s()
                val density = composer.k(pw0.h) as uk1
                // Each of selection.a, 32.0f, selection.b, 64.0f and 2.0f goes through the
                // density's p0 before l46 is built.
                val limits = l46(
                    density.p0(selection.a), density.p0(32.0f), density.p0(selection.b), density.p0(64.0f),
                    density.p0(2.0f)
                )
                val layoutScope = n46()
                // configure must fill layoutScope before its a and b are read. A null a or b
                // contributes 0 to the kb0 pair in controller.c. controller.b takes the limits
                // just built.
                configure.b(layoutScope)
                controller.b = limits
                val first = layoutScope.a
                val second = layoutScope.b
                controller.c = kb0(first?.a ?: 0, second?.a ?: 0)
                val items = controller.d
                composer.f0(-509320742)
                val measureChanged = composer.i(layoutScope) or composer.g(limits)
                var measure = composer.R()
                if (measureChanged || measure === ov0.a) {
                    measure = ib5(layoutScope, limits, 12)
                    composer.o0(measure)
                }
                val measureFunction = measure as vq2
                composer.r(false)
                jd2.g(modifier, items, actualPadding, null, measureFunction, composer, 390)
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = s6(modifier, controller, selection, actualPadding, configure, changed, 17)
            }
        }

        /**
         * Series screen. It fetches a SeriesViewModel, whose extras carry parameters derived from
         * target, and an ItemActionsViewModel, collects both flows, and branches on the load
         * state. Four holders are created once: overview data, version choice, mark-played flag
         * and dialog host. Together with one ItemActionCallbacks object they are shared with
         * SeriesDetailsContent and the dialogs below. Refreshes go through aa2.i, keyed to
         * target.c.
         */
        @JvmStatic
        fun SeasonSection(
            preferences: ItemSelectionData,
            target: bo1,
            modifier: dt4?,
            viewModel: SeriesViewModel?,
            actionsViewModel: ItemActionsViewModel?,
            composer: ls2,
            changed: Int,
        ) {
            val id: UUID = target.c
            composer.g0(-1901153179)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(preferences) else composer.i(preferences)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.g(target) else composer.i(target)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.g(modifier)) 256 else 128)
            }
            // Slots 3 and 4, the two view models, are pinned to their false values 0x400 and
            // 0x2000. Both are then cleared by 0xfc00.inv(), so children never see them.
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or 0x2000
            }
            val resultViewModel: SeriesViewModel?
            val resultActions: ItemActionsViewModel?
            if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
                composer.b0()
                val empty = ov0.a
                val dirtyFinal: Int
                val actions: ItemActionsViewModel?
                val vm: SeriesViewModel?
                if ((changed and 1) != 0 && !composer.D()) {
                    composer.Z()
                    actions = actionsViewModel
                    dirtyFinal = dirty and 0xfc00.inv()
                    vm = viewModel
                } else {
                    // 32 in slot 1 means the target check returned true. When bit 0x40 is set,
                    // composer.i(target) decides instead. Either way the yn0(target, 5) parameters
                    // are rebuilt.
                    val targetChanged = (dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && composer.i(target))
                    var cachedParameters = composer.R()
                    if (targetChanged || cachedParameters === empty) {
                        cachedParameters = yn0(target, 5)
                        composer.o0(cachedParameters)
                    }
                    val parameters = cachedParameters as vq2
                    val owner = o94.a(composer)
                    if (owner == null) {
                        jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val key = de4.d0(bk7.m(owner), composer)
                    // aa2.f0 merges the owner's extras with the parameters lambda, so the
                    // target-derived parameters travel with the series view model's creation
                    // extras. The actions view model gets plain owner extras.
                    val extras = aa2.f0(bk7.l(owner), parameters)
                    vm = wj7.o(eb6.a(SeriesViewModel::class.java), owner, null, key, extras, composer) as SeriesViewModel
                    val actionsOwner = o94.a(composer)
                    if (actionsOwner == null) {
                        jv.j("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val actionsKey = de4.d0(bk7.m(actionsOwner), composer)
                    val actionsExtras = bk7.l(actionsOwner)
                    actions = wj7.o(eb6.a(ItemActionsViewModel::class.java), actionsOwner, null, actionsKey, actionsExtras, composer) as ItemActionsViewModel
                    dirtyFinal = dirty and 0xfc00.inv()
                }
                composer.s()
                val context = composer.k(mc.b) as Context
                val uiState = lh7.f(vm!!.v, composer)
                val actionsFlow = actions!!.f
                val actionsState = lh7.e(actionsFlow, actionsFlow.value, composer, 0, 0)
                var cachedOverview = composer.R()
                if (cachedOverview === empty) {
                    cachedOverview = mh7.s(null)
                    composer.o0(cachedOverview)
                }
                val overviewState = cachedOverview as g15
                var cachedChoice = composer.R()
                if (cachedChoice === empty) {
                    cachedChoice = mh7.s(null)
                    composer.o0(cachedChoice)
                }
                val versionChoiceState = cachedChoice as g15
                var cachedMarkPlayed = composer.R()
                if (cachedMarkPlayed === empty) {
                    cachedMarkPlayed = mh7.s(false)
                    composer.o0(cachedMarkPlayed)
                }
                val showMarkPlayed = cachedMarkPlayed as g15
                var cachedDialogHost = composer.R()
                if (cachedDialogHost === empty) {
                    cachedDialogHost = mh7.s(DialogHost(null))
                    composer.o0(cachedDialogHost)
                }
                val dialogHostState = cachedDialogHost as g15
                var cachedCallbacks = composer.R()
                // Built only on the sentinel pass with no input checks, so it keeps the vm,
                // actions, target and holders from that pass. It bundles references to navigateTo,
                // the report service's sendMediaReportFor and deleteItem with handlers built
                // around the overview, mark-played and dialog-host holders.
                if (cachedCallbacks === empty) {
                    val navigate = f96(
                        1, vm, SeriesViewModel::class.java, "navigateTo",
                        "navigateTo(Lcom/github/solridex/wholphin/ui/nav/Destination;)V", 0, 7
                    )
                    val report = f96(
                        1, vm.m, MediaReportService::class.java, "sendMediaReportFor",
                        "sendMediaReportFor(Ljava/util/UUID;)V", 0, 8
                    )
                    val delete = f96(
                        1, vm, SeriesViewModel::class.java, "deleteItem",
                        "deleteItem(Lcom/github/solridex/wholphin/data/model/BaseItem;)V", 0, 9
                    )
                    cachedCallbacks = ItemActionCallbacks(
                        navigate, mf4(overviewState, 28), cf6(target, vm, showMarkPlayed, 3), c47(vm, 2),
                        k8(actions, dialogHostState, 11), report, delete, c47(vm, 3), d47(vm, 0), y17(9), null, null,
                        null, 15360
                    )
                    composer.o0(cachedCallbacks)
                }
                val callbacks = cachedCallbacks as ItemActionCallbacks
                val vmChanged = composer.i(vm)
                var refresh = composer.R()
                if (vmChanged || refresh === empty) {
                    refresh = d47(vm, 1)
                    composer.o0(refresh)
                }
                // aa2.i runs with the id and d47(vm, 1) on every pass. A second call with d47(vm,
                // 2) is made only after a successful load.
                aa2.i(id, null, refresh as vq2, composer, 0)
                val loadingState = (uiState.value as SeriesUiState).a
                if (loadingState is Failure) {
                    composer.f0(482119211)
                    // (dirtyFinal shr 3) and 0x70 moves the modifier from slot 2 into
                    // ShowStatusContent's slot 1. The 8 sets bit 3, so that function checks the
                    // failure with composer.i.
                    ShowStatusContent(loadingState, modifier, composer, ((dirtyFinal shr 3) and 0x70) or 8, 0)
                    composer.r(false)
                } else if (loadingState != LoadingPending.a && loadingState != LoadingInProgress.a) {
                    if (loadingState !is LoadingSuccess) {
                        throw yr2.w(composer, -1647013536, false)
                    }
                    composer.f0(482471247)
                    val vmChanged2 = composer.i(vm)
                    var refreshOnLoad = composer.R()
                    if (vmChanged2 || refreshOnLoad === empty) {
                        refreshOnLoad = d47(vm, 2)
                        composer.o0(refreshOnLoad)
                    }
                    aa2.i(id, null, refreshOnLoad as vq2, composer, 0)
                    // A successful result must be an EpisodeItem or the cast throws. played and
                    // favorite default to false when userData is null.
                    val item = loadingState.a as EpisodeItem
                    val dto: BaseItemDto = item.a
                    val userData: UserItemDataDto? = dto.userData
                    val played = userData?.played ?: false
                    val seasonList = (uiState.value as SeriesUiState).b
                    val peopleList = (uiState.value as SeriesUiState).d
                    val trailersList = (uiState.value as SeriesUiState).e
                    val similarList = (uiState.value as SeriesUiState).f
                    val extrasList = (uiState.value as SeriesUiState).g
                    val userData1 = dto.userData
                    val favorite = userData1?.isFavorite ?: false
                    val showExtras = (uiState.value as SeriesUiState).h
                    val discovered = (uiState.value as SeriesUiState).k
                    val recommendedList = (uiState.value as SeriesUiState).j
                    val changedRefresh = composer.i(vm)
                    var onRefresh = composer.R()
                    if (changedRefresh || onRefresh === empty) {
                        onRefresh = c47(vm, 1)
                        composer.o0(onRefresh)
                    }
                    val refreshAction = onRefresh as jr2
                    val changedSeason = composer.i(vm)
                    var onSeasonClick = composer.R()
                    if (changedSeason || onSeasonClick === empty) {
                        onSeasonClick = d47(vm, 3)
                        composer.o0(onSeasonClick)
                    }
                    val seasonAction = onSeasonClick as vq2
                    val changedVm = composer.i(vm)
                    val dirtyPreferences = dirtyFinal and 0xe
                    // The play callback depends on preferences: 4 in slot 0 marks a change, and
                    // with bit 8 set composer.i(preferences) decides. It is also rebuilt when the
                    // vm or callbacks check returns true.
                    val playChanged = changedVm or (dirtyPreferences == 4 || ((dirtyFinal and 8) != 0 && composer.i(preferences))) or
                        composer.i(callbacks)
                    var onPlay = composer.R()
                    if (playChanged || onPlay === empty) {
                        onPlay = y6(vm, preferences, callbacks, versionChoiceState, 23)
                        composer.o0(onPlay)
                    }
                    val playAction = onPlay as jr2
                    val itemChanged = composer.g(item)
                    var onOverviewClick = composer.R()
                    if (itemChanged || onOverviewClick === empty) {
                        onOverviewClick = i82(item, overviewState, 1)
                        composer.o0(onOverviewClick)
                    }
                    val overviewAction = onOverviewClick as tq2
                    val playClickChanged = composer.i(vm) or composer.g(item)
                    var onPlayClick = composer.R()
                    if (playClickChanged || onPlayClick === empty) {
                        onPlayClick = ib5(vm, item, 28)
                        composer.o0(onPlayClick)
                    }
                    val playClickAction = onPlayClick as vq2
                    var onMarkPlayedClick = composer.R()
                    if (onMarkPlayedClick === empty) {
                        onMarkPlayedClick = p06(showMarkPlayed, 21)
                        composer.o0(onMarkPlayedClick)
                    }
                    val markPlayedAction = onMarkPlayedClick as tq2
                    val favoriteChanged = composer.g(item) or composer.i(vm)
                    var onFavorite = composer.R()
                    if (favoriteChanged || onFavorite === empty) {
                        onFavorite = i47(item, vm)
                        composer.o0(onFavorite)
                    }
                    val favoriteAction = onFavorite as tq2
                    val trailerChanged = composer.i(context) or composer.i(vm)
                    var onTrailer = composer.R()
                    if (trailerChanged || onTrailer === empty) {
                        onTrailer = ib5(context, vm, 29)
                        composer.o0(onTrailer)
                    }
                    val trailerAction = onTrailer as vq2
                    val personChanged = composer.i(vm)
                    var onPerson = composer.R()
                    if (personChanged || onPerson === empty) {
                        onPerson = c47(vm, 4)
                        composer.o0(onPerson)
                    }
                    val personAction = onPerson as jr2
                    var onChooseVersion = composer.R()
                    if (onChooseVersion === empty) {
                        onChooseVersion = mf4(versionChoiceState, 27)
                        composer.o0(onChooseVersion)
                    }
                    val chooseVersionAction = onChooseVersion as vq2
                    val extraChanged = composer.i(vm)
                    var onExtra = composer.R()
                    if (extraChanged || onExtra === empty) {
                        onExtra = c47(vm, 0)
                        composer.o0(onExtra)
                    }
                    val extraAction = onExtra as jr2
                    val requestChanged = composer.g(uiState) or composer.i(vm)
                    var onRequest = composer.R()
                    if (requestChanged || onRequest === empty) {
                        onRequest = s35(uiState, vm, 26)
                        composer.o0(onRequest)
                    }
                    val requestAction = onRequest as tq2
                    // The first mask passes only the preferences slot. The second puts 6 in slot 0
                    // and moves the modifier from bits 7-9 by shl 9 to bits 16-18, which is slot 5
                    // of changed1 in SeriesDetailsContent.
                    SeriesDetailsContent(
                        preferences, item, seasonList, extrasList, peopleList, trailersList, similarList,
                        recommendedList, played, favorite, showExtras, refreshAction, seasonAction, playAction,
                        overviewAction, playClickAction, markPlayedAction, favoriteAction, trailerAction, personAction,
                        chooseVersionAction, callbacks, extraAction, discovered, requestAction, modifier, composer,
                        dirtyPreferences, 6 or ((dirtyFinal shl 9) and 0x70000)
                    )
                    if (showMarkPlayed.value as Boolean) {
                        composer.f0(485908434)
                        var name = dto.name
                        if (name == null) {
                            name = ""
                        }
                        // The title is the item name, or "" when it is null. The message picks the
                        // unplayed text when the item is already played, and my1 receives that
                        // same played flag with the vm and holder.
                        val message = xi7.s(
                            if (played) R.string.mark_entire_series_as_unplayed else R.string.mark_entire_series_as_played,
                            composer
                        )
                        var onDismiss = composer.R()
                        if (onDismiss === empty) {
                            onDismiss = p06(showMarkPlayed, 17)
                            composer.o0(onDismiss)
                        }
                        val dismissAction = onDismiss as tq2
                        val confirmChanged = composer.i(vm) or composer.h(played)
                        var onConfirm = composer.R()
                        if (confirmChanged || onConfirm === empty) {
                            onConfirm = my1(vm, played, showMarkPlayed)
                            composer.o0(onConfirm)
                        }
                        ig4.f(name, message, dismissAction, onConfirm as tq2, null, 0.0f, 0L, 0, 0, composer, 384, 496)
                        composer.r(false)
                    } else {
                        composer.f0(486441789)
                        composer.r(false)
                    }
                    composer.r(false)
                } else {
                    composer.f0(482249008)
                    u76.m(modifier, false, composer, (dirtyFinal shr 6) and 0xe, 2)
                    composer.r(false)
                }
                val versionChoice = versionChoiceState.value as VersionChoice?
                if (versionChoice == null) {
                    composer.f0(486488195)
                    composer.r(false)
                } else {
                    composer.f0(486488196)
                    // Binds StreamChooser.chooseSource on vm.l as a function reference. It is
                    // rebuilt when that chooser instance's check returns true.
                    val streamChooser = vm.l
                    val chooserChanged = composer.i(streamChooser)
                    var chooseSource = composer.R()
                    if (chooserChanged || chooseSource === empty) {
                        chooseSource = an0(
                            2, streamChooser, StreamChooser::class.java, "chooseSource",
                            "chooseSource(Lorg/jellyfin/sdk/model/api/BaseItemDto;Lcom/github/solridex/wholphin/data/model/ItemPlayback;)Lorg/jellyfin/sdk/model/api/MediaSourceInfo;",
                            0, 24
                        )
                        composer.o0(chooseSource)
                    }
                    val chooseFunction = chooseSource as ur2
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = p06(versionChoiceState, 18)
                        composer.o0(onDismiss)
                    }
                    wb1.f(onDismiss as tq2, versionChoice, chooseFunction as jr2, null, composer, 3078)
                    composer.r(false)
                }
                val overview = overviewState.value as OverviewDialogData?
                if (overview == null) {
                    composer.f0(486784431)
                    composer.r(false)
                } else {
                    composer.f0(486784432)
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = p06(overviewState, 19)
                        composer.o0(onDismiss)
                    }
                    he2.f(overview, false, onDismiss as tq2, composer, 440)
                    composer.r(false)
                }
                (dialogHostState.value as DialogHost).a(
                    zl3.i0(-534454873, i8(actions, actionsState, dialogHostState, 8), composer), composer, 6
                )
                // These resolved instances, not the raw arguments, go into the restart lambda.
                resultViewModel = vm
                resultActions = actions
            } else {
                composer.Z()
                resultViewModel = viewModel
                resultActions = actionsViewModel
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = `or`(preferences, target, modifier, resultViewModel, resultActions, changed, 16)
            }
        }

        /**
         * Series body without state of its own beyond what it creates here. A box holds a
         * full-size column containing one jd2.a list. The list's e47 rows lambda captures every
         * list, flag and callback plus a scope, a bring-into-view requester, seven focus
         * requesters, another focus requester and a pager state. dirty, dirty1 and dirty2 cover
         * 10, 10 and 6 arguments. dirty1 is built from checks alone, without bits from changed or
         * changed1.
         */
        @JvmStatic
        fun SeriesDetailsContent(
            preferences: ItemSelectionData,
            item: EpisodeItem?,
            seasonList: List<*>?,
            extrasList: List<*>?,
            peopleList: List<*>?,
            trailersList: List<*>?,
            similarList: List<*>?,
            recommendedList: List<*>?,
            played: Boolean,
            favorite: Boolean,
            showExtras: Boolean,
            onRefresh: jr2,
            onSeasonClick: vq2,
            onPlay: jr2,
            onOverviewClick: tq2,
            onPlayClick: vq2,
            onMarkPlayedClick: tq2,
            onFavorite: tq2,
            onTrailer: vq2,
            onPerson: jr2,
            onChooseVersion: vq2,
            callbacks: ItemActionCallbacks,
            onExtra: jr2,
            discovered: dt1?,
            onRequest: tq2,
            modifier: dt4?,
            composer: ls2,
            changed: Int,
            changed1: Int,
        ) {
            composer.g0(889436690)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.g(preferences) else composer.i(preferences)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(item)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.g(seasonList) else composer.i(seasonList)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.g(extrasList) else composer.i(extrasList)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000) == 0) composer.g(peopleList) else composer.i(peopleList)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000) == 0) composer.g(trailersList) else composer.i(trailersList)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (if ((changed and 0x200000) == 0) composer.g(similarList) else composer.i(similarList)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (if ((changed and 0x1000000) == 0) composer.g(recommendedList) else composer.i(recommendedList)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(played)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(favorite)) 536870912 else 268435456)
            }
            // onMarkPlayedClick's slot 6 is fixed at 0x180000 rather than checked.
            val dirty1 = 0x180000 or (if (composer.h(showExtras)) 4 else 2) or (if (composer.i(onRefresh)) 32 else 16) or
                (if (composer.i(onSeasonClick)) 256 else 128) or (if (composer.i(onPlay)) 2048 else 1024) or
                (if (composer.i(onOverviewClick)) 16384 else 8192) or (if (composer.i(onPlayClick)) 131072 else 65536) or
                (if (composer.i(onFavorite)) 8388608 else 4194304) or (if (composer.i(onTrailer)) 67108864 else 33554432) or
                (if (composer.i(onPerson)) 536870912 else 268435456)
            var dirty2: Int
            if ((changed1 and 6) == 0) {
                dirty2 = changed1 or (if (composer.i(onChooseVersion)) 4 else 2)
            } else {
                dirty2 = changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty2 = dirty2 or (if (if ((changed1 and 0x40) == 0) composer.g(callbacks) else composer.i(callbacks)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty2 = dirty2 or (if (composer.i(onExtra)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty2 = dirty2 or (if (composer.g(discovered)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty2 = dirty2 or (if (composer.i(onRequest)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty2 = dirty2 or (if (composer.g(modifier)) 131072 else 65536)
            }
            if (composer.W(
                    dirty and 1,
                    (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (0x12493 and dirty2) != 74898
                )
            ) {
                val context = composer.k(mc.b) as Context
                var cachedScope = composer.R()
                val empty = ov0.a
                if (cachedScope === empty) {
                    cachedScope = i09.u(composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as r31
                var cachedRequester = composer.R()
                if (cachedRequester === empty) {
                    cachedRequester = t70()
                    composer.o0(cachedRequester)
                }
                val bringIntoView = cachedRequester as t70
                val pagerState = id2.o0(0, composer, 0, 1)
                var cachedRequesters = composer.R()
                if (cachedRequesters === empty) {
                    val requesters = ArrayList<Any?>(7)
                    cachedRequesters = requesters
                    // Fills the list with seven focus requesters
                    var index = 0
                    while (index < 7) {
                        index = dg0.w(requesters, index, 1)
                    }
                    composer.o0(cachedRequesters)
                }
                val focusRequesters = cachedRequesters as List<*>
                val cachedFocus = composer.R()
                val focusRequester = (if (cachedFocus === empty) dg0.y(composer) else cachedFocus) as gm2
                // id2.t receives the requester that fq0.l0 picks for the pager's h() index, which
                // may be null.
                id2.t(fq0.l0(focusRequesters, pagerState.h()) as gm2?, null, composer, 0, 2)
                val boxPolicy = y60.c(j9.u, false)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, boxPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val companion = at4.t
                val columnModifier = ue7.d(companion, 1.0f)
                val columnPolicy = pr0.a(v29.b, j9.G, composer, 0)
                val columnHash = composer.T
                val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                val columnLocals = composer.m()
                val columnMaterialized = hj6.M(composer, columnModifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, columnLocals)
                dg0.I(columnKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, columnMaterialized)
                // Padding comes from lc.b with 80.0f, and spacing between rows is 16.0f.
                val contentPadding = lc.b(0.0f, 0.0f, 80.0f, 7)
                val spacing = rq(16.0f, bb(26))
                // Each captured argument contributes a true test. The list and preferences slots
                // also honour their selector bits. seasonList counts when (dirty and 0x380) is
                // 256, or when bit 0x200 is set and composer.i(seasonList) returns true. Values
                // created in this function are checked directly.
                val contentChanged = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.i(preferences))) or
                    ((dirty1 and 0xe000) == 16384) or composer.i(bringIntoView) or composer.i(focusRequesters) or
                    composer.g(pagerState) or ((dirty1 and 0x70000) == 131072) or composer.i(coroutineScope) or
                    ((dirty and 0xe000000) == 67108864) or ((dirty and 0x70000000) == 536870912) or
                    ((dirty1 and 0x1c00000) == 8388608) or
                    ((dirty and 0xe000) == 16384 || ((dirty and 0x8000) != 0 && composer.i(peopleList))) or
                    ((dirty1 and 0xe000000) == 67108864) or ((dirty1 and 0xe) == 4) or
                    ((dirty2 and 0x70) == 32 || ((dirty2 and 0x40) != 0 && composer.i(callbacks))) or
                    ((dirty2 and 0x1c00) == 2048) or ((dirty2 and 0xe000) == 16384) or
                    ((dirty and 0x380) == 256 || ((dirty and 0x200) != 0 && composer.i(seasonList))) or
                    ((dirty1 and 0x70) == 32) or ((dirty1 and 0x1c00) == 2048) or
                    ((0x380000 and dirty) == 1048576 || ((dirty and 0x200000) != 0 && composer.i(similarList))) or
                    ((dirty1 and 0x380) == 256) or ((dirty2 and 0xe) == 4) or
                    ((dirty and 0x70000) == 131072 || ((dirty and 0x40000) != 0 && composer.i(trailersList))) or
                    ((dirty1 and 0x70000000) == 536870912) or
                    ((dirty and 0x1c00) == 2048 || ((dirty and 0x1000) != 0 && composer.i(extrasList))) or
                    ((dirty and 0x1c00000) == 8388608 || ((dirty and 0x1000000) != 0 && composer.i(recommendedList))) or
                    ((dirty2 and 0x380) == 256)
                var content = composer.R()
                if (contentChanged || content === empty) {
                    val rows = e47(
                        similarList, trailersList, extrasList, recommendedList, item, preferences, onOverviewClick,
                        bringIntoView, focusRequesters, focusRequester, pagerState, onPlayClick, coroutineScope, played,
                        onMarkPlayedClick, favorite, onFavorite, peopleList, onTrailer, showExtras, callbacks,
                        discovered, onRequest, seasonList, onRefresh, onPlay, onSeasonClick, onChooseVersion,
                        onPerson, onExtra
                    )
                    composer.o0(rows)
                    content = rows
                }
                jd2.a(companion, null, contentPadding, spacing, null, null, false, null, content as vq2, composer, 24966, 490)
                composer.r(true)
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = f47(
                    preferences, item, seasonList, extrasList, peopleList, trailersList, similarList,
                    recommendedList, played, favorite, showExtras, onRefresh, onSeasonClick, onPlay, onOverviewClick,
                    onPlayClick, onMarkPlayedClick, onFavorite, onTrailer, onPerson, onChooseVersion, callbacks,
                    onExtra, discovered, onRequest, modifier, changed, changed1
                )
            }
        }

        /**
         * Column like ItemHeader but without tagline, drawer or directors. It shows the title or
         * logo, the id2.r row, a studio list, genres and the overview, which reacts to focus.
         */
        @JvmStatic
        fun StudioSection(item: EpisodeItem, showLogos: Boolean, onOverviewClick: tq2, bringIntoView: t70, modifier: dt4?, composer: ls2, changed: Int) {
            composer.g0(107598075)
            val dirty = changed or (if (composer.g(item)) 4 else 2) or (if (composer.h(showLogos)) 32 else 16) or
                (if (composer.i(onOverviewClick)) 256 else 128) or (if (composer.g(bringIntoView)) 2048 else 1024) or
                (if (composer.g(modifier)) 16384 else 8192)
            if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
                var cachedScope = composer.R()
                val empty = ov0.a
                if (cachedScope === empty) {
                    cachedScope = i09.u(composer)
                    composer.o0(cachedScope)
                }
                val coroutineScope = cachedScope as r31
                val dto: BaseItemDto = item.a
                val arrangement = rq(4.0f, bb(26))
                val alignment = j9.G
                val columnPolicy = pr0.a(arrangement, alignment, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                lh7.C(j9.V, composer, compositeKeyHash)
                lh7.z(composer)
                lh7.C(j9.S, composer, materialized)
                val companion = at4.t
                val titleModifier = ue7.f(companion, 0.75f)
                // dirty and 0x7e passes the item and showLogos slots unchanged, because mh7.c
                // takes them as its first two arguments.
                mh7.c(item, showLogos, lc.J(titleModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), composer, dirty and 0x7e)
                val innerArrangement = rq(4.0f, bb(26))
                val innerModifier = ue7.f(companion, 0.6f)
                val innerPolicy = pr0.a(innerArrangement, alignment, composer, 6)
                val innerHash = composer.T
                val innerKeyHash = (innerHash xor (innerHash ushr 32)).toInt()
                val innerLocals = composer.m()
                val innerMaterialized = hj6.M(composer, innerModifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, innerPolicy)
                lh7.C(j9.T, composer, innerLocals)
                dg0.I(innerKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, innerMaterialized)
                id2.r(item.g.c, null, lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, null, composer, 48, 24)
                if (dto.studios == null) {
                    composer.f0(933751680)
                    composer.r(false)
                } else {
                    composer.f0(933751681)
                    // The studio list from v29.A(item) is built only when R returns the sentinel,
                    // and no check ties it to item.
                    var cachedStudios = composer.R()
                    if (cachedStudios === empty) {
                        cachedStudios = v29.A(item)
                        composer.o0(cachedStudios)
                    }
                    val studios = cachedStudios as List<*>
                    val style = (composer.k(ai8.a) as xh8).j
                    l92.k(studios, lc.J(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), style, 0L, composer, 0, 8)
                    composer.r(false)
                }
                val genres = dto.genres
                if (genres == null) {
                    composer.f0(934074390)
                    composer.r(false)
                } else {
                    composer.f0(934074391)
                    if (!genres.isEmpty()) {
                        l92.k(genres, lc.J(companion, 8.0f, 0.0f, 0.0f, 4.0f, 6), null, 0L, composer, 0, 12)
                    }
                    composer.r(false)
                }
                val overview = dto.overview
                if (overview == null) {
                    composer.f0(934239403)
                    composer.r(false)
                } else {
                    composer.f0(934239404)
                    val bringChanged = composer.i(coroutineScope) or ((dirty and 0x1c00) == 2048)
                    var onFocusChanged = composer.R()
                    if (bringChanged || onFocusChanged === empty) {
                        onFocusChanged = x7(coroutineScope, bringIntoView, 14)
                        composer.o0(onFocusChanged)
                    }
                    // dirty and 0x380 keeps onOverviewClick in slot 2, its position in t87.f. The
                    // focus callback x7(..., 14) is rebuilt when the scope changes or when slot 3
                    // holds 2048.
                    t87.f(
                        overview, 3, onOverviewClick, by0.t(companion, onFocusChanged as vq2), null, Float.NaN, false,
                        composer, (dirty and 0x380) or 0x30030, 80
                    )
                    composer.r(false)
                }
                composer.r(true)
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = o42(item, showLogos, onOverviewClick, bringIntoView, modifier, changed)
            }
        }

        /**
         * Column with one row per lh5 entry. The first text is the entry's t cast to String and
         * laid out with labelWidth, and the second is u.toString(). A t that is not a String makes
         * the cast throw. labelWidth has no slot in the mask.
         */
        @JvmStatic
        fun LabelList(list: List<lh5>, modifier: dt4?, labelWidth: Float, composer: ls2, changed: Int) {
            composer.g0(1612930314)
            val dirty = changed or (if (composer.g(list)) 4 else 2) or (if (composer.g(modifier)) 32 else 16)
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                val columnPolicy = pr0.a(rq(4.0f, bb(26)), j9.G, composer, 6)
                val hash = composer.T
                val compositeKeyHash = (hash xor (hash ushr 32)).toInt()
                val locals = composer.m()
                val materialized = hj6.M(composer, modifier)
                composer.i0()
                if (composer.S) {
                    composer.l(fv3.n0)
                } else {
                    composer.r0()
                }
                lh7.C(j9.U, composer, columnPolicy)
                lh7.C(j9.T, composer, locals)
                dg0.I(compositeKeyHash, composer, j9.V, composer)
                lh7.C(j9.S, composer, materialized)
                // The loop group 2030180546 wraps all rows. Each row opens its own node and closes
                // it with r(true).
                composer.f0(2030180546)
                for (item in list) {
                    val rowPolicy = bk6.a(rq(4.0f, bb(26)), j9.D, composer, 6)
                    val rowHash = composer.T
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = composer.m()
                    val companion = at4.t
                    val rowMaterialized = hj6.M(composer, companion)
                    composer.i0()
                    if (composer.S) {
                        composer.l(fv3.n0)
                    } else {
                        composer.r0()
                    }
                    lh7.C(j9.U, composer, rowPolicy)
                    lh7.C(j9.T, composer, rowLocals)
                    dg0.I(rowKeyHash, composer, j9.V, composer)
                    lh7.C(j9.S, composer, rowMaterialized)
                    m58.b(
                        item.t as String, ue7.q(companion, labelWidth), 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131068
                    )
                    m58.b(
                        item.u.toString(), companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 48, 0, 131068
                    )
                    composer.r(true)
                }
                composer.r(false)
                composer.r(true)
            } else {
                composer.Z()
            }
            val restartScope = composer.v()
            if (restartScope != null) {
                restartScope.d = ca0(list, modifier, labelWidth, changed, 1)
            }
        }

        /**
         * For each anchor, finds its group and reads that group's first data slot, then sets a on
         * any da6 found there to owner, which may be null. An empty list does nothing.
         */
        @JvmStatic
        fun assignSlotOwners(writer: eg7, anchors: List<*>, owner: ea6?) {
            if (!anchors.isEmpty()) {
                val size = anchors.size
                for (i in 0 until size) {
                    val anchorIndex = writer.c(anchors[i] as fs2)
                    val groupIndex = writer.q(anchorIndex)
                    val dataIndex = writer.O(writer.b, groupIndex)
                    // The end bound comes from the group at anchorIndex + 1. A dataIndex below it
                    // means this group owns at least one slot. Otherwise the ov0.a sentinel is
                    // used, and it is never a da6.
                    val slot: Any?
                    if (dataIndex < writer.f(writer.b, writer.q(anchorIndex + 1))) {
                        val slotIndex = writer.g(dataIndex)
                        slot = writer.c[slotIndex]
                    } else {
                        slot = ov0.a
                    }
                    val scope = slot as? da6
                    if (scope != null) {
                        scope.a = owner
                    }
                }
            }
        }

        /**
         * Returns a non-null argument unchanged. For null, sv0.b gets "Inconsistent composition",
         * and null comes back only if that call returns.
         */
        @JvmStatic
        fun requireComposition(composition: fs2?): fs2? {
            if (composition != null) {
                return composition
            }
            sv0.b("Inconsistent composition")
            return null
        }

        /**
         * Pairs the state with no job, unlike asyncWithResult, which passes the job it launched.
         */
        @JvmStatic
        fun wrapStateFlow(state: pm7): z76 {
            return z76(state, null)
        }

        /**
         * Returns -1 when index equals count. Otherwise it sums start, step times max(index - 2,
         * 0), and lastStep times a factor. The factor is index - 1 when that is at most 1, and 1
         * above that. The sum goes to ig4.Z. With start 10, step 20 and lastStep 5, index 1 gives
         * 10, 2 gives 15 and 3 gives 35. Index 0 gives 5, because the factor becomes -1.
         */
        @JvmStatic
        fun lerp(start: Float, step: Float, lastStep: Float, index: Int, count: Int): Int {
            if (index == count) {
                return -1
            }
            val fullSteps = index - 2
            val partialSteps = index - 1
            return ig4.Z(lastStep * (if (partialSteps <= 1) partialSteps else 1) + (step * (if (fullSteps < 0) 0 else fullSteps) + start))
        }

        /**
         * Chooses capacity, overflow, context and upstream for sharing source with replay values.
         * The base capacity is max(replay, gg0.b) - replay, so a replay at or above gg0.b leaves
         * 0. A kg0 whose f() is non-null overrides the base. Its own u is used unless it is -3, -2
         * or 0; 5 gives 5. Otherwise, with SUSPEND, 0 stays 0 and -2 or -3 keep the base. Any
         * other overflow gives 1 when replay is 0 and 0 otherwise.
         */
        @JvmStatic
        fun buildSharingConfig(source: jj2, replay: Int): kf1 {
            val defaultCapacity = gg0.b
            var capacity = (if (replay >= defaultCapacity) replay else defaultCapacity) - replay
            val suspend = n80.SUSPEND
            if (source is kg0) {
                val overflow = source.v
                val fused = source.f()
                if (fused != null) {
                    val sourceCapacity = source.u
                    if (sourceCapacity != -3 && sourceCapacity != -2 && sourceCapacity != 0) {
                        capacity = sourceCapacity
                    } else if (overflow == suspend) {
                        if (sourceCapacity == 0) {
                            capacity = 0
                        }
                    } else if (replay == 0) {
                        capacity = 1
                    } else {
                        capacity = 0
                    }
                    // The fused result keeps the source's overflow and t context. The fallback
                    // below uses SUSPEND, g62.t and the source itself.
                    return kf1(capacity, overflow, source.t, fused)
                }
            }
            return kf1(capacity, suspend, g62.t, source)
        }

        /**
         * jd2.V checks editorInfo with its message before any branch. From API 25 (N_MR1) on, the
         * result is always a qh3 wrapper. Below that, delegate comes back unchanged when v42.b
         * returns an empty array for editorInfo, and an rh3 wrapper otherwise.
         */
        @JvmStatic
        fun createInputConnection(delegate: InputConnection?, editorInfo: EditorInfo?, listener: sh3?): InputConnection? {
            jd2.V(editorInfo, "editorInfo must be non-null")
            return when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 -> {
                    qh3(delegate, listener)
                }
                v42.b(editorInfo).size == 0 -> delegate
                else -> rh3(delegate, listener)
            }
        }
    }
}
