/*
 * Exception holding an API error message and HTTP status code, always tagged
 * ResponseType.ClientError; body and headers are not kept.
 */
package unnamed;

import java.util.TreeMap;

public final class ApiErrorException extends ApiResponseError {
   public final String message;
   public final int statusCode;

   public ApiErrorException(String message, String responseBody, int statusCode, TreeMap responseHeaders) {
      super(ResponseType.ClientError);
      this.message = message;
      this.statusCode = statusCode;
   }
}
