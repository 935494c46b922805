/*
 * Builds a fetcher only for models whose scheme field c matches "http" or "https" through zl3.i,
 * and returns null for every other model. The constructor wraps three tq2 suppliers in lx7
 * wrappers and puts the vq2 image-loader factory in a holder whose value starts as
 * ArrangementType.END_ARRANGEMENT, meaning not yet made. Each call to a makes a fresh ImageFetcher
 * from the options and resolves the shared image loader from the request's Context. It then hands
 * the url, request and all wrappers to a new n65.
 */
package unnamed;

import android.content.Context;

public final class HttpFetcherFactory implements wf2 {
    public final lx7 fileSystemLazy;
    public final lx7 diskCacheLazy;
    public final ImageLoaderHolder imageLoaderHolder;
    public final lx7 dataLazy;

    public HttpFetcherFactory(tq2 fileSystem, tq2 diskCache, vq2 imageLoader, tq2 data) {
        this.fileSystemLazy = new lx7(fileSystem);
        this.diskCacheLazy = new lx7(diskCache);
        ImageLoaderHolder holder = new ImageLoaderHolder((byte) 9);
        holder.factory = imageLoader;
        // END_ARRANGEMENT is the "not yet created" marker, and a compares the holder's value
        // against it by reference.
        holder.value = ArrangementType.END_ARRANGEMENT;
        this.imageLoaderHolder = holder;
        this.dataLazy = new lx7(data);
    }

    @Override
    public final xf2 a(Object data, hf5 request, n86 options) {
        kl8 model = (kl8) data;
        if (!zl3.i(model.c, "http") && !zl3.i(model.c, "https")) {
            return null;
        }
        String url = model.a;
        lx7 fileSystemLazy = this.fileSystemLazy;
        // Unlike the wrappers made in the constructor, the ImageFetcher and its lx7 are built anew
        // for every request.
        ImageFetcher imageFetcher = new ImageFetcher(options, (byte) 0);
        lx7 fetcherLazy = new lx7(imageFetcher);
        lx7 diskCacheLazy = this.diskCacheLazy;
        ImageLoaderHolder loaderHolder = this.imageLoaderHolder;
        Context requestCtx = request.a;
        // The holder's value is created once, on first use, under the holder's lock.
        Object imageLoaderInner = loaderHolder.value;
        if (imageLoaderInner == ArrangementType.END_ARRANGEMENT) {
            synchronized (loaderHolder) {
                // The value is read again inside the lock because another thread may have filled
                // it between the first check and taking the lock. Since the factory is set to null
                // after it runs, a second pass would fail at getClass.
                imageLoaderInner = loaderHolder.value;
                if (imageLoaderInner == ArrangementType.END_ARRANGEMENT) {
                    vq2 lambdaExpression = (vq2) loaderHolder.factory;
                    lambdaExpression.getClass();
                    imageLoaderInner = lambdaExpression.b(requestCtx);
                    loaderHolder.value = imageLoaderInner;
                    // Clearing the factory after it has produced the value lets it be collected,
                    // and the marker check keeps it from ever being read again.
                    loaderHolder.factory = null;
                }
            }
        }
        ValueHolder imageLoader = new ValueHolder(imageLoaderInner);
        lx7 data2 = this.dataLazy;
        return new n65(url, request, fileSystemLazy, fetcherLazy, diskCacheLazy, imageLoader, data2);
    }
}
