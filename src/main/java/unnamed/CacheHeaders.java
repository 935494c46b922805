/*
 * Extracts caching-related headers from a cached response once, at construction, and parses their
 * dates lazily on first request. The constructor copies the request and response headers and the
 * send and receive times, then scans the response headers for Date, Expires, Last-Modified, ETag
 * and Age. getDate and getExpires parse the stored strings and keep the result for later calls.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheHeaders {
   public final CachedResponse response;
   public final HeaderValues responseHeaders;
   public final HeaderValues requestHeaders;
   public Timestamp dateValue;
   public Timestamp lastModifiedValue;
   public Timestamp expiresValue;
   public String date;
   public String etag;
   public String expires;
   public String lastModified;
   public final long receivedResponseAt;
   public int ageSeconds;
   public final long sentRequestAt;

   public CacheHeaders(CachedResponse response, Request request, Timestamp timestamp) {
      this.response = response;
      this.responseHeaders = HeaderUtils.toHeaderValues(response.headers);
      this.requestHeaders = HeaderUtils.toHeaderValues(request.headers);
      // -1 marks Age as absent. It stays -1 when no Age header is present, and the -1 passed to
      // parseIntOr below is the fallback for a value that does not parse.
      this.ageSeconds = -1;
      this.sentRequestAt = response.sentRequestAt;
      this.receivedResponseAt = response.receivedResponseAt;

      // Names match case-insensitively, only the first value of each header is used, and headers
      // whose value list is empty are skipped. If the same name appears under different casing,
      // the entry iterated last wins.
      for (Map.Entry entry : (Set<Map.Entry>) response.headers.values.entrySet()) {
         String name = (String) entry.getKey();
         String value = (String) CollectionsKt.firstOrNull((List) entry.getValue());
         if (value != null) {
            if (StringSearchKt.textEquals(name, "Date", true)) {
               this.date = value;
               continue;
            }
            if (StringSearchKt.textEquals(name, "Expires", true)) {
               this.expires = value;
               continue;
            }
            if (StringSearchKt.textEquals(name, "Last-Modified", true)) {
               this.lastModified = value;
               continue;
            }
            if (StringSearchKt.textEquals(name, "ETag", true)) {
               this.etag = value;
               continue;
            }
            if (StringSearchKt.textEquals(name, "Age", true)) {
               this.ageSeconds = HeaderParsing.parseIntOr(-1, value);
            }
         }
      }
   }

   /**
    * The parsed date is cached in dateValue. A null result from parsing is not cached, so an
    * unparseable Date string is parsed again on every call.
    */
   public final Timestamp getDate() {
      Timestamp cached = this.dateValue;
      if (cached == null) {
         String date = this.date;
         if (date != null) {
            Timestamp companion = Timestamp.COMPANION;
            return this.dateValue = DateParsing.parse(date, HeaderParsing.DATE_FORMAT);
         }
         return null;
      }
      return cached;
   }

   /**
    * Caches the same way as getDate. A value of exactly "0" skips date parsing and maps to a fixed
    * timestamp, while any other text goes through the HTTP date format.
    */
   public final Timestamp getExpires() {
      Timestamp cached = this.expiresValue;
      if (cached == null) {
         String expires = this.expires;
         if (expires != null) {
            Timestamp parsed;
            // An Expires value of "0" means the response is already expired
            if (expires.equals("0")) {
               Timestamp companion = Timestamp.COMPANION;
               parsed = TimestampFactory.fromEpoch(999999999, -3217862419201L);
            } else {
               Timestamp companion = Timestamp.COMPANION;
               parsed = DateParsing.parse(expires, HeaderParsing.DATE_FORMAT);
            }
            this.expiresValue = parsed;
            return parsed;
         }
         return null;
      }
      return cached;
   }
}
