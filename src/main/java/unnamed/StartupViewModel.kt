/*
 * Decides which UI state the app shows at start-up or when a new intent arrives, and sends that
 * state to uiStateSink. onNewIntent starts intent parsing and session restore as two separate
 * coroutines. Their emits can therefore reach the sink in either order. parseIntent can also
 * rewrite the navigation stack in libraryState. showUpdateToast shows a one-off notice after an
 * app update.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class StartupViewModel(
  val context: android.content.Context,
  val preferenceSource: UserPrefsStore,
  val sessionManager: UserSessionManager,
  val uiStateSink: UiStateSink,
  val libraryState: EventBus2,
  val configStore: DeviceProfileCache,
  startupService: StartupService,
  val updateChecker: ImageDiscoverer,
  val intentParser: CharacterInput,
) : BaseViewModel() {

  val jobHandle = Mutex()

  /**
   * Both jobs run concurrently with no ordering between them, so the last emit wins.
   */
  public fun onNewIntent(intent: android.content.Intent?) {
    viewModelScope.launch { parseIntent(intent) }
    viewModelScope.launch { restoreSession() }
  }

  public suspend fun restoreSession() {
    val prefs = preferenceSource.data.first()
    val autoSignIn = prefs.signInAutomatically
    val existingSession = sessionManager.sessionState.value

    // A live session is reused only when auto sign-in is on and its user is still valid; otherwise
    // a session is restored from storage.
    if (autoSignIn && existingSession != null && !existingSession.user.isInvalid()) {
      Logs.notice("Hot reload restoring state")
      uiStateSink.emit(AppContent(existingSession))
    } else {
      // With auto sign-in on, the last session is restored; with it off, the session for the user
      // held in userState is restored.
      val result = if (autoSignIn) {
        Logs.notice("Sign in automatically")
        sessionManager.restoreLastSession()
      } else {
        sessionManager.restoreSessionFor(sessionManager.userState.get())
      }
      Logs.verbose("Restore last session result=%s", result)
      uiStateSink.emit(result.toUiState())
    }
  }

  public suspend fun showUpdateToast() {
    // Without an update, the flag is still reset before returning.
    if (!updateChecker.wasUpdated()) {
      updateChecker.setUpdated(false)
      return
    }
    val version = updateChecker.packageInfo().versionName
    val message = context.getString(R.string.updated_toast, FilterState.of(version).toString())
    showToast(context, message)
    // After the toast, the update is acknowledged and the flag cleared.
    updateChecker.acknowledgeUpdate()
    updateChecker.setUpdated(false)
  }

  /**
   * Returns true when the intent was handled, either as an error or as navigation, and false for a
   * null intent or ParseEmpty; any other result type throws.
   */
  public suspend fun parseIntent(intent: android.content.Intent?): Boolean {
    val parseResult = intent?.let { intentParser.parse(it) }

    // A bad intent keeps the user on their current server if a session exists, or falls back to
    // Idle, and shows the parse message.
    if (parseResult is ParseError) {
      val currentSession = sessionManager.sessionState.value
      uiStateSink.emit(
          if (currentSession != null) Restored(currentSession.server) else Idle
      )
      Logs.debug("Error parsing intent: %s", parseResult.message)
      showToast(context, parseResult.message)
      return true
    }

    if (parseResult is ParsedIntent) {
      val activeSession = sessionManager.sessionState.value
      if (activeSession != null) {
        Logs.info("Received valid intent, switching to AppContent")
        // fromRoot keeps the root entry and drops the rest; otherwise the stack is emptied, so the
        // parsed destinations replace it entirely.
        if (parseResult.fromRoot) {
          libraryState.resetToRoot()
        } else {
          libraryState.stack.clear()
        }
        libraryState.stack.addAll(parseResult.destinations)
        uiStateSink.emit(AppContent(activeSession))
      } else {
        uiStateSink.emit(Idle)
        Logs.debug("Error parsing intent, no user is active")
        showToast(context, "An error occurred parsing the intent")
      }
      return true
    }

    if (parseResult == ParseEmpty || parseResult == null) {
      return false
    }

    throw NoWhenBranchMatchedException()
  }
}
