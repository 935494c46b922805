/*
 * Declares a getter and setter pair for an item's ActionHost data.
 */
package unnamed;

public interface ItemDataHolder {
    public ActionHost getItemData();

    public void setItemData(ActionHost actionHost);
}
