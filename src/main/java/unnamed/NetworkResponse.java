/*
 * Holds one HTTP response as a value: status code, request and response times in milliseconds,
 * headers, an optional body and the wrapped response. It provides field-wise equality, hashing and
 * a readable string.
 */
package unnamed;

public final class NetworkResponse {
   public final int code;
   public final ResponseHeaders headers;
   public final HttpResponse delegate;
   public final ResponseBodyData body;
   public final long requestMillis;
   public final long responseMillis;

   public NetworkResponse(int code, long requestMillis, long responseMillis, ResponseHeaders headers, ResponseBodyData body, HttpResponse delegate) {
      this.code = code;
      this.requestMillis = requestMillis;
      this.responseMillis = responseMillis;
      this.headers = headers;
      this.body = body;
      this.delegate = delegate;
   }

   // Bit 0x10 of mask keeps the current body; otherwise the copy has none.
   public static NetworkResponse copy(NetworkResponse response, ResponseHeaders headers, int mask) {
      // The copy takes the headers argument in place of the old headers and keeps the code, both
      // times and the delegate. For example, mask 0x10 keeps the body and mask 0 drops it.
      int code = response.code;
      long requestMillis = response.requestMillis;
      long responseMillis = response.responseMillis;
      ResponseBodyData body = (mask & 0x10) != 0 ? response.body : null;
      HttpResponse delegate = response.delegate;
      return new NetworkResponse(code, requestMillis, responseMillis, headers, body, delegate);
   }

   /**
    * Compares all six fields; headers, body and delegate go through areEqual. The same instance
    * returns true at once.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NetworkResponse) {
            NetworkResponse response = (NetworkResponse) other;
            if (this.code == response.code && this.requestMillis == response.requestMillis && this.responseMillis == response.responseMillis
                    && ObjectUtils.areEqual(this.headers, response.headers) && ObjectUtils.areEqual(this.body, response.body)
                    && ObjectUtils.areEqual(this.delegate, response.delegate)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Folds the fields in order with multiplier 31: code, requestMillis, responseMillis, the header
    * entries, the body's source and the delegate. Each long is reduced to an int by XOR-ing its
    * high and low 32 bits, so a requestMillis of 5 contributes 5. A null body or delegate adds 0,
    * while headers are read without a null check.
    */
   @Override
   public final int hashCode() {
      int result = this.code * 31;
      long requestMillis = this.requestMillis;
      long responseMillis = this.responseMillis;
      int withHeaders = (this.headers.entries.hashCode()
              + ((result + (int) (requestMillis ^ requestMillis >>> 32)) * 31 + (int) (responseMillis ^ responseMillis >>> 32)) * 31) * 31;
      ResponseBodyData body = this.body;
      int withBody = (withHeaders + (body == null ? 0 : body.source.hashCode())) * 31;
      HttpResponse delegate = this.delegate;
      return withBody + (delegate != null ? delegate.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "NetworkResponse(code=" + this.code + ", requestMillis=" + this.requestMillis + ", responseMillis=" + this.responseMillis
              + ", headers=" + this.headers + ", body=" + this.body + ", delegate=" + this.delegate + ")";
   }
}
