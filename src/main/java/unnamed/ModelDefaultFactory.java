/*
 * A no-argument supplier that uses one byte, fixed at construction, to pick which value c()
 * produces, so one class can serve as many tq2 factories. Selectors 0 to 2 return the shared yj8.a
 * instance. The others call static factories on SDK model classes, build a new Ass, wrap an hj6
 * value in li7 or return a serializer.
 */
package unnamed;

import io.github.peerless2012.ass.Ass;

import org.jellyfin.sdk.model.api.ArtistInfo;
import org.jellyfin.sdk.model.api.ArtistInfoRemoteSearchQuery;
import org.jellyfin.sdk.model.api.AudioSpatialFormat;
import org.jellyfin.sdk.model.api.AuthenticationInfo;
import org.jellyfin.sdk.model.api.AuthenticationInfoQueryResult;
import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ModelDefaultFactory implements tq2 {
    /**
     * The selector that c() reads on every call; it never changes after construction.
     */
    public final byte type;

    public ModelDefaultFactory(byte oldOrNull) {
        this.type = oldOrNull;
    }

    @Override // unnamed.tq2
    public final Object c() {
        byte key = this.type;
        yj8 value = yj8.a;
        // Any selector not matched, including negative bytes and values above 28, falls to the
        // default branch, so an out-of-range byte still yields BaseItemDto.x() instead of failing.
        switch (key) {
            case 0:
                return value;
            case 1:
                return value;
            case 2:
                return value;
            case 3:
                return ArtistInfo.b();
            case 4:
                return ArtistInfo.c();
            case 5:
                return ArtistInfo.a();
            case 6:
                return ArtistInfoRemoteSearchQuery.a();
            case 7:
                // Builds a fresh Ass on every call instead of sharing one instance.
                return new Ass();
            case 8:
                return AudioSpatialFormat.a();
            case 9:
                return AuthenticationInfo.d();
            case 10:
                return AuthenticationInfo.b();
            case 11:
                return AuthenticationInfo.c();
            case 12:
                return AuthenticationInfo.a();
            case 13:
                return AuthenticationInfoQueryResult.a();
            case 14:
                return new li7(hj6.e(1308617531));
            case 15:
                return SerializableFlag.Companion.serializer();
            case 16:
                return BaseItemDto.E();
            case 17:
                return BaseItemDto.R();
            case 18:
                return BaseItemDto.B();
            case 19:
                return BaseItemDto.e();
            case 20:
                return BaseItemDto.i();
            case 21:
                return BaseItemDto.T();
            case 22:
                return BaseItemDto.f();
            case 23:
                return BaseItemDto.Y();
            case 24:
                return BaseItemDto.W();
            case 25:
                return BaseItemDto.b();
            case 26:
                return BaseItemDto.H();
            case 27:
                return BaseItemDto.K();
            case 28:
                return BaseItemDto.M();
            default:
                return BaseItemDto.x();
        }
    }
}
