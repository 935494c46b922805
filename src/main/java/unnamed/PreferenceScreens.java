/*
 * Builds, once at class load, the fixed menus of the settings screens. Each public list holds
 * PreferenceCategory values that group navigation items under a string resource title, except the
 * sidebar list, which holds items directly. Two flags shape the result: the update flag adds an
 * about item and an updates category, and the discover build flag adds an entry to the more
 * category. The player settings list also attaches grouped sub-items to its backend and more
 * categories. Every list is assigned in the static block, so all are ready before any field is
 * read.
 */
package unnamed;

import com.github.solridex.wholphin.BuildConfig;
import com.github.solridex.wholphin.R;

import java.util.List;

public abstract class PreferenceScreens {
	public static final List mainCategories;
	public static final List exoPlayerOptions;
	public static final List hdrFormatOptions;
	public static final List mpvOptions;
	public static final List skipOptions;
	public static final StringList playerSettings;
	public static final List sidebarItems;
	public static final List screensaverCategories;

	static {
		// Reading this field initializes NavigationItem before anything below runs; getClass()
		// throws if the field is null.
		NavigationItem.defaults.getClass();

		// The "about" and "more" entries depend on build and update flags
		StringList aboutItems = unnamed.CollectionUtils2.newStringList();
		aboutItems.add(unnamed.NavigationItems.ABOUT_1);
		// Read once, so the about list and the player categories both follow the same flag value.
		boolean updatingEnabled = unnamed.UpdateChecker.UPDATING_ENABLED;
		if (updatingEnabled) {
			aboutItems.add(unnamed.NavigationItems.ABOUT_2);
		}
		// When discover is enabled it comes before the fixed more entry, so this list holds one or
		// two items.
		StringList moreItems = unnamed.CollectionUtils2.newStringList();
		if (BuildConfig.DISCOVER_ENABLED) {
			moreItems.add(unnamed.NavigationItems.DISCOVER);
		}
		moreItems.add(unnamed.NavigationItems.MORE_1);

		// Fixed order: interface, playback, next up, profile, about, more. The first four pass
		// Collections2.EMPTY as a third argument, while about and more use the two-argument
		// constructor on copies of the lists built above.
		mainCategories = unnamed.CollectionUtils2.listOf(
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.INTERFACE_1, unnamed.NavigationItems.INTERFACE_2, unnamed.NavigationItems.INTERFACE_3, unnamed.NavigationItems.INTERFACE_4, unnamed.NavigationItems.INTERFACE_5, unnamed.NavigationItems.INTERFACE_6), R.string.ui_interface, unnamed.Collections2.EMPTY),
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.PLAYBACK_1, unnamed.NavigationItems.PLAYBACK_2, unnamed.NavigationItems.PLAYBACK_3), R.string.playback, unnamed.Collections2.EMPTY),
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.NEXT_UP_1, unnamed.NavigationItems.NEXT_UP_2, unnamed.NavigationItems.NEXT_UP_3, unnamed.NavigationItems.NEXT_UP_4), R.string.next_up, unnamed.Collections2.EMPTY),
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.PROFILE_1, unnamed.NavigationItems.PROFILE_2, unnamed.NavigationItems.PROFILE_3, unnamed.NavigationItems.PROFILE_4, unnamed.NavigationItems.PROFILE_5), R.string.profile_specific_settings, unnamed.Collections2.EMPTY),
			new PreferenceCategory(unnamed.CollectionUtils2.copyOfStringList(aboutItems), R.string.about),
			new PreferenceCategory(unnamed.CollectionUtils2.copyOfStringList(moreItems), R.string.more)
		);
		// Each of these four screens is a single-category list. The items of exoPlayerOptions and
		// mpvOptions reappear in the backend groups below.
		exoPlayerOptions = unnamed.CollectionUtils2.singletonList(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.EXOPLAYER_1, unnamed.NavigationItems.EXOPLAYER_2, unnamed.NavigationItems.EXOPLAYER_3, unnamed.NavigationItems.EXOPLAYER_4, unnamed.NavigationItems.EXOPLAYER_5, unnamed.NavigationItems.EXOPLAYER_6, unnamed.NavigationItems.EXOPLAYER_7), R.string.exoplayer_options, unnamed.Collections2.EMPTY));
		hdrFormatOptions = unnamed.CollectionUtils2.singletonList(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.HDR_FORMAT_1, unnamed.NavigationItems.HDR_FORMAT_2, unnamed.NavigationItems.HDR_FORMAT_3, unnamed.NavigationItems.HDR_FORMAT_4, unnamed.NavigationItems.HDR_FORMAT_5), R.string.hdr_formats, unnamed.Collections2.EMPTY));
		mpvOptions = unnamed.CollectionUtils2.singletonList(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.MPV_1, unnamed.NavigationItems.MPV_2, unnamed.NavigationItems.MPV_3), R.string.mpv_options, unnamed.Collections2.EMPTY));
		skipOptions = unnamed.CollectionUtils2.singletonList(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.SKIP_1, unnamed.NavigationItems.SKIP_2, unnamed.NavigationItems.SKIP_3, unnamed.NavigationItems.SKIP_4, unnamed.NavigationItems.SKIP_5), R.string.skip, unnamed.Collections2.EMPTY));

		// The list must grow because the updates category is optional: it ends with four
		// categories when updating is off and five when it is on.
		StringList playerCategories = unnamed.CollectionUtils2.newStringList();
		playerCategories.add(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.PLAYER_INTERFACE_1, unnamed.NavigationItems.PLAYER_INTERFACE_2, unnamed.NavigationItems.PLAYER_INTERFACE_3, unnamed.NavigationItems.PLAYER_INTERFACE_4, unnamed.NavigationItems.PLAYER_INTERFACE_5, unnamed.NavigationItems.PLAYER_INTERFACE_6, unnamed.NavigationItems.PLAYER_INTERFACE_7), R.string.ui_interface, unnamed.Collections2.EMPTY));
		playerCategories.add(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.PLAYER_PLAYBACK_1, unnamed.NavigationItems.PLAYER_PLAYBACK_2, unnamed.NavigationItems.PLAYER_PLAYBACK_3, unnamed.NavigationItems.PLAYER_PLAYBACK_4, unnamed.NavigationItems.PLAYER_PLAYBACK_5, unnamed.NavigationItems.PLAYER_PLAYBACK_6, unnamed.NavigationItems.PLAYER_PLAYBACK_7, unnamed.NavigationItems.PLAYER_PLAYBACK_8, unnamed.NavigationItems.PLAYER_PLAYBACK_9, unnamed.NavigationItems.PLAYER_PLAYBACK_10, unnamed.NavigationItems.PLAYER_PLAYBACK_11), R.string.playback, unnamed.Collections2.EMPTY));
		// The backend category has one item plus four SettingsGroup entries. Each pairs a
		// PrefCheckFunction built with a code from 0 to 3 with its own item list, and codes 0 and
		// 1 hold the same items as exoPlayerOptions and mpvOptions.
		playerCategories.add(new PreferenceCategory(
			unnamed.CollectionUtils2.singletonList(unnamed.NavigationItems.PLAYER_BACKEND),
			R.string.player_backend,
			unnamed.CollectionUtils2.listOf(
				new unnamed.SettingsGroup(new unnamed.PrefCheckFunction((byte) 0), unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.EXOPLAYER_1, unnamed.NavigationItems.EXOPLAYER_2, unnamed.NavigationItems.EXOPLAYER_3, unnamed.NavigationItems.EXOPLAYER_4, unnamed.NavigationItems.EXOPLAYER_5, unnamed.NavigationItems.EXOPLAYER_6, unnamed.NavigationItems.EXOPLAYER_7)),
				new unnamed.SettingsGroup(new unnamed.PrefCheckFunction((byte) 1), unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.MPV_1, unnamed.NavigationItems.MPV_2, unnamed.NavigationItems.MPV_3)),
				new unnamed.SettingsGroup(new unnamed.PrefCheckFunction((byte) 2), unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.BACKEND_OPTION_1, unnamed.NavigationItems.BACKEND_OPTION_2)),
				new unnamed.SettingsGroup(new unnamed.PrefCheckFunction((byte) 3), unnamed.CollectionUtils2.singletonList(unnamed.NavigationItems.BACKEND_OPTION_3))
			)
		));
		// Inserted after the backend category and before more, following the order of the adds.
		if (updatingEnabled) {
			playerCategories.add(new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.UPDATES_1, unnamed.NavigationItems.UPDATES_2), R.string.updates, unnamed.Collections2.EMPTY));
		}
		// Holds eight items, the seventh taken from MoreSettings rather than NavigationItems, plus
		// one group whose PrefCheckFunction uses code 4 and holds MoreSettings.MORE_OPTION.
		playerCategories.add(new PreferenceCategory(
			unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.PLAYER_MORE_1, unnamed.NavigationItems.PLAYER_MORE_2, unnamed.NavigationItems.PLAYER_MORE_3, unnamed.NavigationItems.PLAYER_MORE_4, unnamed.NavigationItems.PLAYER_MORE_5, unnamed.NavigationItems.PLAYER_MORE_6, unnamed.MoreSettings.MORE_ITEM, unnamed.NavigationItems.PLAYER_MORE_7),
			R.string.more,
			unnamed.CollectionUtils2.singletonList(new unnamed.SettingsGroup(new PrefCheckFunction((byte) 4), unnamed.CollectionUtils2.singletonList(unnamed.MoreSettings.MORE_OPTION)))
		));
		// Published through copyOfStringList; playerCategories is not touched after this.
		playerSettings = unnamed.CollectionUtils2.copyOfStringList(playerCategories);
		// Four plain items with no category wrapper.
		sidebarItems = unnamed.CollectionUtils2.listOf(unnamed.NavigationItems.LINK_1, unnamed.NavigationItems.LINK_2, unnamed.NavigationItems.LINK_3, unnamed.NavigationItems.LINK_4);
		// Two categories, screensaver and then dim screen, with eight and two items.
		screensaverCategories = unnamed.CollectionUtils2.listOf(
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.ScreensaverItems.SCREENSAVER_1, unnamed.ScreensaverItems.SCREENSAVER_2, unnamed.ScreensaverItems.SCREENSAVER_3, unnamed.ScreensaverItems.SCREENSAVER_4, unnamed.ScreensaverItems.SCREENSAVER_5, unnamed.ScreensaverItems.SCREENSAVER_6, unnamed.ScreensaverItems.SCREENSAVER_7, unnamed.ScreensaverItems.SCREENSAVER_8), R.string.screensaver, unnamed.Collections2.EMPTY),
			new PreferenceCategory(unnamed.CollectionUtils2.listOf(unnamed.ScreensaverItems.DIM_1, unnamed.ScreensaverItems.DIM_2), R.string.dim_screen, unnamed.Collections2.EMPTY)
		);
	}
}
