/*
 * Returns a serializer or a fresh holder object chosen by the kind byte fixed at construction.
 * Each invoke runs the switch again, so the cases that construct objects return a new one per
 * call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.LinkedHashMap;

import org.jellyfin.sdk.model.api.RemoteSubtitleInfo;
import org.jellyfin.sdk.model.api.RemoveFromPlaylistRequestDto;
import org.jellyfin.sdk.model.api.RepeatMode;
import org.jellyfin.sdk.model.api.RestartRequiredMessage;
import org.jellyfin.sdk.model.api.ScheduledTaskEndedMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoStartMessage;
import org.jellyfin.sdk.model.api.ScheduledTasksInfoStopMessage;
import org.jellyfin.sdk.model.api.ScrollDirection;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

public final class SerializerProvider4 implements ClickHandler2 {

    public final byte kind;

    public SerializerProvider4(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        // A byte outside 0 to 28, including any negative value, falls through to the default
        // branch.
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0:
                return RemoteSubtitleInfo.a();
            case 1:
                return RemoveFromPlaylistRequestDto.a();
            case 2:
                // Kinds 2 and 5 both return the single shared UnitValue.
                return unit;
            case 3:
                return new KeyValueSerializer(new UUIDSerializer(), ValueSerializers.DEFAULT, (byte) 1);
            case 4:
                return RepeatMode.a();
            case 5:
                return unit;
            case 6:
                return RequestPostMediaType.Companion.serializer();
            case 7:
                // Kinds 7, 8 and 11 build identical wrappers around the same ItemSerializer, a new
                // wrapper on each call.
                return new SerializerWrapper(ItemSerializer.INSTANCE, (byte) 0);
            case 8:
                return new SerializerWrapper(ItemSerializer.INSTANCE, (byte) 0);
            case 9:
                // Serial names are matched to enum constants by position: the first constant
                // becomes "movie" and the second "tv", and neither has annotations. Reordering the
                // enum would swap them.
                return EnumSerializers.enumSerializer("com.github.solridex.wholphin.api.seerr.model.RequestPostRequest.MediaType", RequestPostMediaType.values(), new String[]{"movie", "tv"}, new Annotation[][]{null, null});
            case 10:
                return RequestPutMediaType.Companion.serializer();
            case 11:
                return new SerializerWrapper(ItemSerializer.INSTANCE, (byte) 0);
            case 12:
                // Uses the same positional "movie" and "tv" mapping as kind 9, for the PUT
                // request's media type.
                return EnumSerializers.enumSerializer("com.github.solridex.wholphin.api.seerr.model.RequestRequestIdPutRequest.MediaType", RequestPutMediaType.values(), new String[]{"movie", "tv"}, new Annotation[][]{null, null});
            case 13:
                RequestStatus[] statuses = RequestStatus.values();
                statuses.getClass();
                // getClass only forces a null check on the constants array before it is wrapped
                // with the type's serial name.
                return new NamedHandler("com.github.solridex.wholphin.data.model.RequestStatus", statuses);
            case 14:
                // Serializer for arrays of String, with each element handled by TextSerializer.
                return new TypedArraySerializer(ClassRefs.of(String.class), TextSerializer.INSTANCE);
            case 15:
                return SerializableSource.Companion.serializer();
            case 16:
                return RestartRequiredMessage.a();
            case 17:
                return RestartRequiredMessage.b();
            case 18:
                // Kinds 18, 19 and 21 return a new mutable container on every call, so callers
                // never share one; kind 20 returns null.
                return new StateHolder();
            case 19:
                return new MapStore(new LinkedHashMap());
            case 20:
                return null;
            case 21:
                return new HashSet();
            case 22:
                return ScheduledTaskEndedMessage.a();
            case 23:
                return ScheduledTaskEndedMessage.b();
            case 24:
                return ScheduledTasksInfoMessage.b();
            case 25:
                return ScheduledTasksInfoMessage.c();
            case 26:
                return ScheduledTasksInfoMessage.a();
            case 27:
                return ScheduledTasksInfoStartMessage.a();
            case 28:
                return ScheduledTasksInfoStopMessage.a();
            default:
                return ScrollDirection.a();
        }
    }
}
