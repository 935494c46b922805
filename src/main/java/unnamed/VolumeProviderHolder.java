/*
 * Lazily creates and caches a VolumeProvider, choosing the API 30 variant on SDK 30 or newer. It
 * also keeps a TrieNode in state, which reset sets and isVariationSelector16 reads.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Build;

import java.nio.ByteBuffer;

public final class VolumeProviderHolder {
    public Object state;
    public Object volumeProvider;
    public Object payload;
    public byte mode;
    public int lastValue;
    public int currentVolume;

    public final VolumeProvider getVolumeProvider() {
        int i = this.lastValue;
        byte b = this.mode;
        // mode, lastValue and currentVolume are passed as they are at the first call; after that
        // the cached provider is reused.
        if (((VolumeProvider) this.volumeProvider) == null) {
            if (Build.VERSION.SDK_INT >= 30) {
                this.volumeProvider = new VolumeProviderApi30(this, b, i, this.currentVolume);
            } else {
                this.volumeProvider = new VolumeProviderLegacy(this, b, i, this.currentVolume);
            }
        }
        return (VolumeProvider) this.volumeProvider;
    }

    public final void reset() {
        this.mode = (byte) 1;
        this.state = (TrieNode) this.volumeProvider;
        this.currentVolume = 0;
    }

    public final boolean isVariationSelector16() {
        MetadataTable table = ((TrieNode) this.state).data.getMetadata();
        int offset = table.offset(6);
        // Offset 0 means field 6 is absent. A nonzero byte there returns true; otherwise lastValue
        // decides.
        if (offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0) {
            return true;
        }
        // 65039 is U+FE0F, variation selector-16
        return this.lastValue == 65039;
    }
}
