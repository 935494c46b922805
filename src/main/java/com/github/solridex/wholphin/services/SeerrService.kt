/*
 * Holds the current Seerr connection for the signed-in Jellyfin user and turns Seerr replies into
 * the app's DiscoverItem. A connection lives in two places, this StateFlow and SeerrApi's server,
 * key and cookies, and signIn sets the API side. connect, switchUser and disconnect are the only
 * writers of the flow. They and findServer move the API, and after a failed probe or sign-in they
 * restore the previous connection's server and session. The saved server and sign-in are kept per
 * Jellyfin user through SeerrServerDao, at most one per user, because connect deletes the old ones
 * first.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.api.seerr.model.MediaInfo
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
import com.github.solridex.wholphin.api.seerr.model.MovieDetails
import com.github.solridex.wholphin.api.seerr.model.RequestPostRequest
import com.github.solridex.wholphin.api.seerr.model.SearchGet200ResponseResultsInner
import com.github.solridex.wholphin.api.seerr.model.TvDetails
import com.github.solridex.wholphin.api.seerr.model.User
import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.JellyfinUser
import unnamed.AuthType
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import com.github.solridex.wholphin.util.DiscoverRequestType
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber

/**
 * The Seerr server connected to the signed-in Jellyfin user, and what the discover pages load from
 * it. The server and the way the user signs in to it are kept per Jellyfin user (SeerrServerDao),
 * and signed in again when that user signs in.
 */
