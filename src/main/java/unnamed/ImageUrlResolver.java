/*
 * Builds image URLs for an item by deciding whose image to load and which tag to send. getImageUrl
 * unpacks an EpisodeItem's dto, replaces missing tag collections with empty ones, and passes the
 * fields to getImageUrlForKind. That method picks the item's own id or a series or parent id for
 * each image type and item kind. Every branch ends in getRemoteImageUrl$default, which gives null
 * when the client has no usable base URL. getImageUrlComposable wraps the lookup for composition
 * and reuses a stored result.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;
import org.jellyfin.sdk.model.api.ImageType;

public final class ImageUrlResolver {

    public final ApiClientBase apiClient;

    public ImageUrlResolver(ApiClientBase apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Bits of i mark omitted arguments: bit 4 nulls num, bit 8 nulls num2, and bit 16 passes a
     * null flag, otherwise TRUE is passed. With mask 28 all three bits are set, so no size is
     * requested and getImageUrl falls back to the item's own flag.
     */
    public static String getImageUrl$default(ImageUrlResolver imageUrlResolver, EpisodeItem episodeItem, ImageType imageType, Integer num, Integer num2, int i) {
        return imageUrlResolver.getImageUrl(episodeItem, imageType, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : num2, (i & 16) != 0 ? null : Boolean.TRUE);
    }

    /**
     * Bits 128, 256, 512 and 65536 of i null num, num2, str and num3. The mask 130172 has 65536
     * set but none of 128, 256 or 512, so the given width, height and tag pass through and num3
     * becomes null.
     */
    public static String getRemoteImageUrl$default(ImageUrlResolver imageUrlResolver, UUID uuid, ImageType imageType, Integer num, Integer num2, String str, Integer num3, int i) {
        if ((i & 128) != 0) {
            num = null;
        }
        if ((i & 256) != 0) {
            num2 = null;
        }
        if ((i & 512) != 0) {
            str = null;
        }
        if ((i & 65536) != 0) {
            num3 = null;
        }
        imageUrlResolver.getClass();
        ApiClientBase apiClientBase = imageUrlResolver.apiClient;
        String baseUrl = apiClientBase.getBaseUrl();
        if (baseUrl == null || StringsKt.isBlank(baseUrl)) {
            return null;
        }
        // Sizes are forwarded only when positive, so zero or negative values become null; num 300
        // with num2 0 sends 300 and null.
        return EqualityUtil.imageApiOf(apiClientBase).getItemImageUrl(uuid, imageType, null, null, 96, num != null && num.intValue() > 0 ? num : null, num2 != null && num2.intValue() > 0 ? num2 : null, str, num3);
    }

    public final String getImageUrl(EpisodeItem episodeItem, ImageType imageType, Integer num, Integer num2, Boolean bool) {
        if (episodeItem == null) {
            return null;
        }
        BaseItemDto baseItemDto = episodeItem.dto;
        boolean z = bool != null ? bool.booleanValue() : episodeItem.flag;
        Map<ImageType, String> imageTags = baseItemDto.getImageTags();
        // Null tag collections become empty ones, so the lookup can call containsKey, isEmpty and
        // first without null checks.
        Map map = imageTags == null ? EmptyMap.INSTANCE : imageTags;
        List<String> backdropImageTags = baseItemDto.getBackdropImageTags();
        List list = backdropImageTags == null ? EmptyList.INSTANCE : backdropImageTags;
        List<String> parentBackdropImageTags = baseItemDto.getParentBackdropImageTags();
        List list2 = parentBackdropImageTags == null ? EmptyList.INSTANCE : parentBackdropImageTags;
        return getImageUrlForKind(baseItemDto.getId(), baseItemDto.getType(), baseItemDto.getSeriesId(), z, imageType, map, list, baseItemDto.getParentThumbItemId(), baseItemDto.getParentBackdropItemId(), num, num2, baseItemDto.getSeriesPrimaryImageTag(), baseItemDto.getParentLogoItemId(), baseItemDto.getParentLogoImageTag(), baseItemDto.getParentThumbImageTag(), list2);
    }

    /**
     * uuid is the item id, uuid2 the series id, uuid3 the parent thumb item, uuid4 the parent
     * backdrop item and uuid5 the parent logo item. z prefers series or parent images for episodes
     * and seasons. In each case the fallbacks are checked in order and the first match wins.
     */
    public final String getImageUrlForKind(UUID uuid, BaseItemKind baseItemKind, UUID uuid2, boolean z, ImageType imageType, Map<ImageType, String> map, List<String> list, UUID uuid3, UUID uuid4, Integer num, Integer num2, String str, UUID uuid5, String str2, String str3, List<String> list2) {
        switch (imageType) {
            case PRIMARY:
            case BANNER:
                // The series primary tag str is sent only for PRIMARY, so a BANNER from the series
                // goes without a tag.
                if (z && uuid2 != null && (baseItemKind == BaseItemKind.EPISODE || baseItemKind == BaseItemKind.SEASON)) {
                    return getRemoteImageUrl$default(this, uuid2, imageType, num, num2, imageType == ImageType.PRIMARY ? str : null, null, 130172);
                }
                // A season without its own tag for this type falls back to the series image even
                // when z is false.
                if (uuid2 != null && baseItemKind == BaseItemKind.SEASON && !map.containsKey(imageType)) {
                    return getRemoteImageUrl$default(this, uuid2, imageType, num, num2, imageType == ImageType.PRIMARY ? str : null, null, 130172);
                }
                return getRemoteImageUrl$default(this, uuid, imageType, num, num2, map.get(imageType), null, 130172);
            case BACKDROP:
                // Episodes and seasons always take the series backdrop; the first parent backdrop
                // tag is attached only when uuid4 equals uuid2.
                if (uuid2 != null && (baseItemKind == BaseItemKind.EPISODE || baseItemKind == BaseItemKind.SEASON)) {
                    String str4 = (String) CollectionsKt.firstOrNull(list2);
                    return getRemoteImageUrl$default(this, uuid2, imageType, num, num2, EqualityUtil.areEqual(uuid4, uuid2) ? str4 : null, null, 130172);
                }
                if (list.isEmpty()) {
                    return null;
                }
                return getRemoteImageUrl$default(this, uuid, imageType, num, num2, (String) CollectionsKt.first(list), null, 130172);
            case THUMB:
                // THUMB is tried in this order: the parent thumb item, then the parent backdrop
                // item as a BACKDROP, then a season's parent thumb, then an episode's own PRIMARY,
                // then the item's first BACKDROP, and finally its own THUMB tag.
                if (z && uuid3 != null && (baseItemKind == BaseItemKind.EPISODE || baseItemKind == BaseItemKind.SEASON)) {
                    return getRemoteImageUrl$default(this, uuid3, imageType, num, num2, str3, null, 130172);
                }
                if (z && uuid4 != null && (baseItemKind == BaseItemKind.EPISODE || baseItemKind == BaseItemKind.SEASON)) {
                    return getRemoteImageUrl$default(this, uuid4, ImageType.BACKDROP, num, num2, (String) CollectionsKt.firstOrNull(list2), null, 130172);
                }
                if (uuid3 != null && baseItemKind == BaseItemKind.SEASON && !map.containsKey(imageType)) {
                    return getRemoteImageUrl$default(this, uuid3, imageType, num, num2, str3, null, 130172);
                }
                if (z && uuid3 == null && baseItemKind == BaseItemKind.EPISODE && !map.containsKey(imageType)) {
                    return getRemoteImageUrl$default(this, uuid, ImageType.PRIMARY, num, num2, map.get(ImageType.PRIMARY), null, 130172);
                }
                if (!map.containsKey(imageType) && !list.isEmpty()) {
                    return getRemoteImageUrl$default(this, uuid, ImageType.BACKDROP, num, num2, (String) CollectionsKt.first(list), null, 130172);
                }
                return getRemoteImageUrl$default(this, uuid, imageType, num, num2, map.get(imageType), null, 130172);
            case LOGO:
                // The parent logo tag str2 is used only when uuid5 equals the series id; otherwise
                // a series logo URL is built with a null tag.
                if (uuid2 != null && (baseItemKind == BaseItemKind.EPISODE || baseItemKind == BaseItemKind.SEASON)) {
                    return getRemoteImageUrl$default(this, uuid2, imageType, num, num2, EqualityUtil.areEqual(uuid5, uuid2) ? str2 : null, null, 130172);
                }
                return getRemoteImageUrl$default(this, uuid, imageType, num, num2, map.get(imageType), null, 130172);
            default:
                return getRemoteImageUrl$default(this, uuid, imageType, num, num2, map.get(imageType), null, 130172);
        }
    }

    // Recomputes the URL only when the item or the requested image type changes.
    public final String getImageUrlComposable(EpisodeItem episodeItem, ImageType imageType, Composer composer, int i, int i2) {
        ImageType type = (i2 & 2) != 0 ? ImageType.PRIMARY : imageType;
        boolean changed = composer.g(episodeItem) | (((i & 112) ^ 48) > 32 && composer.e(type.ordinal()) || (i & 48) == 32);
        Object url = composer.R();
        // A ConstantsHolder.EMPTY value means nothing was stored yet, so the first pass always
        // computes the URL. The result, including null, is then handed back to the composer.
        if (changed || url == ConstantsHolder.EMPTY) {
            url = episodeItem != null ? getImageUrl$default(this, episodeItem, type, null, null, 28) : null;
            composer.o0(url);
        }
        return (String) url;
    }
}
