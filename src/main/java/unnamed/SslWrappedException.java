/*
 * SSLException subtype that carries a message and an underlying cause.
 */
package unnamed;

import javax.net.ssl.SSLException;

public final class SslWrappedException extends SSLException {
   public SslWrappedException(String message, Throwable cause) {
      super(message, cause);
   }
}
