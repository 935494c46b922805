/*
 * Builds ScreensaverPreferences messages by wrapping a protobuf builder in the Dsl, running the
 * caller's block against it, then building. Both functions keep that order: create, apply block,
 * build.
 */
package com.github.solridex.wholphin.preferences

/**
 * Starts from an empty builder, so fields the block leaves unset keep their protobuf defaults.
 */
@kotlin.jvm.JvmName("_initializescreensaverPreferences")
public inline fun screensaverPreferences(block: com.github.solridex.wholphin.preferences.ScreensaverPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.ScreensaverPreferences =
  com.github.solridex.wholphin.preferences.ScreensaverPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.ScreensaverPreferences.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so untouched fields keep their values and the receiver is
 * not changed. Adding to itemTypes appends: ["a"] with itemTypes += "b" gives ["a","b"].
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.github.solridex.wholphin.preferences.ScreensaverPreferences.copy(block: com.github.solridex.wholphin.preferences.ScreensaverPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.ScreensaverPreferences =
  com.github.solridex.wholphin.preferences.ScreensaverPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
