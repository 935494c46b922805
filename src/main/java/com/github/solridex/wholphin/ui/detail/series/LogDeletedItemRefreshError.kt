/*
 * Logs a failure raised while refreshing a series after a deletion.
 */
package com.github.solridex.wholphin.ui.detail.series

import timber.log.Timber

internal fun logDeletedItemRefreshError(e: Throwable) {
    Timber.e(e, "Error refreshing after deleted item")
}
