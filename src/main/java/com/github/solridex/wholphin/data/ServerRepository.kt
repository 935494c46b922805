/*
 * Holds the signed-in server and user and keeps three places in step: the ApiClient's base URL and
 * token, the two LiveData values the UI observes, and the ids saved in AppPreferences. Every
 * sign-in and sign-out goes through setCurrent, which updates them in that order. Database calls
 * are moved to Dispatchers.IO because JellyfinServerDao's methods block. LiveData is written on
 * Dispatchers.Main.immediate because setting value needs the main thread.
 */
package com.github.solridex.wholphin.data

import androidx.datastore.core.DataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinServerUsers
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * Keeps the saved servers and users, and which of them is signed in. The signed-in pair is written
 * to AppPreferences, so restoreSession finds it again after a restart, and the api client is
 * pointed at it.
 */
@Singleton
class ServerRepository
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverDao: JellyfinServerDao,
        private val preferences: DataStore<AppPreferences>,
    ) {
        // current pairs the server with the user, and currentUser repeats the user for observers
        // that need only that. setCurrent and setPin always set both together.
        private val _current = MutableLiveData<CurrentUser?>(null)
        val current: LiveData<CurrentUser?> = _current

        private val _currentUser = MutableLiveData<JellyfinUser?>(null)
        val currentUser: LiveData<JellyfinUser?> = _currentUser

        suspend fun getServers(): List<JellyfinServerUsers> = withContext(Dispatchers.IO) { serverDao.getServers() }

        suspend fun getServer(serverId: UUID): JellyfinServerUsers? =
            withContext(Dispatchers.IO) { serverDao.getServer(serverId) }

        suspend fun addServer(server: JellyfinServer) = withContext(Dispatchers.IO) { serverDao.addOrUpdateServer(server) }

        /**
         * Saves the server and the user (with its access token) and signs in as that user. Returns
         * the user as stored, with its rowId.
         */
        suspend fun changeUser(
            server: JellyfinServer,
            user: JellyfinUser,
        ): JellyfinUser {
            // The saved copy returned by addOrUpdateUser, not the argument, becomes current, so
            // its rowId is filled in for the DAOs that are keyed on it.
            val saved =
                withContext(Dispatchers.IO) {
                    serverDao.addOrUpdateServer(server)
                    serverDao.addOrUpdateUser(user)
                }
            setCurrent(CurrentUser(server, saved))
            return saved
        }

        /**
         * Signs in again as the user that was current when the app last ran. Returns null, leaving
         * no one signed in, when there was none or it is no longer saved or has no access token.
         */
        suspend fun restoreSession(): CurrentUser? {
            val prefs = preferences.data.first()
            // A missing or unparsable id ends the restore here, before the api client or the
            // LiveData change.
            val serverId = prefs.currentServerId.toUUIDOrNull() ?: return null
            val userId = prefs.currentUserId.toUUIDOrNull() ?: return null
            val restored =
                withContext(Dispatchers.IO) {
                    val server = serverDao.getServer(serverId)?.server
                    val user = serverDao.getUser(serverId, userId)
                    // A user with no accessToken is not restored, so the api client is never
                    // pointed at a server without a token.
                    if (server != null && user?.accessToken != null) CurrentUser(server, user) else null
                } ?: return null
            setCurrent(restored)
            return restored
        }

        /**
         * Deletes the user; signs out first when it is the current one.
         */
        suspend fun removeUser(user: JellyfinUser) {
            // Both id and serverId are compared, the same pair the users table is looked up by.
            if (_currentUser.value?.let { it.id == user.id && it.serverId == user.serverId } == true) {
                // Signs out but keeps the current server's url as the api base URL, so the client
                // stays pointed at that server without a token.
                setCurrent(null, _current.value?.server?.url)
            }
            withContext(Dispatchers.IO) { serverDao.deleteUser(user.serverId, user.id) }
        }

        /**
         * Deletes the server with its users; signs out first when it is the current one.
         */
        suspend fun removeServer(server: JellyfinServer) {
            // Here the base URL is cleared as well, because the server is about to be deleted.
            if (_current.value?.server?.id == server.id) {
                setCurrent(null)
            }
            withContext(Dispatchers.IO) { serverDao.deleteServer(server.id) }
        }

        /** Sets the PIN that the current user's profile asks for on this device, or removes it (null). */
        suspend fun setPin(pin: String?) {
            // Does nothing when no one is signed in. Only the database row and the LiveData
            // change; AppPreferences and the api client do not.
            val current = _current.value ?: return
            val user = current.user.copy(pin = pin)
            withContext(Dispatchers.IO) { serverDao.updateUser(user) }
            withContext(Dispatchers.Main.immediate) {
                _current.value = current.copy(user = user)
                _currentUser.value = user
            }
        }

        private suspend fun setCurrent(
            value: CurrentUser?,
            baseUrl: String? = value?.server?.url,
        ) {
            // The api client is updated first, so by the time observers see the new user, its
            // requests already go to that server with that token.
            api.update(baseUrl = baseUrl, accessToken = value?.user?.accessToken)
            withContext(Dispatchers.Main.immediate) {
                _current.value = value
                _currentUser.value = value?.user
            }
            // The ids are saved last, after the api client and the LiveData. Signing out writes
            // empty strings in place of both ids.
            preferences.updateData {
                it
                    .toBuilder()
                    .setCurrentServerId(value?.server?.id?.toString() ?: "")
                    .setCurrentUserId(value?.user?.id?.toString() ?: "")
                    .build()
            }
        }
    }
