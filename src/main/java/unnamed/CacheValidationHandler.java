/*
 * Decides how network responses are cached: a lookup hands back the stored response, and a
 * response is stored when its status is 2xx or in the listed set, or merged into the stored copy
 * when the server answers 304.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class CacheValidationHandler implements CacheHandler {
    /**
     * Statuses outside 200–299 that are still stored as they are; every other non-2xx status gives
     * NOT_CACHEABLE.
     */
    public static final Set<Integer> CACHEABLE_STATUS_CODES =
            ArraysKt.toSet(new Integer[]{300, 301, 404, 405, 410, 414, 501});

    @Override
    public final Object handleRequest(NetworkResponse cached, Request request, RequestChain requestChain, Continuation2 continuation) {
        return new CacheLookupResult(cached);
    }

    @Override
    public final Object handleResponse(NetworkResponse cached, Request request, NetworkResponse response, RequestChain requestChain, ResponseChain responseChain) {
        // Without a stored copy a 304 falls through and, being neither 2xx nor listed, is not
        // cached.
        if (response.code == 304 && cached != null) {
            Headers headers = cached.headers;
            Headers headers2 = response.headers;
            headers.getClass();
            Map headersMap = headers.values;
            // The stored headers come first, in their order; a key the response repeats keeps its
            // place with the new values, and new keys go last.
            Map linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) headersMap.entrySet()) {
                linkedHashMap.put(entry.getKey(), CollectionUtils.copyList((Collection) entry.getValue()));
            }
            for (Map.Entry entry2 : (Set<Map.Entry>) headers2.values.entrySet()) {
                String str = (String) entry2.getKey();
                List replacementValues = (List) entry2.getValue();
                // Only the response's keys are lowercased, so a stored key is replaced only if it
                // was stored lowercase.
                String lowerCase = str.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                linkedHashMap.put(lowerCase, CollectionUtils.copyList(replacementValues));
            }
            return new CacheResult(NetworkResponse.a(response, new Headers(MapUtil.immutableCopy(linkedHashMap)), 39));
        }
        int i = response.code;
        if ((200 <= i && i < 300) || CACHEABLE_STATUS_CODES.contains(new Integer(i))) {
            return new CacheResult(response);
        }
        return CacheResult.NOT_CACHEABLE;
    }
}
