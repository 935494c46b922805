/*
 * Gathers many unrelated two-argument bodies behind one jr2 implementation, and the kind byte
 * fixed at construction chooses which body n runs. Kinds 0 to 8 take an ls2 and a changed-flags
 * int and either skip through Z or call other helpers, kinds 0 to 4 with a string resource. Kinds
 * 9 to 12 apply a modifier, local values, semantics or an int to an fv3 node, and 15 to 17 combine
 * g31 values. Kind 18 returns its first argument and 19 completes a request with an error; the
 * rest return yj8.a.
 */
package unnamed;

import android.view.View;

import com.github.solridex.wholphin.R;

import java.util.UUID;
import java.util.concurrent.CancellationException;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

public final class ComposeBlock2 implements jr2 {
    /**
     * Values 0 to 28 each select their own case; 29 and any other value, negative bytes included,
     * run the default body.
     */
    public final byte kind;

    public ComposeBlock2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Only kinds 6 and 7 use the companion modifier, and every case except 15 to 18 returns
        // yj8.a.
        at4 modifierCompanion = at4.t;
        yj8 unit = yj8.a;
        switch (kind) {
            case 0: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                // W gets bit 0 of changed and whether the low two bits differ from 2; when it
                // returns false the body is skipped and Z is called. Example: changed = 2 gives
                // W(0, false), while changed = 3 gives W(1, true).
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    m58.b(xi7.s(R.string.create_playlist, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    m58.b(xi7.s(R.string.discover, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    m58.b(xi7.s(R.string.combined_search_results, composer), null, 0L, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 3: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    m58.b(xi7.s(R.string.show_voice_search_button, composer), null, 0L, 0L, null, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 4: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    m58.b(xi7.s(R.string.include_types, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 5: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                // Kind 5, like kind 8, has no body to run: it only makes the W check and calls Z
                // when W returns false.
                if (!composer.W(changed & 1, (changed & 3) != 2)) {
                    composer.Z();
                }
                return unit;
            }
            case 6: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    z50 defaults = xu7.a;
                    lh7.b(modifierCompanion, xu7.a(oq0.b(((br0) composer.k(gr0.a)).t(), 0.25F), composer, 2), v29.r,
                            composer, 54);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 7: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    y60.a(m60.r(ue7.d(modifierCompanion, 1.0F), ((br0) composer.k(gr0.a)).r(), i09.n), composer, 0);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 8: {
                ls2 composer = (ls2) obj;
                int changed = (Integer) obj2;
                if (!composer.W(changed & 1, (changed & 3) != 2)) {
                    composer.Z();
                }
                return unit;
            }
            case 9: {
                iv0 target = (iv0) obj;
                dt4 modifier = (dt4) obj2;
                ((fv3) target).g0(modifier);
                return unit;
            }
            case 10: {
                iv0 target = (iv0) obj;
                mw0 locals = (mw0) obj2;
                fv3 node = (fv3) target;
                // The locals are stored on the node first, and then the pw0.h, pw0.n and pw0.t
                // entries of the same map are read to update the node; the map must be a zk5.
                node.W = locals;
                xg chain = node.a0;
                zk5 localMap = (zk5) locals;
                localMap.getClass();
                node.c0((uk1) i09.I(localMap, pw0.h));
                ou3 value = (ou3) i09.I(localMap, pw0.n);
                // Only a pw0.n value that differs from U starts the refresh. The refresh runs F,
                // then D on the parent, or invalidate on the node's View when there is no parent,
                // then E, and then K0 on every entry of the a0 chain. An equal value skips all of
                // it.
                if (node.U != value) {
                    node.U = value;
                    node.F();
                    fv3 parent = node.u();
                    if (parent != null) {
                        parent.D();
                    } else {
                        View view = node.I;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    node.E();
                    for (ct4 entry = (ct4) chain.z; entry != null; entry = entry.y) {
                        entry.K0();
                    }
                }
                node.h0((cs8) i09.I(localMap, pw0.t));
                ct4 head = (ct4) chain.z;
                // The chain walk runs while the current entry's w field has bit 0x8000 and returns
                // at the first entry whose w lacks it, so a head without the bit skips the walk
                // entirely.
                if ((head.w & 0x8000) != 0) {
                    for (ct4 entry = head; entry != null; entry = entry.y) {
                        // For each entry whose own v has bit 0x8000, a depth-first search visits
                        // that entry and, through ak1 nodes, their flagged children. Each kw0
                        // reached has its owner passed to t75.c when owner.G is set, and otherwise
                        // gets owner.C = true.
                        if ((entry.v & 0x8000) != 0) {
                            ct4 current = entry;
                            l15 stack = null;
                            while (current != null) {
                                if (current instanceof kw0) {
                                    ct4 owner = current.t;
                                    if (owner.G) {
                                        t75.c(owner);
                                    } else {
                                        owner.C = true;
                                    }
                                } else if ((current.v & 0x8000) != 0 && current instanceof ak1) {
                                    ct4 child = ((ak1) current).I;
                                    int count = 0;
                                    for (; child != null; child = child.y) {
                                        if ((child.v & 0x8000) != 0) {
                                            // The first flagged child is followed directly. From
                                            // the second one on, the pending current and each
                                            // further child are pushed on an l15 stack created
                                            // with room for 16. Example: flagged children A and B
                                            // give count 2, so A and then B are pushed, current
                                            // becomes null, and the next node comes from m60.M.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new l15(0, new ct4[16]);
                                                }
                                                if (current != null) {
                                                    stack.b(current);
                                                    current = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    // Exactly one flagged child means current has already moved to
                                    // it, so the search continues without touching the stack; zero
                                    // or several children fall through to m60.M.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = m60.M(stack);
                            }
                        }
                        if ((entry.w & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }
                return unit;
            }
            case 11: {
                iv0 target = (iv0) obj;
                xg4 semantics = (xg4) obj2;
                ((fv3) target).f0(semantics);
                return unit;
            }
            case 12: {
                iv0 target = (iv0) obj;
                int intValue = (Integer) obj2;
                ((fv3) target).A = intValue;
                return unit;
            }
            case 13: {
                ((Integer) obj).intValue();
                ((UUID) obj2).getClass();
                return unit;
            }
            case 14: {
                EpisodeItem item = (EpisodeItem) obj;
                MediaSourceInfo mediaSource = (MediaSourceInfo) obj2;
                item.getClass();
                mediaSource.getClass();
                return unit;
            }
            case 15: {
                g31 acc = (g31) obj;
                e31 element = (e31) obj2;
                g31 result = element;
                acc.getClass();
                result.getClass();
                g31 remaining = acc.s(element.getKey());
                g62 empty = g62.t;
                if (remaining != empty) {
                    j9 interceptorKey = j9.i0;
                    k31 interceptor = (k31) remaining.F(interceptorKey);
                    if (interceptor == null) {
                        result = new zr0(element, remaining);
                    } else {
                        g31 rest = remaining.s(interceptorKey);
                        if (rest == empty) {
                            result = new zr0(interceptor, result);
                        } else {
                            result = new zr0(interceptor, new zr0(element, rest));
                        }
                    }
                }
                return result;
            }
            case 16:
                // Kinds 16 and 17 share one body: B on the g31 with the e31 argument.
                return ((g31) obj).B((e31) obj2);
            case 17:
                return ((g31) obj).B((e31) obj2);
            case 18:
                // Returns the first argument cast to Boolean and ignores the second; a non-Boolean
                // throws ClassCastException.
                return (Boolean) obj;
            case 19: {
                eq4 request = (eq4) obj;
                Throwable th = (Throwable) obj2;
                request.getClass();
                eq3 deferred = request.b;
                // A null cause becomes a CancellationException, so the request's b value is
                // completed through Z with a non-null error, in a zs0 whose second argument is
                // false.
                Throwable error = th == null
                        ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                        : th;
                deferred.Z(new zs0(error, false));
                return unit;
            }
            case 20: {
                ((Integer) obj).getClass();
                ((Integer) obj2).getClass();
                return unit;
            }
            case 21: {
                ((Integer) obj).intValue();
                ((mt2) obj2).getClass();
                return unit;
            }
            case 22: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 23: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 24: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 25: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 26: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 27: {
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return unit;
            }
            case 28: {
                ((Integer) obj).intValue();
                ((EpisodeItem) obj2).getClass();
                return unit;
            }
            default: {
                ((Integer) obj).intValue();
                ((EpisodeItem) obj2).getClass();
                return unit;
            }
        }
    }
}
