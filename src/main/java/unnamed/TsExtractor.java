/*
 * Demultiplexes a program stream (MIME "video/mp2p") into private-stream, audio and video readers,
 * one step per read call. While the input length is known and the duration isn't settled, read
 * runs psDurationReader's scans of the file's tail and head. Next it emits a seek map once. After
 * that it either hands the call to the PesReader seek helper or parses one start code, creating
 * readers for new stream ids during a detection window. read returns 0 to continue, 1 when
 * positionHolder holds a position to seek to, and -1 at end of input.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class TsExtractor implements Extractor {
    public final ParsableByteArray scratch;
    /**
     * Maps a stream id, the low byte of the start code, to its TsPayloadState. New entries are
     * added only before streamDetectionDone is set.
     */
    public final SparseArray readersByStreamId;
    public final PsDurationReader psDurationReader;
    public final TimestampAdjuster timestampAdjuster;
    /**
     * Set once the detection window has passed; after that, no new stream id gets a reader.
     */
    public boolean streamDetectionDone;
    /**
     * Input position at which the most recently created reader was made.
     */
    public long firstStreamPosition;
    public boolean hasAudio;
    public boolean hasVideo;
    /**
     * Seek helper built once durationUs is known; it stays null when the duration is the unset
     * sentinel.
     */
    public PesReader pesExtractor;
    public ExtractorOutput output;
    /**
     * Ensures output.seekMap is called only once.
     */
    public boolean hasOutputSeekMap;

    public TsExtractor() {
        TimestampAdjuster adjuster = new TimestampAdjuster(0L);
        timestampAdjuster = adjuster;
        scratch = new ParsableByteArray(4096);
        readersByStreamId = new SparseArray();
        psDurationReader = new PsDurationReader((byte) 0);
    }

    /**
     * Returns this same instance, so a "copy" shares all parsing state.
     */
    @Override
    public final Extractor copy() {
        return this;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        PsDurationReader reader = psDurationReader;
        TimestampAdjuster adjuster = reader.timestampAdjuster;
        // Throws NullPointerException if init has not supplied an output, so init must be called
        // before read.
        output.getClass();

        long inputLength = ((DefaultExtractorInput) input).length;
        long ptsUs;
        // Duration scan: advances one step per call while reader.durationFound is false, and is
        // skipped entirely when the input length is unknown (-1).
        if (inputLength != -1L && !reader.durationFound) {
            ParsableByteArray scratch = reader.scratch;
            if (!reader.lastScrScanned) {
                DefaultExtractorInput extractor = (DefaultExtractorInput) input;
                long length = extractor.length;
                // Reads at most the last 20000 bytes. For example, a 50000-byte input is peeked
                // from position 30000, and a 12000-byte input from 0.
                int bytesToRead = (int) Math.min(20000, length);
                long endPosition = length - bytesToRead;
                // Returning 1 asks the caller to seek to endPosition and call read again; the scan
                // runs on that later call.
                if (extractor.position != endPosition) {
                    positionHolder.position = endPosition;
                    return 1;
                }
                scratch.reset(bytesToRead);
                extractor.peekPosition = 0;
                extractor.peekFully(scratch.data, 0, bytesToRead, false);
                int startPos = scratch.position;
                // Walks backward from the last full 4-byte window, so the first valid SCR found
                // after code 442 (0x1BA) is the latest one in the tail.
                for (int limit = scratch.limit - 4; limit >= startPos; limit -= 1) {
                    byte[] data = scratch.data;
                    int intAt = PsDurationReader.readIntAt(limit, data);
                    if (intAt == 442) {
                        scratch.setPosition(limit + 4);
                        long scrValue = PsDurationReader.readScrValue(scratch);
                        if (scrValue != -9223372036854775807L) {
                            ptsUs = scrValue;
                            reader.lastScrTimestampUs = ptsUs;
                            reader.lastScrScanned = true;
                            return 0;
                        }
                    }
                }
                // No valid SCR in the tail: the sentinel is stored, and later calls fall through
                // to readPacket.
                ptsUs = -9223372036854775807L;
                reader.lastScrTimestampUs = ptsUs;
                reader.lastScrScanned = true;
                return 0;
            } else if (reader.lastScrTimestampUs == -9223372036854775807L) {
                reader.readPacket((DefaultExtractorInput) input);
                return 0;
            } else if (!reader.firstScrScanned) {
                DefaultExtractorInput extractor = (DefaultExtractorInput) input;
                long streamLength = extractor.length;
                int bytesToRead = (int) Math.min(20000, streamLength);
                long position = 0L;
                // Same seek-then-peek pattern as the tail scan, but from offset 0 and scanning
                // forward for the earliest SCR.
                if (extractor.position != position) {
                    positionHolder.position = position;
                    return 1;
                }
                scratch.reset(bytesToRead);
                extractor.peekPosition = 0;
                extractor.peekFully(scratch.data, 0, bytesToRead, false);
                int startPos = scratch.position;
                int limit2 = scratch.limit - 3;
                for (int pos = startPos; pos < limit2; pos += 1) {
                    byte[] data = scratch.data;
                    if (PsDurationReader.readIntAt(pos, data) == 442) {
                        scratch.setPosition(pos + 4);
                        long scrValue = PsDurationReader.readScrValue(scratch);
                        if (scrValue != -9223372036854775807L) {
                            ptsUs = scrValue;
                            reader.firstScrTimestampUs = ptsUs;
                            reader.firstScrScanned = true;
                            return 0;
                        }
                    }
                }
                ptsUs = -9223372036854775807L;
                reader.firstScrTimestampUs = ptsUs;
                reader.firstScrScanned = true;
                return 0;
            } else if (reader.firstScrTimestampUs == -9223372036854775807L) {
                reader.readPacket((DefaultExtractorInput) input);
                return 0;
            } else {
                // Both SCRs were found. Each passes through the reader's adjuster, and their
                // difference becomes the duration.
                long firstTs = reader.firstScrTimestampUs;
                long adjustedStart = adjuster.adjustTsTimestamp(firstTs);
                long lastTs = reader.lastScrTimestampUs;
                long adjustedEnd = adjuster.adjustTsTimestamp(lastTs);
                reader.durationUs = adjustedEnd - adjustedStart;
                reader.readPacket((DefaultExtractorInput) input);
                return 0;
            }
        }

        // A duration gives a PesReader spanning the whole input, with 188 and 1000 as its last two
        // settings. Otherwise an unseekable map carrying the sentinel duration is emitted.
        if (!hasOutputSeekMap) {
            hasOutputSeekMap = true;
            long durationUs = reader.durationUs;
            if (durationUs != -9223372036854775807L) {
                TimestampAdjuster timestampAdjuster = adjuster;
                long totalSize = inputLength;
                long ptsDeltaUs = 1L;
                ArrangementType arrangementType = new ArrangementType((byte) 27);
                TimestampSource seekMap = new TimestampSource(timestampAdjuster);
                PesReader pesReader = new PesReader(arrangementType, seekMap, durationUs, durationUs + ptsDeltaUs, 0L, totalSize, 188L, 1000);
                this.pesExtractor = pesReader;
                output.seekMap(pesReader.seekMap);
            } else {
                UnseekableSeekMap seekMap = new UnseekableSeekMap(durationUs);
                output.seekMap(seekMap);
            }
        }

        PesReader current = pesExtractor;
        // Packets are parsed here whenever there is no seek helper or it has no active reader.
        // Otherwise the call is delegated at the end.
        if (current == null || current.reader == null) {
            DefaultExtractorInput extractor = (DefaultExtractorInput) input;
            extractor.peekPosition = 0;
            long length = inputLength;
            long remaining;
            if (length != -1L) {
                long currentPos = extractor.getPosition();
                remaining = length - currentPos;
            } else {
                remaining = -1L;
            }
            // Fewer than 4 remaining bytes can't hold a start code, so all readers are reset and
            // end of input is reported.
            if (remaining != -1L && remaining < 4L) {
                resetTrackReaders();
                return -1;
            }

            ParsableByteArray scratch = this.scratch;
            // A false result from this 4-byte peek ends the stream the same way.
            if (!extractor.peekFully(scratch.data, 0, 4, true)) {
                resetTrackReaders();
                return -1;
            }

            scratch.setPosition(0);
            int startCode = scratch.readInt();
            // Code 441 ends parsing, whatever bytes remain.
            if (startCode == 441) {
                resetTrackReaders();
                return -1;
            } else if (startCode == 442) {
                extractor.peekFully(scratch.data, 0, 10, false);
                scratch.setPosition(9);
                int stuffingLength = scratch.readUnsignedByte() & 7;
                int toSkip = stuffingLength + 14;
                extractor.skipFully(toSkip, false);
                return 0;
            } else if (startCode == 443) {
                extractor.peekFully(scratch.data, 0, 2, false);
                scratch.setPosition(0);
                int headerLength = scratch.readUnsignedShort();
                int toSkip = headerLength + 6;
                extractor.skipFully(toSkip, false);
                return 0;
            } else {
                long prefix = startCode & 0xFFFFFF00;
                // Unless the top three bytes are 0x000001, one byte is skipped and the next call
                // looks for a start code there.
                if (prefix >> 8 != 1) {
                    extractor.skipFully(1, false);
                    return 0;
                }

                int streamId = startCode & 0xFF;
                SparseArray readers = this.readersByStreamId;
                Object raw = readers.get(streamId);
                TsPayloadState payloadState = (TsPayloadState) raw;

                boolean detectionDone = this.streamDetectionDone;
                if (!detectionDone) {
                    if (payloadState == null) {
                        ElementaryStreamReader elementaryReader = null;
                        // Stream id 189 gets a private-stream reader and also counts as audio for
                        // the detection window. Ids whose top three bits equal 192 get an audio
                        // reader, and ids whose top four bits equal 224 get a video reader. Any
                        // other id gets no reader, and its packets are skipped.
                        if (streamId == 189) {
                            elementaryReader = new PrivateStreamReader("video/mp2p");
                            hasAudio = true;
                            firstStreamPosition = extractor.position;
                        } else {
                            int audioMask = startCode & 0xE0;
                            if (audioMask == 192) {
                                elementaryReader = new AudioStreamReader(null, 0, "video/mp2p");
                                hasAudio = true;
                                firstStreamPosition = extractor.position;
                            } else {
                                int videoMask = startCode & 0xF0;
                                if (videoMask == 224) {
                                    elementaryReader = new VideoStreamReader(null, "video/mp2p");
                                    hasVideo = true;
                                    firstStreamPosition = extractor.position;
                                }
                            }
                        }

                        if (elementaryReader != null) {
                            // Tracks are created as soon as a reader exists. The TsPayloadState
                            // that pairs the reader with the shared timestampAdjuster is then
                            // stored for later packets of that id.
                            TrackIdGenerator generator = new TrackIdGenerator(streamId, 256);
                            ExtractorOutput out = output;
                            elementaryReader.createTracks(out, generator);
                            TimestampAdjuster adjuster2 = timestampAdjuster;
                            TsPayloadState newState = new TsPayloadState(elementaryReader, adjuster2);
                            readers.put(streamId, newState);
                            payloadState = newState;
                        }
                    }

                    long maxStreamSize;
                    // With both audio and video seen, the window ends 8192 bytes after the latest
                    // reader's position; otherwise it ends at 1048576. For example, a reader
                    // created at 2000 with both kinds present ends detection past position 10192.
                    if (hasAudio && hasVideo) {
                        long pos = firstStreamPosition;
                        maxStreamSize = pos + 8192L;
                    } else {
                        maxStreamSize = 1048576L;
                    }

                    long currentPosition = extractor.position;
                    if (currentPosition > maxStreamSize) {
                        streamDetectionDone = true;
                        // endTracks runs at most once, because streamDetectionDone stops this
                        // block from running again.
                        output.endTracks();
                    }
                }

                extractor.peekFully(scratch.data, 0, 2, false);
                scratch.setPosition(0);
                int pesLength = scratch.readUnsignedShort();
                // Packet size is the 2-byte length plus 6 bytes for the start code and length
                // field. For example, a length of 100 reads 106 bytes.
                int packetSize = pesLength + 6;
                if (payloadState == null) {
                    extractor.skipFully(packetSize, false);
                    return 0;
                } else {
                    scratch.reset(packetSize);
                    // The whole packet is read into scratch. Position 6 then skips the start code
                    // and length, so the next 3 bytes are the packet's header fields.
                    extractor.readFully(scratch.data, 0, packetSize, false);
                    scratch.setPosition(6);
                    TsPayloadState state = payloadState;
                    ElementaryStreamReader streamReader = state.reader;
                    ParsableBitArray bitArray = state.scratch;
                    byte[] buffer = bitArray.data;
                    scratch.readBytes(buffer, 0, 3);
                    bitArray.setPosition(0);
                    // From those 3 bytes: skip 8 bits, read the PTS and DTS flags, skip 6 bits,
                    // then read the 8-bit length of the header data that follows.
                    bitArray.skipBits(8);
                    boolean ptsFlag = bitArray.readBit();
                    state.ptsFlag = ptsFlag;
                    boolean dtsFlag = bitArray.readBit();
                    state.dtsFlag = dtsFlag;
                    bitArray.skipBits(6);
                    int headerLength = bitArray.readBits(8);
                    byte[] headerBuffer = bitArray.data;
                    scratch.readBytes(headerBuffer, 0, headerLength);
                    bitArray.setPosition(0);
                    long packetTimeUs;
                    TimestampAdjuster ts = state.timestampAdjuster;
                    if (state.ptsFlag) {
                        bitArray.skipBits(4);
                        // The timestamp is 33 bits split into 3, 15 and 15, with one skipped bit
                        // after each part. For example, parts 1, 2 and 3 give (1<<30)|(2<<15)|3 =
                        // 1073807363.
                        long high = (long) bitArray.readBits(3) << 30;
                        bitArray.skipBits(1);
                        long mid = high | ((long) bitArray.readBits(15) << 15);
                        bitArray.skipBits(1);
                        long low = mid | (long) bitArray.readBits(15);
                        bitArray.skipBits(1);
                        boolean seenDts = state.seenFirstDts;
                        // Only the first DTS per stream, until seek clears seenFirstDts, is passed
                        // to the adjuster, and this happens before the PTS is converted.
                        if (!seenDts && state.dtsFlag) {
                            bitArray.skipBits(4);
                            long dtsHigh = (long) bitArray.readBits(3) << 30;
                            bitArray.skipBits(1);
                            long dtsMid = dtsHigh | ((long) bitArray.readBits(15) << 15);
                            bitArray.skipBits(1);
                            long dtsLow = dtsMid | (long) bitArray.readBits(15);
                            bitArray.skipBits(1);
                            ts.adjustTsTimestamp(dtsLow);
                            state.seenFirstDts = true;
                        }
                        packetTimeUs = ts.adjustTsTimestamp(low);
                    } else {
                        packetTimeUs = 0L;
                    }

                    // Notify reader to handle the packet
                    streamReader.packetStarted(4, packetTimeUs);
                    streamReader.consume(scratch);
                    streamReader.packetFinished();
                    // Restores the limit that reset(packetSize) narrowed, so later peeks into
                    // scratch use the full array.
                    scratch.setLimit(scratch.data.length);
                    return 0;
                }
            }
        }

        DefaultExtractorInput input2 = (DefaultExtractorInput) input;
        // Seek helper active: the whole read, including any seek request, is delegated to it.
        return pesExtractor.read(input2, positionHolder);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        byte[] startCodeBuffer = new byte[14];
        DefaultExtractorInput extractorInput = (DefaultExtractorInput) input;
        extractorInput.peekFully(startCodeBuffer, 0, 14, false);

        int startCode = ((startCodeBuffer[0] & 0xFF) << 24) |
                ((startCodeBuffer[1] & 0xFF) << 16) |
                ((startCodeBuffer[2] & 0xFF) << 8) |
                (startCodeBuffer[3] & 0xFF);

        // Input is accepted only if all of these hold: it starts with code 442, it passes fixed
        // bit checks on bytes 4, 6, 8, 9 and 12, and, after skipping the stuffing count from the
        // low 3 bits of byte 13, the next 3 bytes are 0x000001. For example, byte 13 of 0xF9 skips
        // 1 byte.
        if (442 != startCode ||
                (startCodeBuffer[4] & 0xC4) != 68 ||
                (startCodeBuffer[6] & 4) != 4 ||
                (startCodeBuffer[8] & 4) != 4 ||
                (startCodeBuffer[9] & 1) != 1 ||
                (startCodeBuffer[12] & 3) != 3)
            return false;

        startCode = startCodeBuffer[13] & 7;
        extractorInput.advancePeekPosition(startCode, false);
        extractorInput.peekFully(startCodeBuffer, 0, 3, false);
        startCode = ((startCodeBuffer[0] & 0xFF) << 16) |
                ((startCodeBuffer[1] & 0xFF) << 8) |
                (startCodeBuffer[2] & 0xFF);

        return 1 == startCode;
    }

    @Override
    public final void seek(long position, long timeUs) {
        TimestampAdjuster adjuster = timestampAdjuster;

        boolean shouldReset;
        long sampleTs = adjuster.getFirstSampleTimestampUs();

        // The adjuster is reset when its timestamp offset is not set yet. It is also reset when
        // its first sample timestamp is set, nonzero, and differs from timeUs.
        long adj = adjuster.getTimestampOffsetUs();
        if (adj != -9223372036854775807L) {
            shouldReset = (sampleTs != -9223372036854775807L && sampleTs != 0L && sampleTs != timeUs);
        } else {
            shouldReset = true;
        }

        if (shouldReset) {
            adjuster.reset(timeUs);
        }

        PesReader pesReader = pesExtractor;
        if (pesReader != null) {
            pesReader.seek(timeUs);
        }

        int size = readersByStreamId.size();
        // Clearing seenFirstDts lets the first DTS after the seek reach the adjuster again, and
        // each reader's own seek is called.
        for (int i = 0; i < size; i += 1) {
            SparseArray array = readersByStreamId;
            Object raw = array.valueAt(i);
            TsPayloadState state = (TsPayloadState) raw;
            state.seenFirstDts = false;
            state.reader.seek();
        }
    }

    @Override
    public final List getTrackOutputs() {
        // Always returns the empty list.
        ImmutableArrayIterator emptyIterator = ImmutableArrayBase.EMPTY_ITERATOR;
        return ImmutableArray.EMPTY;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
    }

    /**
     * Called when input ends; resets every reader created so far.
     */
    public final void resetTrackReaders() {
        int size = readersByStreamId.size();
        for (int i = 0; i < size; i += 1) {
            SparseArray array = readersByStreamId;
            Object value = array.valueAt(i);
            TsPayloadState payloadState = (TsPayloadState) value;
            payloadState.reader.reset();
        }
    }

    @Override
    public final void release() {
    }
}
