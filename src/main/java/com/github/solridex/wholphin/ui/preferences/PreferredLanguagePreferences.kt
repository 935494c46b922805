/*
 * Shows two entries, the preferred audio and subtitle languages, read from the user's
 * configuration on the server. A single dialog, shared by both entries, offers "Any language"
 * followed by the server's cultures. Choosing an item goes through setPreferredLanguage, which
 * saves and then updates userConfiguration.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup

/**
 * The user's preferred audio and subtitle languages, kept in the user's configuration on the
 * server: each lists "Any language" and the server's languages, and shows the one chosen.
 */
@Composable
fun PreferredLanguagePreferences(viewModel: PreferencesViewModel) {
    // Loads the cultures and the configuration once, on first composition.
    LaunchedEffect(Unit) { viewModel.loadUserConfiguration() }
    val config by viewModel.userConfiguration.collectAsState()
    val languages by viewModel.languages.collectAsState()
    // null means no dialog is open, true means choosing audio, and false means choosing subtitles.
    var choosing by remember { mutableStateOf<Boolean?>(null) }
    val anyLanguage = stringResource(R.string.any_language)
    // Nothing is shown until the configuration loads. If the request fails, nothing is shown at
    // all.
    val current = config ?: return
    // A null or blank code shows "Any language". Otherwise the code is matched against each
    // culture's three-letter names. "eng" shows the display name of a culture that lists "eng",
    // and an unmatched "xyz" shows "xyz" itself.
    fun name(language: String?) =
        language?.takeIf { it.isNotBlank() }?.let { code -> languages.firstOrNull { code in it.threeLetterIsoLanguageNames }?.displayName ?: code }
            ?: anyLanguage
    ClickPreference(
        title = stringResource(R.string.preferred_audio_language),
        onClick = { choosing = true },
        summary = name(current.audioLanguagePreference),
    )
    ClickPreference(
        title = stringResource(R.string.preferred_subtitle_language),
        onClick = { choosing = false },
        summary = name(current.subtitleLanguagePreference),
    )
    val audio = choosing ?: return
    // "Any language" sends null, and every other item sends that culture's three-letter name.
    DialogPopup(
        showDialog = true,
        title = stringResource(if (audio) R.string.preferred_audio_language else R.string.preferred_subtitle_language),
        dialogItems =
            listOf(DialogItem({ Text(anyLanguage) }, { viewModel.setPreferredLanguage(audio, null) })) +
                languages.map { language ->
                    DialogItem({ Text(language.displayName.orEmpty()) }, { viewModel.setPreferredLanguage(audio, language.threeLetterIsoLanguageName) })
                },
        onDismissRequest = { choosing = null },
    )
}
