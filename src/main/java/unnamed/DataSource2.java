/*
 * Readable data source contract: open takes a DataSpec, and callers can then read the response
 * headers and the current Uri, add transfer listeners and close the source.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface DataSource2 extends DataSource {
   long open(DataSpec dataSpec) throws UnsupportedEncodingException, BaseException, SourceOpenException;

   void close() throws WrappedException, WrappedException2, ReleaseException, CleanupException, CloseFailureException;

   Map getResponseHeaders();

   Uri getUri();

   void addTransferListener(TransferListener listener);
}
