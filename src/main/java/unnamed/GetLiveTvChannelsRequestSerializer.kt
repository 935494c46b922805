/*
 * Adapts live TV channel requests for paged loading: prepare copies the request with a new start
 * index and limit, and execute sends it through the client's live TV API.
 */
package unnamed

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.request.GetLiveTvChannelsRequest

@Serializable
object GetLiveTvChannelsRequestSerializer : RequestHandler<GetLiveTvChannelsRequest> {
	/**
	 * The resetOnIndexZero flag is not used here.
	 */
	override fun prepare(
		`object`: GetLiveTvChannelsRequest,
		propertyIndex: Int,
		bufferIndex: Int,
		resetOnIndexZero: Boolean,
	) = `object`.copy(
		startIndex = propertyIndex,
		limit = bufferIndex,
	)

	override suspend fun execute(
		panelData: ApiClientBase,
		panel: GetLiveTvChannelsRequest,
	) = panelData.liveTvApi.getLiveTvChannels(panel)
}
