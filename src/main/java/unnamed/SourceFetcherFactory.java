/*
 * Creates image fetchers for one kind of input, chosen by the kind byte given at construction.
 * Each create call casts the data to the type that kind expects, then either builds a matching
 * fetcher or returns null when a URI's scheme or path does not fit, leaving that data for other
 * handling. Bitmaps, byte arrays, byte buffers and drawables are always accepted; URIs are
 * filtered by scheme.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class SourceFetcherFactory implements NodeFactory {
   public final byte kind;

   public SourceFetcherFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Fetcher create(Object data, FetchOptions options, LoaderHandle imageLoader) {
      byte kind = this.kind;
      Fetcher fetcher = null;
      // Kinds 0, 5, 7, 8 and the default all build UriFetcher, told apart by mode bytes: 0 for
      // android_asset files, 1 for data URIs, 2 for other files, 3 for jar:file and 4 for
      // android.resource.
      switch (kind) {
         case 0: {
            ImageUri uri = (ImageUri)data;
            Bitmap.Config[] configs = BitmapConfigs.VALUES;
            return KotlinHelpers.areEqual(uri.scheme, "file") && KotlinHelpers.areEqual(CollectionUtilsKt.firstOrNull(UriHelpers.pathSegments(uri)), "android_asset") ? new UriFetcher(uri, options, (byte) 0) : fetcher;
         }
         case 1: {
            Bitmap bitmap = (Bitmap)data;
            return new BitmapFetcher(bitmap);
         }
         case 2: {
            // Byte arrays and ByteBuffers share DataFetcher with modes 0 and 1; drawables use mode
            // 2.
            byte[] bytes = (byte[])data;
            return new DataFetcher(bytes, options, (byte) 0);
         }
         case 3: {
            ByteBuffer buffer = (ByteBuffer)data;
            return new DataFetcher(buffer, options, (byte) 1);
         }
         case 4: {
            ImageUri uri = (ImageUri)data;
            return KotlinHelpers.areEqual(uri.scheme, "content") ? new ContentFetcher(uri, options) : fetcher;
         }
         case 5: {
            ImageUri uri = (ImageUri)data;
            return KotlinHelpers.areEqual(uri.scheme, "data") ? new UriFetcher(uri, options, (byte) 1) : fetcher;
         }
         case 6: {
            Drawable drawable = (Drawable)data;
            return new DataFetcher(drawable, options, (byte) 2);
         }
         case 7: {
            ImageUri uri = (ImageUri)data;
            // A URI with no scheme counts as a plain file path, but a null path always yields
            // null.
            String scheme = uri.scheme;
            // Plain files, except those under android_asset.
            if ((scheme == null || scheme.equals("file")) && uri.path != null) {
               Bitmap.Config[] configs = BitmapConfigs.VALUES;
               // Repeats kind 0's android_asset test so those URIs are not taken as plain files
               // here.
               if (!KotlinHelpers.areEqual(uri.scheme, "file") || !KotlinHelpers.areEqual(CollectionUtilsKt.firstOrNull(UriHelpers.pathSegments(uri)), "android_asset")) {
                  fetcher = new UriFetcher(uri, options, (byte) 2);
               }
            }
            return fetcher;
         }
         case 8: {
            ImageUri uri = (ImageUri)data;
            return KotlinHelpers.areEqual(uri.scheme, "jar:file") ? new UriFetcher(uri, options, (byte) 3) : fetcher;
         }
         // Any kind byte outside 0 to 8 lands here and accepts only android.resource URIs.
         default: {
            ImageUri uri = (ImageUri)data;
            return KotlinHelpers.areEqual(uri.scheme, "android.resource") ? new UriFetcher(uri, options, (byte) 4) : fetcher;
         }
      }
   }
}