@Singleton
class SeerrService
    @Inject
    constructor(
        private val api: SeerrApi,
        private val seerrServerDao: SeerrServerDao,
    ) {
        /** The connected server, the saved sign-in and the Seerr account; null when none. */
        data class Connection(
            val server: SeerrServer,
            val user: SeerrUser,
            val account: User,
        )

        private val _current = MutableStateFlow<Connection?>(null)
        val current: StateFlow<Connection?> = _current

        // Runs on its own scope and starts eagerly, so value is up to date even with no
        // collectors; similar reads it directly.
        val active: StateFlow<Boolean> =
            _current.map { it != null }.stateIn(CoroutineScope(SupervisorJob() + Dispatchers.Default), SharingStarted.Eagerly, false)

        /**
         * The address the server answers at: [url] as typed, or with http:// and Seerr's port 5055
         * when they are left out.
         */
        suspend fun findServer(url: String): String {
            // Spaces and trailing slashes are removed before the scheme and port are checked.
            val typed = url.trim().trimEnd('/')
            val candidates =
                if (typed.contains("://")) {
                    listOf(typed)
                } else if (typed.substringAfterLast(']').contains(':')) {
                    listOf("http://$typed")
                } else {
                    listOf("http://$typed:5055", "http://$typed")
                }
            var error: Exception? = null
            for (candidate in candidates) {
                try {
                    api.setServer(candidate, null)
                    // Any exception from the probe, whether network, HTTP status or decoding,
                    // moves on to the next candidate. On success, the API is left pointing at the
                    // found address with no key and no cookies.
                    api.status()
                    return candidate
                } catch (ex: Exception) {
                    Timber.w(ex, "No Seerr server at %s", candidate)
                    error = ex
                }
            }
            // When every candidate fails, the API goes back to the current connection's server and
            // key. The session is re-created by signing in again, because setServer cleared the
            // cookies. A failure there is ignored, so the probe's own error is the one that
            // surfaces.
            api.setServer(_current.value?.server?.url.orEmpty(), _current.value?.user?.apiKey)
            _current.value?.let { runCatching { signIn(it.server.url, it.user.authType, it.user.username, it.user.password, it.user.apiKey) } }
            // candidates is never empty, so error holds the last candidate's exception when this
            // line runs.
            throw error!!
        }

        /**
         * Signs [jellyfinUser] in to the server at [url] (as found by [findServer]) and keeps the
         * server and the sign-in for it. A refused sign-in throws, and nothing is kept.
         */
        suspend fun connect(
            jellyfinUser: JellyfinUser,
            url: String,
            method: AuthType,
            username: String?,
            password: String?,
        ): User {
            // For API-key sign-in, the key arrives in the password argument.
            val apiKey = if (method == AuthType.API_KEY) password else null
            val account =
                try {
                    signIn(url, method, username, password, apiKey)
                } catch (ex: Exception) {
                    // Nothing has been stored yet. The API is emptied, and then the previous
                    // connection, if any, is signed in again. Any failure of that sign-in is
                    // swallowed so that the original exception is rethrown.
                    val previous = _current.value
                    api.setServer("", null)
                    previous?.let { runCatching { signIn(it.server.url, it.user.authType, it.user.username, it.user.password, it.user.apiKey) } }
                    throw ex
                }
            // The server is upserted and read back by its url to get the row id that the user
            // record needs.
            seerrServerDao.addOrUpdateServer(SeerrServer(url = url))
            val server = seerrServerDao.getServer(url)!!
            // This Jellyfin user's earlier sign-ins are deleted, so switchUser's firstOrNull can
            // only find the new one.
            seerrServerDao.getUsers(jellyfinUser.rowId).forEach { seerrServerDao.deleteUser(it) }
            // The key is stored only as apiKey, never also as password; for the other methods,
            // apiKey is null.
            val user =
                SeerrUser(
                    jellyfinUserRowId = jellyfinUser.rowId,
                    serverId = server.id,
                    authType = method,
                    username = username,
                    password = password.takeIf { method != AuthType.API_KEY },
                    apiKey = apiKey,
                )
            seerrServerDao.addUser(user)
            // The flow is set last, after storage, so observers see a connection only once it has
            // been saved.
            _current.value = Connection(server, user, account)
            return account
        }

        /**
         * Signs in to the Seerr server kept for [jellyfinUser] (none when null or when it has none);
         * called when the Jellyfin user changes.
         */
        suspend fun switchUser(jellyfinUser: JellyfinUser?) {
            // Cleared first, so the app sees no connection while the sign-in runs and after it
            // fails.
            _current.value = null
            api.setServer("", null)
            // No Jellyfin user, no saved sign-in or a missing server row each end with no
            // connection.
            val user = jellyfinUser?.let { seerrServerDao.getUsers(it.rowId).firstOrNull() } ?: return
            val server = seerrServerDao.getServer(user.serverId) ?: return
            try {
                val account = signIn(server.url, user.authType, user.username, user.password, user.apiKey)
                _current.value = Connection(server, user, account)
            } catch (ex: Exception) {
                // A failed sign-in is logged, not thrown; the API stays pointed at that server
                // with the saved key.
                Timber.w(ex, "Error logging into %s", server.url)
            }
        }

        /** Forgets the Seerr server of [jellyfinUser]. */
        suspend fun disconnect(jellyfinUser: JellyfinUser) {
            // Removes the user's saved sign-ins but keeps the server row in storage.
            seerrServerDao.getUsers(jellyfinUser.rowId).forEach { seerrServerDao.deleteUser(it) }
            _current.value = null
            api.setServer("", null)
        }

        private suspend fun signIn(
            url: String,
            method: AuthType,
            username: String?,
            password: String?,
            apiKey: String?,
        ): User {
            // setServer runs first so that the sign-in goes to the new address with an empty
            // cookie jar, and a password sign-in then leaves its session cookie for later calls. A
            // missing username or password is sent as an empty string.
            api.setServer(url, apiKey)
            return when (method) {
                AuthType.API_KEY -> api.currentUser()
                AuthType.JELLYFIN -> api.loginJellyfin(username.orEmpty(), password.orEmpty())
                AuthType.LOCAL -> api.loginLocal(username.orEmpty(), password.orEmpty())
            }
        }

        suspend fun discover(
            type: DiscoverRequestType,
            page: Int = 1,
        ): List<DiscoverItem> = api.discover(type, page).results.orEmpty().map(::createDiscoverItem)

        suspend fun search(query: String): List<DiscoverItem> = api.search(query).results.orEmpty().map(::createDiscoverItem)

        // Search results mix movies, series and people, so the title falls back to name, the date
        // to the first-air date, and the poster to a profile picture.
        fun createDiscoverItem(result: SearchGet200ResponseResultsInner): DiscoverItem =
            DiscoverItem(
                id = result.id.toLong(),
                title = result.title ?: result.name,
                overview = result.overview,
                releaseDate = parseDate(result.releaseDate ?: result.firstAirDate),
                availability = SeerrAvailability.from(result.mediaInfo?.status),
                type = SeerrItemType.from(result.mediaType),
                imageUrl = api.imageUrl(result.posterPath ?: result.profilePath),
                backdropUrl = api.imageUrl(result.backdropPath, "w1280"),
                jellyfinItemId = result.mediaInfo.jellyfinItemId(),
            )

        // A missing id becomes 0.
        fun createDiscoverItem(series: TvDetails): DiscoverItem =
            DiscoverItem(
                id = series.id?.toLong() ?: 0L,
                title = series.name,
                overview = series.overview,
                releaseDate = parseDate(series.firstAirDate),
                availability = SeerrAvailability.from(series.mediaInfo?.status),
                type = SeerrItemType.TV,
                imageUrl = api.imageUrl(series.posterPath),
                backdropUrl = api.imageUrl(series.backdropPath, "w1280"),
                jellyfinItemId = series.mediaInfo.jellyfinItemId(),
            )

        fun createDiscoverItem(movie: MovieDetails): DiscoverItem =
            DiscoverItem(
                id = movie.id?.toLong() ?: 0L,
                title = movie.title,
                overview = movie.overview,
                releaseDate = parseDate(movie.releaseDate),
                availability = SeerrAvailability.from(movie.mediaInfo?.status),
                type = SeerrItemType.MOVIE,
                imageUrl = api.imageUrl(movie.posterPath),
                backdropUrl = api.imageUrl(movie.backdropPath, "w1280"),
                jellyfinItemId = movie.mediaInfo.jellyfinItemId(),
            )

        /** The Seerr form of a library series: found by its name, and by its year when it has one. */
        suspend fun getTvSeries(item: BaseItem): TvDetails? {
            val name = item.name ?: return null
            val year = item.data.productionYear
            val found =
                api.search(name).results.orEmpty().firstOrNull {
                    it.mediaType == "tv" && it.name.equals(name, ignoreCase = true) &&
                        (year == null || it.firstAirDate?.startsWith(year.toString()) == true)
                } ?: return null
            return api.tv(found.id.toLong())
        }

        /** Series like a library series, as Seerr finds them; null when Seerr doesn't know it. */
        suspend fun similar(item: BaseItem): List<DiscoverItem>? {
            // Returns null rather than an empty list when there is no active connection or no
            // matching series, so callers can tell "unknown" from "nothing similar".
            if (!active.value) return null
            val series = getTvSeries(item) ?: return null
            return api.similarTv(series.id!!.toLong()).results.orEmpty().map(::createDiscoverItem)
        }

        /** Requests a movie, or [seasons] of a series (all when null). */
        suspend fun request(
            item: DiscoverItem,
            seasons: List<Int>? = null,
        ): MediaRequest =
            api.request(
                RequestPostRequest(
                    mediaType = if (item.type == SeerrItemType.TV) "tv" else "movie",
                    mediaId = item.id.toInt(),
                    seasons = seasons,
                ),
            )

        /** The signed-in Seerr user's requests, newest first. */
        suspend fun requests(): List<MediaRequest> = api.requests(_current.value?.account?.id).results.orEmpty()

        // Uses the same poster size as SeerrApi.imageUrl's default.
        fun imageUrl(path: String?): String? = api.imageUrl(path)

        // A null MediaInfo and a null or unparsable id both give null.
        private fun MediaInfo?.jellyfinItemId() = this?.jellyfinMediaId?.toUUIDOrNull()

        // Only the first ten characters are parsed, so "2023-05-12T00:00:00.000Z" gives
        // 2023-05-12; shorter or malformed strings give null.
        private fun parseDate(date: String?): LocalDate? = date?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
    }
