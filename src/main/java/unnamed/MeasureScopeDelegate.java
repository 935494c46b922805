/*
 * Exposes a MeasureState as a measure scope. Unit conversions and layout calls all go to the
 * density object captured at construction. subcompose composes or reuses the node for a slot id
 * during the approach pass. It shares the state's slot maps, node list and counters with the rest
 * of MeasureState, and advances currentIndex on each call, so slot ids are recorded in call order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

// Measure scope that forwards density and layout calls to the state's
// density and handles subcomposition of slots for the approach pass.
public final class MeasureScopeDelegate implements LayoutNode, MeasureScope {

    public final MeasureState state;
    public final MeasureDensity density;

    public MeasureScopeDelegate(MeasureState state) {
        this.state = state;
        // Read once here, so a later change to state.density is not seen by this delegate.
        this.density = state.density;
    }

    @Override
    public final float toDpFromSp(long sp) {
        return DensityProvider.toDpFromSp(sp, this.density);
    }

    @Override
    public final MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // Passes null as the composition, unlike layoutInternal below.
        return this.density.layoutInternal(width, height, alignmentLines, null, placementBlock);
    }

    @Override
    public final long toPxSize(float dpSize) {
        return this.density.toPxSize(dpSize);
    }

    @Override
    public final float toDpFromPx(int px) {
        return this.density.toDpFromPx(px);
    }

    @Override
    public final float toSpFromPx(float px) {
        // Divides by density alone, with no font scale; at density 2.0, 30 px gives 15.
        float density = this.density.getDensity();
        return px / density;
    }

    @Override
    public final float getFontScale() {
        return this.density.fontScale;
    }

    @Override
    public final boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public final float getDensity() {
        return this.density.densityValue;
    }

    @Override
    public final float toPx(float dp) {
        // Multiplies by density: 10 dp at density 3.0 gives 30 px.
        float density = this.density.getDensity();
        return density * dp;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.density.layoutDirection;
    }

    @Override
    public final MeasureResult layoutInternal(int width, int height, Map alignmentLines, Composition composition, Function1 placementBlock) {
        // The alignmentLines argument is forwarded as given,
        // like layout above.
        return this.density.layoutInternal(width, height, alignmentLines, composition, placementBlock);
    }

    @Override
    public final int roundToPx(float dp) {
        return DensityProvider.roundToPx(dp, this.density);
    }

    @Override
    public final long toSp(float dp) {
        return DensityProvider.toSp(dp, this.density);
    }

    @Override
    public final long toDpSize(long dpSize) {
        return DensityProvider.toDpSize(dpSize, this.density);
    }

    @Override
    public final long toDpSizeFromPx(long pxSize) {
        return DensityProvider.toDpSizeFromPx(pxSize, this.density);
    }

    @Override
    public final float toSpFromSize(long spSize) {
        return DensityProvider.toSpFromSize(spSize, this.density);
    }

    @Override
    public final List subcompose(Function2 content, Object slotId) {
        MeasureState s = this.state;
        ComposerRoot node = s.root;
        SlotMap nodeMap = s.slotMap;
        ComposerRoot composedNode = (ComposerRoot) nodeMap.get(slotId);
        // A slot already held in slotMap at a root index below reusableCount is returned as is,
        // without touching the approach bookkeeping.
        if (composedNode != null && ((SlotList) ((ListIterable) node.getNodes()).list).indexOf(composedNode) < s.reusableCount) {
            return composedNode.getChildren();
        }
        SlotMap keyMap = s.keyMap;
        SlotMap approach = s.composedMap;
        SlotList approachList = s.nodeList;

        // currentIndex may equal the list size, which means append, but must not exceed it.
        if (approachList.size < s.currentIndex) {
            Preconditions.require("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
        }

        ComposerRoot existing = (ComposerRoot) nodeMap.get(slotId);
        int listSize = approachList.size;
        int nodeIndex = s.currentIndex;
        // Records slotId at position currentIndex, either appending at the end or replacing the id
        // that was there before.
        if (listSize == nodeIndex) {
            approachList.add(slotId);
        } else {
            Object[] nodeArray = approachList.items;
            Object previousKey = nodeArray[nodeIndex];
            nodeArray[nodeIndex] = slotId;
        }
        s.currentIndex += 1;
        boolean alreadyAdded = approach.containsMapping(slotId);
        placed: {
            // First sight of this slot in composedMap: it is composed fresh when slotMap has no
            // node for it, and otherwise the existing node is adopted.
            if (!alreadyAdded) {
                if (existing == null) {
                    s.composeSlot(slotId, content, false);
                    keyMap.put(slotId, s.makeKey(slotId));
                    // A freshly composed slot skips the dirty and apply steps below.
                    break placed;
                }
                // Move the precomposed node to the end of the root's children.
                s.moveNode(((SlotList) ((ListIterable) node.getNodes()).list).indexOf(existing),
                        ((SlotList) ((ListIterable) node.getNodes()).list).size);
                // The adopted node moves from slotMap to composedMap, and insertedCount counts it.
                s.insertedCount += 1;
                nodeMap.remove(slotId);
                approach.put(slotId, existing);
                keyMap.put(slotId, s.makeKey(slotId));
                if (node.isInserted()) {
                    s.emitInsert();
                }
            }
            // Reached both for an adopted node and for a slot already in composedMap; a dirty
            // entry is recomposed with the given content before its changes are applied.
            ComposerRoot placedNode = (ComposerRoot) approach.get(slotId);
            NodeState missing = null;
            MeasureEntry stateA = placedNode != null ? (MeasureEntry) s.nodeStates.get(placedNode) : null;
            if (stateA != null && stateA.dirty) {
                s.recompose(placedNode, slotId, false, content);
            }
            NodeState composition = stateA != null ? stateA.value : missing;
            if (composition != null) {
                s.applyChanges(stateA, true);
            }
        }

        ComposerRoot result = (ComposerRoot) approach.get(slotId);
        if (result != null) {
            List children = result.layoutState.measureDelegate.getChildren();
            ListIterable iterable = (ListIterable) children;
            int size = ((SlotList) iterable.list).size;
            for (int i = 0; i < size; i++) {
                NodeChild child = (NodeChild) iterable.get(i);
                // Each child's measurable gets its flag set before the children list is returned.
                child.measurable.flag = true;
            }
            return children;
        }
        // If composedMap has no node for the slot, the shared empty list is returned.
        return Collections2.EMPTY_LIST;
    }
}
