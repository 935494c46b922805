/*
 * Renders one of three screen fragments, chosen by branch, from up to seven captured objects held
 * in untyped slots that each constructor fills differently. g takes a scope or value, a composer
 * and a changed bitmask. It runs its body only when composer.W returns true and otherwise calls
 * composer.Z. Branch 0 shows a titled row of items, branch 1 routes a destination to one of two
 * screens or an error message, and branch 2 renders an install-update button with focus wiring.
 * Handlers are cached: a body reads a stored value with composer.R and, when an input changed or
 * the read returned the ov0.a sentinel, builds a new one and stores it with composer.o0.
 */
package unnamed;

import android.content.Context;

import com.github.solridex.wholphin.R;

import java.util.List;

public final class ScreenContent implements kr2 {
    public final byte branch;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Slots match case 1's casts: destination to first, viewModel to second, selection data to
     * third, options to fourth, server info to fifth, server to sixth and onAction to seventh.
     */
    public ScreenContent(SerializableFlag destination, ItemSelectionData itemSelectionData, BackdropViewModel viewModel, ServerInfo wrapOnServerInfo, JellyfinServer server, i22 wrapOnJellyfinServer, cz3 onAction) {
        this.branch = 1;
        this.first = destination;
        this.third = itemSelectionData;
        this.second = viewModel;
        this.fifth = wrapOnServerInfo;
        this.sixth = server;
        this.fourth = wrapOnJellyfinServer;
        this.seventh = onAction;
    }

    /**
     * The list in seventh must have at least four elements, because case 0 casts element 3 to gm2.
     */
    public ScreenContent(ItemCallbacks contentPadding, g15 isFullScreen, ItemSelectionData itemSelectionData, NavigationController subtitleLabel, List summary, g15 onRetry, g15 onCloseClick) {
        this.branch = 0;
        this.first = contentPadding;
        this.second = isFullScreen;
        this.third = itemSelectionData;
        this.fourth = subtitleLabel;
        this.seventh = summary;
        this.fifth = onRetry;
        this.sixth = onCloseClick;
    }

