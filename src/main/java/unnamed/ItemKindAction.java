/*
 * No-argument action that applies a PlayAction to a stored BaseItemKind and returns Unit.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ItemKindAction implements NoArgAction {
    public final byte mode;
    public final PlayAction action;
    public final BaseItemKind kind;

    public ItemKindAction(PlayAction playAction, BaseItemKind baseItemKind, byte b) {
        this.mode = b;
        this.action = playAction;
        this.kind = baseItemKind;
    }

    @Override
    public final Object invoke() {
        Object obj = this.kind;
        PlayAction playAction = this.action;
        // Both branches make the same call, so mode does not change the outcome: the action always
        // receives kind, cast back from the Object local.
        switch (this.mode) {
            case 0:
                playAction.apply((BaseItemKind) obj);
                return Unit.INSTANCE;
            default:
                playAction.apply((BaseItemKind) obj);
                return Unit.INSTANCE;
        }
    }
}
