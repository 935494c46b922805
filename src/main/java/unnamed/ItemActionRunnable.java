/*
 * Runs one ItemCallbacks action on its item, chosen by actionId: 0 selects the item by id, 1 sets
 * its flag to the opposite of isFlagged, and any other value passes the whole item to handleItem.
 * Every path returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ItemActionRunnable implements ClickHandler2 {
    public final byte actionId;
    public final ItemCallbacks service;
    public final EpisodeItem item;

    public ItemActionRunnable(ItemCallbacks service, EpisodeItem item, byte actionId) {
        this.actionId = actionId;
        this.service = service;
        this.item = item;
    }

    @Override
    public final Object run() {
        switch (this.actionId) {
            case 0:
                this.service.selectItem(this.item.dto.getId());
                return UnitResult.INSTANCE;
            case 1:
                this.service.setItemFlag(this.item.dto.getId(), !this.item.isFlagged());
                return UnitResult.INSTANCE;
            default:
                this.service.handleItem(this.item);
                return UnitResult.INSTANCE;
        }
    }
}
