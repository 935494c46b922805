/*
 * Coroutine body that builds a display label for a decoder. It searches all codecs for a decoder
 * named $codecName and, when the platform reports that decoder as hardware accelerated, appends "
 * (HW)". The label and $mediaType then go to the view model's setCodecInfo.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import org.jellyfin.sdk.model.api.MediaType;

public final class HardwareCodecCheck extends SuspendLambda implements Function2 {
    public final String $codecName;
    public final PlayerViewModel this$0;
    public final MediaType $mediaType;

    public HardwareCodecCheck(String str, PlayerViewModel playerViewModel, MediaType mediaType, Continuation2 continuation2) {
        super(2, continuation2);
        this.$codecName = str;
        this.this$0 = playerViewModel;
        this.$mediaType = mediaType;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy built by create; the invokeSuspend result is dropped and
        // Unit returned.
        HardwareCodecCheck check = (HardwareCodecCheck) create((Continuation2) obj2, (CoroutineScope2) obj);
        Unit unit = Unit.INSTANCE;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        PlayerViewModel playerViewModel = this.this$0;
        return new HardwareCodecCheck(this.$codecName, playerViewModel, this.$mediaType, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaCodecInfo codecInfo;
        MediaUiUtils.throwIfFailure(obj);
        // Kind 1 is MediaCodecList.ALL_CODECS, so the scan covers every codec on the device rather
        // than the regular set alone.
        MediaCodecInfo[] codecInfos = new MediaCodecList(1).getCodecInfos();
        codecInfos.getClass();
        String str = this.$codecName;
        int length = codecInfos.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                codecInfo = null;
                break;
            }
            MediaCodecInfo mediaCodecInfo = codecInfos[i];
            // Encoders are skipped and the first name match wins; with no match codecInfo stays
            // null and the name is reported unchanged.
            if (!mediaCodecInfo.isEncoder() && EqualityUtil.areEqual(mediaCodecInfo.getName(), str)) {
                codecInfo = mediaCodecInfo;
                break;
            }
            i++;
        }
        // isHardwareAccelerated exists only from API 29. For example, "decoder.a" becomes
        // "decoder.a (HW)" only on API 29 or later with hardware support.
        if (Build.VERSION.SDK_INT >= 29 && codecInfo != null && codecInfo.isHardwareAccelerated()) {
            str = str + " (HW)";
        }
        CodecInfoUpdate update = new CodecInfoUpdate(this.$mediaType, str, (byte) 7);
        this.this$0.setCodecInfo(update);
        return Unit.INSTANCE;
    }
}
