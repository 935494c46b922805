/*
 * Turns an item's people into Person entries for its page. It needs one items query for all their
 * ids to learn which ones the user marked favourite, and the result keeps the item's order.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Person
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The people of an item as its page lists them, each with whether the user marked them
 * favourite (the item holds only their names and roles; one query asks for their marks).
 */
@Singleton
class PeopleFavorites
    @Inject
    constructor(
        private val api: ApiClient,
        private val imageUrlService: ImageUrlService,
    ) {
        suspend fun getPeopleFor(item: BaseItem): List<Person> {
            val people = item.data.people.orEmpty()
            // An item without people makes no server query.
            if (people.isEmpty()) return emptyList()
            val favorites =
                api.itemsApi
                    .getItems(GetItemsRequest(ids = people.map { it.id }.distinct()))
                    .content.items
                    .filter { it.userData?.isFavorite == true }
                    .map { it.id }
                    .toSet()
            return people.map {
                // An image URL is built only when the person has a primary image tag, and
                // otherwise imageUrl is null.
                Person(
                    id = it.id,
                    name = it.name,
                    role = it.role,
                    type = it.type,
                    imageUrl = it.primaryImageTag?.let { _ -> imageUrlService.getItemImageUrl(it.id, org.jellyfin.sdk.model.api.ImageType.PRIMARY) },
                    favorite = it.id in favorites,
                )
            }
        }
    }
