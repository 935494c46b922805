/*
 * Defines every subtitle style preference as a getter and setter pair over a SubtitlePreferences
 * message, each setter building a changed copy through toBuilder, and groups them for the settings
 * page. The same definitions serve the normal and the HDR style, since each one only touches the
 * SubtitlePreferences it is given. At playback, toSubtitleStyle folds the stored colours,
 * opacities, edge and background kinds and font flags into one CaptionStyleCompat.
 * calculateEdgeSize turns the edge thickness into pixels: the default 4 is 2 dp, which is 4 px at
 * density 2.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.view.Display
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.media3.ui.CaptionStyleCompat
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppChoicePreference
import com.github.solridex.wholphin.preferences.AppDestinationPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppSliderPreference
import com.github.solridex.wholphin.preferences.AppSwitchPreference
import com.github.solridex.wholphin.preferences.BackgroundStyle
import com.github.solridex.wholphin.preferences.EdgeStyle
import com.github.solridex.wholphin.preferences.SubtitlePreferences
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.PreferenceGroup

/**
 * The subtitle style settings. They are read from and written to one [SubtitlePreferences], the
 * normal or the HDR one; sizes, opacities and the margin are whole numbers (opacities and the
 * margin in percent), colours are ARGB.
 */
object SubtitleSettings {
    /**
     * From 8 to 64 by 2 is 29 positions, more than SliderPreference draws ticks for, so this
     * slider runs without tick marks.
     */
    val fontSize =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.font_size,
            defaultValue = 24,
            min = 8,
            max = 64,
            interval = 2,
            getter = { it.fontSize.toLong() },
            setter = { prefs, value -> prefs.toBuilder().setFontSize(value.toInt()).build() },
        )

    /**
     * Stored as a full ARGB int; toSubtitleStyle replaces its alpha with fontOpacity.
     */
    val fontColor =
        AppChoicePreference<SubtitlePreferences, Int>(
            title = R.string.font_color,
            defaultValue = WHITE,
            getter = { it.fontColor },
            setter = { prefs, value -> prefs.toBuilder().setFontColor(value).build() },
        )

    /**
     * Ten positions from 10 to 100; the slider offers no setting below 10, so it cannot make text
     * fully invisible.
     */
    val fontOpacity =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.font_opacity,
            defaultValue = 100,
            min = 10,
            max = 100,
            interval = 10,
            getter = { it.fontOpacity.toLong() },
            setter = { prefs, value -> prefs.toBuilder().setFontOpacity(value.toInt()).build() },
        )

    val fontBold =
        AppSwitchPreference<SubtitlePreferences>(
            title = R.string.font_bold,
            defaultValue = false,
            getter = { it.fontBold },
            setter = { prefs, value -> prefs.toBuilder().setFontBold(value).build() },
        )

    val fontItalic =
        AppSwitchPreference<SubtitlePreferences>(
            title = R.string.font_italic,
            defaultValue = false,
            getter = { it.fontItalic },
            setter = { prefs, value -> prefs.toBuilder().setFontItalic(value).build() },
        )

    /**
     * toSubtitleStyle maps EDGE_SOLID to an outline and EDGE_SHADOW to a drop shadow; any other
     * value draws no edge.
     */
    val edgeStyle =
        AppChoicePreference<SubtitlePreferences, EdgeStyle>(
            title = R.string.edge_style,
            defaultValue = EdgeStyle.EDGE_SOLID,
            getter = { it.edgeStyle },
            setter = { prefs, value -> prefs.toBuilder().setEdgeStyle(value).build() },
        )

    /**
     * Used as given, alpha included, unlike the font and background colours.
     */
    val edgeColor =
        AppChoicePreference<SubtitlePreferences, Int>(
            title = R.string.edge_color,
            defaultValue = BLACK,
            getter = { it.edgeColor },
            setter = { prefs, value -> prefs.toBuilder().setEdgeColor(value).build() },
        )

    /** In half pixels. */
    val edgeThickness =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.edge_thickness,
            defaultValue = 4,
            min = 1,
            max = 20,
            interval = 1,
            getter = { it.edgeThickness.toLong() },
            setter = { prefs, value -> prefs.toBuilder().setEdgeThickness(value.toInt()).build() },
        )

    /**
     * BG_WRAP puts the background colour behind the text itself and BG_BOXED puts it in the
     * caption window around the text; BG_NONE leaves both transparent.
     */
    val backgroundStyle =
        AppChoicePreference<SubtitlePreferences, BackgroundStyle>(
            title = R.string.background_style,
            defaultValue = BackgroundStyle.BG_NONE,
            getter = { it.backgroundStyle },
            setter = { prefs, value -> prefs.toBuilder().setBackgroundStyle(value).build() },
        )

    /**
     * Its alpha is replaced by backgroundOpacity when the style is built.
     */
    val backgroundColor =
        AppChoicePreference<SubtitlePreferences, Int>(
            title = R.string.background_color,
            defaultValue = BLACK,
            getter = { it.backgroundColor },
            setter = { prefs, value -> prefs.toBuilder().setBackgroundColor(value).build() },
        )

    /**
     * Unlike the font opacity, this range starts at 0, so a fully transparent background is
     * possible; its 11 positions give 9 ticks.
     */
    val backgroundOpacity =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.background_opacity,
            defaultValue = 50,
            min = 0,
            max = 100,
            interval = 10,
            getter = { it.backgroundOpacity.toLong() },
            setter = { prefs, value -> prefs.toBuilder().setBackgroundOpacity(value.toInt()).build() },
        )

    /** Distance from the bottom edge, in percent of the height. */
    val margin =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.subtitle_margin,
            defaultValue = 8,
            min = 0,
            max = 50,
            interval = 1,
            getter = { it.margin.toLong() },
            setter = { prefs, value -> prefs.toBuilder().setMargin(value.toInt()).build() },
        )

    /** Opacity of image (bitmap) subtitles. */
    val imageOpacity =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.image_subtitle_opacity,
            defaultValue = 100,
            min = 10,
            max = 100,
            interval = 10,
            getter = { it.imageSubtitleOpacity.toLong() },
            setter = { prefs, value ->
                prefs.toBuilder().setImageSubtitleOpacity(value.toInt()).build()
            },
        )

    /** Sets every style setting back to its default; the page shows it as a button. */
    val reset =
        AppChoicePreference<SubtitlePreferences, Unit>(
            title = R.string.reset,
            defaultValue = Unit,
            getter = { },
            setter = { prefs, _ -> prefs },
        )

    /** Opens the style page of subtitles on HDR video. */
    val hdrStyle = AppDestinationPreference<SubtitlePreferences>(R.string.hdr_subtitle_style, Destination.SubtitleSettings(hdr = true))

    /** The settings screen's entry to the subtitle style page. */
    val style = AppDestinationPreference<AppPreferences>(R.string.subtitle_style, Destination.SubtitleSettings(hdr = false))

    /**
     * Sets the page's order: each group's title over its items, with reset last in the layout
     * group.
     */
    val preferences =
        listOf(
            PreferenceGroup(R.string.font, listOf(fontSize, fontColor, fontOpacity, fontBold, fontItalic)),
            PreferenceGroup(R.string.edge, listOf(edgeStyle, edgeColor, edgeThickness)),
            PreferenceGroup(R.string.background, listOf(backgroundStyle, backgroundColor, backgroundOpacity)),
            PreferenceGroup(R.string.subtitle_layout, listOf(margin, imageOpacity, reset)),
        )

    /**
     * Kept out of the list above; it holds only the entry to the HDR style page.
     */
    val hdrPreferenceGroup = PreferenceGroup(R.string.hdr, listOf(hdrStyle))

    /** Whether the display shows HDR, so that HDR video gets subtitles styled of their own. */
    fun shouldShowHdr(display: Display): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && display.hdrCapabilities?.supportedHdrTypes?.isNotEmpty() == true

    /** The style for Media3's SubtitleView: colours with their opacity, the edge and background kind. */
    fun toSubtitleStyle(prefs: SubtitlePreferences): CaptionStyleCompat {
        // Computed once; only one of the two background slots below receives it, depending on the
        // style.
        val background = withOpacity(prefs.backgroundColor, prefs.backgroundOpacity)
        // CaptionStyleCompat takes its arguments in this order: foreground, background, window
        // colour, edge type, edge colour and typeface.
        return CaptionStyleCompat(
            withOpacity(prefs.fontColor, prefs.fontOpacity),
            if (prefs.backgroundStyle == BackgroundStyle.BG_WRAP) background else Color.TRANSPARENT,
            if (prefs.backgroundStyle == BackgroundStyle.BG_BOXED) background else Color.TRANSPARENT,
            when (prefs.edgeStyle) {
                EdgeStyle.EDGE_SOLID -> CaptionStyleCompat.EDGE_TYPE_OUTLINE
                EdgeStyle.EDGE_SHADOW -> CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW
                else -> CaptionStyleCompat.EDGE_TYPE_NONE
            },
            prefs.edgeColor,
            Typeface.create(
                Typeface.DEFAULT,
                when {
                    // Both flags are tested before either one alone; otherwise bold plus italic
                    // would come out only bold.
                    prefs.fontBold && prefs.fontItalic -> Typeface.BOLD_ITALIC
                    prefs.fontBold -> Typeface.BOLD
                    prefs.fontItalic -> Typeface.ITALIC
                    else -> Typeface.NORMAL
                },
            ),
        )
    }

    /** The edge's width in pixels: the thickness is in half pixels (of dp). */
    fun calculateEdgeSize(
        prefs: SubtitlePreferences,
        density: Density,
    ): Float = with(density) { (prefs.edgeThickness / 2f).dp.toPx() }

    /**
     * Keeps the colour's RGB and sets alpha from a percentage clamped to 0..100, rounded down. For
     * example, 50 percent gives 50 * 255 / 100 = 127, so opaque white becomes alpha 127 with the
     * same RGB, and 100 percent gives 255.
     */
    private fun withOpacity(
        color: Int,
        percent: Int,
    ): Int = (color and 0x00FFFFFF) or ((percent.coerceIn(0, 100) * 255 / 100) shl 24)

    /**
     * As unsigned values these literals exceed Int's range, so they are written as Long and
     * converted, keeping the same 32 bits. They are opaque white and opaque black in ARGB.
     */
    private const val WHITE = 0xFFFFFFFF.toInt()
    private const val BLACK = 0xFF000000.toInt()
}
