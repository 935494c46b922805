/*
 * Models the outcome of checking a saved server and rates the server's version against the app's
 * current and future minimums.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.WholphinApplication
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.api.PublicSystemInfo

/**
 * What the last check of a saved server found.
 */
sealed interface ServerConnectionStatus {
    /**
     * Still being checked; the server list also treats a server with no entry yet as pending.
     */
    data object Pending : ServerConnectionStatus

    data class Success(
        val info: PublicSystemInfo,
        val versionSupport: ServerVersionSupport,
    ) : ServerConnectionStatus

    /**
     * The message may be null; the server list then shows the address instead.
     */
    data class Error(
        val message: String?,
    ) : ServerConnectionStatus
}

/**
 * How a server's version compares with what the app supports now and what it will require.
 */
enum class ServerVersionSupport {
    SUPPORTED,
    NOT_SUPPORTED_IN_FUTURE,
    NOT_SUPPORTED,
    UNKNOWN,
    ;

    companion object {
        /**
         * Checks run from the lowest bound up, so a version below the minimum is NOT_SUPPORTED
         * although it is below the future minimum too. A missing or unreadable version is UNKNOWN.
         */
        fun of(version: ServerVersion?): ServerVersionSupport =
            when {
                version == null -> UNKNOWN
                version < WholphinApplication.minimumServerVersion -> NOT_SUPPORTED
                // Only a version at or above the minimum but below the future minimum lands here.
                version < WholphinApplication.futureMinimumServerVersion -> NOT_SUPPORTED_IN_FUTURE
                else -> SUPPORTED
            }
    }
}
