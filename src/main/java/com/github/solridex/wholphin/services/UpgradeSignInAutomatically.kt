/*
 * Resets the top-level automatic sign-in flag to its default unconditionally, passing other
 * preference fields through the builder.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences

fun upgradeSignInAutomatically(old: AppPreferences): AppPreferences =
    old
        .toBuilder()
        .setSignInAutomatically(AppPreference.SignInAuto.defaultValue)
        .build()
