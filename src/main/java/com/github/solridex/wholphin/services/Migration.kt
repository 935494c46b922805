/*
 * A single suspending upgrade step for a stored value of type T, which a lambda can implement
 * because it is a fun interface.
 */
package com.github.solridex.wholphin.services

/**
 * One step of the app upgrade: takes the stored value and returns it upgraded. [AppUpgradeHandler]
 * runs the steps that a stored [AppPreferences][com.github.solridex.wholphin.preferences.AppPreferences]
 * has not had yet.
 */
fun interface Migration<T> {
    suspend operator fun invoke(prefs: T): T
}
