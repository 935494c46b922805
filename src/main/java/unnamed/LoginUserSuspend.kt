/*
 * Logs a user into a Jellyfin server by name and password, stores the result as a session on the
 * repository's dispatcher, then dispatches a SessionEvent through the view model; failures go to
 * the view model's state instead.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult

class LoginUserSuspend(
  private val viewModel: ServerVersionViewModel,
  private val server: JellyfinServer,
  private val username: String,
  private val password: String,
  private val user: ServerInfo,
) {
  suspend operator fun invoke() {
    try {
      val api = viewModel.apiClient.createApi(baseUrl = server.url).userApi
      val response = api.authenticateUserByName(AuthenticateUserByName(username = username, pw = password))

      val sessionRepository = viewModel.sessionRepository
      val serverUrl = server.url
      val result: AuthenticationResult = response.content

      // Session creation runs on the repository's own dispatcher, and the event below is sent only
      // once it returns.
      val session =
        withContext(sessionRepository.dispatcher) {
          sessionRepository.createSession(serverUrl, user, result)
        }

      viewModel.dispatcher.dispatch(SessionEvent(session))
    } catch (exception: Exception) {
      Logs.e(exception, "Error logging in user")

      // A 401 becomes a credentials message in switchUserState, while every other failure goes
      // through setError.
      if (exception is LoginException && exception.status == 401) {
        viewModel.stateFlow.update { state ->
          state.copy(
            switchUserState = ErrorMessage("Invalid username or password", null),
          )
        }
      } else {
        viewModel.setError("Error during login", exception)
      }
    }
  }
}
