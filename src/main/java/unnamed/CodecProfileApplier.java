/*
 * Fills Jellyfin device-profile builders so that video decoding is capped at one frame size. A
 * single byte picks what apply does: selectors 0, 5, 6 and every other value outside 1–4 set up a
 * video profile for vc1, h264, hevc or av1, and each one passes a new instance with the same size
 * and a selector from 1 to 4 to conditions, which adds width and height upper bounds.
 */
package unnamed;

import android.util.Size;

import org.jellyfin.sdk.model.api.CodecType;
import org.jellyfin.sdk.model.api.ProfileConditionValue;
import org.jellyfin.sdk.model.deviceprofile.CodecProfileBuilder;
import org.jellyfin.sdk.model.deviceprofile.ProfileConditionsBuilder;

public final class CodecProfileApplier implements Action {
    /**
     * Picks the branch in apply; 0, 5, 6 and the default branch expect a CodecProfileBuilder, 1 to
     * 4 expect a ProfileConditionsBuilder, and a mismatch fails with ClassCastException.
     */
    public final byte profileIndex;
    /**
     * Passed unchanged into each nested condition instance, so every codec profile built here gets
     * the same limits.
     */
    public final Size size;

    public CodecProfileApplier(Size size, byte b) {
        this.profileIndex = b;
        this.size = size;
    }

    @Override // unnamed.Action
    public final Object apply(Object obj) {
        byte index = this.profileIndex;
        Unit unit = Unit.INSTANCE;
        Size maxSize = this.size;
        // Example: with size 1920x1080 and selector 5, the builder gets type VIDEO and codec h264,
        // then selector 3 adds WIDTH at most 1920 and HEIGHT at most 1080.
        switch (index) {
            case 0:
                CodecProfileBuilder builder = (CodecProfileBuilder) obj;
                // Calling getClass throws NullPointerException when obj is null, before any setter
                // runs.
                builder.getClass();
                builder.setType(CodecType.VIDEO);
                builder.setCodec("vc1");
                builder.conditions(new CodecProfileApplier(maxSize, (byte) 2));
                break;
            case 1:
                ProfileConditionsBuilder builder2 = (ProfileConditionsBuilder) obj;
                builder2.getClass();
                builder2.lowerThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(maxSize.getWidth()));
                builder2.lowerThanOrEquals(ProfileConditionValue.HEIGHT, Integer.valueOf(maxSize.getHeight()));
                break;
            case 2:
                ProfileConditionsBuilder builder3 = (ProfileConditionsBuilder) obj;
                builder3.getClass();
                builder3.lowerThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(maxSize.getWidth()));
                builder3.lowerThanOrEquals(ProfileConditionValue.HEIGHT, Integer.valueOf(maxSize.getHeight()));
                break;
            case 3:
                ProfileConditionsBuilder builder4 = (ProfileConditionsBuilder) obj;
                builder4.getClass();
                builder4.lowerThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(maxSize.getWidth()));
                builder4.lowerThanOrEquals(ProfileConditionValue.HEIGHT, Integer.valueOf(maxSize.getHeight()));
                break;
            case 4:
                ProfileConditionsBuilder builder5 = (ProfileConditionsBuilder) obj;
                builder5.getClass();
                builder5.lowerThanOrEquals(ProfileConditionValue.WIDTH, Integer.valueOf(maxSize.getWidth()));
                builder5.lowerThanOrEquals(ProfileConditionValue.HEIGHT, Integer.valueOf(maxSize.getHeight()));
                break;
            case 5:
                CodecProfileBuilder builder6 = (CodecProfileBuilder) obj;
                builder6.getClass();
                builder6.setType(CodecType.VIDEO);
                builder6.setCodec("h264");
                builder6.conditions(new CodecProfileApplier(maxSize, (byte) 3));
                break;
            case 6:
                CodecProfileBuilder builder7 = (CodecProfileBuilder) obj;
                builder7.getClass();
                builder7.setType(CodecType.VIDEO);
                builder7.setCodec("hevc");
                builder7.conditions(new CodecProfileApplier(maxSize, (byte) 4));
                break;
            // Reached for 7 and for every other byte, including negatives, so any unexpected
            // selector yields an av1 profile.
            default:
                CodecProfileBuilder builder8 = (CodecProfileBuilder) obj;
                builder8.getClass();
                builder8.setType(CodecType.VIDEO);
                builder8.setCodec("av1");
                builder8.conditions(new CodecProfileApplier(maxSize, (byte) 1));
                break;
        }
        // The result is always Unit.INSTANCE, so callers see effects only through the builder
        // passed in.
        return unit;
    }

}
