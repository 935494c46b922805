/*
 * Callback whose mode byte picks one of two actions on the value given to b. Mode 0 treats the
 * value as an EpisodeItem and navigates to playback at the saved position. Any other mode treats
 * it as a Person and navigates to that person's item. Each branch writes an int into
 * progressState, calls reporter.navigate and returns yj8.a.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.PersonKind;
import org.jellyfin.sdk.model.api.UserItemDataDto;

public final class ResumeOrPersonHandler implements vq2 {
    public final byte mode;
    public final EpisodeViewModel reporter;
    public final ei5 progressState;

    public ResumeOrPersonHandler(EpisodeViewModel reporter, ei5 progressState, byte mode) {
        this.mode = mode;
        this.reporter = reporter;
        this.progressState = progressState;
    }

    @Override
    public final Object b(Object value) {
        byte mode = this.mode;
        yj8 unit = yj8.a;
        ei5 progressState = this.progressState;
        EpisodeViewModel reporter = this.reporter;
        switch(mode) {
            case 0: {
                EpisodeItem episode = (EpisodeItem)value;
                episode.getClass();
                progressState.i(0);
                BaseItemDto dto = episode.dto;
                UserItemDataDto userData = dto.getUserData();
                long position;
                if (userData != null) {
                    // Jellyfin ticks are 100-nanosecond units, so multiplying by 100 gives
                    // nanoseconds; 600,000,000 ticks become 60 seconds. Without user data the
                    // position is 0.
                    position = hj6.V(userData.getPlaybackPositionTicks() * 100L, l32.NANOSECONDS);
                } else {
                    em1 durationCompanion = h32.u;
                    position = 0L;
                }

                reporter.navigate(new PlaybackRequest(dto.getId(), h32.f(position), false, null, false, 28));
                return unit;
            }
            default: {
                Person person = (Person)value;
                person.getClass();
                // Guest stars write 2 into progressState and all other people 1, while the episode
                // branch writes 0.
                progressState.i(person.type == PersonKind.GUEST_STAR ? 2 : 1);
                reporter.navigate(new MediaItem(person.id, BaseItemKind.PERSON, null, null, 12));
                return unit;
            }
        }
    }
}
