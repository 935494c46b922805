/*
 * Describes how a library grid draws its cards and which settings the options panel offers for
 * them. ViewOptions holds the values and is serializable. Its companion builds panel entries that
 * each read one field and write it back through copy, and entries picks the set from the current
 * aspect ratio and whether episodes are shown. viewOptionsFor gives a library type its starting
 * values.
 */
package com.github.solridex.wholphin.ui.components

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppChoicePreference
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppSliderPreference
import com.github.solridex.wholphin.preferences.AppSwitchPreference
import com.github.solridex.wholphin.preferences.PrefContentScale
import com.github.solridex.wholphin.ui.AspectRatio
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.CollectionType

/** Which of an item's images a card shows. */
enum class ViewOptionImageType {
    PRIMARY,
    THUMB,
}

/**
 * How a library grid is shown: each card's image [heightDp] high and [spacing] apart, its
 * [aspectRatio], [contentScale] and [imageType], with titles ([showTitles]). An episode shows its
 * series' image ([useSeries]) or its own, drawn by the episode's three. Saved as JSON with the
 * library's display settings.
 */
@Serializable
data class ViewOptions(
    val heightDp: Int = 172,
    val spacing: Int = 16,
    val contentScale: PrefContentScale = PrefContentScale.FILL,
    val aspectRatio: AspectRatio = AspectRatio.TALL,
    val imageType: ViewOptionImageType = ViewOptionImageType.PRIMARY,
    val showTitles: Boolean = true,
    val useSeries: Boolean = true,
    val episodeContentScale: PrefContentScale = PrefContentScale.FILL,
    val episodeAspectRatio: AspectRatio = AspectRatio.TALL,
    val episodeImageType: ViewOptionImageType = ViewOptionImageType.PRIMARY,
) {
    /**
     * Each entry's getter and setter work on a whole ViewOptions and return a new copy, so values
     * are never changed in place. Sliders read fields as Long and write them back with toInt.
     */
    companion object {
        /** Offered with tall cards where the grid shows episodes. */
        val optionalEntry: AppPreference<ViewOptions, *> =
            AppSwitchPreference<ViewOptions>(R.string.view_options_use_series, true, { it.useSeries }, { o, v -> o.copy(useSeries = v) })

        /**
         * The six entries every panel shows, in order: height, aspect ratio, titles, image type,
         * content scale and spacing. Their defaults (172, TALL, true, PRIMARY, FILL, 16) match the
         * constructor's.
         */
        val commonEntries: List<AppPreference<ViewOptions, *>> =
            listOf(
                AppSliderPreference<ViewOptions>(R.string.view_options_height, 172, 64, 320, 4, { it.heightDp.toLong() }, { o, v -> o.copy(heightDp = v.toInt()) }),
                AppChoicePreference<ViewOptions, AspectRatio>(R.string.view_options_aspect_ratio, AspectRatio.TALL, { it.aspectRatio }, { o, v -> o.copy(aspectRatio = v) }),
                AppSwitchPreference<ViewOptions>(R.string.view_options_show_titles, true, { it.showTitles }, { o, v -> o.copy(showTitles = v) }),
                AppChoicePreference<ViewOptions, ViewOptionImageType>(R.string.view_options_image_type, ViewOptionImageType.PRIMARY, { it.imageType }, { o, v -> o.copy(imageType = v) }),
                AppChoicePreference<ViewOptions, PrefContentScale>(R.string.view_options_content_scale, PrefContentScale.FILL, { it.contentScale }, { o, v -> o.copy(contentScale = v) }),
                AppSliderPreference<ViewOptions>(R.string.view_options_spacing, 16, 0, 32, 2, { it.spacing.toLong() }, { o, v -> o.copy(spacing = v.toInt()) }),
            )

        /** The entries of the panel for [options]' cards; [episodes] where the grid shows episodes. */
        fun entries(
            options: ViewOptions,
            episodes: Boolean,
        ): List<AppPreference<ViewOptions, *>> =
            if (options.aspectRatio == AspectRatio.TALL) {
                // Tall cards get the series switch only when episodes are shown, followed by the
                // common entries, 7 in all; the episode-specific entries are not offered.
                listOfNotNull(optionalEntry.takeIf { episodes }) + commonEntries
            } else {
                // Wide and square cards go through entriesFor, which also adds the episodes' own
                // entries.
                entriesFor(episodes)
            }

        /** Wide and square cards: the episodes' own entries first where the grid shows episodes. */
        fun entriesFor(episodes: Boolean): List<AppPreference<ViewOptions, *>> =
            if (!episodes) {
                // Without episodes, only the 6 common entries are offered.
                commonEntries
            } else {
                // With episodes, the series switch and the episode aspect ratio, content scale and
                // image type come before the 6 common entries, 10 in all. These episode entries
                // change only the episode fields and leave the grid's own fields alone.
                listOf(
                    optionalEntry,
                    AppChoicePreference<ViewOptions, AspectRatio>(R.string.view_options_episode_aspect_ratio, AspectRatio.TALL, { it.episodeAspectRatio }, { o, v -> o.copy(episodeAspectRatio = v) }),
                    AppChoicePreference<ViewOptions, PrefContentScale>(R.string.view_options_episode_content_scale, PrefContentScale.FILL, { it.episodeContentScale }, { o, v -> o.copy(episodeContentScale = v) }),
                    AppChoicePreference<ViewOptions, ViewOptionImageType>(R.string.view_options_episode_image_type, ViewOptionImageType.PRIMARY, { it.episodeImageType }, { o, v -> o.copy(episodeImageType = v) }),
                ) + commonEntries
            }
    }
}

/**
 * The cards a library of [type] starts with: square (music) or wide cards 128 high for some kinds,
 * the defaults for the others.
 */
fun viewOptionsFor(type: CollectionType?): ViewOptions =
    when (type) {
        // Music starts with square cards 128 high, and every other field keeps its default.
        CollectionType.MUSIC -> ViewOptions(heightDp = 128, aspectRatio = AspectRatio.SQUARE)
        // These four kinds share viewOptionsWide. Any other type, including null, gets
        // ViewOptions() with its defaults.
        CollectionType.MUSICVIDEOS, CollectionType.HOMEVIDEOS, CollectionType.PHOTOS, CollectionType.LIVETV -> viewOptionsWide
        else -> ViewOptions()
    }
