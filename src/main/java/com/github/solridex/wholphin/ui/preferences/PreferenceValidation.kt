package com.github.solridex.wholphin.ui.preferences

/** Whether a value may be stored for a setting; [Invalid] says why not. */
sealed interface PreferenceValidation {
    data object Valid : PreferenceValidation

    data class Invalid(
        val message: String,
    ) : PreferenceValidation
}
