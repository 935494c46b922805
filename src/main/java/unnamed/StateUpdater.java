/*
 * Holds the inputs of one of four deferred state updates in six untyped slots and applies it when
 * run is called, picking the branch by kind. Kind 0 builds a selection from an episode's media
 * sources and stores it through setValue; kind 1 stores a localized overwrite-settings prompt
 * whose action carries the settings objects; kind 2 copies new parameters into a ListSpec2 and
 * restarts its active request if its key source or label changed; any other kind applies a movie
 * request built from current state values. Each constructor must place arguments in the slots its
 * branch casts back, or run fails with ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.github.solridex.wholphin.R;

import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.serializer.UUIDSerializerKt;

public final class StateUpdater implements ClickHandler2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Kind 3 stores flagState in sixth and the profile and folder states in fourth and fifth, the
     * slots the default branch reads.
     */
    public StateUpdater(Action action, SeerrRequestData requestData, MovieDetails movie, g15 flagState, g15 profileState, g15 folderState) {
        this.kind = 3;
        this.first = action;
        this.second = requestData;
        this.third = movie;
        this.sixth = flagState;
        this.fourth = profileState;
        this.fifth = folderState;
    }

    /**
     * Used for kinds 0 and 2, whose constructors are not typed; callers must put into each slot
     * the type that branch casts.
     */
    public StateUpdater(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Kind 1 puts settingsManager first and scope second, and dialogState in fifth, the holder
     * case 1 writes to.
     */
    public StateUpdater(CoroutineScope2 scope, HomeSettingsManager settingsManager, ToggleStore toggleStore, g15 pendingState, g15 dialogState, LocaleSource localeSource) {
        this.kind = 1;
        this.first = settingsManager;
        this.second = scope;
        this.third = localeSource;
        this.fourth = toggleStore;
        this.sixth = pendingState;
        this.fifth = dialogState;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        UUID sourceId = null;
        yj8 done = yj8.a;
        switch (kind) {
            case 0: {
                Resources resources = (Resources) this.first;
                EpisodeItem episode = (EpisodeItem) this.second;
                DetailsHolder details = (DetailsHolder) this.third;
                ItemMenu menu = (ItemMenu) this.fourth;
                ClickHandler2 callback = (ClickHandler2) this.fifth;
                g15 selection = (g15) this.sixth;
                List mediaSources = episode.item.getMediaSources();
                // A missing source list becomes Collections2.EMPTY, so buildSelection always
                // receives a list.
                if (mediaSources == null) {
                    mediaSources = Collections2.EMPTY;
                }

                // sourceId stays null when there are no details, no id, or an id toUUIDOrNull
                // cannot parse.
                if (details != null) {
                    String id = details.item.getId();
                    if (id != null) {
                        sourceId = UUIDSerializerKt.toUUIDOrNull(id);
                    }
                }

                // The result replaces the value in slot six; CallbackDispatcher mode 10 carries
                // the episode, menu and callback into the selection.
                selection.setValue(SelectionUtils.buildSelection(resources, mediaSources, sourceId, new CallbackDispatcher(episode, menu, callback, (byte) 10)));
                return done;
            }
            case 1: {
                HomeSettingsManager settingsManager = (HomeSettingsManager) this.first;
                CoroutineScope2 scope = (CoroutineScope2) this.second;
                LocaleSource localeSource = (LocaleSource) this.third;
                ToggleStore toggleStore = (ToggleStore) this.fourth;
                g15 pendingState = (g15) this.sixth;
                ((g15) this.fifth).setValue(new LocalizedTitle(R.string.overwrite_local_settings, new SettingsAction(settingsManager, scope, localeSource, toggleStore, pendingState, (byte) 4)));
                return done;
            }
            case 2: {
                ListSpec2 spec = (ListSpec2) this.first;
                Codec codec = (Codec) this.second;
                KeyValueSource keySource = (KeyValueSource) this.third;
                String label = (String) this.fourth;
                Object[] values = (Object[]) this.sixth;
                KeyValueSource currentSource = spec.keySource;
                // changed ends nonzero if the key source reference or the label differs: a new
                // label keeps 1; an equal label copies sourceChanged, so equal source and label
                // give 0.
                int changed = 1;
                int sourceChanged;
                if (currentSource != keySource) {
                    spec.keySource = keySource;
                    sourceChanged = 1;
                } else {
                    sourceChanged = 0;
                }

                if (!EqualityUtil.equal(spec.label, label)) {
                    spec.label = label;
                } else {
                    changed = sourceChanged;
                }

                // codec, extra and values are overwritten every time and never count as a change.
                spec.codec = codec;
                spec.extra = this.fifth;
                spec.values = values;
                ActiveRequest active = spec.active;
                // An active request is cancelled, cleared and then refreshed only on a change;
                // with no active request nothing restarts.
                if (active != null && changed != 0) {
                    ((RequestJob) active).cancel();
                    spec.active = null;
                    spec.refresh();
                }

                return done;
            }
            default: {
                Action action = (Action) this.first;
                SeerrRequestData requestData = (SeerrRequestData) this.second;
                MovieDetails movie = (MovieDetails) this.third;
                ReadableValue flagState = (g15) this.sixth;
                ReadableValue profileState = (g15) this.fourth;
                ReadableValue folderState = (g15) this.fifth;
                ProfileChoice profile;
                FolderChoice folder;
                // The flag is passed as read, possibly null; an unset profile or folder is passed
                // as null, otherwise its id, the profile id boxed as an Integer.
                action.apply(new MovieRequest(requestData, movie.id, (Boolean) flagState.getValue(),
                        (profile = (ProfileChoice) profileState.getValue()) != null ? Integer.valueOf(profile.id) : null,
                        (folder = (FolderChoice) folderState.getValue()) != null ? folder.id : null));
                return done;
            }
        }
    }
}
