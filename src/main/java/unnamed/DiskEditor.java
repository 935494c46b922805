/*
 * Tracks one cache entry under a key: two clean files and two temporary dirty files in the cache
 * directory, their lengths, and flags for readability, errors and an open snapshot. newSnapshot
 * checks those flags and that every clean file still exists, then bumps sequence and returns an
 * Editor.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEditor {
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public Snapshot snapshot;
   public final DiskCache cache;
   public int sequence;
   public final String key;
   public boolean hasErrors;

   public DiskEditor(DiskCache cache, String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      StringBuilder builder = new StringBuilder(key);
      builder.append('.');
      int length = builder.length();

      // Builds each name from the shared "key." prefix and resets the builder on every pass, so
      // key abc yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
      for (int index = 0; index < 2; ++index) {
         builder.append(index);
         this.cleanFiles.add(this.cache.directory.file(builder.toString()));
         builder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.file(builder.toString()));
         builder.setLength(length);
      }
   }

   public final Editor newSnapshot() {
      if (this.readable && this.snapshot == null && !this.hasErrors) {
         ArrayList files = this.cleanFiles;
         int size = files.size();

         for (int index = 0; index < size; ++index) {
            File file = (File)files.get(index);
            // A single missing clean file is enough to drop the whole entry and return null; an
            // IOException from the removal is ignored.
            if (!this.cache.fileSystem.exists(file)) {
               try {
                  // removeEntry may throw IOException without declaring it
                  if (false) {
                     throw new IOException();
                  }

                  this.cache.removeEntry(this);
               } catch (IOException e) {
               }

               return null;
            }
         }

         ++this.sequence;
         return new Editor(this.cache, this);
      } else {
         return null;
      }
   }
}
