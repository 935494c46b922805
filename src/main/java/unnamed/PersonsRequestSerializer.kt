/*
 * Adapts persons requests to the paging protocol: fetchPage passes the request's fields to the
 * Jellyfin persons API, and copy rewrites only the limit when paging parameters change.
 */
package unnamed

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.personsApi
import org.jellyfin.sdk.model.api.request.GetPersonsRequest

@Serializable
object PersonsRequestSerializer : RequestProtocol<GetPersonsRequest> {
	/**
	 * The arguments are positional, so their order must match the getPersons parameter order.
	 */
	override suspend fun fetchPage(api: ApiClient, request: GetPersonsRequest) =
		api.personsApi.getPersons(
			request.limit,
			request.searchTerm,
			request.fields,
			request.filters,
			request.isFavorite,
			request.enableUserData,
			request.imageTypeLimit,
			request.enableImageTypes,
			request.excludePersonTypes,
			request.personTypes,
			request.appearsInItemId,
			request.userId,
			request.enableImages,
		)

	// The persons request has no start index or total count, so only the limit is applied.
	override fun copy(request: GetPersonsRequest, startIndex: Int, limit: Int, enableTotalRecordCount: Boolean): GetPersonsRequest {
		return request.copy(limit = limit)
	}
}
