/*
 * Supplies weight and fill as parent data. The incoming object is reused if it is already a
 * LayoutWeightData, and a new one is made otherwise; both values are then overwritten on it.
 */
package unnamed;

public final class FocusPropertiesNode extends KeyView implements ParentDataModifierNode {
    public float weight;
    public boolean fill;

    @Override
    public final Object create(UnitConverter density, Object obj) {
        LayoutWeightData data;
        if (obj instanceof LayoutWeightData) {
            data = (LayoutWeightData) obj;
        } else {
            data = null;
        }
        if (data == null) {
            data = new LayoutWeightData();
        }
        data.weight = this.weight;
        data.fill = this.fill;
        return data;
    }
}
