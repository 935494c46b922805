/*
 * Callback interface that receives seek positions and a finish notification.
 */
package unnamed;

public interface ProgressListener {
   void onSeek(long position);

   void onFinish();
}
