/*
 * Names the kinds of discover lists.
 */
package com.github.solridex.wholphin.util

/**
 * The lists of titles that Seerr discovers, each a row of the discover page.
 */
enum class DiscoverRequestType {
    TRENDING,
    DISCOVER_MOVIES,
    DISCOVER_TV,
    UPCOMING_MOVIES,
    UPCOMING_TV,
    UNKNOWN,
}
