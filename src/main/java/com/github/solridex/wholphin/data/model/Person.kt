package com.github.solridex.wholphin.data.model

import org.jellyfin.sdk.model.api.PersonKind
import java.util.UUID

/**
 * A person of an item (actor, director, ...) as its page shows them: their [role] in that item,
 * the URL of their image and whether the user marked them favourite.
 */
data class Person(
    val id: UUID,
    val name: String?,
    val role: String?,
    val type: PersonKind,
    val imageUrl: String?,
    val favorite: Boolean,
)
