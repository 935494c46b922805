/*
 * Returns one object chosen by the kind byte: a result of a static factory on a Jellyfin SDK model
 * class, a new serializer, or null. Each run call evaluates its branch again, so the serializer
 * branches build a fresh instance every time. The kind is fixed at construction, so one instance
 * always yields the same branch.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.BaseItemPerson;
import org.jellyfin.sdk.model.api.BookInfo;
import org.jellyfin.sdk.model.api.BookInfoRemoteSearchQuery;
import org.jellyfin.sdk.model.api.BoxSetInfo;
import org.jellyfin.sdk.model.api.BoxSetInfoRemoteSearchQuery;
import org.jellyfin.sdk.model.api.BufferRequestDto;
import org.jellyfin.sdk.model.api.ChannelFeatures;
import org.jellyfin.sdk.model.serializer.UUIDSerializer;

public final class ModelFactory implements ClickHandler2 {
    /**
     * Selects the branch taken in run; it is never changed after construction.
     */
    public final byte kind;

    public ModelFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return BaseItemDto.L();
            case 1:
                return BaseItemDto.z();
            case 2:
                return BaseItemDto.U();
            case 3:
                return BaseItemDto.v();
            case 4:
                return BaseItemDto.G();
            case 5:
                return BaseItemDto.s();
            case 6:
                return BaseItemDto.Q();
            case 7:
                return BaseItemDtoQueryResult.a();
            case 8:
                return BaseItemKind.a();
            case 9:
                return BaseItemPerson.c();
            case 10:
                return BaseItemPerson.a();
            case 11:
                return BaseItemPerson.b();
            // Kinds 12, 13 and 14 all return null, so callers reaching these kinds must accept a
            // null result.
            case 12:
            case 13:
            case 14:
                return null;
            case 15:
                return BookInfo.a();
            case 16:
                return BookInfo.b();
            case 17:
                return BookInfoRemoteSearchQuery.a();
            case 18:
                return BoxSetInfo.a();
            case 19:
                return BoxSetInfo.b();
            case 20:
                return BoxSetInfoRemoteSearchQuery.a();
            case 21:
                return BufferRequestDto.b();
            case 22:
                return BufferRequestDto.a();
            case 23:
                // Wraps a new UUIDSerializer in a WrappingSerializer with mode byte 0.
                return new WrappingSerializer(new UUIDSerializer(), (byte) 0);
            case 24:
                return new IndexedSerializer(0);
            // Kinds 24 and 25 both build a new IndexedSerializer with argument 0.
            case 25:
                return new IndexedSerializer(0);
            case 26:
                return ChannelFeatures.a();
            case 27:
                return ChannelFeatures.d();
            case 28:
                return ChannelFeatures.b();
            // Every kind not listed above lands here, including negative bytes and values above
            // 28, and returns ChannelFeatures.c().
            default:
                return ChannelFeatures.c();
        }
    }
}
