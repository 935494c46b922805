/*
 * Composition parent that stands in for one composer. It answers group key, tracking flags and
 * locals itself and passes nearly every other call to delegate.parent. It also records observer
 * sets and attached composers. detachComposer removes one composer's tracked value from every
 * registered set. disposeComposers does the same for all pending composers and then empties
 * pendingNodes.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class ForwardingSession2 extends CompositionParent {
        /**
         * Created on the first registerObservers call. While it is null, detach and dispose skip
         * the observer cleanup.
         */
        public HashSet observers;
        public final Composer delegate;
        public final long groupKey;
        public final boolean trackParameters;
        public final boolean trackSource;
        public final NodeSet pendingNodes;
        /**
         * Built from empty locals and the default policy. getLocals reads its current value.
         */
        public final StateValue lazyDescriptor;

        public ForwardingSession2(Composer delegate, long groupKey, boolean trackParameters, boolean trackSource, ContextData raw) {
            this.delegate = delegate;
            this.groupKey = groupKey;
            this.trackParameters = trackParameters;
            this.trackSource = trackSource;
            NodeSet emptyNodes = NodeSets.EMPTY;
            this.pendingNodes = new NodeSet();
            LocalValues locals = LocalValues.EMPTY;
            StatePolicy policy = StatePolicy.DEFAULT;
            this.lazyDescriptor = new StateValue(locals, policy);
        }

        @Override public final boolean tracksParameters() {
            return this.trackParameters;
        }
        @Override public final boolean tracksSource() {
            return this.trackSource;
        }
        @Override public final long getGroupKey() {
            return this.groupKey;
        }
        @Override public final LocalValues getLocals() {
            return (LocalValues) this.lazyDescriptor.getValue();
        }
        @Override public final EffectContext getEffectContext() {
            return this.delegate.parent.getEffectContext();
        }
        @Override public final boolean isActive() {
            return this.delegate.parent.isActive();
        }
        @Override public final ComposeRoot getRoot() {
            return this.delegate.root;
        }

        @Override public final void invalidate(ComposeTarget context) {
            CompositionParent parent = this.delegate.parent;
            // The delegate's root is invalidated before the given target.
            parent.invalidate(this.delegate.root);
            parent.invalidate(context);
        }

        @Override public final boolean isInspecting() {
            return this.delegate.parent.isInspecting();
        }
        @Override public final SourceValue resolveSource(EventSource key) {
            return this.delegate.parent.resolveSource(key);
        }
        @Override public final NodeSet recomposeSource(ComposeTarget context, ContentSource src, NodeSet array) {
            return this.delegate.parent.recomposeSource(context, src, array);
        }
        @Override public final NodeSet composeSource(ComposeTarget context, ContentSource src, Function2 state) {
            return this.delegate.parent.composeSource(context, src, state);
        }
        @Override public final void register(ComposeTarget context) {
            this.delegate.parent.register(context);
        }
        @Override public final void unregister(ComposeTarget context) {
            this.delegate.parent.unregister(context);
        }
        @Override public final void compose(ComposeTarget context, Function2 snaps) {
            this.delegate.parent.compose(context, snaps);
        }
        @Override public final void insertReference(ContentReference observer) {
            this.delegate.parent.insertReference(observer);
        }
        @Override public final ContentState takeState(ContentReference observer) {
            return this.delegate.parent.takeState(observer);
        }
        @Override public final void releaseReference(ContentReference observer) {
            this.delegate.parent.releaseReference(observer);
        }
        @Override public final void applySetter(StateSetter setter) {
            this.delegate.parent.applySetter(setter);
        }
        @Override public final void storeReference(ContentReference observer, ContentState holder, ContentHandles handles) {
            this.delegate.parent.storeReference(observer, holder, handles);
        }
        @Override public final void endNested() {
            // Each beginNested must be matched by one endNested, or the delegate's nesting depth
            // stays off.
            this.delegate.nestingDepth--;
        }
        @Override public final void beginNested() {
            this.delegate.nestingDepth++;
        }

        @Override public final void registerObservers(Set composers) {
            HashSet pending = this.observers;
            if (pending == null) {
                pending = new HashSet();
                this.observers = pending;
            }
            // The set itself is stored, not its contents, so later removals act on the caller's
            // live set.
            pending.add(composers);
        }

        @Override public final void attachComposer(Composer composer) {
            this.pendingNodes.add(composer);
        }

        @Override public final void detachComposer(Composer composer) {
            HashSet pending = this.observers;
            if (pending != null) {
                for (Set set : (HashSet<Set>) pending) {
                    set.remove(composer.getTrackedValue());
                }
            }
            // The tracked value leaves the observer sets even when the composer is not tracked.
            // Only the pendingNodes removal depends on isTracked.
            if (WorkUtils.isTracked(composer)) {
                this.pendingNodes.remove(composer);
            }
        }

        public final void disposeComposers() {
            NodeSet pending = this.pendingNodes;
            // When observers is null, the pending composers are still cleared without touching any
            // set.
            if (pending.isNotEmpty()) {
                HashSet observers = this.observers;
                if (observers != null) {
                    Object[] nodes = pending.elements;
                    long[] stats = pending.metadata;
                    // Each metadata long holds eight one-byte slot markers. The loop visits words
                    // 0 through size.
                    int size = stats.length - 2;
                    if (size >= 0) {
                        int index = 0;
                        // Walks the occupied slots of the open-addressed set, one metadata byte per slot
                        while (true) {
                            long word = stats[index];
                            // The negative literal equals 0x8080808080808080L. A word is skipped
                            // when each of its bytes has the top bit set and the low bit clear,
                            // meaning it has no occupied slot.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The lane count is 8 for every word except the last, where index
                                // == size gives 7. For example, with size 1, word 0 scans 8 bytes
                                // and word 1 scans 7.
                                int lane = 8 - (~(index - size) >>> 31);
                                for (int bit = 0; bit < lane; bit++) {
                                    // A marker byte below 128 is an occupied slot, whose element
                                    // sits at index*8 + bit.
                                    if ((0xffL & word) < 128L) {
                                        Composer composer = (Composer) nodes[(index << 3) + bit];
                                        for (Set set : (HashSet<Set>) observers) {
                                            set.remove(composer.getTrackedValue());
                                        }
                                    }
                                    word >>= 8;
                                }
                                // Only the last word has a partial lane, so the scan stops after
                                // it.
                                if (lane != 8) {
                                    break;
                                }
                            }
                            if (index == size) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                pending.clear();
            }
        }
    }
