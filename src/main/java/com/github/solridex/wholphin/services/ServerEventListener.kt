/*
 * Keeps one server WebSocket subscription alive only while the activity is resumed and a user is
 * signed in. onResume, onPause and changes of the current user all route through subscribe, which
 * first cancels any earlier job. That means at most one set of collectors ever runs. Each server
 * event type is collected in its own child coroutine of that job, so cancelling the job silences
 * them all. Play state commands go to the first receiver that applies: the playing music, then the
 * video screens (which act on their own), then a synthesized media key press on the activity.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.view.KeyEvent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.sockets.subscribe
import org.jellyfin.sdk.api.sockets.subscribeGeneralCommand
import org.jellyfin.sdk.api.sockets.subscribePlayStateCommands
import org.jellyfin.sdk.model.api.GeneralCommandType
import org.jellyfin.sdk.model.api.LibraryChangedMessage
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.PlaystateRequest
import org.jellyfin.sdk.model.api.UserDataChangedMessage
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives the server's events (over its WebSocket) while MainActivity is in front, for the user
 * signed in: a change of the libraries or of the user's played marks drops the home rows kept for
 * the user, so that home loads them again; a message to display shows as a toast; a remote play
 * state command (play, pause, stop, next, ...) reaches the music that plays, else the video player
 * (which takes them itself), else the screen in front as the matching media key.
 */
