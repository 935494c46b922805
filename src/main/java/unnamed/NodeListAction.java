/*
 * Layout and collecting callback that works on the items list according to opcode. Most opcodes
 * place every node in items through the PlacementContext argument, while opcode 2 appends its
 * argument to items instead. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeListAction
implements PlayAction {
    public final byte opcode;
    public final ArrayList items;

    public NodeListAction(ArrayList arrayList, byte by) {
        this.opcode = by;
        this.items = arrayList;
    }

    @Override
    public final Object apply(Object p) {
        byte by = this.opcode;
        int n = 0;
        UnitResult unit = UnitResult.INSTANCE;
        ArrayList arrayList = this.items;
        switch (by) {
            // Opcodes 0 and 1 behave the same: each node is placed at offset 0, 0.
            case 0: {
                PlacementContext placement = (PlacementContext)p;
                int n2 = arrayList.size();
                int n3 = 0;
                // The size is read once, so items added during placement are not visited.
                while (n3 < n2) {
                    PlacementContext.place(placement, (LayoutNode2)((Object)arrayList.get(n3)), 0, 0);
                    ++n3;
                }
                return unit;
            }
            case 1: {
                PlacementContext placement2 = (PlacementContext)p;
                int n4 = arrayList.size();
                int n5 = 0;
                while (n5 < n4) {
                    PlacementContext.place(placement2, (LayoutNode2)((Object)arrayList.get(n5)), 0, 0);
                    ++n5;
                }
                return unit;
            }
            case 2: {
                BlockImageRange localH = (BlockImageRange)p;
                localH.getClass();
                // Changes the list held by this action, so later calls see the added range.
                arrayList.add(localH);
                return unit;
            }
            case 3: {
                PlacementContext placement3 = (PlacementContext)p;
                // A null argument throws NullPointerException before any slot is read.
                placement3.getClass();
                int n6 = arrayList.size();
                while (n < n6) {
                    Object obj = arrayList.get(n);
                    ++n;
                    // Items here are LayoutSlot pairs of a node list and a packed offset; every
                    // node in a slot is placed at that slot's x and y, read with PackedValue.getX
                    // and getY and cast to int.
                    LayoutSlot inlineLayoutSlot = (LayoutSlot)obj;
                    List localList = (List)inlineLayoutSlot.first;
                    long l = ((PackedValue)inlineLayoutSlot.second).packed;
                    Iterator iterator = localList.iterator();
                    while (iterator.hasNext()) {
                        PlacementContext.place(placement3, (LayoutNode2)((Object)iterator.next()), (int)PackedValue.getX(l), (int)PackedValue.getY(l));
                    }
                }
                return unit;
            }
            case 4: {
                PlacementContext placement4 = (PlacementContext)p;
                int n7 = arrayList.size();
                int n8 = 0;
                while (n8 < n7) {
                    // Opcode 4 uses placeRelative instead of place.
                    PlacementContext.placeRelative(placement4, (LayoutNode2)((Object)arrayList.get(n8)), 0, 0);
                    ++n8;
                }
                return unit;
            }
        }
        // Any other opcode places each node with placeWithLayer at 0, 0.
        PlacementContext placement5 = (PlacementContext)p;
        int n9 = arrayList.size();
        int n10 = 0;
        while (n10 < n9) {
            PlacementContext.placeWithLayer(placement5, (LayoutNode2)((Object)arrayList.get(n10)), 0, 0);
            ++n10;
        }
        return unit;
    }
}
