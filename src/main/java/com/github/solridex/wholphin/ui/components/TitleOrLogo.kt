/*
 * Shows an item's header as either a logo image or its title text, with the height capped at the
 * shared logo height. The BaseItem overload works out a logo URL through the image URL service. It
 * then passes that URL and the title to the string overload. The string overload shows the logo
 * only when showLogo is set and a URL exists.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.LocalImageUrlService
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType

@Composable
fun TitleOrLogo(
    title: String?,
    logoImageUrl: String?,
    showLogo: Boolean,
    modifier: Modifier = Modifier,
) {
    var imageError by remember { mutableStateOf(false) }
    Box(
        modifier =
            modifier
                .heightIn(max = HeaderUtils.logoHeight),
    ) {
        // In any other case the title is shown instead. For example, showLogo true with a null URL
        // still renders text.
        if (showLogo && logoImageUrl != null && !imageError) {
            AsyncImage(
                model = logoImageUrl,
                contentDescription = title,
                modifier =
                    Modifier
                        .height(HeaderUtils.logoHeight)
                        .widthIn(max = 320.dp),
                contentScale = ContentScale.Fit,
            )
        } else {
            Title(title)
        }
    }
}

@Composable
private fun Title(
    title: String?,
    modifier: Modifier = Modifier,
) {
    // A null title renders as empty text. Long titles wrap to at most two lines and then end in an
    // ellipsis.
    Text(
        text = title ?: "",
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium,
        fontWeight = FontWeight.SemiBold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}

@Composable
fun TitleOrLogo(
    item: BaseItem?,
    showLogo: Boolean,
    modifier: Modifier = Modifier,
) {
    TitleOrLogo(item?.title, rememberLogoUrl(item), showLogo, modifier)
}

/**
 * Episodes use their series' logo; other items use their own logo if they have one.
 */
@Composable
fun rememberLogoUrl(item: BaseItem?): String? {
    val imageUrlService = LocalImageUrlService.current
    // Keyed on the item id alone, so the URL is recomputed when a different item arrives but not
    // when the same item's data changes.
    return remember(item?.id) {
        val seriesId = item?.data?.seriesId
        // An episode uses its series' logo only when it has both a series id and a parent logo
        // tag. Otherwise it falls through to checking its own logo tag.
        if (item != null &&
            item.type == BaseItemKind.EPISODE &&
            seriesId != null &&
            item.data.parentLogoImageTag != null
        ) {
            imageUrlService.getItemImageUrl(seriesId, ImageType.LOGO)
        } else if (item?.data?.imageTags?.containsKey(ImageType.LOGO) == true) {
            imageUrlService.getItemImageUrl(item, ImageType.LOGO)
        } else {
            // Null here makes TitleOrLogo render the title rather than an image.
            null
        }
    }
}