@ActivityScoped
class ServerEventListener
    @Inject
    constructor(
        @param:ActivityContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val latestNextUpService: LatestNextUpService,
        private val musicService: MusicService,
        private val navigationManager: NavigationManager,
    ) : DefaultLifecycleObserver {
        // Throws ClassCastException unless the injected context is an AppCompatActivity.
        private val activity = context as AppCompatActivity
        // Parent of the four collector coroutines. It is null whenever no subscription is open,
        // and cancelling it cancels every collector at once.
        private var job: Job? = null

        init {
            // Registering makes onResume and onPause drive the subscription. The lifecycle also
            // replays the current state to a new observer, so an already resumed activity
            // subscribes right away.
            activity.lifecycle.addObserver(this)
            serverRepository.current.observe(activity) {
                // A user change that arrives while paused is ignored here, because onResume reads
                // the current user anyway. Without the check, a socket could open that nothing
                // closes until the next pause.
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) subscribe(it)
            }
        }

        // Reads the latest user, since any change made while paused was skipped by the observer in
        // init.
        override fun onResume(owner: LifecycleOwner) = subscribe(serverRepository.current.value)

        override fun onPause(owner: LifecycleOwner) {
            Timber.i("Cancelling WebSocket")
            job?.cancel()
            job = null
        }

        private fun subscribe(current: CurrentUser?) {
            // Cancelling before anything else means a repeated call, such as the observer and
            // onResume both firing on start, replaces the earlier collectors rather than adding a
            // second set.
            job?.cancel()
            job = null
            // Sign-out, or a client without a server address or token, leaves job null and no
            // socket open.
            if (current == null || api.baseUrl == null || api.accessToken == null) return
            Timber.i("Subscribing to WebSocket")
            job =
                activity.lifecycleScope.launch {
                    val socket = api.webSocket
                    // collect suspends until cancelled, so each subscription needs its own child
                    // coroutine; collected one after another, only the first would ever run.
                    launch {
                        socket.subscribe<LibraryChangedMessage>().collect {
                            Timber.d("Library changed: %s", it.data)
                            // Every library change drops the cached home rows, whatever the
                            // message's data holds.
                            latestNextUpService.invalidate(current.user.id)
                        }
                    }
                    launch {
                        socket.subscribe<UserDataChangedMessage>().collect {
                            // Played-state changes made by other users are ignored; only the
                            // signed-in user's rows are dropped.
                            if (it.data?.userId == current.user.id) latestNextUpService.invalidate(current.user.id)
                        }
                    }
                    launch {
                        socket.subscribeGeneralCommand(GeneralCommandType.DISPLAY_MESSAGE).collect { message ->
                            val arguments = message.data?.arguments.orEmpty()
                            // Example: Header "Note" and Text "Hi" give "Note\nHi"; Text alone
                            // gives "Hi". With neither key present the text is empty, and no toast
                            // is shown.
                            val text = listOfNotNull(arguments["Header"], arguments["Text"]).joinToString("\n")
                            if (text.isNotEmpty()) Toast.makeText(activity, text, Toast.LENGTH_LONG).show()
                        }
                    }
                    launch {
                        socket.subscribePlayStateCommands().collect { message ->
                            val request = message.data ?: return@collect
                            Timber.i("Received playstate request: %s", request)
                            // Music takes priority: while a music item is loaded it gets the
                            // command, even if a video screen is in front.
                            if (musicService.state.value.nowPlaying != null) {
                                playMusic(request)
                            } else if (navigationManager.current.let { it is Destination.Playback || it is Destination.PlaybackList }) {
                                // The video player takes them itself (PlaybackViewModel.handlePlaystateRequest).
                            } else {
                                // Commands with no media key, such as SEEK, are dropped in this
                                // branch.
                                val keyCode = mediaKeys[request.command] ?: return@collect
                                // A down then an up event makes one full key press, as a remote's
                                // media button would.
                                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
                                activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
                            }
                        }
                    }
                }
        }

        /** Applies a remote play state command to the music that plays. */
        private suspend fun playMusic(request: PlaystateRequest) {
            // Transport commands go straight to the player; only STOP goes through musicService,
            // which stops the music as a whole.
            val player = musicService.player
            when (request.command) {
                // Toggles based on the player's current isPlaying, so two PLAY_PAUSE commands
                // return it to the state it started in.
                PlaystateCommand.PLAY_PAUSE -> if (player.isPlaying) player.pause() else player.play()
                PlaystateCommand.PAUSE -> player.pause()
                PlaystateCommand.UNPAUSE -> player.play()
                PlaystateCommand.STOP -> musicService.stop()
                PlaystateCommand.NEXT_TRACK -> player.seekToNextMediaItem()
                PlaystateCommand.PREVIOUS_TRACK -> player.seekToPreviousMediaItem()
                // Example: 1_200_000_000 ticks / 10_000 = 120_000 ms, which seeks to 2:00. A
                // request without a position does nothing.
                PlaystateCommand.SEEK -> request.seekPositionTicks?.let { player.seekTo(it / TICKS_PER_MS) }
                // seekBack and seekForward move by the player's own configured increments, not by
                // an amount from the request.
                PlaystateCommand.REWIND -> player.seekBack()
                PlaystateCommand.FAST_FORWARD -> player.seekForward()
            }
        }

        companion object {
            /**
             * A tick is a ten-thousandth of a millisecond, so positions in ticks are divided by
             * this value to get milliseconds.
             */
            private const val TICKS_PER_MS = 10_000L

            /** The media key that each remote play state command stands for. */
            val mediaKeys =
                mapOf(
                    PlaystateCommand.PLAY_PAUSE to KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                    PlaystateCommand.PAUSE to KeyEvent.KEYCODE_MEDIA_PAUSE,
                    PlaystateCommand.UNPAUSE to KeyEvent.KEYCODE_MEDIA_PLAY,
                    PlaystateCommand.STOP to KeyEvent.KEYCODE_MEDIA_STOP,
                    PlaystateCommand.NEXT_TRACK to KeyEvent.KEYCODE_MEDIA_NEXT,
                    PlaystateCommand.PREVIOUS_TRACK to KeyEvent.KEYCODE_MEDIA_PREVIOUS,
                    PlaystateCommand.REWIND to KeyEvent.KEYCODE_MEDIA_REWIND,
                    PlaystateCommand.FAST_FORWARD to KeyEvent.KEYCODE_MEDIA_FAST_FORWARD,
                )
        }
    }
