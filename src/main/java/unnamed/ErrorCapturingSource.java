/*
 * Wraps a forwarding source so any exception thrown by read is kept in lastError and then rethrown
 * unchanged to the caller.
 */
package unnamed;

public final class ErrorCapturingSource extends ForwardingSource {
   public Exception lastError;

   @Override
   public final long read(long byteCount, Buffer sink) {
      try {
         return super.read(byteCount, sink);
      } catch (Exception e) {
         lastError = e;
         throw e;
      }
   }

   public ErrorCapturingSource(ForwardDelegate delegate) {
      super(delegate);
   }
}
