/*
 * Extractor output that passes all calls to a delegate but intercepts type 3 tracks, wrapping each
 * in a TextTrackOutput that also holds the timestamp adjuster. When output ends, each wrapper is
 * marked ended, but only if at least one track of a type other than 3 or 5 was requested.
 */
package unnamed;

import android.util.SparseArray;

public final class TextTrackSplitter implements ExtractorOutput {
   /**
    * Set by b for any type other than 3 or 5 and never cleared.
    */
   public boolean hasSampleTracks;
   public final ExtractorOutput delegate;
   public final ImageDecoderFactory timestampAdjuster;
   /**
    * Keyed by track id, so repeated requests for one id return the same wrapper.
    */
   public final SparseArray textTracks;

   public TextTrackSplitter(ExtractorOutput delegate, ImageDecoderFactory timestampAdjuster) {
      this.delegate = delegate;
      this.timestampAdjuster = timestampAdjuster;
      this.textTracks = new SparseArray<>();
   }

   @Override
   public final void a() {
      this.delegate.a();
      // Without a type other than 3 or 5, the text wrappers are not marked ended.
      if (this.hasSampleTracks) {
         for(int index = 0; index < this.textTracks.size(); ++index) {
            ((TextTrackOutput)this.textTracks.valueAt(index)).ended = true;
         }
      }

   }

   @Override
   public final SampleSink b(int id, int type) {
      // Type 3 tracks get a wrapping output, created once per id.
      if (type != 3) {
         if (type != 5) {
            this.hasSampleTracks = true;
         }

         return this.delegate.b(id, type);
      } else {
         // Returning the existing wrapper keeps one output per id; the delegate is asked only on
         // the first request.
         TextTrackOutput output = (TextTrackOutput)this.textTracks.get(id);
         if (output != null) {
            return output;
         } else {
            // The delegate's output for this id is wrapped rather than returned directly.
            output = new TextTrackOutput(this.delegate.b(id, type), this.timestampAdjuster);
            this.textTracks.put(id, output);
            return output;
         }
      }
   }

   @Override
   public final void n(SeekMap source) {
      this.delegate.n(source);
   }
}
