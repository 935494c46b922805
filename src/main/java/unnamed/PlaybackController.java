/*
 * Keeps the state of a playback pipeline whose output goes to an ij1 sink made from the builder's
 * b value, controller and clock. The constructor copies the builder settings and starts every time
 * field at the unset marker. In state 1 only, flush drains the queued stream changes into the
 * start position and mode, pushes them to the sink through applyStreamChange, and posts a b75 task
 * on the handler. setOutputSurface forwards a surface, or its removal, to both the graph and the
 * sink.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.util.SparseArray;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArraySet;

public final class PlaybackController {
    public static final mq DEFAULT = new mq((byte) 1);
    public int inputCount;
    public ux7 handler;
    public nd7 graph;
    public mq8 frameListener;
    public int streamStartMode;
    public Pair currentSurface;
    public int pendingFlushCount;
    public boolean endOfStreamSignaled;
    public final Context context;
    public yn pendingStreamChanges;
    public final jt5 factory;
    public final SparseArray inputs;
    public final rb6 defaultSettings;
    public final ub8 defaultConfig;
    public final boolean optionEnabled;
    public final qx7 clock;
    public final long timestampOffset;
    public final vq8 controller;
    public final ij1 sink;
    public final et5 callback;
    public final CopyOnWriteArraySet listeners;
    public po2 outputFormat;
    public long streamStartPosition;
    public long lastOutputTime;
    public long finalOutputTime;
    public int lastInputIndex;
    public byte state;

    public PlaybackController(ft5 builder) {
        context = builder.a;
        pendingStreamChanges = new yn((byte) 6);
        jt5 factory = builder.c;
        factory.getClass();
        this.factory = factory;
        inputs = new SparseArray<>();
        gl2 emptyList = ke3.u;
        defaultSettings = rb6.x;
        defaultConfig = ub8.z;
        optionEnabled = builder.d;
        clock = builder.e;
        long offset = builder.g;
        // -9223372036854775807L marks an unset time
        timestampOffset = offset != -9223372036854775807L ? -offset : -9223372036854775807L;
        controller = builder.h;
        sink = new ij1(builder.b, controller, clock);
        callback = new et5(this);
        listeners = new CopyOnWriteArraySet<>();
        oo2 formatBuilder = new oo2();
        outputFormat = new po2(formatBuilder);
        streamStartPosition = -9223372036854775807L;
        lastOutputTime = -9223372036854775807L;
        finalOutputTime = -9223372036854775807L;
        lastInputIndex = -1;
        state = 0;
    }

    public final void flush(boolean resetPosition) {
        // In any other state the call does nothing, and the flush is not even counted.
        if (state == 1) {
            pendingFlushCount++;
            sink.n(resetPosition);
            // Keep only the latest pending stream change and apply it
            while (pendingStreamChanges.X() > 1) {
                pendingStreamChanges.Q();
            }
            // With nothing queued, the previous start position and mode are kept and the sink is
            // not configured again.
            if (pendingStreamChanges.X() == 1) {
                kt5 change = (kt5) pendingStreamChanges.Q();
                change.getClass();
                streamStartPosition = change.a;
                streamStartMode = change.b;
                applyStreamChange();
            }
            lastOutputTime = -9223372036854775807L;
            // lastOutputTime is cleared on every flush, but only a resetting flush clears
            // finalOutputTime and the end-of-stream flag.
            if (resetPosition) {
                finalOutputTime = -9223372036854775807L;
                endOfStreamSignaled = false;
            }
            ux7 handler = this.handler;
            // The handler must be set before a flush in state 1; a null handler throws
            // NullPointerException here.
            handler.getClass();
            handler.e(new b75(this, (byte) 2));
        }
    }

    public final void setOutputSurface(Surface surface, int width, int height) {
        nd7 graph = this.graph;
        // Without a graph nothing happens, and the sink is not told about the surface either.
        if (graph == null) {
            return;
        }
        ij1 sink = this.sink;
        if (surface != null) {
            gv7 surfaceInfo = new gv7(surface, width, height);
            graph.g = surfaceInfo;
            tq8 output = graph.f;
            if (output != null) {
                ((fj1) output).e(surfaceInfo);
            }
            // When the graph has an output, it gets the surface and size before the sink does; a
            // null surface instead clears both and calls l on the sink.
            sink.u(surface, new le7(width, height));
            return;
        }
        graph.g = null;
        tq8 output = graph.f;
        if (output != null) {
            ((fj1) output).e(null);
        }
        sink.l();
    }

    public final void applyStreamChange() {
        po2 format = this.outputFormat;
        long startPosition = this.streamStartPosition;
        int startMode = this.streamStartMode;
        // Uses the current start values without reading the queue, and always passes rb6.x rather
        // than the defaultSettings field.
        gl2 emptyList = ke3.u;
        rb6 settings = rb6.x;
        sink.i(format, startPosition, startMode, settings);
    }
}
