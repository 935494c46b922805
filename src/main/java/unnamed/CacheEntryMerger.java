/*
 * Links a child e15 entry to a parent e15 and folds the child's state into the parent.
 * Construction calls parent.k(), and the notified flag makes sure parent.l() then runs at most
 * once, from c() or w(). w() does the merge under the bh7.c lock. It hands the modified set a15 h,
 * the id set j, this entry's id b, its pin index d and its pin array k over to the parent. If the
 * parent has flag m or c set, w() returns an rg7 for this entry and merges nothing.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class CacheEntryMerger extends e15 {
    public boolean notified;
    public final e15 parent;

    public CacheEntryMerger(long id, xg7 key, vq2 onAdded, vq2 onRemoved, e15 parent) {
        super(id, key, onAdded, onRemoved);
        this.parent = parent;
        // Paired with the single parent.l() call that c() or w() makes once notified is false.
        parent.k();
    }

    @Override
    public final void c() {
        // Once flag c is set, a repeated call neither reruns super.c() nor notifies the parent
        // again.
        if (!this.c) {
            super.c();
            if (!this.notified) {
                this.notified = true;
                this.parent.l();
            }

        }
    }

    @Override
    public final tg7 w() {
        e15 parent = this.parent;
        if (!parent.m && !parent.c) {
            a15 modified = this.h;
            long snapshotId = this.b;
            // Built before the lock is taken, and only when there is a modified set; otherwise
            // null is passed on.
            HashMap optimisticMerges = modified != null ? bh7.n(parent.g(), this, this.parent.d()) : null;

            synchronized(bh7.c) {
                bh7.w(this);
                if (modified != null && modified.d != 0) {
                    tg7 result = z(this.parent.g(), modified, optimisticMerges, this.parent.d());
                    // Any result other than sg7.b is returned at once from inside the lock,
                    // leaving the parent untouched and m unset.
                    if (!result.equals(sg7.b)) {
                        return result;
                    }

                    a15 parentModified = this.parent.x();
                    // If the parent already has a modified set, this set is added into it.
                    // Otherwise the parent takes this set directly and h is cleared, so only one
                    // entry holds it.
                    if (parentModified != null) {
                        parentModified.j(modified);
                    } else {
                        this.parent.C(modified);
                        this.h = null;
                    }
                } else {
                    this.a();
                }

                if(zl3.q(this.parent.g(), snapshotId) < 0) {
                    this.parent.v();
                }

                qg7 target = this.parent;
                target.r(target.d().d(snapshotId).c(this.j));

                this.parent.A(snapshotId);

                e15 pinTarget = this.parent;
                int pinIndex = this.d;
                // d is reset to -1 before copying so the index is handed over once. A non-negative
                // index is appended to the parent's array, for example [3,5] with index 7 becomes
                // [3,5,7].
                this.d = -1;
                if (pinIndex >= 0) {
                    int[] pins = pinTarget.k;
                    pins.getClass();
                    int length = pins.length;
                    int[] grown = Arrays.copyOf(pins, length + 1);
                    grown[length] = pinIndex;
                    pinTarget.k = grown;
                } else {
                    pinTarget.getClass();
                }

                this.parent.B(this.j);

                e15 mergeTarget = this.parent;
                int[] childPins = this.k;
                mergeTarget.getClass();
                // An empty child array leaves the parent alone. An empty parent array is replaced
                // by the child array itself. Otherwise the two are joined parent first, so [1] and
                // [4,6] give [1,4,6].
                if(childPins.length != 0) {
                    int[] parentPins = mergeTarget.k;
                    if(parentPins.length != 0) {
                        int parentLength = parentPins.length;
                        int childLength = childPins.length;
                        int[] merged = Arrays.copyOf(parentPins, parentLength + childLength);
                        System.arraycopy(childPins, 0, merged, parentLength, childLength);
                        childPins = merged;
                    }

                    mergeTarget.k = childPins;
                }
            }

            // m is set only after the lock is released, and the parent is notified afterwards if
            // c() has not already done so.
            this.m = true;
            if (!this.notified) {
                this.notified = true;
                this.parent.l();
            }

            return sg7.b;
        } else {
            return new rg7(this);
        }
    }
}
