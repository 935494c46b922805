/*
 * Pairs of Room type converters, one for each direction, that store a value as a String column and
 * read it back. Room picks a converter by its parameter and return types, so the overloaded names
 * do not clash.
 */
package com.github.solridex.wholphin.data

import androidx.room.TypeConverter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.components.ViewOptions
import java.util.UUID
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.serializer.toUUID

/**
 * Column forms of the types Room does not store itself. Filters and view options are kept as JSON.
 */
class Converters {
    /**
     * One Json instance serves every JSON column. ignoreUnknownKeys lets stored text with keys
     * that GetItemsFilter or ViewOptions do not declare still decode instead of throwing.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun convertToString(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun convertToUUID(value: String): UUID = value.toUUID()

    @TypeConverter
    fun convertItemSortBy(sort: ItemSortBy): String = sort.serialName

    /**
     * A stored name that matches no ItemSortBy reads back as null rather than throwing.
     */
    @TypeConverter
    fun convertItemSortBy(value: String): ItemSortBy? = ItemSortBy.fromNameOrNull(value)

    @TypeConverter
    fun convertSortOrder(order: SortOrder): String = order.serialName

    @TypeConverter
    fun convertSortOrder(value: String): SortOrder? = SortOrder.fromNameOrNull(value)

    @TypeConverter
    fun convertGetItemsFilter(filter: GetItemsFilter): String = json.encodeToString(filter)

    /**
     * Unlike view options, the filter column is non-null, and text that is not valid JSON for
     * GetItemsFilter makes decodeFromString throw.
     */
    @TypeConverter
    fun convertGetItemsFilter(value: String): GetItemsFilter = json.decodeFromString(value)

    /**
     * A null ViewOptions is stored as SQL NULL, not as JSON text.
     */
    @TypeConverter
    fun convertViewOptions(viewOptions: ViewOptions?): String? = viewOptions?.let { json.encodeToString(it) }

    @TypeConverter
    fun convertViewOptions(value: String?): ViewOptions? = value?.let { json.decodeFromString<ViewOptions>(it) }
}
