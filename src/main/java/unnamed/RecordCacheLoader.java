/*
 * Runs RecordCache.load as a Callable, either for a single record or for a list of records, chosen
 * by the variant byte. Both paths pass the same name, context and flags straight through.
 */
package unnamed;

import android.content.Context;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecordCacheLoader implements Callable {
    public final byte variant;
    public final String name;
    public final Context context;
    public final Object request;
    public final int flags;

    public RecordCacheLoader(String name, Context context, Object request, int flags, byte variant) {
        this.variant = variant;
        this.name = name;
        this.context = context;
        this.request = request;
        this.flags = flags;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LoadResult loadResult;
        byte variant = this.variant;
        int flags = this.flags;
        Object request = this.request;
        Context context = this.context;
        String name = this.name;
        switch (variant) {
            // Variant 0 wraps the single CacheRecord in an unmodifiable one-element list. A null
            // request fails at requireNonNull, and that exception escapes call.
            case 0:
                Object[] records = {(CacheRecord) request};
                ArrayList list = new ArrayList<>(1);
                Object record = records[0];
                Objects.requireNonNull(record);
                list.add(record);
                return RecordCache.load(name, context, DesugarCollections.unmodifiableList(list), flags);
            default:
                // Any other variant treats request as an ArrayList. Any Throwable from the cast or
                // the load becomes LoadResult(-3) instead of propagating.
                try {
                    loadResult = RecordCache.load(name, context, (ArrayList) request, flags);
                } catch (Throwable unused) {
                    loadResult = new LoadResult(-3);
                }
                return loadResult;
        }
    }
}
