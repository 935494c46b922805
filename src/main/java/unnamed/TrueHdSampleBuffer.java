/*
 * Batches TrueHD sample metadata. startSample peeks at each header until a syncframe is found.
 * After that, sampleMetadata merges up to 16 samples into one entry, keeping the first sample's
 * time and flags, the summed size and the last offset. Samples seen before the syncframe are
 * dropped. A partial chunk is written only when outputPendingSampleMetadata is called.
 */
package unnamed;

import java.io.IOException;

public final class TrueHdSampleBuffer {
    public final byte[] header = new byte[10];
    public boolean foundSyncframe;
    public int chunkSampleCount;
    public long chunkTimeUs;
    public int chunkFlags;
    public int chunkSize;
    public int chunkOffset;

    public final void outputPendingSampleMetadata(SampleSink sampleSink, SampleCrypto sampleCrypto) {
        if (this.chunkSampleCount > 0) {
            sampleSink.writeSampleMetadata(this.chunkTimeUs, this.chunkFlags, this.chunkSize, this.chunkOffset, sampleCrypto);
            this.chunkSampleCount = 0;
        }
    }

    public final void sampleMetadata(SampleSink sampleSink, long j, int i, int i2, int i3, SampleCrypto sampleCrypto) {
        // The previous sample's stored offset must not exceed this sample's size plus offset.
        PreconditionUtil.checkState("TrueHD chunk samples must be contiguous in the sample queue.", this.chunkOffset <= i2 + i3);
        if (this.foundSyncframe) {
            int i4 = this.chunkSampleCount;
            this.chunkSampleCount = i4 + 1;
            if (i4 == 0) {
                this.chunkTimeUs = j;
                this.chunkFlags = i;
                this.chunkSize = 0;
            }
            this.chunkSize += i2;
            this.chunkOffset = i3;
            if (this.chunkSampleCount >= 16) {
                outputPendingSampleMetadata(sampleSink, sampleCrypto);
            }
        }
    }

    public final void startSample(SampleInput input) throws IOException {
        if (!this.foundSyncframe) {
            byte[] bArr = this.header;
            int i = 0;
            // Peeking and then resetting leaves the read position unchanged, so the whole sample
            // is still read afterwards.
            input.peekFully(bArr, 0, 10);
            input.resetPeekPosition();
            // Syncframe header: a non-zero sample count marks the start of TrueHD data.
            if (bArr[4] == -8 && bArr[5] == 114 && bArr[6] == 111) {
                byte b2 = bArr[7];
                // Byte 7 must be 186 or 187, with bit 0 ignored; 187 selects byte 9 and 186
                // selects byte 8. Bits 4 to 6 of the selected byte give the shift, e.g. a 3 there
                // gives 40 << 3 = 320.
                if ((b2 & 254) == 186) {
                    if ((b2 & 255) == 187) {
                        i = 1;
                    }
                    i = 40 << ((bArr[i != 0 ? 9 : 8] >> 4) & 7);
                }
            }
            if (i != 0) {
                this.foundSyncframe = true;
            }
        }
    }
}
