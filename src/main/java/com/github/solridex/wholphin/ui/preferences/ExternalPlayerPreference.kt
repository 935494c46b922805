/*
 * Lists the installed video players and lets the user pick one, or none, as the external player.
 * queryVideoPlayers asks the package manager once per entry into the composition. The identifiers
 * it returns are what the stored setting is matched against. A pick goes to
 * PreferenceIdentifierUpdate by its position in the dialog, along with the state holders it may
 * update. When no player is found, the player backend setting is updated through the view model's
 * data store.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import kotlinx.coroutines.launch

/**
 * The installed video players: each activity that takes a VIEW intent of a video URL, by its label,
 * icon and flattened component name (the identifier that the external player setting stores).
 */
fun queryVideoPlayers(context: Context): List<ExternalPlayerApp> {
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse("https://media.example/video.mp4"), "video/*")
    val packageManager = context.packageManager
    return packageManager
        .queryIntentActivities(intent, PackageManager.MATCH_ALL)
        .filter { it.priority >= 0 }
        .map { info ->
            val icon = info.loadIcon(packageManager)
            ExternalPlayerApp(
                name = info.loadLabel(packageManager).toString(),
                icon = icon.takeIf { it.intrinsicWidth > 0 && it.intrinsicHeight > 0 }?.toBitmap()?.asImageBitmap(),
                identifier = ComponentName(info.activityInfo.packageName, info.activityInfo.name).flattenToString(),
            )
        }
}

/**
 * The external player setting: a dialog of the installed players and, after them, "Ask each time"
 * (no player stored: Android asks which). With no player installed, video goes back to ExoPlayer.
 */
@Composable
fun ExternalPlayerPreference(
    pref: AppPreference<AppPreferences, *>,
    viewModel: PreferencesViewModel,
    preferencesState: MutableState<AppPreferences>,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val context = LocalContext.current
    // The list is held in state so PreferenceIdentifierUpdate can replace it; otherwise it is
    // queried only once while this row stays composed.
    val playersState = remember { mutableStateOf(queryVideoPlayers(context)) }
    val players = playersState.value
    // The effect runs again whenever the list changes. The backend is updated only when the list
    // is empty.
    LaunchedEffect(players) {
        if (players.isEmpty()) viewModel.preferenceDataStore.updateData(PlayerBackendUpdate())
    }
    val scope = rememberCoroutineScope()
    var showDialog by remember { mutableStateOf(false) }
    val title = stringResource(pref.title)
    val ask = stringResource(R.string.external_player_ask)
    val chosen = pref.getter(preferencesState.value)
    ClickPreference(
        title = title,
        onClick = { showDialog = true },
        modifier = modifier,
        summary = players.firstOrNull { it.identifier == chosen }?.name ?: ask,
        interactionSource = interactionSource,
    )
    DialogPopup(
        showDialog = showDialog,
        title = title,
        dialogItems =
            (players.map { it.name to it.icon } + (ask to null)).mapIndexed { index, (name, icon) ->
                DialogItem(
                    headlineContent = { Text(name) },
                    onClick = { scope.launch { PreferenceIdentifierUpdate(index, viewModel, playersState, pref, preferencesState).invoke(this) } },
                    leadingContent = icon?.let { { Image(it, null, Modifier.size(32.dp)) } },
                )
            },
        onDismissRequest = { showDialog = false },
    )
}
