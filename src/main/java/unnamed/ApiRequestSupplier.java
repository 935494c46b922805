/*
 * Maps a fixed byte code to one of several static no-argument factory calls on API model and
 * request classes, and returns whatever that call produces. The code is set once at construction,
 * so an instance always draws from the same factory, and invoke can be called any number of times.
 */
package unnamed;

import org.jellyfin.sdk.model.api.GroupInfoDto;
import org.jellyfin.sdk.model.api.GroupInfoDtoGroupUpdate;
import org.jellyfin.sdk.model.api.GroupQueueMode;
import org.jellyfin.sdk.model.api.GroupRepeatMode;
import org.jellyfin.sdk.model.api.GroupShuffleMode;
import org.jellyfin.sdk.model.api.GroupStateType;
import org.jellyfin.sdk.model.api.GroupStateUpdate;
import org.jellyfin.sdk.model.api.GroupStateUpdateGroupUpdate;
import org.jellyfin.sdk.model.api.GroupUpdate;
import org.jellyfin.sdk.model.api.GroupUpdateType;
import org.jellyfin.sdk.model.api.GuideInfo;
import org.jellyfin.sdk.model.api.request.GetVideoStreamRequest;
import org.jellyfin.sdk.model.api.request.GetYearsRequest;

public final class ApiRequestSupplier implements ClickHandler2 {
    /**
     * Selects the factory in invoke. Codes 0 through 28 each pick their own case, and any other
     * value, including negative bytes, falls to the default.
     */
    public final byte requestType;

    public ApiRequestSupplier(byte requestType) {
        this.requestType = requestType;
    }

    @Override
    public final Object invoke() {
        // Dispatch is by exact value: for example, requestType 11 calls GroupInfoDto.a() and 17
        // calls GroupQueueMode.a(). The call's result is returned unchanged as an Object, so
        // callers cast it themselves.
        switch(this.requestType) {
            case (byte)0:
                return GetVideoStreamRequest.b();
            case (byte)1:
                return GetVideoStreamRequest.d();
            case (byte)2:
                return GetYearsRequest.d();
            case (byte)3:
                return GetYearsRequest.f();
            case (byte)4:
                return GetYearsRequest.i();
            case (byte)5:
                return GetYearsRequest.c();
            case (byte)6:
                return GetYearsRequest.h();
            case (byte)7:
                return GetYearsRequest.b();
            case (byte)8:
                return GetYearsRequest.e();
            case (byte)9:
                return GetYearsRequest.a();
            case (byte)10:
                return GetYearsRequest.g();
            case (byte)11:
                return GroupInfoDto.a();
            case (byte)12:
                return GroupInfoDto.d();
            case (byte)13:
                return GroupInfoDto.b();
            case (byte)14:
                return GroupInfoDto.c();
            case (byte)15:
                return GroupInfoDtoGroupUpdate.b();
            case (byte)16:
                return GroupInfoDtoGroupUpdate.a();
            case (byte)17:
                return GroupQueueMode.a();
            case (byte)18:
                return GroupRepeatMode.a();
            case (byte)19:
                return GroupShuffleMode.a();
            case (byte)20:
                return GroupStateType.a();
            case (byte)21:
                return GroupStateUpdate.b();
            case (byte)22:
                return GroupStateUpdate.a();
            case (byte)23:
                return GroupStateUpdateGroupUpdate.b();
            case (byte)24:
                return GroupStateUpdateGroupUpdate.a();
            case (byte)25:
                return GroupUpdate.a();
            case (byte)26:
                return GroupUpdate.b();
            case (byte)27:
                return GroupUpdateType.a();
            case (byte)28:
                return GuideInfo.b();
            // Code 29, any larger code and every negative code end here, so an out-of-range code
            // still returns a value instead of throwing.
            default:
                return GuideInfo.a();
        }
    }
}
