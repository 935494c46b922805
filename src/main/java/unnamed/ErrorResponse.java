/*
 * Holds an error's message, code and numeric status, and passes qh6.ServerError to the wl base
 * constructor.
 */
package unnamed;

import java.util.TreeMap;

public final class ErrorResponse extends wl {
   public final String message;
   public final String code;
   public final int status;

   public ErrorResponse(String message, String code, int status, TreeMap map) {
      super(qh6.ServerError);
      this.message = message;
      this.code = code;
      this.status = status;
   }
}
