/*
 * Holds six argument slots, a flags int and a tag. When invoked with a composer and a changed
 * value, it re-runs one composable function with those stored arguments, and the tag decides which
 * function is called and how each slot is cast. The three typed constructors fix tags 9, 2 and 5,
 * while the eight-argument constructor accepts any tag. invoke casts composerArg to ComposerState,
 * requires changedArg to be an Integer, passes the stored flags through
 * ChangedKt.updateChangedFlags, and returns UnitValue.INSTANCE from every branch.
 */
package unnamed;

import java.util.UUID;

import org.jellyfin.sdk.model.api.CollectionType;

public final class ThunkInvoker implements TwoArgFunction {
    /**
     * Slot names say nothing about meaning. Each constructor and each case decides what a slot
     * holds, so a value stored as fourth must have the type that its tag's case casts fourth to.
     */
    public final Object second;
    public final Object third;
    public final Object sixth;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final int flags;
    public final byte tag;

    /**
     * Tag 9 has no case of its own, so these arguments reach the default branch. That branch reads
     * first as the label and second, third and sixth as config, style and track.
     */
    public ThunkInvoker(ProgressConfig second, ProgressStyle third, ProgressTrack sixth, String first,
            ComposeLambda fourth, ClickHandler fifth, int flags) {
        this.tag = 9;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Tag 2 keeps the Composer2 in first, and case 2 forwards second, third, fourth and sixth
     * untyped to its renderContent.
     */
    public ThunkInvoker(Composer2 first, Object second, Object third, Object fourth, Object sixth,
            ClickHandler fifth, int flags) {
        this.tag = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Tag 5 stores the PlayAction in fourth and the click handler in fifth, the slots case 5 reads
     * them back from.
     */
    public ThunkInvoker(PlaybackController first, ImageLoadResult second, MediaDetailsInfo third,
            ClickHandler fifth, PlayAction fourth, Modifier2 sixth, int flags) {
        this.tag = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.flags = flags;
    }

    /**
     * Does no checking of its own. A value of the wrong type for its tag fails with
     * ClassCastException only later, when invoke casts it.
     */
    public ThunkInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            int flags, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flags = flags;
    }

    // The tag chosen by the constructor selects which composable is invoked.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte tag = this.tag;
        Object fourth = this.fourth;
        Object sixth = this.sixth;
        Object third = this.third;
        Object second = this.second;
        UnitValue unit = UnitValue.INSTANCE;
        int flags = this.flags;
        Object fifth = this.fifth;
        Object first = this.first;

        switch (tag) {
            case 0: {
                String title = (String) first;
                String subtitle = (String) second;
                TextStyleHolder2 textStyle = (TextStyleHolder2) third;
                ComposeLambda content = (ComposeLambda) fourth;
                ClickHandler onClick = (ClickHandler) fifth;
                ClickHandler onLongClick = (ClickHandler) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                Mappers.textCard(title, subtitle, textStyle, content, onClick, onLongClick, composer,
                        ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                UUID itemId = (UUID) first;
                PlaybackController controller = (PlaybackController) second;
                Modifier2 modifier = (Modifier2) third;
                UUID otherId = (UUID) fourth;
                ItemActions actions = (ItemActions) fifth;
                ItemCallbacks callbacks = (ItemCallbacks) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ErrorView.render(itemId, controller, modifier, otherId, actions, callbacks, composer,
                        ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                Composer2 target = (Composer2) first;
                ClickHandler onClick = (ClickHandler) fifth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other cases, the low bit is set on the result of updateChangedFlags
                // rather than on flags before the call.
                int changed = ChangedKt.updateChangedFlags(flags) | 1;
                target.renderContent(second, third, fourth, sixth, onClick, composer, changed);
                return unit;
            }
            case 3: {
                PlaybackController controller = (PlaybackController) first;
                MediaEntry item = (MediaEntry) second;
                // The collection type is the Jellyfin SDK's CollectionType. It and both Boolean
                // slots may be null, since casts pass null through.
                CollectionType collectionType = (CollectionType) third;
                Boolean firstFlag = (Boolean) fourth;
                Boolean secondFlag = (Boolean) fifth;
                Modifier2 modifier = (Modifier2) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ModifierPadding.collectionContent(controller, item, collectionType, firstFlag, secondFlag, modifier,
                        composer, ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 4: {
                Modifier2 modifier = (Modifier2) first;
                ScrollPosition scrollPosition = (ScrollPosition) second;
                ScrollConfig scrollConfig = (ScrollConfig) third;
                ScrollAnchor scrollAnchor = (ScrollAnchor) fourth;
                CompositionLocalKeys localKeys = (CompositionLocalKeys) fifth;
                Composer2 content = (Composer2) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ImageKt.scrollingContent(modifier, scrollPosition, scrollConfig, scrollAnchor, localKeys, content,
                        composer, ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                PlaybackController controller = (PlaybackController) first;
                ImageLoadResult imageResult = (ImageLoadResult) second;
                MediaDetailsInfo details = (MediaDetailsInfo) third;
                ClickHandler onClick = (ClickHandler) fifth;
                PlayAction playAction = (PlayAction) fourth;
                Modifier2 modifier = (Modifier2) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                // The PlayAction from fourth is passed after the click handler from fifth,
                // matching mediaDetails' parameter order rather than slot order.
                MediaComposeUtilsKt.mediaDetails(controller, imageResult, details, onClick, playAction, modifier,
                        composer, ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 6: {
                String label = (String) first;
                ImageSpec imageSpec = (ImageSpec) second;
                Font2 font = (Font2) third;
                Modifier2 modifier = (Modifier2) fourth;
                ItemList itemList = (ItemList) fifth;
                ProgressState progressState = (ProgressState) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                DatabaseHelpers.labeledImage(label, imageSpec, font, modifier, itemList, progressState, composer,
                        ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 7: {
                PlaybackController controller = (PlaybackController) first;
                MediaEntry item = (MediaEntry) second;
                Modifier2 modifier = (Modifier2) third;
                NavViewModel navViewModel = (NavViewModel) fourth;
                MediaLibraryViewModel libraryViewModel = (MediaLibraryViewModel) fifth;
                ItemCallbacks callbacks = (ItemCallbacks) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ItemScreenComposables.ItemScreen(controller, item, modifier, navViewModel, libraryViewModel, callbacks,
                        composer, ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            case 8: {
                PlaybackController controller = (PlaybackController) first;
                ItemDetailsData details = (ItemDetailsData) second;
                SeasonEpisodeIds episodeIds = (SeasonEpisodeIds) third;
                Modifier2 modifier = (Modifier2) fourth;
                EpisodeViewModel episodeViewModel = (EpisodeViewModel) fifth;
                ItemCallbacks callbacks = (ItemCallbacks) sixth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ImageKt.episodeContent(controller, details, episodeIds, modifier, episodeViewModel, callbacks, composer,
                        ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
            // Reached by tag 9 from the first typed constructor and by any other tag without a
            // case, such as 10 or a negative byte.
            default: {
                ProgressConfig config = (ProgressConfig) second;
                ProgressStyle style = (ProgressStyle) third;
                ProgressTrack track = (ProgressTrack) sixth;
                String label = (String) first;
                ComposeLambda content = (ComposeLambda) fourth;
                ClickHandler onClick = (ClickHandler) fifth;
                ComposerState composer = (ComposerState) composerArg;
                ((Integer) changedArg).getClass();
                ProgressComposables.progressIndicator(config, style, track, label, content, onClick, composer,
                        ChangedKt.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
