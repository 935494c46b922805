/*
 * Builds a display string by resolving each contained source within a composition and joining the
 * results with a separator. Instances come either from the serialization constructor, which
 * requires both fields to be present, or from the StringList constructor, which fixes the
 * separator to " - ". Equality and hashing use both the separator and the provider list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

@ClassAnnotation
public final class ConcatStringProvider implements Source {
    public static final ConcatStringProviderCompanion Companion = new ConcatStringProviderCompanion();
    /**
     * Per-field serializer slots in declaration order: the separator needs none, and the provider
     * list gets a lazily created ProviderSerializer.
     */
    public static final LazyValue2[] childSerializers;
    public final String separator;
    public final List<Source> providers;

    static {
        ProviderSerializer providerSerializer = new ProviderSerializer((byte) 21);
        childSerializers = new LazyValue2[]{null, DbUtil.lazy(LazyMode.PUBLICATION, providerSerializer)};
    }

    public ConcatStringProvider(int i, String str, List list) {
        // Bits 0 and 1 of the presence mask mark separator and providers, and both must be set. A
        // mask of 1 or 2 is passed to missingFields, and the throw after it means the constructor
        // never completes for such a mask.
        if (3 != (i & 3)) {
            SerializationErrors.missingFields(i, 3, ConcatStringProviderSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.separator = str;
        this.providers = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcatStringProvider)) {
            return false;
        }
        ConcatStringProvider other = (ConcatStringProvider) obj;
        if (!EqualityUtil.areEqual(this.separator, other.separator)) {
            return false;
        }
        if (!EqualityUtil.areEqual(this.providers, other.providers)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.providers.hashCode() + (this.separator.hashCode() * 31);
    }

    public ConcatStringProvider(StringList providers) {
        this.separator = " - ";
        this.providers = providers;
    }

    @Override
    public final String resolve(Composer composer) {
        // The replace group opened here is closed by composer.end only after joining, so every
        // nested resolve call runs inside it.
        composer.startReplaceGroup(-2090702644);
        Iterable providers;
        // Presizes the list from the provider count, resolves every provider in list order, and
        // joins the results using separator.
        ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(providers = this.providers, 10));
        for (Source source : (Iterable<Source>) providers) {
            list.add(source.resolve(composer));
        }
        String joined = CollectionUtils.joinToString(list, this.separator, null, null, null, 62);
        composer.end(false);
        return joined;
    }

    @Override
    public final String toString() {
        return "ConcatStringProvider(separator=" + this.separator + ", providers=" + this.providers + ")";
    }
}
