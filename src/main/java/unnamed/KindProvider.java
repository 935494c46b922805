/*
 * Factory keyed by a byte: create returns a different object for each kind from 0 to 28, and any
 * other kind throws IllegalStateException. Kinds 0 to 21 other than 6 and 7 delegate to static
 * accessors on Jellyfin SDK model classes, and 6 and 7 wrap serializers. Kind 22 returns null, 23
 * and 24 return shared instances, 25 returns a fresh bl0, and 26 to 28 build date or time
 * wrappers.
 */
package unnamed;

import org.jellyfin.sdk.model.api.LibraryUpdateInfo;
import org.jellyfin.sdk.model.api.ListingsProviderInfo;
import org.jellyfin.sdk.model.api.LiveTvInfo;
import org.jellyfin.sdk.model.api.LiveTvOptions;
import org.jellyfin.sdk.model.api.LiveTvServiceInfo;
import org.jellyfin.sdk.model.api.LiveTvServiceStatus;

public final class KindProvider implements ClickHandler2 {
    /**
     * Fixed at construction, so each instance selects the same case on every create call.
     */
    public final byte kind;

    public KindProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (kind) {
            case 0:
                return LibraryUpdateInfo.c();
            case 1:
                return LibraryUpdateInfo.d();
            case 2:
                return LibraryUpdateInfo.b();
            case 3:
                return LibraryUpdateInfo.a();
            case 4:
                return LibraryUpdateInfo.f();
            case 5:
                return LibraryUpdateInfo.e();
            case 6: {
                // A new wrapper is created on every call, unlike the shared instances returned for
                // 23 and 24.
                SerializerWrapper wrapper = new SerializerWrapper(EmptySerializer.INSTANCE, (byte) 0);
                return wrapper;
            }
            case 7: {
                SerializerWrapper wrapper = new SerializerWrapper(u14.a, (byte) 2);
                return wrapper;
            }
            case 8:
                return ListingsProviderInfo.f();
            case 9:
                return ListingsProviderInfo.b();
            case 10:
                return ListingsProviderInfo.d();
            case 11:
                return ListingsProviderInfo.e();
            case 12:
                return ListingsProviderInfo.c();
            case 13:
                return ListingsProviderInfo.a();
            case 14:
                return LiveTvInfo.a();
            case 15:
                return LiveTvInfo.b();
            case 16:
                return LiveTvOptions.c();
            case 17:
                return LiveTvOptions.b();
            case 18:
                return LiveTvOptions.a();
            case 19:
                return LiveTvServiceInfo.a();
            case 20:
                return LiveTvServiceInfo.b();
            case 21:
                return LiveTvServiceStatus.a();
            case 22:
                // Callers must allow for null from this kind.
                return null;
            case 23:
                return ImageModelEqualityDelegate.DEFAULT;
            case 24:
                return ObjectHolder.INSTANCE;
            case 25:
                return new bl0();
            case 26: {
                // Appends year, month and day with a '-' separator after year and after month;
                // kind 27 below appends the same fields with no separators.
                DateBuilder builder = new DateBuilder(new SegmentTimeline((byte) 0), (byte) 0);
                builder.appendYear();
                EqualityUtil.appendSeparator(builder, '-');
                builder.appendMonth();
                EqualityUtil.appendSeparator(builder, '-');
                builder.appendDay();
                DateWrapper wrapper = new DateWrapper(WorkUtils.wrapResult(builder));
                return wrapper;
            }
            case 27: {
                DateBuilder builder = new DateBuilder(new SegmentTimeline((byte) 0), (byte) 0);
                builder.appendYear();
                builder.appendMonth();
                builder.appendDay();
                DateWrapper wrapper = new DateWrapper(WorkUtils.wrapResult(builder));
                return wrapper;
            }
            case 28: {
                TimeBuilder builder = new TimeBuilder(new SegmentTimeline((byte) 0));
                // Reads the current lifecycle owner and view configuration from their composition
                // locals, so this kind depends on those locals when create runs.
                LifecycleOwnerHolder owner = (LifecycleOwnerHolder) LifecycleOwnerLocal.LOCAL.getValue();
                builder.setOwner(owner);
                ActionCombiner combiner = new ActionCombiner((byte) 7);
                ActionCombiner combiner2 = new ActionCombiner((byte) 8);
                // The combiner array and the second combiner are applied to the builder before the
                // view configuration is set.
                EqualityUtil.applyParts(builder, new Action[]{combiner}, combiner2);
                ViewConfigValue config = (ViewConfigValue) ViewConfigLocal.LOCAL.getValue();
                builder.setViewConfig(config);
                TimeWrapper wrapper = new TimeWrapper(WorkUtils.wrapResult(builder));
                return wrapper;
            }
            default:
                // Reached for any kind outside 0 to 28.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
        }
    }
}
