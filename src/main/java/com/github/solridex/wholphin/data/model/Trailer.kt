/*
 * Gives both kinds of trailer one type with a name, so code can list them together and tell them
 * apart with when.
 */
package com.github.solridex.wholphin.data.model

/**
 * A trailer of an item: one the server holds as an item of its own ([LocalTrailer], played like
 * any video), or a link the server knows of ([RemoteTrailer], opened outside the app).
 */
sealed interface Trailer {
    val name: String?
}

data class LocalTrailer(
    val baseItem: BaseItem,
) : Trailer {
    /**
     * Read through from the item, so it is null when the item has no name.
     */
    override val name: String? get() = baseItem.name
}

data class RemoteTrailer(
    override val name: String?,
    val url: String,
) : Trailer
