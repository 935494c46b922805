/*
 * Stores sample bytes in a linked chain of fixed-length allocation nodes and copies samples out of
 * that chain into decoder input buffers. preAllocate backs the current write node with an
 * allocation from the shared allocator and links an empty successor. readSampleData walks the
 * chain from a given node and returns where reading stopped. discardTo frees whole nodes from the
 * head that end at or before a given position. head, readSection and writeSection all start on the
 * same empty node covering positions 0 to 65536. Every allocator bookkeeping step here runs inside
 * a synchronized block on the allocator.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Build;

import androidx.media3.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

public final class SampleQueue {
    public final Allocator allocator;
    /**
     * Each node created by preAllocate spans this many positions starting at the previous node's
     * end. Node n therefore covers n*65536 up to (n+1)*65536.
     */
    public final int allocationLength;
    public AllocationNode head;
    public long readPosition;
    public AllocationNode readSection;
    public final ByteReader scratch;
    public AllocationNode writeSection;

    public SampleQueue(Allocator allocator) {
        this.allocator = allocator;
        synchronized (allocator) {
            AllocationStore allocations = ((AllocatorPool) allocator.pool).allocations;
        }
        this.allocationLength = 65536;
        this.scratch = new ByteReader(32);
        AllocationNode allocationNode = new AllocationNode(0L, 65536);
        this.head = allocationNode;
        this.readSection = allocationNode;
        this.writeSection = allocationNode;
    }

    /**
     * First skips nodes that end at or before position. It then copies in chunks bounded by the
     * current node's end, moving to the next node whenever one is used up. It returns the node
     * holding the next unread byte. For example, with 65536-byte nodes, position 65530 and length
     * 10 take 6 bytes from the first node and 4 from the second, and the second node is returned.
     */
    public static AllocationNode copyIntoBuffer(AllocationNode allocationNode, long position, ByteBuffer byteBuffer, int length) {
        AllocationNode node = allocationNode;
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            // allocation.offset is added because the node's bytes begin at that offset within
            // allocation.data.
            byteBuffer.put(allocation.data, (int) (position - node.startPosition) + allocation.offset, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * Same walk as copyIntoBuffer, but into a byte array. The write index length - remaining
     * places each chunk directly after the previous one.
     */
    public static AllocationNode copyIntoArray(AllocationNode allocationNode, long position, byte[] target, int length) {
        AllocationNode node = allocationNode;
        while (position >= node.endPosition) {
            node = (AllocationNode) node.next;
        }
        int remaining = length;
        while (remaining > 0) {
            int toCopy = Math.min(remaining, (int) (node.endPosition - position));
            Allocation allocation = (Allocation) node.allocation;
            System.arraycopy(allocation.data, (int) (position - node.startPosition) + allocation.offset, target, length - remaining, toCopy);
            remaining -= toCopy;
            position += toCopy;
            if (position == node.endPosition) {
                node = (AllocationNode) node.next;
            }
        }
        return node;
    }

    /**
     * For an encrypted buffer, this first parses a signal byte, the IV and an optional subsample
     * table. It fills both crypto info holders from them and moves sampleInfo past those header
     * bytes. The payload is then copied either whole into data or, when supplemental data is
     * present, split into a 4-byte size, main data and trailing supplemental data.
     * sampleInfo.offset and size are updated in place, and the node after the last byte read is
     * returned for the next call.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, SampleInfo sampleInfo, ByteReader byteReader) {
        if (decoderInputBuffer.isEncrypted()) {
            long offset = sampleInfo.offset;
            int subsampleCount = 1;
            byteReader.reset(1);
            AllocationNode signalNode = copyIntoArray(allocationNode, offset, byteReader.data, 1);
            long position = offset + 1;
            byte signalByte = byteReader.data[0];
            // The top bit of the signal byte flags a subsample table, and the low seven bits give
            // the IV length. For example, 0x88 means a table is present and the IV is 8 bytes.
            boolean hasSubsamples = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = decoderInputBuffer.cryptoInfo;
            byte[] existingIv = cryptoInfoHolder.iv;
            if (existingIv == null) {
                // A new IV array has 16 bytes. An existing one is zeroed, so a shorter IV leaves
                // trailing zeros rather than stale bytes.
                cryptoInfoHolder.iv = new byte[16];
            } else {
                Arrays.fill(existingIv, (byte) 0);
            }
            allocationNode = copyIntoArray(signalNode, position, cryptoInfoHolder.iv, ivSize);
            position += ivSize;
            if (hasSubsamples) {
                byteReader.reset(2);
                allocationNode = copyIntoArray(allocationNode, position, byteReader.data, 2);
                position += 2;
                // The subsample count is an unsigned 2-byte value that follows the IV; without the
                // flag it stays 1.
                subsampleCount = byteReader.readUnsignedShort();
            }
            int[] clearBytes = cryptoInfoHolder.clearBytes;
            // Existing arrays are reused when they are large enough, so they may be longer than
            // subsampleCount. Only the first subsampleCount entries are meaningful.
            if (clearBytes == null || clearBytes.length < subsampleCount) {
                clearBytes = new int[subsampleCount];
            }
            int[] encryptedBytes = cryptoInfoHolder.encryptedBytes;
            if (encryptedBytes == null || encryptedBytes.length < subsampleCount) {
                encryptedBytes = new int[subsampleCount];
            }
            if (hasSubsamples) {
                // Each subsample entry is a 2-byte clear size followed by a 4-byte encrypted size.
                int subsampleDataLength = subsampleCount * 6;
                byteReader.reset(subsampleDataLength);
                allocationNode = copyIntoArray(allocationNode, position, byteReader.data, subsampleDataLength);
                position += subsampleDataLength;
                byteReader.setPosition(0);
                for (int index = 0; index < subsampleCount; index++) {
                    clearBytes[index] = byteReader.readUnsignedShort();
                    encryptedBytes[index] = byteReader.readUnsignedInt();
                }
            } else {
                // Without a table, everything after the header is one encrypted region. For
                // example, a size of 1000 with a 9-byte header (1 signal byte + 8 IV bytes) gives
                // 0 clear and 991 encrypted bytes.
                clearBytes[0] = 0;
                encryptedBytes[0] = sampleInfo.size - ((int) (position - sampleInfo.offset));
            }
            SampleCrypto sampleCrypto = (SampleCrypto) sampleInfo.crypto;
            String tag = MediaUtil.TAG;
            byte[] key = sampleCrypto.key;
            byte[] iv = cryptoInfoHolder.iv;
            byte mode = sampleCrypto.mode;
            int encryptBlocks = sampleCrypto.encryptBlocks;
            int skipBlocks = sampleCrypto.skipBlocks;
            cryptoInfoHolder.subSampleCount = subsampleCount;
            cryptoInfoHolder.clearBytes = clearBytes;
            cryptoInfoHolder.encryptedBytes = encryptedBytes;
            cryptoInfoHolder.key = key;
            cryptoInfoHolder.iv = iv;
            cryptoInfoHolder.mode = mode;
            cryptoInfoHolder.encryptBlocks = encryptBlocks;
            cryptoInfoHolder.skipBlocks = skipBlocks;
            // The same values are mirrored into the platform MediaCodec.CryptoInfo. The block
            // pattern is set only on API 24 and later, where CryptoInfo supports patterns.
            MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.frameworkInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearBytes;
            cryptoInfo.numBytesOfEncryptedData = encryptedBytes;
            cryptoInfo.key = key;
            cryptoInfo.iv = iv;
            cryptoInfo.mode = mode;
            if (Build.VERSION.SDK_INT >= 24) {
                PatternHolder patternHolder = cryptoInfoHolder.patternHolder;
                patternHolder.getClass();
                patternHolder.setPattern(encryptBlocks, skipBlocks);
            }
            long sampleOffset = sampleInfo.offset;
            // Header bytes consumed above are removed from sampleInfo, so the payload copy starts
            // after them. For example, offset 5000 with 9 header bytes becomes 5009, and size
            // drops by 9.
            int bytesRead = (int) (position - sampleOffset);
            sampleInfo.offset = sampleOffset + bytesRead;
            sampleInfo.size -= bytesRead;
        }
        if (decoderInputBuffer.hasSupplementalData()) {
            byteReader.reset(4);
            // Layout: a 4-byte unsigned main size, then the main data, then the rest as
            // supplemental data. For example, a size of 1200 with a main size of 1000 leaves 1200
            // - 4 - 1000 = 196 supplemental bytes.
            AllocationNode sizeNode = copyIntoArray(allocationNode, sampleInfo.offset, byteReader.data, 4);
            int sampleSize = byteReader.readUnsignedInt();
            sampleInfo.offset += 4;
            sampleInfo.size -= 4;
            decoderInputBuffer.ensureSpaceForWrite(sampleSize);
            AllocationNode dataNode = copyIntoBuffer(sizeNode, sampleInfo.offset, decoderInputBuffer.data, sampleSize);
            sampleInfo.offset += sampleSize;
            int supplementalSize = sampleInfo.size - sampleSize;
            sampleInfo.size = supplementalSize;
            decoderInputBuffer.resetSupplementalData(supplementalSize);
            return copyIntoBuffer(dataNode, sampleInfo.offset, decoderInputBuffer.supplementalData, sampleInfo.size);
        }
        // Without supplemental data, the remaining size bytes go straight into data.
        decoderInputBuffer.ensureSpaceForWrite(sampleInfo.size);
        return copyIntoBuffer(allocationNode, sampleInfo.offset, decoderInputBuffer.data, sampleInfo.size);
    }

    /**
     * Returns the allocations of a chain, starting at this node, to the pool. It then forgets each
     * one while walking forward, stopping at the end or at the first node without an allocation.
     * It does nothing if the starting node has no allocation. Afterwards only the starting node's
     * allocation and next are cleared.
     */
    public final void releaseNodes(AllocationNode allocationNode) {
        if (allocationNode.allocation == null) {
            return;
        }
        Allocator allocator = this.allocator;
        synchronized (allocator) {
            ((AllocatorPool) allocator.pool).allocations.releaseAll(allocationNode);
            AllocationNode node = allocationNode;
            while (node != null) {
                Allocation allocation = (Allocation) node.allocation;
                allocator.forget(allocation);
                node = (AllocationNode) node.next;
                if (node != null && node.allocation != null) {
                    continue;
                }
                node = null;
            }
        }
        allocationNode.allocation = null;
        allocationNode.next = null;
    }

    /**
     * -1 means there is nothing to discard. Otherwise every head node ending at or before position
     * is released, forgotten and unlinked, and head advances. For example, position 70000 frees
     * node [0, 65536), and head becomes the node starting at 65536.
     */
    public final void discardTo(long position) {
        if (position != -1L) {
            AllocationNode node;
            while (true) {
                node = this.head;
                if (position < node.endPosition) {
                    break;
                }
                Allocator allocator = this.allocator;
                Allocation allocation = (Allocation) node.allocation;
                synchronized (allocator) {
                    ((AllocatorPool) allocator.pool).allocations.release(allocation);
                    allocator.forget(allocation);
                }
                AllocationNode discarded = this.head;
                discarded.allocation = null;
                AllocationNode next = (AllocationNode) discarded.next;
                discarded.next = null;
                this.head = next;
            }
            // If readSection was behind the new head, it is moved onto the new head so it does not
            // point at a released node.
            if (this.readSection.startPosition < node.startPosition) {
                this.readSection = node;
            }
        }
    }

    /**
     * If the write node has no allocation, this takes one from the pool, records it in backingMap
     * under the allocator's key, and notifies any listener registered for that key. It then links
     * a new successor starting at the write node's end. It returns how many of the requested bytes
     * fit between readPosition and the write node's end. For example, a length of 4096 with
     * readPosition 65000 and end 65536 gives 536.
     */
    public final int preAllocate(int length) {
        AllocationNode allocationNode = this.writeSection;
        if (allocationNode.allocation == null) {
            Allocator allocator = this.allocator;
            Allocation allocation;
            synchronized (allocator) {
                allocation = ((AllocatorPool) allocator.pool).allocations.allocate();
                ((HashMap) allocator.backingMap).put(allocation, (OwnerKey) allocator.key);
                AllocationListener listener = (AllocationListener) ((AllocatorPool) allocator.pool).listeners.get((OwnerKey) allocator.key);
                if (listener != null) {
                    listener.onAllocated();
                }
            }
            AllocationNode nextNode = new AllocationNode(this.writeSection.endPosition, this.allocationLength);
            allocationNode.allocation = allocation;
            allocationNode.next = nextNode;
        }
        return Math.min(length, (int) (this.writeSection.endPosition - this.readPosition));
    }
}
