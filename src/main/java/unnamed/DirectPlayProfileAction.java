/*
 * Fills a Jellyfin SDK DirectPlayProfileBuilder. Variant 0 declares a video profile with fixed
 * container and video codec lists, and any other variant declares an audio profile. Both variants
 * take their audio codecs from the array given to the constructor.
 */
package unnamed;

import java.util.Arrays;

import org.jellyfin.sdk.model.api.DlnaProfileType;
import org.jellyfin.sdk.model.deviceprofile.DirectPlayProfileBuilder;

public final class DirectPlayProfileAction implements Action {
    public final byte variant;
    public final String[] codecs;

    public DirectPlayProfileAction(String[] strArr, byte b) {
        this.variant = b;
        this.codecs = strArr;
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        String[] strArr = this.codecs;
        switch (b) {
            case 0:
                DirectPlayProfileBuilder directPlayProfileBuilder = (DirectPlayProfileBuilder) obj;
                // getClass() throws NullPointerException if no builder is passed.
                directPlayProfileBuilder.getClass();
                directPlayProfileBuilder.setType(DlnaProfileType.VIDEO);
                directPlayProfileBuilder.container("asf", "dash", "hls", "m4v", "mkv", "mov", "mp4", "ogm", "ogv", "ts", "vob", "webm", "wmv", "xvid");
                directPlayProfileBuilder.videoCodec("av1", "h264", "hevc", "mpeg", "mpeg2video", "vc1", "vp8", "vp9");
                // The varargs call gets a copy made by Arrays.copyOf, so the builder does not
                // receive the stored array itself.
                directPlayProfileBuilder.audioCodec(Arrays.copyOf(strArr, strArr.length));
                return unit;
            default:
                DirectPlayProfileBuilder directPlayProfileBuilder2 = (DirectPlayProfileBuilder) obj;
                directPlayProfileBuilder2.getClass();
                // The audio profile sets only the type and the audio codecs, with no container or
                // video codec list.
                directPlayProfileBuilder2.setType(DlnaProfileType.AUDIO);
                directPlayProfileBuilder2.audioCodec(Arrays.copyOf(strArr, strArr.length));
                return unit;
        }
    }
}