    /**
     * Branch 2 reads the option from first and the drawer state from second; the other slots hold
     * focus objects, the action and the Context.
     */
    public ScreenContent(g15 drawerOpen, FilterOption selectedOption, gm2 sourceFocusState, cz3 onAction, gm2 firstFocus, o16 lastFocus, Context context) {
        this.branch = 2;
        this.second = drawerOpen;
        this.first = selectedOption;
        this.fifth = sourceFocusState;
        this.sixth = onAction;
        this.third = firstFocus;
        this.fourth = lastFocus;
        this.seventh = context;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        at4 companion = at4.t;
        xa0 empty = ov0.a;
        // Any branch value other than 0 or 1 runs the default body.
        switch (this.branch) {
            case 0: {
                ItemCallbacks callbacks = (ItemCallbacks) this.first;
                g15 isFullScreen = (g15) this.second;
                ItemSelectionData itemSelectionData = (ItemSelectionData) this.third;
                NavigationController navigation = (NavigationController) this.fourth;
                List list = (List) this.seventh;
                lm7 detailsState = (g15) this.fifth;
                g15 onCloseClick = (g15) this.sixth;
                bx3 scope = (bx3) obj;
                ls2 composer = (ls2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when bits 0x11 equal exactly 16. For example,
                // changed = 16 skips the body, while changed = 17 gives 17 & 0x11 = 17 and runs
                // it.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    String title = xi7.s(R.string.more_like_this, composer);
                    // The items come from field e of the current value of the state stored in
                    // fifth.
                    List items = ((r8) detailsState.getValue()).e;
                    // The non-short-circuit | makes both change checks run every time, so the
                    // sequence of composer calls never varies with the first result.
                    boolean clickChanged = composer.g(isFullScreen) | composer.i(callbacks);
                    Object clickHandler = composer.R();
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new ItemClickLambda(callbacks, isFullScreen, (byte) 1);
                        composer.o0(clickHandler);
                    }
                    jr2 onClick = (jr2) clickHandler;
                    // Only callbacks, itemSelectionData and navigation are checked, so a different
                    // onCloseClick alone does not rebuild the action.
                    boolean actionChanged = composer.i(callbacks) | composer.i(itemSelectionData) | composer.i(navigation);
                    Object actionHandler = composer.R();
                    if (actionChanged || actionHandler == empty) {
                        ItemActionLambda action = new ItemActionLambda(callbacks, itemSelectionData, navigation, onCloseClick, (byte) 1);
                        composer.o0(action);
                        actionHandler = action;
                    }
                    // get(3) throws IndexOutOfBoundsException on a list with fewer than four
                    // elements.
                    k92.g(title, items, onClick, (jr2) actionHandler, si5.j, wi3.q(companion, (gm2) list.get(3)), 0.0F, false, null, composer, 24576,
                            448);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            case 1: {
                SerializableFlag destination = (SerializableFlag) this.first;
                ItemSelectionData itemSelectionData = (ItemSelectionData) this.third;
                BackdropViewModel viewModel = (BackdropViewModel) this.second;
                ServerInfo serverInfo = (ServerInfo) this.fifth;
                JellyfinServer server = (JellyfinServer) this.sixth;
                i22 options = (i22) this.fourth;
                cz3 onAction = (cz3) this.seventh;
                SerializableFlag current = (SerializableFlag) obj;
                ls2 composer = (ls2) obj2;
                int changed = (Integer) obj3;
                // Throws on a null value; the body then routes using the captured destination, not
                // this argument.
                current.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    // Destination flag a routes to yl3.i without server data. Otherwise kd2.d runs
                    // only when both serverInfo and server are non-null, and a message is shown in
                    // every other case. Each route brackets its calls between composer.f0 with its
                    // own constant and composer.r(false).
                    if (destination.a) {
                        composer.f0(1954558985);
                        boolean viewModelChanged = composer.i(viewModel);
                        Object reference = composer.R();
                        if (viewModelChanged || reference == empty) {
                            // The method reference is tagged 2 here and 3 in the second route, and
                            // each is rebuilt only when viewModel changes.
                            BoundMethodReference clearReference = new BoundMethodReference(0, viewModel, BackdropViewModel.class, "clearBackdrop", "clearBackdrop()V", 0, (byte) 2);
                            composer.o0(clearReference);
                            reference = clearReference;
                        }
                        tq2 clearBackdrop = (tq2) (ur2) reference;
                        dt4 modifier = ue7.d(companion, 1.0F);
                        dn1 destinationCompanion = SerializableFlag.Companion;
                        int selectionField = ItemSelectionData.c;
                        yl3.i(destination, itemSelectionData, clearBackdrop, modifier, composer, 3080);
                        composer.r(false);
                    } else if (serverInfo != null && server != null) {
                        composer.f0(1954934240);
                        boolean viewModelChanged = composer.i(viewModel);
                        Object reference = composer.R();
                        if (viewModelChanged || reference == empty) {
                            reference = new BoundMethodReference(0, viewModel, BackdropViewModel.class, "clearBackdrop", "clearBackdrop()V", 0, (byte) 3);
                            composer.o0(reference);
                        }
                        tq2 clearBackdrop = (tq2) (ur2) reference;
                        dt4 modifier = ue7.d(companion, 1.0F);
                        dn1 destinationCompanion = SerializableFlag.Companion;
                        int selectionField = ItemSelectionData.c;
                        jp3 serverInfoCompanion = ServerInfo.Companion;
                        ap3 serverCompanion = JellyfinServer.Companion;
                        dc5 optionsField = i22.b;
                        kd2.d(destination, itemSelectionData, serverInfo, server, options, onAction, clearBackdrop, modifier, null, composer, 12587528);
                        composer.r(false);
                    } else {
                        composer.f0(1955454048);
                        // The message embeds the destination's toString output.
                        f92.c("Trying to go to " + destination + " without a user logged in", null, null, null, composer, 48, 12);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
            default: {
                g15 drawerOpen = (g15) this.second;
                FilterOption selectedOption = (FilterOption) this.first;
                gm2 sourceFocusState = (gm2) this.fifth;
                cz3 onAction = (cz3) this.sixth;
                gm2 firstFocus = (gm2) this.third;
                o16 lastFocus = (o16) this.fourth;
                Context context = (Context) this.seventh;
                bx3 scope = (bx3) obj;
                ls2 composer = (ls2) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    Object rememberedSource = composer.R();
                    // The interaction source and, two lines later, the focus requester come from
                    // dg0 only when the stored slot holds the sentinel; otherwise the stored value
                    // is reused.
                    c05 interactionSource = (c05) (rememberedSource == empty ? dg0.z(composer) : rememberedSource);
                    boolean focused = (Boolean) ta2.z(interactionSource, composer, 6).getValue();
                    Object rememberedRequester = composer.R();
                    gm2 focusRequester = (gm2) (rememberedRequester == empty ? dg0.y(composer) : rememberedRequester);
                    boolean drawerChanged = composer.g(drawerOpen);
                    Object effect = composer.R();
                    String version = null;
                    // The effect is rebuilt when drawerOpen changes and is passed to i09.i keyed
                    // on yj8.a.
                    if (drawerChanged || effect == empty) {
                        effect = new FocusRequestEffect(focusRequester, drawerOpen, null, (byte) 2);
                        composer.o0(effect);
                    }
                    i09.i((jr2) effect, composer, yj8.a);
                    String title = xi7.s(R.string.install_update, composer);
                    // Version stays null unless both the option and its field a are non-null.
                    if (selectedOption != null) {
                        cq8 release = selectedOption.a;
                        if (release != null) {
                            version = release.toString();
                        }
                    }
                    // focusRequester and then sourceFocusState are applied through wi3.q before
                    // id2.l0 and hd2.H, which also receive onAction, the focus flag and
                    // firstFocus.
                    dt4 modifier = hd2.H(id2.l0(wi3.q(wi3.q(companion, focusRequester), sourceFocusState), false, composer), onAction, focused, true, false, sourceFocusState,
                            firstFocus, composer, 1797120);
                    // The install action is rebuilt when either context or lastFocus changes.
                    boolean installChanged = composer.i(context) | composer.i(lastFocus);
                    Object install = composer.R();
                    if (installChanged || install == empty) {
                        install = new InstallUpdateAction(context, lastFocus, (byte) 5);
                        composer.o0(install);
                    }
                    yp7.J(title, (tq2) install, modifier, version, null, interactionSource, composer, 196608, 16);
                } else {
                    composer.Z();
                }
                return yj8.a;
            }
        }
    }
}
