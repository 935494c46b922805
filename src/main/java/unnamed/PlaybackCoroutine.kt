/*
 * Runs many small suspend lambdas through one class: [label] picks the body, and each body keeps
 * up to two captured values in [arg] and [owner]. A call to n first has t build a fresh copy bound
 * to the given completion, then starts that copy's y with the unit value, so n never runs the
 * receiving instance itself. y works as a state machine: a body runs up to its one suspending call
 * and returns the suspend marker if that call suspends; the next entry finds resumed set and takes
 * the resume branch, using the call's result instead of redoing the work. The bodies cover music
 * service playstate commands, view model state updates, polling loops, database and lyrics
 * lookups, and mapping remote API responses into results or exceptions.
 */
package unnamed

import android.content.res.Configuration
import android.view.Display
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.SubtitlePreferences
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.LyricDto
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.PlaystateRequest

/**
 * Several suspend lambda bodies sharing one class. [label] selects the body,
 * [resumed] marks that the body's single suspension point has been reached.
 */
class PlaybackCoroutine : sv7, jr2 {
    /**
     * Set just before a body's suspending call so that the next entry into y takes the resume
     * branch. Labels 16 and 17 set it but never read it, because their loops simply check the
     * scope again after each wait.
     */
    var resumed: Boolean = false
    /**
     * Fixed at construction; t copies it unchanged for every label it knows and turns any other
     * value into 29, which y handles in its final branch.
     */
    val label: Byte
    /**
     * First captured value; for label 2 it receives the lambda parameter from t, and bodies such
     * as 2 overwrite it so the value is still there when they resume.
     */
    var arg: Any? = null
    /**
     * Second captured value, usually the receiving service or view model; t stores the lambda
     * parameter here for its listed group of labels, and loop bodies write their scope back before
     * each wait.
     */
    var owner: Any? = null

    /**
     * Used for label 2, whose playstate message only arrives later as the lambda parameter, which
     * t then writes into arg.
     */
    constructor(service: MusicService, completion: z11?) : super(2, completion) {
        label = 2
        owner = service
    }

    /**
     * Used for label 1, both by t and by the label 2 body, which builds one from each incoming
     * message's data.
     */
    constructor(request: PlaystateRequest, service: MusicService, completion: z11?) : super(2, completion) {
        label = 1
        arg = request
        owner = service
    }

    /**
     * Captures only arg; owner stays null until t stores the lambda parameter there.
     */
    constructor(kind: Byte, completion: z11?, argument: Any?) : super(2, completion) {
        label = kind
        arg = argument
    }

    /**
     * General form that t uses for labels capturing both values and ignoring the lambda parameter.
     */
    constructor(owner: Any?, argument: Any?, completion: z11?, kind: Byte) : super(2, completion) {
        label = kind
        this.owner = owner
        arg = argument
    }

    /**
     * Entry point that invokes the lambda with parameter value and completion as its continuation.
     */
    override fun n(value: Any?, completion: Any?): Any? {
        val suspended = s31.COROUTINE_SUSPENDED
        val unit = yj8.a
        // The copy from t, not this instance, runs the body, with the unit value as its first
        // result.
        val outcome = (t(completion as z11, value) as PlaybackCoroutine).y(unit)
        // For every other label the body's own return value, which may be the suspend marker, goes
        // straight back to the caller.
        return when (label.toInt()) {
            // These bodies never complete normally.
            20, 21 -> suspended
            else -> outcome
        }
    }

    /**
     * Builds the copy that actually runs, keeping label and the captured values; label 2 puts the
     * parameter in arg, the labels listed below put it in owner, and every remaining label ignores
     * it.
     */
    override fun t(completion: z11, value: Any?): z11 {
        return when (label.toInt()) {
            1 -> PlaybackCoroutine(arg as PlaystateRequest, owner as MusicService, completion)
            2 -> PlaybackCoroutine(owner as MusicService, completion).also { it.arg = value }
            // The lambda parameter is stored in owner.
            5, 7, 10, 12, 16, 17, 22, 28 -> PlaybackCoroutine(label, completion, arg).also { it.owner = value }
            // These bodies need both captured fields and take nothing from the parameter.
            0, 3, 4, 6, 8, 9, 11, 13, 14, 15, 18, 19, 20, 21, 23, 24, 25, 26, 27 ->
                PlaybackCoroutine(owner, arg, completion, label)
            else -> PlaybackCoroutine(owner, arg, completion, 29.toByte())
        }
    }

