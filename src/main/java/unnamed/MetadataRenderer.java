/*
 * A player renderer that reads metadata samples from its stream, decodes them, and hands each
 * decoded batch to the player once playback reaches its timestamp. render keeps at most one
 * pending batch. decodeEntries unwraps entries that carry a nested decodable format, and
 * dispatchMetadata merges entries into the player's media metadata and queues listener events.
 * Delivery goes through a Handler on the given looper when there is one, and otherwise happens
 * directly inside render. onStreamChanged must set streamOffset before toRendererTime is used.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public final ReadBuffer buffer;
    public ComposerCache decoder;
    public final DecoderFactory decoderFactory;
    public final Handler handler;
    public boolean inputEnded;
    /**
     * Subsample offset from the latest format read, stamped onto each sample buffer before it is
     * decoded.
     */
    public long lastStreamOffset;
    public final RenderListener output;
    public boolean outputEnded;
    /**
     * The one decoded batch waiting for its time; while it is non-null, render reads no more
     * input.
     */
    public DeviceInfoHolder pendingMetadata;
    /**
     * Offset subtracted from stream timestamps. The value -9223372036854775807 marks it unset, and
     * toRendererTime rejects that value.
     */
    public long streamOffset;

    public MetadataRenderer(RenderListener renderListener, Looper looper) {
        super(5);
        DecoderFactory decoderFactory = DecoderFactory.DEFAULT;
        this.output = renderListener;
        Handler handler = null;
        // Without a looper the handler stays null and render dispatches metadata synchronously.
        if (looper != null) {
            String str = ArrayUtil.TAG;
            handler = new Handler(looper, this);
        }
        this.handler = handler;
        this.decoderFactory = decoderFactory;
        this.buffer = new ReadBuffer(1);
        this.streamOffset = -9223372036854775807L;
    }

    /**
     * Flattens a batch into the list. An entry with no wrapped format, or with one the factory
     * cannot decode, is added as it is. Otherwise its bytes are decoded and the result is recursed
     * into, so nested wrappers unwrap to any depth. A decoder that returns null drops that entry.
     */
    public final void decodeEntries(DeviceInfoHolder deviceInfoHolder, ArrayList arrayList) {
        for (int i = 0; i < deviceInfoHolder.entries.length; i++) {
            FormatInfo wrappedMetadataFormat = deviceInfoHolder.entries[i].getFormat();
            DecoderFactory decoderFactory = this.decoderFactory;
            if (wrappedMetadataFormat == null || !decoderFactory.supportsFormat(wrappedMetadataFormat)) {
                arrayList.add(deviceInfoHolder.entries[i]);
            } else {
                ComposerCache createDecoder = decoderFactory.createDecoder(wrappedMetadataFormat);
                byte[] data = deviceInfoHolder.entries[i].getData();
                data.getClass();
                ReadBuffer readBuffer = this.buffer;
                // The shared buffer is cleared and overwritten here; render calls this only after
                // it has decoded the sample that was held in that buffer.
                readBuffer.clear();
                readBuffer.ensureSpaceForWrite(data.length);
                ByteBuffer byteBuffer = readBuffer.data;
                String str = ArrayUtil.TAG;
                byteBuffer.put(data);
                // Flipping before decode lets the decoder read from the start of the bytes just
                // written.
                readBuffer.flip();
                DeviceInfoHolder decode = createDecoder.decode(readBuffer);
                if (decode != null) {
                    decodeEntries(decode, arrayList);
                }
            }
        }
    }

    /**
     * Applies every entry to a builder seeded from the current media metadata and stores the
     * result. Event 14 is queued only when the rebuilt combined metadata differs from the stored
     * playlist value. Event 28, carrying the batch, is always queued, and then all queued events
     * are flushed.
     */
    public final void dispatchMetadata(DeviceInfoHolder deviceInfoHolder) {
        RenderListener renderListener = this.output;
        PlayerCore playerCore = renderListener.player;
        MediaMetadata2 mediaMetadata2 = playerCore.mediaMetadata;
        ListenerSet listenerSet = playerCore.listeners;
        MetadataBuilder buildUpon = mediaMetadata2.buildUpon();
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = deviceInfoHolder.entries;
            if (i >= metadataEntryArr.length) {
                break;
            }
            metadataEntryArr[i].populate(buildUpon);
            i++;
        }
        playerCore.mediaMetadata = new MediaMetadata2(buildUpon);
        MediaMetadata2 buildMediaMetadata = playerCore.buildMediaMetadata();
        if (!buildMediaMetadata.equals(playerCore.playlistMetadata)) {
            playerCore.playlistMetadata = buildMediaMetadata;
            listenerSet.queue(14, new ListenerEvent(renderListener, (byte) 14));
        }
        listenerSet.queue(28, new ListenerEvent(deviceInfoHolder, (byte) 15));
        listenerSet.flushEvents();
    }

    @Override // unnamed.BaseRenderer
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // Only message code 1, which render sends, is handled; any other code is reported as a
        // failure and returns false.
        int i = message.what;
        if (i != 1) {
            ErrorReporter2.fail();
            return false;
        }
        dispatchMetadata((DeviceInfoHolder) message.obj);
        return true;
    }

    @Override // unnamed.BaseRenderer
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override // unnamed.BaseRenderer
    public final boolean isReady() {
        // Always ready, so this renderer never holds up playback.
        return true;
    }

    @Override // unnamed.BaseRenderer
    public final void onDisabled() {
        // Disabling drops the decoder and any pending batch and unsets streamOffset, so
        // toRendererTime fails until onStreamChanged runs again.
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffset = -9223372036854775807L;
    }

    @Override // unnamed.BaseRenderer
    public final void onPositionReset(long j, boolean z, boolean z2) {
        // A position reset discards the pending batch and reopens input and output, but keeps the
        // decoder and the stream offset.
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override // unnamed.BaseRenderer
    public final void onStreamChanged(FormatInfo[] formatInfoArr, long j, long j2, MediaStreamInfo mediaStreamInfo) {
        // Only the first format is used to create the decoder.
        this.decoder = this.decoderFactory.createDecoder(formatInfoArr[0]);
        DeviceInfoHolder deviceInfoHolder = this.pendingMetadata;
        if (deviceInfoHolder != null) {
            // Re-bases a pending batch from the old offset to the new one so it fires at the same
            // stream time. Example: old offset 1000, pending timestamp 500 and new offset 1200
            // give 1000 + 500 - 1200 = 300.
            long j3 = this.streamOffset;
            long j4 = deviceInfoHolder.timestamp;
            long j5 = (j3 + j4) - j2;
            if (j4 != j5) {
                deviceInfoHolder = new DeviceInfoHolder(j5, deviceInfoHolder.entries);
            }
            this.pendingMetadata = deviceInfoHolder;
        }
        this.streamOffset = j2;
    }

    @Override // unnamed.BaseRenderer
    public final void render(long j, long j2) {
        boolean z2 = true;
        // Loops as long as each pass delivers a batch, so all batches due at the current position
        // are sent in one call.
        while (z2) {
            readStep: {
                // New input is read only when nothing is pending and the input has not ended.
                if (!this.inputEnded && this.pendingMetadata == null) {
                    ReadBuffer readBuffer = this.buffer;
                    readBuffer.clear();
                    CodecWrapper codecWrapper = this.formatHolder;
                    codecWrapper.reset();
                    // peek first to decide whether a sample should be read now
                    int peekResult = readSource(codecWrapper, readBuffer, 5);
                    // A peek result of -3 without the end-of-stream flag means nothing more is
                    // read on this pass.
                    if (peekResult != -3 || readBuffer.isEndOfStream()) {
                        deadlineCheck: {
                            if (peekResult == -4) {
                                if (!readBuffer.isEndOfStream()) {
                                    // A peeked sample more than 1,000,000 us ahead of the position
                                    // is left unread. Example: at 2,000,000 a sample at 3,500,000
                                    // waits, but one at 2,900,000 is read.
                                    if (j < readBuffer.timeUs - 1000000) {
                                        break readStep;
                                    }
                                    break deadlineCheck;
                                }
                            } else if (peekResult != -3) {
                                break deadlineCheck;
                            }
                            // On this path reading goes ahead only if lastDeadlineUs is set and
                            // the position, measured from positionBaseUs, is no more than
                            // 1,000,000 us before it.
                            long j3 = this.lastDeadlineUs;
                            long j4 = j - this.positionBaseUs;
                            if (j3 == -9223372036854775807L || j4 < j3 - 1000000) {
                                break readStep;
                            }
                        }
                        // Reads again with flags 0 to actually take the sample.
                        int readSource = readSource(codecWrapper, readBuffer, 0);
                        if (readSource == -4) {
                            if (readBuffer.isEndOfStream()) {
                                this.inputEnded = true;
                            } else if (readBuffer.timeUs >= this.startPositionUs) {
                                readBuffer.subsampleOffsetUs = this.lastStreamOffset;
                                readBuffer.flip();
                                ComposerCache composerCache = this.decoder;
                                String str = ArrayUtil.TAG;
                                DeviceInfoHolder decode = composerCache.decode(readBuffer);
                                if (decode != null) {
                                    ArrayList arrayList = new ArrayList(decode.entries.length);
                                    decodeEntries(decode, arrayList);
                                    if (!arrayList.isEmpty()) {
                                        // The timestamp is stored in renderer time, which lets
                                        // onStreamChanged re-base it later.
                                        this.pendingMetadata = new DeviceInfoHolder(toRendererTime(readBuffer.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                                    }
                                }
                            }
                        } else if (readSource == -5) {
                            FormatInfo format = (FormatInfo) codecWrapper.state;
                            format.getClass();
                            // A format read updates the offset stamped onto later sample buffers.
                            this.lastStreamOffset = format.subsampleOffsetUs;
                        }
                    }
                }
            }
            DeviceInfoHolder deviceInfoHolder2 = this.pendingMetadata;
            // A batch is delivered once its timestamp is at or before the current position
            // converted to renderer time.
            if (deviceInfoHolder2 == null || deviceInfoHolder2.timestamp > toRendererTime(j)) {
                z2 = false;
            } else {
                DeviceInfoHolder deviceInfoHolder3 = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(1, deviceInfoHolder3).sendToTarget();
                } else {
                    dispatchMetadata(deviceInfoHolder3);
                }
                // Cleared right after sending, so the next pass can read another sample.
                this.pendingMetadata = null;
                z2 = true;
            }
            // Output ends only after input has ended and the last pending batch has been
            // delivered.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }

    @Override // unnamed.BaseRenderer
    public final int supportsFormat(FormatInfo formatInfo) {
        if (this.decoderFactory.supportsFormat(formatInfo)) {
            // A supported format reports 4 when cryptoType is 0 and 2 otherwise; an unsupported
            // format reports 0.
            return CommonUtils.combineFlags(formatInfo.cryptoType == 0 ? 4 : 2, 0, 0, 0);
        }
        return CommonUtils.combineFlags(0, 0, 0, 0);
    }

    public final long toRendererTime(long j) {
        // checkArgument fails if either the timestamp or the offset is the unset value.
        MapUtil.checkArgument(j != -9223372036854775807L);
        MapUtil.checkArgument(this.streamOffset != -9223372036854775807L);
        return j - this.streamOffset;
    }
}
