package com.github.solridex.wholphin.ui.main.settings

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/** A library of the user, as the home settings offer it for a row. */
@Serializable
data class Library(
    @Serializable(with = UUIDSerializer::class) val itemId: UUID,
    val name: String,
    val type: BaseItemKind,
    val collectionType: CollectionType?,
    val isRecordingFolder: Boolean,
)
