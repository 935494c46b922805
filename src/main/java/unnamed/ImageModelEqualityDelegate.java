/*
 * Supplies equality and hashing for image model values. Two ImageModel instances are compared
 * field by field, and any other values fall back to EqualityUtil and plain hashCode. A single
 * DEFAULT instance is exposed.
 */
package unnamed;

import android.content.Context;

public final class ImageModelEqualityDelegate {

    public final boolean areEqual(Object obj, Object obj2) {
        if (this != obj2) {
            if (!(obj instanceof ImageModel) || !(obj2 instanceof ImageModel)) {
                return EqualityUtil.areEqual(obj, obj2);
            }
            ImageModel imageModel = (ImageModel) obj;
            Context context = imageModel.context;
            ImageModel other = (ImageModel) obj2;
            // context, data and cacheKey go through EqualityUtil, options through equals, and
            // scale and precision by reference.
            if (!EqualityUtil.areEqual(context, other.context) || !EqualityUtil.areEqual(imageModel.data, other.data) || !imageModel.options.equals(other.options) || !EqualityUtil.areEqual(imageModel.cacheKey, other.cacheKey) || imageModel.scale != other.scale
                    || imageModel.precision != other.precision) {
                return false;
            }
        }
        return true;
    }

    public final int hashOf(Object obj) {
        // Non-ImageModel values hash to their own hashCode, and null hashes to 0.
        if (!(obj instanceof ImageModel)) {
            if (obj != null) {
                return obj.hashCode();
            }
            return 0;
        }
        ImageModel imageModel = (ImageModel) obj;
        // Calls hashCode on all six fields without null checks, so each must be non-null here. The
        // 961 factors equal 31 × 31.
        int hashCode = imageModel.context.hashCode() * 31;
        int hashCode2 = (imageModel.data.hashCode() + hashCode) * 961;
        int hashCode3 = (imageModel.options.hashCode() + hashCode2) * 961;
        int hashCode4 = (imageModel.cacheKey.hashCode() + hashCode3) * 31;
        int hashCode5 = (imageModel.scale.hashCode() + hashCode4) * 31;
        return imageModel.precision.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }

    public static final ImageModelEqualityDelegate DEFAULT = new ImageModelEqualityDelegate();
}
