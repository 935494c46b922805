/*
 * Immutable value holding a grid item, its index, click and long-click callbacks, a pixel width
 * and a modifier, with equality and hashing over all six fields.
 */
package unnamed;

public final class GridItemDetails {
    public final ItemModel item;
    public final int index;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int widthPx;
    public final dt4 modifier;

    public GridItemDetails(ItemModel itemModel, int i, Function0 onClick, Function0 onLongClick, int i2, dt4 modifier) {
        // Calling getClass() makes a null modifier throw NullPointerException at construction;
        // item may be null.
        modifier.getClass();
        this.item = itemModel;
        this.index = i;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.widthPx = i2;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridItemDetails)) {
            return false;
        }
        GridItemDetails gridItemData = (GridItemDetails) obj;
        if (zl3.i(this.item, gridItemData.item) && this.index == gridItemData.index && this.onClick.equals(gridItemData.onClick) && this.onLongClick.equals(gridItemData.onLongClick) && this.widthPx == gridItemData.widthPx && zl3.i(this.modifier, gridItemData.modifier)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ItemModel itemModel = this.item;
        // Folds the fields in declaration order with factor 31, and a null item counts as 0. With
        // a null item and index 1, the first step gives (0 * 31 + 1) * 31 = 31; each later field
        // is added and the sum is multiplied by 31, with the modifier hash added last without a
        // multiply.
        return this.modifier.hashCode() + ((((this.onLongClick.hashCode() + ((this.onClick.hashCode() + (((itemModel == null ? 0 : itemModel.hashCode()) * 31 + this.index) * 31)) * 31)) * 31) + this.widthPx) * 31);
    }

    public final String toString() {
        return "GridItemDetails(item=" + this.item + ", index=" + this.index + ", onClick=" + this.onClick + ", onLongClick=" + this.onLongClick + ", widthPx=" + this.widthPx + ", mod=" + this.modifier + ")";
    }
}
