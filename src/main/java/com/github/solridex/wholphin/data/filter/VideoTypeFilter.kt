/*
 * Lists the video kinds a library can be narrowed to and maps the list chosen in the menu onto
 * GetItemsFilter.videoTypes, which GetItemsFilter.applyTo turns into fields of the server request.
 */
package com.github.solridex.wholphin.data.filter

import androidx.annotation.StringRes
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

/** The kinds of video a library can be filtered by: resolution, 3D, or the disc the video came from. */
enum class FilterVideoType(
    @param:StringRes val stringRes: Int,
) {
    /**
     * The four kinds that are not discs become request flags: 4K and 3D only ever set true, and HD
     * or SD set isHd only when one is picked without the other.
     */
    FOUR_K(R.string.video_type_4k),
    HD(R.string.video_type_hd),
    SD(R.string.video_type_sd),
    THREE_D(R.string.video_type_3d),
    BLU_RAY(R.string.video_type_blu_ray),
    DVD(R.string.video_type_dvd),
}

/** Null means no video type restriction. */
data object VideoTypeFilter : ItemFilterBy<List<FilterVideoType>?> {
    override val stringRes: Int get() = R.string.video
    override val supportMultiple: Boolean get() = true

    override fun get(filter: GetItemsFilter): List<FilterVideoType>? = filter.videoTypes

    override fun set(
        value: List<FilterVideoType>?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(videoTypes = value)
}
