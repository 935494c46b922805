/*
 * A single PlayAction class whose kind byte selects one of four behaviours; first, second and flag
 * hold that behaviour's captured values, and apply casts its input to match. Kind 0 opens a
 * session for a UUID, kind 1 runs a loader, and kind 2 handles a click on playback view state. Any
 * other kind turns a chosen list entry into a language preference update.
 */
package unnamed;

import java.util.UUID;

public final class ClickHandler implements PlayAction {
    public final byte kind;
    public final boolean flag;
    public final Object second;
    public final Object first;

    /**
     * Fixes kind 2, the playback click behaviour, with the view state as first and the click
     * callback as second.
     */
    public ClickHandler(boolean z, PlaybackViewState playbackViewState, ClickHandler2 click) {
        this.kind = 2;
        this.flag = z;
        this.first = playbackViewState;
        this.second = click;
    }

    public ClickHandler(byte b, Object obj, Object obj2, boolean z) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
    }

    @Override // unnamed.PlayAction
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                SessionParams sessionParams = (SessionParams) second;
                UUID uuid = (UUID) first;
                ServiceFactory serviceFactory = (ServiceFactory) input;
                // The UUID is passed as a dashed string, and the null and false arguments are the
                // same for every session this kind creates.
                return serviceFactory.createSession(UuidUtils.toDashedString(uuid), null, this.flag, sessionParams, false, SessionDefaults.DEFAULT);
            case 1:
                boolean z = this.flag;
                ItemState itemState = (ItemState) second;
                ((ItemLoader) first).load((LoadTarget) input, z, itemState.e);
                return UnitResult.INSTANCE;
            case 2:
                PlaybackViewState playbackViewState = (PlaybackViewState) first;
                boolean z2 = this.flag;
                ClickHandler2 click = (ClickHandler2) second;
                DurationUtil event = (DurationUtil) input;
                // With flag set, the view state is reset and the click callback is not run;
                // otherwise the checkboxes are hidden and the slideshow is prepared before the
                // callback runs.
                if (z2) {
                    playbackViewState.reset();
                } else {
                    ((ObservableValue) playbackViewState.showCheckboxes).setValue(Boolean.FALSE);
                    ((SlideshowState) playbackViewState.slideshowState).prepareForItem();
                    click.run();
                }
                return UnitResult.INSTANCE;
            default:
                ListEntry displayOption = (ListEntry) input;
                String string;
                // The entry becomes the stored code: the any-language option maps to
                // "_any-language", a Language maps to its iso code and a placeholder maps to an
                // empty string.
                if (displayOption.equals(AnyLanguageOption.INSTANCE)) {
                    string = "_any-language";
                } else if (displayOption instanceof Language) {
                    string = ((Language) displayOption).iso;
                } else {
                    // A divider logs a warning and any other entry type reports an error; both
                    // return null without touching the preference.
                    if (!(displayOption instanceof PlaceholderEntry)) {
                        if (displayOption.equals(Divider.INSTANCE)) {
                            Preconditions3.warn("Cannot click on a divider");
                        } else {
                            ErrorReporter3.report();
                        }
                        return null;
                    }
                    string = "";
                }
                Logs.logger.info("Updating language pref to %s", displayOption);
                ((PreferenceStore) first).update(new LanguageUpdate(this.flag, string, (byte) 5));
                ((ObservableValue) second).setValue(null);
                return UnitResult.INSTANCE;
        }
    }
}
