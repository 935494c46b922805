/*
 * Immutable grouping that keeps a request spec, its response action and its metadata together,
 * with no behavior.
 */
package unnamed;

public final class RequestBundle {
	public final IndexedAction response;

	public final RequestMetadata metadata;
	public final RequestSpec request;


	public RequestBundle(RequestSpec request, IndexedAction response, RequestMetadata metadata) {
		this.request = request;
		this.response = response;
		this.metadata = metadata;
	}
}
