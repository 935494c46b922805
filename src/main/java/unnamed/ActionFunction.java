/*
 * Holds four untyped objects, a boolean and a byte selector, and its b method picks one of five
 * bodies by the selector and casts the objects to the types that body needs. Case 0 wraps four
 * actions as CallbackItemContent tagged 4 to 7, and case 1 builds OptionItemContent items plus a
 * ContentLambda. Both pass each item, wrapped in a vt0 with a fixed int key, to yr2.r with the
 * receiver scope. Case 2 pushes float values into the receiver, case 3 stores a string and calls a
 * view model, and any other selector updates layout fields. The boolean adds items in cases 0 and
 * 1 and changes where case 2 reads its values.
 */
package unnamed;

public final class ActionFunction implements vq2 {
    /**
     * Values 0 to 3 select a named case in b; every other value, negative ones included, runs the
     * final block.
     */
    public final byte stateId;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on the branch: in cases 0 and 1 it adds items, in case 2 it picks the
     * value source, and in cases 3 and the final block it is passed on as an argument.
     */
    public final boolean isExpanded;
    public final Object third;
    public final Object fourth;

    /**
     * Callers must store objects whose runtime types match the casts of the chosen branch, or b
     * throws ClassCastException.
     */
    public ActionFunction(Object first, Object second, boolean isExpanded, Object third, Object fourth, byte stateId) {
        this.stateId = stateId;
        this.first = first;
        this.second = second;
        this.isExpanded = isExpanded;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The selector is fixed at 1, and the slots match case 1's casts: the providers go to first
     * and second, the worker factory to third and the remover to fourth.
     */
    public ActionFunction(boolean clearQueryState, SyncWorkerFactory workerFactory, vq2 notificationRemover, tq2 factoryProvider, tq2 factoryProvider2) {
        this.stateId = 1;
        this.isExpanded = clearQueryState;
        this.third = workerFactory;
        this.fourth = notificationRemover;
        this.first = factoryProvider;
        this.second = factoryProvider2;
    }

    @Override
    public final Object b(Object receiver) {
        // stateId selects which of the merged lambda bodies runs
        switch (this.stateId) {
            // Items go to the scope in a fixed order: first, optional second, third, fourth. With
            // isExpanded false only the items tagged 4, 6 and 7 are added.
            case 0: {
                tq2 firstAction = (tq2) this.first;
                tq2 secondAction = (tq2) this.second;
                tq2 thirdAction = (tq2) this.third;
                tq2 fourthAction = (tq2) this.fourth;
                ry3 scope = (ry3) receiver;
                // Throws NullPointerException on a null receiver before any item is added.
                scope.getClass();
                CallbackItemContent firstContent = new CallbackItemContent(firstAction, (byte) 4);
                yr2.r(scope, null, new vt0(firstContent, 949797838, true), 3);
                if (this.isExpanded) {
                    CallbackItemContent optionalContent = new CallbackItemContent(secondAction, (byte) 5);
                    yr2.r(scope, null, new vt0(optionalContent, 1656207017, true), 3);
                }
                CallbackItemContent thirdContent = new CallbackItemContent(thirdAction, (byte) 6);
                yr2.r(scope, null, new vt0(thirdContent, -1611957627, true), 3);
                CallbackItemContent fourthContent = new CallbackItemContent(fourthAction, (byte) 7);
                yr2.r(scope, null, new vt0(fourthContent, -1915815162, true), 3);
                return yj8.a;
            }
            // The options are added in the order 2, 3, 4, (5), 6, 7, 0, (1), then the
            // ContentLambda. That makes 7 calls to yr2.r when isExpanded is false and 9 when it is
            // true.
            case 1: {
                SyncWorkerFactory workerFactory = (SyncWorkerFactory) this.third;
                vq2 onChange = (vq2) this.fourth;
                tq2 firstAction = (tq2) this.first;
                tq2 secondAction = (tq2) this.second;
                ry3 scope = (ry3) receiver;
                scope.getClass();
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 2, onChange, workerFactory), -2104403516, true), 3);
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 3, onChange, workerFactory), 728675309, true), 3);
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 4, onChange, workerFactory), -651110004, true), 3);
                if (this.isExpanded) {
                    yr2.r(scope, null, new vt0(new OptionItemContent((byte) 5, onChange, workerFactory), 1448023113, true), 3);
                }
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 6, onChange, workerFactory), -2030895317, true), 3);
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 7, onChange, workerFactory), 884286666, true), 3);
                yr2.r(scope, null, new vt0(new OptionItemContent((byte) 0, onChange, workerFactory), -495498647, true), 3);
                if (this.isExpanded) {
                    yr2.r(scope, null, new vt0(new OptionItemContent((byte) 1, onChange, workerFactory), 111665458, true), 3);
                }
                ContentLambda content = new ContentLambda(firstAction, secondAction, onChange, (byte) 6);
                yr2.r(scope, null, new vt0(content, -1875283960, true), 3);
                return yj8.a;
            }
            case 2: {
                hi5 isFullscreenState2 = ((k15) this.first).c;
                lm7 visibilityThresholdState2 = (g15) this.second;
                bd8 topGradientOpacity2 = (bd8) this.third;
                bd8 rightGradientOpacity2 = (bd8) this.fourth;
                hi6 spacedBy2 = (hi6) receiver;
                float scaleY = 0.8F;
                float alpha = 1.0F;
                // When not expanded, the value comes from topGradientOpacity2.C. When expanded, it
                // is 1.0 if the fullscreen state is true and 0.8 otherwise.
                spacedBy2.k(!this.isExpanded ? ((Number) topGradientOpacity2.C.getValue()).floatValue()
                        : ((Boolean) isFullscreenState2.getValue()).booleanValue() ? 1.0F : 0.8F);
                // Same rule as the call above, so k and l always receive equal values; for
                // example, expanded and not fullscreen gives 0.8 to both.
                if (!this.isExpanded) {
                    scaleY = ((Number) topGradientOpacity2.C.getValue()).floatValue();
                } else if ((Boolean) isFullscreenState2.getValue()) {
                    scaleY = 1.0F;
                }
                spacedBy2.l(scaleY);
                // Alpha keeps its 1.0 default only when expanded and fullscreen. Expanded but not
                // fullscreen gives 0.0, and not expanded reads rightGradientOpacity2.C.
                if (!this.isExpanded) {
                    alpha = ((Number) rightGradientOpacity2.C.getValue()).floatValue();
                } else if (!(Boolean) isFullscreenState2.getValue()) {
                    alpha = 0.0F;
                }
                spacedBy2.c(alpha);
                spacedBy2.p(((oc8) visibilityThresholdState2.getValue()).a);
                return yj8.a;
            }
            // The three states are written before u0 is called, so the view model call happens
            // after the query text is stored and the active flag is set.
            case 3: {
                g15 query = (g15) this.first;
                DiscoverViewModel viewModel = (DiscoverViewModel) this.second;
                g15 queriesState2 = (g15) this.third;
                g15 activeQueryState = (g15) this.fourth;
                String asciiString = (String) receiver;
                // A null string throws here, before any state is changed.
                asciiString.getClass();
                query.setValue(asciiString);
                queriesState2.setValue(asciiString);
                activeQueryState.setValue(Boolean.TRUE);
                viewModel.u0(asciiString, this.isExpanded, false);
                return yj8.a;
            }
        }
        // The receiver is still cast to xa5, so a receiver of another type throws
        // ClassCastException.
        xa6 topIndex = (xa6) this.first;
        k48 layoutInfo = (k48) this.second;
        dy2 density = (dy2) this.third;
        xa6 currentY = (xa6) this.fourth;
        xa5 newValue = (xa5) receiver;
        // The same value, x17.a applied to layoutInfo.o(isExpanded), is stored in topIndex.t and
        // passed with density to layoutInfo.A.
        layoutInfo.A(density, topIndex.t = x17.a(layoutInfo.o(this.isExpanded)));
        // After the update, currentY.t is reset to 0 and layoutInfo.x to -1.
        currentY.t = 0L;
        layoutInfo.x = -1;
        return yj8.a;
    }

    public ActionFunction(boolean isExpanded, Object first, Object second, Object third, Object fourth, byte stateId) {
        this.stateId = stateId;
        this.isExpanded = isExpanded;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
