/*
 * Returns one value per kind byte fixed at construction, mostly serializers for Jellyfin and seerr
 * model types. invoke switches on that byte: most kinds either wrap a static instance in a
 * SerializerWrapper or call a static factory on an SDK model class. Two kinds build serializers
 * through ch8.N from enum constant arrays and display names. Two build a BigDecimal-based y11, and
 * one throws.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.math.BigDecimal;

import org.jellyfin.sdk.model.api.TypeOptions;
import org.jellyfin.sdk.model.api.UnratedItem;
import org.jellyfin.sdk.model.api.UpdateLibraryOptionsDto;
import org.jellyfin.sdk.model.api.UpdatePlaylistDto;
import org.jellyfin.sdk.model.api.UpdateUserItemDataDto;
import org.jellyfin.sdk.model.api.UserConfiguration;

public final class SerializersProvider implements ClickHandler2 {
    /**
     * 29 and any byte outside 0 to 28, negatives included, fall to the default case.
     */
    public final byte kind;

    public SerializersProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object returnValue;
        switch (this.kind) {
            case 0:
                returnValue = new SerializerWrapper(sv8.a, (byte) 0);
                break;
            case 1:
                returnValue = new SerializerWrapper(zb6.a, (byte) 0);
                break;
            // Kinds 2 and 12, 4 and 13, and 10 and 11 build identical results, and kinds 7 to 9
            // all return yj8.a.
            case 2:
                returnValue = new SerializerWrapper(xj3.a, (byte) 0);
                break;
            case 3:
                returnValue = new SerializerWrapper(kt2.a, (byte) 0);
                break;
            case 4:
                returnValue = new SerializerWrapper(ep7.a, (byte) 0);
                break;
            case 5:
                returnValue = new SerializerWrapper(m36.a, (byte) 0);
                break;
            case 6:
                returnValue = new SerializerWrapper(qf8.a, (byte) 0);
                break;
            case 7:
                returnValue = yj8.a;
                break;
            case 8:
                returnValue = yj8.a;
                break;
            case 9:
                returnValue = yj8.a;
                break;
            case 10:
                returnValue = new y11(eb6.a(BigDecimal.class), null, new js3[0]);
                break;
            case 11:
                returnValue = new y11(eb6.a(BigDecimal.class), null, new js3[0]);
                break;
            case 12:
                returnValue = new SerializerWrapper(xj3.a, (byte) 0);
                break;
            case 13:
                returnValue = new SerializerWrapper(ep7.a, (byte) 0);
                break;
            case 14:
                // trakt carries the fully qualified enum name handed to ch8.N.
                String trakt = "com.github.solridex.wholphin.api.seerr.model.TvShowStatus";
                TvShowStatus[] values = TvShowStatus.values();
                // names and the null annotation rows line up with values() by position, so each
                // array needs one entry per constant: six here and two for CriticsRating below.
                // Adding a constant means extending both arrays.
                String[] names = {"Returning Series", "Planned", "In Production", "Ended", "Canceled", "Pilot"};
                returnValue = ch8.N(trakt, values, names, new Annotation[][]{null, null, null, null, null, null});
                break;
            case 15:
                // Kind 15 delegates to the companion's serializer, while kind 16 builds a
                // CriticsRating one directly with ch8.N.
                returnValue = CriticsRating.Companion.serializer();
                break;
            case 16:
                trakt = "com.github.solridex.wholphin.api.seerr.model.TvTvIdRatingsGet200Response.CriticsRating";
                CriticsRating[] ratings = CriticsRating.values();
                names = new String[]{"Rotten", "Fresh"};
                returnValue = ch8.N(trakt, ratings, names, new Annotation[][]{null, null});
                break;
            case 17:
                returnValue = TypeOptions.b();
                break;
            case 18:
                returnValue = TypeOptions.a();
                break;
            case 19:
                returnValue = TypeOptions.e();
                break;
            case 20:
                returnValue = TypeOptions.c();
                break;
            case 21:
                returnValue = TypeOptions.d();
                break;
            case 22:
                returnValue = new AnySerializer();
                break;
            case 23:
                // Kind 23 never returns a value: every call throws with the LocalImageUrlService
                // message.
                throw new IllegalStateException("LocalImageUrlService not set");
            case 24:
                returnValue = UnratedItem.a();
                break;
            case 25:
                returnValue = UpdateLibraryOptionsDto.a();
                break;
            case 26:
                returnValue = UpdatePlaylistDto.b();
                break;
            case 27:
                returnValue = UpdatePlaylistDto.a();
                break;
            case 28:
                returnValue = UpdateUserItemDataDto.a();
                break;
            default:
                returnValue = UserConfiguration.a();
                break;
        }
        return returnValue;
    }
}