    /**
     * Each branch checks resumed first: when it is false the body does its work up to the
     * suspending call, and when it is true the body continues from that call's result.
     */
    override fun y(result: Any?): Any? {
        val suspended = s31.COROUTINE_SUSPENDED
        val unit = yj8.a
        when (label.toInt()) {
            // Queues arg right after the current item, so a currentIndex of 2 gives insert index
            // 3; startPlayback runs only when R() returns 1, and it is the one call here that can
            // suspend.
            0 -> {
                val service = owner as MusicService
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                // Insert right after the current queue position.
                service.player.Q((service.state.value as MusicServiceState).currentIndex + 1, arg as nj4)
                if (service.player.R() == 1) {
                    resumed = true
                    if (service.startPlayback(this) === suspended) return suspended
                }
                return unit
            }
            // Maps one PlaystateRequest onto the player; only STOP can suspend, and every other
            // command is a direct call that finishes at once.
            1 -> {
                val request = arg as PlaystateRequest
                val service = owner as MusicService
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                when (request.command) {
                    PlaystateCommand.STOP -> {
                        resumed = true
                        if (service.stop(this) === suspended) return suspended
                    }
                    PlaystateCommand.PAUSE -> service.player.L()
                    PlaystateCommand.UNPAUSE -> service.player.q0()
                    PlaystateCommand.NEXT_TRACK -> service.player.T0()
                    PlaystateCommand.PREVIOUS_TRACK -> service.player.X()
                    PlaystateCommand.SEEK -> {
                        // A request without seekPositionTicks leaves the position unchanged;
                        // 50,000,000 ticks times 100 gives 5,000,000,000 ns, which is 5 seconds.
                        val seekPositionTicks = request.seekPositionTicks
                        if (seekPositionTicks != null) {
                            // One tick is 100 ns.
                            val position = hj6.V(seekPositionTicks * 100L, l32.NANOSECONDS)
                            service.player.S(h32.f(position))
                        }
                    }
                    // REWIND hands a 10 second duration to id2.u0 and FAST_FORWARD a 30 second one
                    // to id2.v0, both together with the player.
                    PlaystateCommand.REWIND -> id2.u0(service.player, hj6.U(10, l32.SECONDS))
                    PlaystateCommand.FAST_FORWARD -> id2.v0(service.player, hj6.U(30, l32.SECONDS))
                    // Toggles by asking m0() first: true leads to the same call as PAUSE, false to
                    // the same call as UNPAUSE.
                    PlaystateCommand.PLAY_PAUSE -> {
                        if (service.player.m0()) {
                            service.player.L()
                        } else {
                            service.player.q0()
                        }
                    }
                }
                return unit
            }
            // A message with null data finishes at once; otherwise its data becomes a label 1 body
            // that is passed to yp7.u0 with ad4.a, and this body waits on that call.
            2 -> {
                val message = arg as PlaystateMessage
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val data = message.data
                if (data != null) {
                    val service = owner as MusicService
                    val handler = PlaybackCoroutine(data, service, null)
                    // arg keeps the message, which the body reads back when it resumes.
                    arg = message
                    resumed = true
                    if (yp7.u0(ad4.a, handler, this) === suspended) return suspended
                }
                return unit
            }
            // Plays arg through the view model's music service and completes when play returns.
            3 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val service = (owner as MusicViewModel).musicService
                val item = arg as BaseItem
                resumed = true
                if (service.play(item, this) === suspended) return suspended
                return unit
            }
            // Logs the item id, then passes updateQueue an l91 built from the service and that id.
            4 -> {
                val itemId = owner as UUID
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                d88.a.k("Starting instant mix for %s", itemId)
                val service = (arg as MusicViewModel).musicService
                resumed = true
                if (service.updateQueue(l91(service, itemId, null), this) === suspended) return suspended
                return unit
            }
            // Updates NowPlayingUiState from each MusicServiceState by status ordinal: 0 sets the
            // flag true and stores nowPlaying, 2 sets it false and clears that field, and 1 waits
            // two hours and then does the same as 2.
            5 -> {
                val uiState = (arg as NowPlayingViewModel).uiState
                val state = owner as MusicServiceState
                if (resumed) {
                    aa2.e0(result)
                } else {
                    aa2.e0(result)
                    d88.a.k("MusicService updated")
                    when (state.status.ordinal) {
                        0 -> {
                            while (true) {
                                val value = uiState.value
                                // The loop repeats until i returns true, building the copy each
                                // time from a fresh read of value.
                                if (uiState.i(value, NowPlayingUiState.`copy$default`(value as NowPlayingUiState, null, null, true, state.nowPlaying, null, 19))) break
                            }
                            return unit
                        }
                        1 -> {
                            // Keep the flag for a while before clearing it.
                            val timeout = hj6.U(2, l32.HOURS)
                            // owner keeps the state, which the body reads back when it resumes
                            // from the two-hour wait.
                            owner = state
                            resumed = true
                            if (lc.q(timeout, this) === suspended) return suspended
                        }
                        2 -> {
                            while (true) {
                                val value = uiState.value
                                if (uiState.i(value, NowPlayingUiState.`copy$default`(value as NowPlayingUiState, null, null, false, null, null, 19))) break
                            }
                            return unit
                        }
                        else -> {
                            // Any other status ordinal ends in nz0.d() and a null result.
                            nz0.d()
                            return null
                        }
                    }
                }
                // Reached from the resume branch after the two-hour wait of ordinal 1, and applies
                // the same update as ordinal 2.
                while (true) {
                    val value = uiState.value
                    if (uiState.i(value, NowPlayingUiState.`copy$default`(value as NowPlayingUiState, null, null, false, null, null, 19))) break
                }
                return unit
            }
            // Stops the music service before navigating to arg, so navigation always follows a
            // finished stop, even when stop suspended.
            6 -> {
                val handler = owner as MusicExitHandler
                if (resumed) {
                    aa2.e0(result)
                } else {
                    aa2.e0(result)
                    val service = handler.musicService
                    resumed = true
                    if (service.stop(this) === suspended) return suspended
                }
                handler.navigationManager.navigateTo(arg as Destination)
                return unit
            }
            // Builds a result from a response: a null body ends in jv.j and a null return;
            // otherwise fetcher.h reads the body, and the source is paired with a MIME type from
            // n65.d and tagged m81.NETWORK.
            7 -> {
                val fetcher = arg as n65
                val response = owner as u65
                val source: Any?
                if (resumed) {
                    aa2.e0(result)
                    source = result
                } else {
                    aa2.e0(result)
                    val body = response.e
                    if (body == null) {
                        jv.j("body == null")
                        return null
                    }
                    // The response is needed after h returns, for its Content-Type header, so
                    // owner keeps it across the suspension.
                    owner = response
                    resumed = true
                    source = fetcher.h(body, this)
                    if (source === suspended) return suspended
                }
                val mimeType = n65.d(fetcher.a, response.d.a("Content-Type"))
                return uj7(source as bd3, mimeType, m81.NETWORK)
            }
            // Waits 1000 ms through lc.p, then logs the message and passes gz0(7) to arg's b, on
            // both the direct and the resumed path.
            8 -> {
                if (resumed) {
                    aa2.e0(result)
                } else {
                    aa2.e0(result)
                    resumed = true
                    if (lc.p(1000L, this) === suspended) return suspended
                }
                oa4.f().a(uz8.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
                (arg as l36).b(gz0(7))
                return unit
            }
            // Passes the jr2 block in arg, with n15.UserInput, to g on owner's b and completes
            // when that call returns.
            9 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val mutex = (owner as cl4).b as yr6
                val block = arg as jr2
                resumed = true
                if (mutex.g(n15.UserInput, block, this) === suspended) return suspended
                return unit
            }
            // Starts a job in owner's scope through yp7.j0, runs arg's l, and calls c(null) on the
            // job on every exit: a normal return, a throw before suspension, or a throw on resume.
            10 -> {
                val job: tp3
                var outcome: Any? = null
                if (resumed) {
                    job = owner as tp3
                    try {
                        aa2.e0(result)
                        outcome = result
                    } catch (e: Throwable) {
                        job.c(null)
                        throw e
                    }
                } else {
                    aa2.e0(result)
                    job = yp7.j0(owner as r31, null, null, c85(2, null, 0.toByte()), 3)
                    try {
                        val task = arg as u80
                        // owner is reused to hold the job, because the resume path must reach it
                        // to call c(null).
                        owner = job
                        resumed = true
                        outcome = task.l(this)
                        if (outcome === suspended) return suspended
                    } catch (e: Throwable) {
                        job.c(null)
                        throw e
                    }
                }
                job.c(null)
                return outcome
            }
            // Fetches lyrics for the track; a CancellationException is rethrown, while any other
            // Exception is logged with the track id and gives a null result.
            11 -> {
                val track = arg as AudioItem
                try {
                    val response: Any?
                    if (resumed) {
                        aa2.e0(result)
                        response = result
                    } else {
                        aa2.e0(result)
                        val lyricsApi = zl3.H((owner as MusicPlayerViewModel).api)
                        val itemId = track.id
                        resumed = true
                        response = lyricsApi.a(itemId, this)
                        if (response === suspended) return suspended
                    }
                    // The response's a field is cast to LyricDto; a failed cast is an Exception,
                    // so the catch below also turns it into null.
                    return (response as mh6).a as LyricDto
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    d88.a.e(e, "Error fetching lyrics for %s", track.id)
                    return null
                }
            }
            // Builds a flow from the view model state through v8 and f90.t and collects it with an
            // h12 bound to the view model and scope; the body completes only when ld2.y returns.
            12 -> {
                val viewModel = arg as MusicPlayerViewModel
                val scope = owner as r31
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val flow = f90.t(v8(viewModel.state, 6.toByte()))
                val collector = h12(viewModel, scope, null, 12.toByte())
                // owner keeps the scope, which the body reads back when it resumes after the long
                // collection.
                owner = scope
                resumed = true
                if (ld2.y(flow, collector, this) === suspended) return suspended
                return unit
            }
            // Writes preferences through the store's b, with an f63 update built from the
            // AppPreferences in arg.
            13 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val store = (owner as MusicPlayerViewModel).preferencesStore
                val preferences = arg as AppPreferences
                val update = f63(preferences, null, 2.toByte())
                resumed = true
                if (store.b(update, this) === suspended) return suspended
                return unit
            }
            // Forwards to the jr2 block in owner with arg as input and returns its result
            // unchanged, both when it finishes at once and when it resumes.
            14 -> {
                if (resumed) {
                    aa2.e0(result)
                    return result
                }
                aa2.e0(result)
                val block = owner as jr2
                val input = arg as gj5
                resumed = true
                return block.n(input, this)
            }
            // Loads credits for the person item, uses j62.t when the result is null, and stores
            // them in PersonUiState together with a TmdbItem built from the Tmdb provider id.
            15 -> {
                val item = arg as BaseItem
                val viewModel = owner as PersonViewModel
                val repository = viewModel.personRepository
                val credits: Any?
                if (resumed) {
                    aa2.e0(result)
                    credits = result
                } else {
                    aa2.e0(result)
                    resumed = true
                    credits = repository.fetchCredits(item, this)
                    if (credits === suspended) return suspended
                }
                val list = credits as List<*>?
                val items = list ?: j62.t
                val state = viewModel.state
                while (true) {
                    val current = state.value
                    val baseItem: BaseItemDto = item.data
                    val providerIds = baseItem.providerIds
                    // A missing providerIds map, a missing Tmdb key or a null from sp7.P leaves
                    // person null.
                    val tmdbId = providerIds?.get("Tmdb")?.let { sp7.P(it) }
                    val person = if (tmdbId != null) {
                        TmdbItem(tmdbId.toInt(), TmdbItemType.PERSON, baseItem.name, null, baseItem.overview,
                            TmdbItemStatus.UNKNOWN, null, null, null, null, null)
                    } else {
                        null
                    }
                    // Retries until i returns true, reading the current state again and rebuilding
                    // the person from the same item each time.
                    if (state.i(current, PersonUiState.`copy$default`(current as PersonUiState, null, null, null, null, items, person, 15))) break
                }
                return unit
            }
            16 -> {
                val scope = owner as k36
                aa2.e0(result)
                // Refresh the display mode description while the scope is active.
                while (ch8.f0(scope)) {
                    val display = arg as Display?
                    val mode = display?.mode
                    val description: String? = if (mode != null) {
                        val locale = Locale.getDefault()
                        val refreshRate = mode.refreshRate
                        // The format uses the default locale, so a locale with a decimal comma
                        // prints 59,940 instead of 59.940.
                        val refreshRateText = String.format(locale, "%.3f", refreshRate)
                        mode.physicalWidth.toString() + "x" + mode.physicalHeight + "@" + refreshRateText +
                            "fps, id=" + mode.modeId
                    } else {
                        null
                    }
                    scope.setValue(description)
                    val interval = hj6.U(10, l32.SECONDS)
                    owner = scope
                    resumed = true
                    if (lc.q(interval, this) === suspended) return suspended
                }
                return unit
            }
            // Every 2 seconds writes used over total heap to the k36 in arg, with both formatted
            // by formatBytes.
            17 -> {
                val scope = owner as r31
                aa2.e0(result)
                // Refresh the memory usage text while the scope is active.
                while (ch8.f0(scope)) {
                    val runtime = Runtime.getRuntime()
                    val totalMemory = runtime.totalMemory()
                    // Used memory is total minus free, so 256 MB total with 96 MB free gives 160
                    // MB used.
                    val usedMemory = totalMemory - runtime.freeMemory()
                    val total = ResourceStrings.formatBytes(totalMemory)
                    val used = ResourceStrings.formatBytes(usedMemory)
                    (arg as k36).setValue(StringBuilder(used).append(" / ").append(total).toString())
                    val interval = hj6.U(2, l32.SECONDS)
                    owner = scope
                    resumed = true
                    if (lc.q(interval, this) === suspended) return suspended
                }
                return unit
            }
            // Passes an n45 built from the request and view model to yp7.u0 with ad4.a, as label 2
            // does with its handler.
            18 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val viewModel = owner as PlaybackViewModel
                val request = arg as PlaystateRequest
                resumed = true
                if (yp7.u0(ad4.a, n45(request, viewModel, null, 10.toByte()), this) === suspended) return suspended
                return unit
            }
            // Awaits id2.j0 on an ot5 block; when a(2) on the result is true and the player is an
            // MpvPlayer, it applies subtitle density to MPV from the current configuration and
            // subtitle preferences, with arg as the target.
            19 -> {
                val viewModel = owner as PlaybackViewModel
                val events: Any?
                if (resumed) {
                    aa2.e0(result)
                    events = result
                } else {
                    aa2.e0(result)
                    val block = ot5(viewModel, null, 11.toByte())
                    resumed = true
                    events = id2.j0(block, this)
                    if (events === suspended) return suspended
                }
                // Any other player type skips the density step even when a(2) is true.
                if ((events as su5).a(2) && viewModel.player is MpvPlayer) {
                    d88.a.f("Applying density change for subtitle config to MPV")
                    val configuration: Configuration = viewModel.context.resources.configuration
                    val subtitlesPreferences: SubtitlePreferences =
                        viewModel.preferences.appPreferences.interfacePreferences.subtitlesPreferences
                    MpvSubtitleConfig.setDensity(subtitlesPreferences, configuration, arg as uk1)
                }
                return unit
            }
            // Passes the q94 listener in arg and the player in owner to nc2.G and always returns
            // the suspend marker, so it never returns a normal result; a resume throws the value
            // from we5.v.
            20 -> {
                if (resumed) {
                    throw we5.v(result)
                }
                aa2.e0(result)
                val player = owner as wu5
                val listener = arg as q94
                resumed = true
                nc2.G(player, null, listener, this)
                return suspended
            }
            // Same shape as label 20, but builds its q94 from arg and the player and calls nc2.H
            // with 4 and an empty IntArray.
            21 -> {
                if (resumed) {
                    throw we5.v(result)
                }
                aa2.e0(result)
                val player = owner as wu5
                val events = IntArray(0)
                val listener = q94(arg as g15, player, 9.toByte())
                resumed = true
                nc2.H(player, 4, events, listener, this)
                return suspended
            }
            // Runs arg's block on the u05 in owner, then sets the AtomicBoolean in the result's
            // b.u to true before returning that result.
            22 -> {
                val outcome: Any?
                if (resumed) {
                    aa2.e0(result)
                    outcome = result
                } else {
                    aa2.e0(result)
                    val input = owner as u05
                    val block = arg as jr2
                    resumed = true
                    outcome = block.n(input, this)
                    if (outcome === suspended) return suspended
                }
                val value = outcome as u05
                (value.b.u as AtomicBoolean).set(true)
                return value
            }
            // Sets authState to Loading on first entry only, runs the authorization for the code
            // in arg on the repository dispatcher, and then sets LoadSuccess or LoadFailure.
            23 -> {
                val viewModel = owner as AuthViewModel
                val authState = viewModel.authState
                if (!resumed) {
                    aa2.e0(result)
                    authState.m(null, Loading.INSTANCE)
                }
                try {
                    val authorized: Any?
                    if (resumed) {
                        aa2.e0(result)
                        authorized = result
                    } else {
                        val repository = viewModel.authRepository
                        val code = arg as String
                        resumed = true
                        authorized = yp7.u0(repository.dispatcher, je6(repository, code, null, 10.toByte()), this)
                        if (authorized === suspended) return suspended
                    }
                    // A false result becomes LoadFailure with the message Authorization failed and
                    // no exception.
                    val state: Any = if (authorized as Boolean) LoadSuccess.INSTANCE
                        else LoadFailure("Authorization failed", null)
                    authState.m(null, state)
                    return unit
                } catch (e: Exception) {
                    // An Exception thrown on either the first entry or the resume becomes
                    // LoadFailure carrying that exception instead of a message.
                    authState.m(null, LoadFailure(null, e))
                    return unit
                }
            }
            // Runs observer.observe on the wu5 player in arg and completes when it returns.
            24 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val observer = owner as PlayerObserver
                val player = arg as wu5
                resumed = true
                if (observer.observe(player, this) === suspended) return suspended
                return unit
            }
            // Takes the row at position.row from fq0.l0; only a RowLoaded whose items are a
            // LazyItemList calls loadIndex, and every other case completes at once.
            25 -> {
                val position = arg as RowPosition
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val rows = ((owner as RowsViewModel).state.value as RowsState).rows
                val row = fq0.l0(rows, position.row) as RowState?
                if (row is RowLoaded) {
                    val items = row.items
                    val lazyItems = if (items is LazyItemList) items else null
                    if (lazyItems != null) {
                        val index = position.index
                        resumed = true
                        if (lazyItems.loadIndex(index, this) === suspended) return suspended
                    }
                }
                return unit
            }
            // Plays arg through the view model's playbackLauncher and completes when play returns.
            26 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val launcher = (owner as RowsViewModel).playbackLauncher
                val item = arg as BaseItem
                resumed = true
                if (launcher.play(item, this) === suspended) return suspended
                return unit
            }
            // Looks up a UserItemEntity for the current user's rowId and the key in arg through
            // by0.v on the dao's database, and returns its value.
            27 -> {
                val store = owner as UserItemStore
                val outcome: Any?
                if (resumed) {
                    aa2.e0(result)
                    outcome = result
                } else {
                    aa2.e0(result)
                    // With no current user the body returns null before any suspending call.
                    val user = store.serverRepository.currentUser ?: return null
                    val rowId = user.rowId
                    val key = arg as String
                    val dao = store.dao
                    resumed = true
                    outcome = by0.v(this, dao.database, true, false, tp1(rowId, key, 1.toByte()))
                    if (outcome === suspended) return suspended
                }
                val entity = outcome as UserItemEntity?
                if (entity != null) {
                    return entity.value
                }
                return null
            }
            // Calls the a9 block in arg with owner's scope as its argument.
            28 -> {
                if (resumed) {
                    aa2.e0(result)
                    return unit
                }
                aa2.e0(result)
                val scope = owner as r31
                val block = arg as a9
                resumed = true
                if (block.n(scope, this) === suspended) return suspended
                return unit
            }
            else -> {
                // Runs an lx call for the request on nf1.v through yp7.u0, then maps the
                // ApiResponse by responseType ordinal: 0 returns the data, 1 and 2 go to kh6.r, 3
                // throws ApiClientException and 4 throws ApiServerException.
                val outcome: Any?
                if (resumed) {
                    aa2.e0(result)
                    outcome = result
                } else {
                    aa2.e0(result)
                    val api = owner as RemoteApi
                    val request = arg as RemoteRequest
                    resumed = true
                    outcome = yp7.u0(nf1.v, lx(api, request, null, 2.toByte()), this)
                    if (outcome === suspended) return suspended
                }
                val response = outcome as ApiResponse
                when (response.responseType.ordinal) {
                    0 -> return (response as ApiSuccess).data as RemoteResult
                    1 -> kh6.r("Client does not support Informational responses.")
                    2 -> kh6.r("Client does not support Redirection responses.")
                    3 -> {
                        val clientError = response as ApiClientError
                        val statusCode = clientError.statusCode
                        // A status of 404 with the message Not Found gives Client error : 404 Not
                        // Found; a null message leaves a trailing space.
                        val message = clientError.message ?: ""
                        throw ApiClientException("Client error : $statusCode $message", statusCode)
                    }
                    4 -> {
                        val serverError = response as ApiServerError
                        val statusCode = serverError.statusCode
                        val message = serverError.message ?: ""
                        // The server error text also appends the body, so its value shows in the
                        // exception message.
                        val body = serverError.body
                        throw ApiServerException("Server error : $statusCode $message $body")
                    }
                    else -> nz0.d()
                }
                // Reached only if the call for ordinal 1, 2 or an unknown ordinal returns
                // normally.
                return null
            }
        }
    }
}
