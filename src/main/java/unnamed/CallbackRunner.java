/*
 * Runs one of eighteen no-argument branches when c is called, picked by the kind byte. Most
 * branches cast the bound receiver, held in the inherited field u, to a view model or helper. They
 * then either call one method on it or launch a coroutine in the scope that sz.v returns for it.
 * The constructors hand ur2 a receiver, its class and a method name with signature, and the same
 * kind decides both that name and the work done in c. Any Throwable raised inside c leaves
 * unchanged through rethrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;
import java.util.Date;

public final class CallbackRunner extends ur2 implements tq2 {
    public final byte kind;

    /**
     * Always names PlayerViewModel as the receiver class; kinds 11 and 12 reference playNextUp and
     * playPrevious, and any other kind references reportInteraction, e.g. kind 10 gives
     * "reportInteraction" and "reportInteraction()V".
     */
    public CallbackRunner(Object obj, byte b) {
        super(0, obj, PlayerViewModel.class, referenceName(b), referenceName(b) + "()V", 0);
        this.kind = b;
    }

    /**
     * Fixes kind 14, so c launches a TabDiscoveryJob on this view model.
     */
    public CallbackRunner(DiscoverViewModel discoverViewModel) {
        super(0, discoverViewModel, DiscoverViewModel.class, "onClickExcludeDiscover", "onClickExcludeDiscover()V", 0);
        this.kind = 14;
    }

    /**
     * General form for the other kinds: the arguments go straight to ur2, and b alone decides what
     * c runs.
     */
    public CallbackRunner(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    // Name of the PlayerViewModel method referenced for the given kind.
    private static String referenceName(byte b) {
        switch (b) {
            case 11:
                return "playNextUp";
            case 12:
                return "playPrevious";
            default:
                return "reportInteraction";
        }
    }

    @Override
    public final Object c() {
        try {
            switch (this.kind) {
                case 0:
                    StateHolder stateHolder = (StateHolder) this.u;
                    pm7 stateFlow = stateHolder.state;
                    Object value;
                    // Loops until stateFlow.i accepts the pair of the value just read and a copy
                    // of it built with x74.a; each retry rereads the value and rebuilds the copy
                    // from it.
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.i(value, SwitchSeerrState.copy((SwitchSeerrState) value, x74.a, null, 5)));
                    return yj8.a;
                case 1:
                    View receiver = (View) this.u;
                    // r3.i runs only from API level 30 and the session lookup only from 29; below
                    // 29 the result is always null, as it is when cb.p finds no session.
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 30) {
                        r3.i(receiver);
                    }
                    if (i >= 29) {
                        ContentCaptureSession contentCaptureSessionP = cb.p(receiver);
                        if (contentCaptureSessionP != null) {
                            return new oz0(contentCaptureSessionP, receiver);
                        }
                    }
                    return null;
                case 2:
                    BaseViewModel baseViewModel = (BaseViewModel) this.u;
                    baseViewModel.getClass();
                    // Kinds 2 and 3 do the same work: a SuspendTask of kind 0 is launched in the
                    // view model's sz.v scope.
                    id2.h0(sz.v(baseViewModel), null, new SuspendTask((byte) 0, null, baseViewModel), 3);
                    return yj8.a;
                case 3:
                    BaseViewModel baseViewModel2 = (BaseViewModel) this.u;
                    baseViewModel2.getClass();
                    id2.h0(sz.v(baseViewModel2), null, new SuspendTask((byte) 0, null, baseViewModel2), 3);
                    return yj8.a;
                case 4:
                    ((ClientHolder) this.u).getClass();
                    // The receiver is only null-checked on the line above; the value returned
                    // comes from Services.INSTANCE, not from the holder.
                    return Services.INSTANCE.get();
                case 5:
                    return ((ItemSource) this.u).get();
                case 6:
                    // Settles focus states: owner.f gives the active node, and each node still
                    // left in eventNodes after the ancestor walk is set to Inactive. Whichever
                    // path runs, both node sets are cleared and tracker.e is reset to false at the
                    // end.
                    vl2 tracker = (vl2) this.u;
                    a15 targetNodes = tracker.c;
                    a15 eventNodes = tracker.d;
                    zl2 owner = tracker.a;
                    rm2 activeNode = owner.f();
                    nm2 inactive = nm2.Inactive;
                    // With no active node, every element of eventNodes is set to Inactive.
                    if (activeNode == null) {
                        // eventNodes.a packs eight one-byte slot markers into each long and
                        // eventNodes.b holds the elements; a byte below 128 marks a filled slot at
                        // index (i2 << 3) + i4, and a word that fails the mask test holds no such
                        // byte and is skipped whole.
                        Object[] objArr = eventNodes.b;
                        long[] jArr = eventNodes.a;
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i2 = 0;
                            while (true) {
                                long j = jArr[i2];
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Each word but the last scans eight bytes and the last, at
                                    // index length, scans seven, e.g. with four longs length is 2
                                    // and words 0, 1 and 2 scan 8, 8 and 7 bytes, after which the
                                    // loop ends.
                                    int i3 = 8 - ((~(i2 - length)) >>> 31);
                                    for (int i4 = 0; i4 < i3; i4++) {
                                        if ((j & 255) < 128) {
                                            ((ml2) objArr[(i2 << 3) + i4]).G(inactive);
                                        }
                                        j >>= 8;
                                    }
                                    if (i3 != 8) {
                                        break;
                                    }
                                }
                                if (i2 == length) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    } else if (activeNode.G) {
                        if (targetNodes.c(activeNode)) {
                            activeNode.X0();
                        }
                        nm2 activeState = activeNode.W0();
                        if (!activeNode.t.G) {
                            fh3.c("visitAncestors called on an unattached node");
                        }
                        ct4 node = activeNode.t;
                        fv3 layoutNode = m60.S(activeNode);
                        // Counts the nodes with bit 1024 met so far, e.g. if the first such node
                        // on the way up is also an event node, the count is 1 and it gets the W0
                        // state, while an event node reached after a second 1024 node sees 2 and
                        // gets ActiveParent.
                        int focusTargetCount = 0;
                        while (layoutNode != null) {
                            // A layout node whose z entry has neither bit of 5120 set is passed
                            // over without walking its chain of nodes.
                            if ((((ct4) layoutNode.a0.z).w & 5120) != 0) {
                                for (; node != null; node = node.x) {
                                    int kindSet = node.v;
                                    if ((kindSet & 5120) != 0) {
                                        if ((kindSet & 1024) != 0) {
                                            focusTargetCount++;
                                        }
                                        if (node instanceof ml2 && eventNodes.c(node)) {
                                            if (focusTargetCount <= 1) {
                                                ((ml2) node).G(activeState);
                                            } else {
                                                ((ml2) node).G(nm2.ActiveParent);
                                            }
                                            // Removing the node keeps the sweep that follows from
                                            // resetting it to Inactive.
                                            eventNodes.l(node);
                                        }
                                    }
                                }
                            }
                            // Climbs to the parent layout node through u and restarts the chain at
                            // its y entry.
                            layoutNode = layoutNode.u();
                            if (layoutNode != null) {
                                xg nodes = layoutNode.a0;
                                if (nodes != null) {
                                    node = (vy7) nodes.y;
                                    continue;
                                }
                            }
                            node = null;
                        }
                        // Event nodes not reached on the way up are set to Inactive by the same
                        // slot scan as above.
                        Object[] objArr2 = eventNodes.b;
                        long[] jArr2 = eventNodes.a;
                        int length2 = jArr2.length - 2;
                        if (length2 >= 0) {
                            int i6 = 0;
                            while (true) {
                                long j2 = jArr2[i6];
                                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                                    int i7 = 8 - ((~(i6 - length2)) >>> 31);
                                    for (int i8 = 0; i8 < i7; i8++) {
                                        if ((j2 & 255) < 128) {
                                            ((ml2) objArr2[(i6 << 3) + i8]).G(inactive);
                                        }
                                        j2 >>= 8;
                                    }
                                    if (i7 != 8) {
                                        break;
                                    }
                                }
                                if (i6 == length2) {
                                    break;
                                }
                                i6++;
                            }
                        }
                    }
                    // The method owner.c() runs when owner.f is null or the W0 state of owner's c
                    // field is Inactive, and the sets are then cleared so the next run starts
                    // empty.
                    if (owner.f() == null || owner.c.W0() == inactive) {
                        owner.c();
                    }
                    targetNodes.b();
                    eventNodes.b();
                    tracker.e = false;
                    return yj8.a;
                case 7:
                    return ((wm2) this.u).O.Z0(7);
                case 8:
                    un8.N(((ListHolder) this.u).target, true);
                    return yj8.a;
                case 9:
                    c21.c(((VisualizerViewModel) this.u).capturePeriod);
                    return yj8.a;
                case 10:
                    PlayerViewModel playerViewModel = (PlayerViewModel) this.u;
                    playerViewModel.getClass();
                    // Kind 10 records the time of the latest interaction as a new Date.
                    playerViewModel.lastInteraction = new Date();
                    return yj8.a;
                case 11:
                    ((PlayerViewModel) this.u).playNextUp();
                    return yj8.a;
                case 12:
                    ((PlayerViewModel) this.u).playPrevious();
                    return yj8.a;
                case 13:
                    // Teardown order: the coroutine scope is cancelled through ch8.J, then
                    // database.f runs, then the connection manager's d is closed and then its e if
                    // present. A null scope or manager makes zl3.n0 run, and throw null then
                    // raises a NullPointerException, so the later steps are skipped.
                    gj6 database = (gj6) this.u;
                    t11 coroutineScope = database.a;
                    if (coroutineScope == null) {
                        zl3.n0("coroutineScope");
                        throw null;
                    }
                    ch8.J(coroutineScope, null);
                    database.f();
                    um6 connectionManager = database.e;
                    if (connectionManager == null) {
                        zl3.n0("connectionManager");
                        throw null;
                    }
                    ((ij5) connectionManager.d).close();
                    Closeable closeable = (mu7) connectionManager.e;
                    if (closeable != null) {
                        closeable.close();
                    }
                    return yj8.a;
                case 14:
                    DiscoverViewModel discoverViewModel = (DiscoverViewModel) this.u;
                    discoverViewModel.getClass();
                    id2.h0(sz.v(discoverViewModel), null, new TabDiscoveryJob(discoverViewModel, null), 3);
                    return yj8.a;
                case 15:
                    SignalWrapper signalWrapper = (SignalWrapper) this.u;
                    // state.P(-1) is called only when signals.b returns a vg0 for the yj8.a value
                    // it is given.
                    if (signalWrapper.signals.b(yj8.a) instanceof vg0) {
                        signalWrapper.state.P(-1);
                    }
                    return yj8.a;
                case 16:
                    SlideshowViewModel slideshowViewModel = (SlideshowViewModel) this.u;
                    ImageState imageState = ((ImageStateHolder) slideshowViewModel.state.getValue()).image;
                    // Nothing is launched when the current state holds no image.
                    if (imageState != null) {
                        id2.h0(sz.v(slideshowViewModel), null, new InitialLoadAction((byte) 19, null, slideshowViewModel, imageState, false), 3);
                    }
                    return yj8.a;
                default:
                    SlideshowViewModel slideshowViewModel2 = (SlideshowViewModel) this.u;
                    slideshowViewModel2.getClass();
                    // Unlike the other launches here, this one passes a CoroutineErrorHandler and
                    // 2 as the last argument.
                    id2.h0(sz.v(slideshowViewModel2), new CoroutineErrorHandler(true), new ActionItem((byte) 26, null, slideshowViewModel2), 2);
                    return yj8.a;
            }
        } catch (Throwable th) {
            // rethrow never returns; the throw keyword here only lets the compiler accept the
            // catch branch.
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is, without
        // being wrapped.
        throw (T) thrown;
    }
}
