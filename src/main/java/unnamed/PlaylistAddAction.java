/*
 * Renders an add-to-playlist field for the item given by the UUID argument. invoke receives (UUID,
 * Composer, Integer), reads the current PlaylistOptions from playlistOptionsState, and passes them
 * with the add_to_playlist string resource and four remembered callbacks to
 * ComposeHelpers2.renderSearchField. The index byte picks one of ten variants that differ only in
 * which handler and function-reference classes are built and in the byte tags passed to them. Each
 * variant reads composer slots in the same order (loadPlaylists reference, dialog handler, two
 * PlaylistAction objects), so that order must stay fixed across compositions.
 */
package unnamed;

import com.github.solridex.wholphin.R;

import java.util.UUID;

public final class PlaylistAddAction implements Function3 {
    /**
     * Selects the variant: values 0 to 8 pick their own case and any other value falls to the
     * default branch.
     */
    public final byte index;
    public final MutableState playlistOptionsState;
    /**
     * Shared by the click handler and both PlaylistAction objects of every variant.
     */
    public final MutableState showDialogState;
    /**
     * Source of the loadPlaylists method reference; it is also the key that rebuilds the
     * remembered reference and actions when a different instance arrives.
     */
    public final ItemCallbacks viewModel;

    public PlaylistAddAction(ItemCallbacks playlistViewModel, MutableState playlistOptionsState, MutableState showDialogState, byte b) {
        this.index = b;
        this.viewModel = playlistViewModel;
        this.playlistOptionsState = playlistOptionsState;
        this.showDialogState = showDialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.index;
        Unit unit = Unit.INSTANCE;
        EmptyMarker2 emptyMarker2 = ConstantsHolder.EMPTY_MARKER;
        MutableState showDialogState = this.showDialogState;
        MutableState playlistOptionsState = this.playlistOptionsState;
        switch (b) {
            // Variant 0 builds DispatchAction tag 1, ResultClickHandler tag 2 and PlaylistAction
            // tags 0 and 1. The later cases repeat this exact sequence and change only classes and
            // tags.
            case 0:
                UUID uuid = (UUID) obj;
                // The Integer argument is only type- and null-checked; no branch reads its value.
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // A null id fails here, before any composer slot is read or written.
                uuid.getClass();
                String stringRes = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer);
                // The options are read fresh on every invocation rather than remembered.
                PlaylistOptions playlistOptions = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel = this.viewModel;
                // changedInstance reports whether the view model differs from the one seen in the
                // previous composition. rememberedValue returns the next slot, which is
                // EMPTY_MARKER on first composition, and a new object is stored only in those two
                // cases.
                boolean referenceChanged = composer.changedInstance(playlistViewModel);
                Object rememberedReference = composer.rememberedValue();
                if (referenceChanged || rememberedReference == emptyMarker2) {
                    // Wraps the view model's one-argument loadPlaylists(String) as a function
                    // object; it is cast to Action below and passed as the fifth renderSearchField
                    // argument.
                    rememberedReference = new DispatchAction(1, playlistViewModel, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 1);
                    composer.updateRememberedValue(rememberedReference);
                }
                FunctionHandle functionReference = (FunctionHandle) rememberedReference;
                Object rememberedHandler = composer.rememberedValue();
                // Nothing keys this slot, so the handler is built once on first composition and
                // reused afterwards with the showDialogState it captured.
                if (rememberedHandler == emptyMarker2) {
                    rememberedHandler = new ResultClickHandler(showDialogState, (byte) 2);
                    composer.updateRememberedValue(rememberedHandler);
                }
                ClickHandler2 clickHandler = (ClickHandler2) rememberedHandler;
                // The non-short-circuit | makes both changedInstance calls run every time, keeping
                // the composer's comparisons in the same sequence whether or not the first one
                // reports a change.
                boolean firstActionChanged = composer.changedInstance(playlistViewModel) | composer.changedInstance(uuid);
                Object rememberedFirstAction = composer.rememberedValue();
                if (firstActionChanged || rememberedFirstAction == emptyMarker2) {
                    rememberedFirstAction = new PlaylistAction(playlistViewModel, uuid, showDialogState, (byte) 0);
                    composer.updateRememberedValue(rememberedFirstAction);
                }
                // The first action is keyed on both the view model and the item id, so a new item
                // id yields a new PlaylistAction.
                Action action = (Action) rememberedFirstAction;
                Action action2 = (Action) functionReference;
                // The second action uses the same keys but its own slot, so both actions are
                // rebuilt together when either key changes.
                boolean secondActionChanged = composer.changedInstance(playlistViewModel) | composer.changedInstance(uuid);
                Object rememberedSecondAction = composer.rememberedValue();
                if (secondActionChanged || rememberedSecondAction == emptyMarker2) {
                    rememberedSecondAction = new PlaylistAction(playlistViewModel, uuid, showDialogState, (byte) 1);
                    composer.updateRememberedValue(rememberedSecondAction);
                }
                // The argument order is label, options, dialog handler, first action,
                // loadPlaylists reference, second action, composer.
                ComposeHelpers2.renderSearchField(stringRes, playlistOptions, clickHandler, action, action2, (Action) rememberedSecondAction, composer, 12779904);
                // Every branch returns Unit, since the result only signals completion.
                return unit;
            // Variant 1: DispatchAction tag 6, ResultClickHandler tag 5, PlaylistAction tags 2 and
            // 3.
            case 1:
                UUID uuid2 = (UUID) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid2.getClass();
                String stringRes2 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer2);
                PlaylistOptions playlistOptions2 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel2 = this.viewModel;
                boolean referenceChanged2 = composer2.changedInstance(playlistViewModel2);
                Object rememberedReference2 = composer2.rememberedValue();
                // Same rebuild rule as variant 0: a new view model instance or an empty slot
                // builds a fresh reference.
                if (referenceChanged2 || rememberedReference2 == emptyMarker2) {
                    rememberedReference2 = new DispatchAction(1, playlistViewModel2, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 6);
                    composer2.updateRememberedValue(rememberedReference2);
                }
                FunctionHandle functionReference2 = (FunctionHandle) rememberedReference2;
                Object rememberedHandler2 = composer2.rememberedValue();
                // Built once per composition lifetime, as in every variant.
                if (rememberedHandler2 == emptyMarker2) {
                    rememberedHandler2 = new ResultClickHandler(showDialogState, (byte) 5);
                    composer2.updateRememberedValue(rememberedHandler2);
                }
                ClickHandler2 clickHandler2 = (ClickHandler2) rememberedHandler2;
                boolean firstActionChanged2 = composer2.changedInstance(playlistViewModel2) | composer2.changedInstance(uuid2);
                Object rememberedFirstAction2 = composer2.rememberedValue();
                // Keyed on view model and id; the tag 2 here and 3 below are the only differences
                // from variant 0's actions.
                if (firstActionChanged2 || rememberedFirstAction2 == emptyMarker2) {
                    rememberedFirstAction2 = new PlaylistAction(playlistViewModel2, uuid2, showDialogState, (byte) 2);
                    composer2.updateRememberedValue(rememberedFirstAction2);
                }
                Action action3 = (Action) rememberedFirstAction2;
                Action action4 = (Action) functionReference2;
                boolean secondActionChanged2 = composer2.changedInstance(playlistViewModel2) | composer2.changedInstance(uuid2);
                Object rememberedSecondAction2 = composer2.rememberedValue();
                if (secondActionChanged2 || rememberedSecondAction2 == emptyMarker2) {
                    rememberedSecondAction2 = new PlaylistAction(playlistViewModel2, uuid2, showDialogState, (byte) 3);
                    composer2.updateRememberedValue(rememberedSecondAction2);
                }
                // Identical call shape to variant 0, so only the remembered objects' tags differ
                // in what gets rendered.
                ComposeHelpers2.renderSearchField(stringRes2, playlistOptions2, clickHandler2, action3, action4, (Action) rememberedSecondAction2, composer2, 12779904);
                return unit;
            // Variant 2: DispatchAction tag 9, ResultClickHandler tag 16, PlaylistAction tags 4
            // and 5.
            case 2:
                UUID uuid3 = (UUID) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid3.getClass();
                String stringRes3 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer3);
                PlaylistOptions playlistOptions3 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel3 = this.viewModel;
                boolean referenceChanged3 = composer3.changedInstance(playlistViewModel3);
                Object rememberedReference3 = composer3.rememberedValue();
                // The reference is rebuilt only when the view model instance changes, never when
                // the item id changes.
                if (referenceChanged3 || rememberedReference3 == emptyMarker2) {
                    rememberedReference3 = new DispatchAction(1, playlistViewModel3, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 9);
                    composer3.updateRememberedValue(rememberedReference3);
                }
                FunctionHandle functionReference3 = (FunctionHandle) rememberedReference3;
                Object rememberedHandler3 = composer3.rememberedValue();
                // This handler, unlike both actions, is independent of the item id.
                if (rememberedHandler3 == emptyMarker2) {
                    rememberedHandler3 = new ResultClickHandler(showDialogState, (byte) 16);
                    composer3.updateRememberedValue(rememberedHandler3);
                }
                ClickHandler2 clickHandler3 = (ClickHandler2) rememberedHandler3;
                boolean firstActionChanged3 = composer3.changedInstance(playlistViewModel3) | composer3.changedInstance(uuid3);
                Object rememberedFirstAction3 = composer3.rememberedValue();
                // First of the two id-keyed actions for this variant, with tag 4.
                if (firstActionChanged3 || rememberedFirstAction3 == emptyMarker2) {
                    rememberedFirstAction3 = new PlaylistAction(playlistViewModel3, uuid3, showDialogState, (byte) 4);
                    composer3.updateRememberedValue(rememberedFirstAction3);
                }
                Action action5 = (Action) rememberedFirstAction3;
                Action action6 = (Action) functionReference3;
                boolean secondActionChanged3 = composer3.changedInstance(playlistViewModel3) | composer3.changedInstance(uuid3);
                Object rememberedSecondAction3 = composer3.rememberedValue();
                // Second id-keyed action, tag 5, stored in the slot after the first.
                if (secondActionChanged3 || rememberedSecondAction3 == emptyMarker2) {
                    rememberedSecondAction3 = new PlaylistAction(playlistViewModel3, uuid3, showDialogState, (byte) 5);
                    composer3.updateRememberedValue(rememberedSecondAction3);
                }
                // Renders with this variant's four remembered objects in the shared argument
                // order.
                ComposeHelpers2.renderSearchField(stringRes3, playlistOptions3, clickHandler3, action5, action6, (Action) rememberedSecondAction3, composer3, 12779904);
                return unit;
            // Variant 3 moves to ClickHandlerAdapter: DispatchAction tag 19, ClickHandlerAdapter
            // tag 2, PlaylistAction tags 6 and 7.
            case 3:
                UUID uuid4 = (UUID) obj;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid4.getClass();
                String stringRes4 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer4);
                PlaylistOptions playlistOptions4 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel4 = this.viewModel;
                boolean referenceChanged4 = composer4.changedInstance(playlistViewModel4);
                Object rememberedReference4 = composer4.rememberedValue();
                // Reference slot keyed on the view model alone, as in every case.
                if (referenceChanged4 || rememberedReference4 == emptyMarker2) {
                    rememberedReference4 = new DispatchAction(1, playlistViewModel4, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 19);
                    composer4.updateRememberedValue(rememberedReference4);
                }
                FunctionHandle functionReference4 = (FunctionHandle) rememberedReference4;
                Object rememberedHandler4 = composer4.rememberedValue();
                // ClickHandlerAdapter takes the dialog state and tag just as ResultClickHandler
                // does in variants 0 to 2, and is also stored as a ClickHandler2.
                if (rememberedHandler4 == emptyMarker2) {
                    rememberedHandler4 = new ClickHandlerAdapter(showDialogState, (byte) 2);
                    composer4.updateRememberedValue(rememberedHandler4);
                }
                ClickHandler2 clickHandler4 = (ClickHandler2) rememberedHandler4;
                boolean firstActionChanged4 = composer4.changedInstance(playlistViewModel4) | composer4.changedInstance(uuid4);
                Object rememberedFirstAction4 = composer4.rememberedValue();
                // Tag 6 action, rebuilt when the view model or item id changes.
                if (firstActionChanged4 || rememberedFirstAction4 == emptyMarker2) {
                    rememberedFirstAction4 = new PlaylistAction(playlistViewModel4, uuid4, showDialogState, (byte) 6);
                    composer4.updateRememberedValue(rememberedFirstAction4);
                }
                Action action7 = (Action) rememberedFirstAction4;
                Action action8 = (Action) functionReference4;
                boolean secondActionChanged4 = composer4.changedInstance(playlistViewModel4) | composer4.changedInstance(uuid4);
                Object rememberedSecondAction4 = composer4.rememberedValue();
                // Tag 7 action under the same two keys.
                if (secondActionChanged4 || rememberedSecondAction4 == emptyMarker2) {
                    rememberedSecondAction4 = new PlaylistAction(playlistViewModel4, uuid4, showDialogState, (byte) 7);
                    composer4.updateRememberedValue(rememberedSecondAction4);
                }
                // The handler class is the only structural change from the earlier variants at
                // this call.
                ComposeHelpers2.renderSearchField(stringRes4, playlistOptions4, clickHandler4, action7, action8, (Action) rememberedSecondAction4, composer4, 12779904);
                return unit;
            // Variant 4: DispatchAction tag 24, ClickHandlerAdapter tag 13, PlaylistAction tags 8
            // and 9.
            case 4:
                UUID uuid5 = (UUID) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid5.getClass();
                String stringRes5 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer5);
                PlaylistOptions playlistOptions5 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel5 = this.viewModel;
                boolean referenceChanged5 = composer5.changedInstance(playlistViewModel5);
                Object rememberedReference5 = composer5.rememberedValue();
                // First slot of this variant; moving it after another remembered read would pair
                // stored objects with the wrong slots.
                if (referenceChanged5 || rememberedReference5 == emptyMarker2) {
                    rememberedReference5 = new DispatchAction(1, playlistViewModel5, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 24);
                    composer5.updateRememberedValue(rememberedReference5);
                }
                FunctionHandle functionReference5 = (FunctionHandle) rememberedReference5;
                Object rememberedHandler5 = composer5.rememberedValue();
                // Unkeyed slot, filled only on the first composition.
                if (rememberedHandler5 == emptyMarker2) {
                    rememberedHandler5 = new ClickHandlerAdapter(showDialogState, (byte) 13);
                    composer5.updateRememberedValue(rememberedHandler5);
                }
                ClickHandler2 clickHandler5 = (ClickHandler2) rememberedHandler5;
                boolean firstActionChanged5 = composer5.changedInstance(playlistViewModel5) | composer5.changedInstance(uuid5);
                Object rememberedFirstAction5 = composer5.rememberedValue();
                // Tag 8 action for the current item id.
                if (firstActionChanged5 || rememberedFirstAction5 == emptyMarker2) {
                    rememberedFirstAction5 = new PlaylistAction(playlistViewModel5, uuid5, showDialogState, (byte) 8);
                    composer5.updateRememberedValue(rememberedFirstAction5);
                }
                Action action9 = (Action) rememberedFirstAction5;
                Action action10 = (Action) functionReference5;
                boolean secondActionChanged5 = composer5.changedInstance(playlistViewModel5) | composer5.changedInstance(uuid5);
                Object rememberedSecondAction5 = composer5.rememberedValue();
                // Tag 9 action; like every second action, it takes its own slot right after the
                // first.
                if (secondActionChanged5 || rememberedSecondAction5 == emptyMarker2) {
                    rememberedSecondAction5 = new PlaylistAction(playlistViewModel5, uuid5, showDialogState, (byte) 9);
                    composer5.updateRememberedValue(rememberedSecondAction5);
                }
                // Passes variant 4's objects in the common order.
                ComposeHelpers2.renderSearchField(stringRes5, playlistOptions5, clickHandler5, action9, action10, (Action) rememberedSecondAction5, composer5, 12779904);
                return unit;
            // Variant 5 switches classes: ReferenceDispatcher tag 11, SelectionClickHandler tag 7,
            // PlaylistAction tags 12 and 13.
            case 5:
                UUID uuid6 = (UUID) obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid6.getClass();
                String stringRes6 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer6);
                PlaylistOptions playlistOptions6 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel6 = this.viewModel;
                boolean referenceChanged6 = composer6.changedInstance(playlistViewModel6);
                Object rememberedReference6 = composer6.rememberedValue();
                // ReferenceDispatcher receives the same constructor arguments as DispatchAction,
                // naming loadPlaylists with its descriptor, and is used here as the
                // FunctionHandle.
                if (referenceChanged6 || rememberedReference6 == emptyMarker2) {
                    rememberedReference6 = new ReferenceDispatcher(1, playlistViewModel6, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 11);
                    composer6.updateRememberedValue(rememberedReference6);
                }
                FunctionHandle functionReference6 = (FunctionHandle) rememberedReference6;
                Object rememberedHandler6 = composer6.rememberedValue();
                // SelectionClickHandler is built from the dialog state and a tag, once per
                // composition lifetime.
                if (rememberedHandler6 == emptyMarker2) {
                    rememberedHandler6 = new SelectionClickHandler(showDialogState, (byte) 7);
                    composer6.updateRememberedValue(rememberedHandler6);
                }
                ClickHandler2 clickHandler6 = (ClickHandler2) rememberedHandler6;
                boolean firstActionChanged6 = composer6.changedInstance(playlistViewModel6) | composer6.changedInstance(uuid6);
                Object rememberedFirstAction6 = composer6.rememberedValue();
                // Tag 12 action; the tags skip 10 and 11, which no PlaylistAction in this class
                // uses.
                if (firstActionChanged6 || rememberedFirstAction6 == emptyMarker2) {
                    rememberedFirstAction6 = new PlaylistAction(playlistViewModel6, uuid6, showDialogState, (byte) 12);
                    composer6.updateRememberedValue(rememberedFirstAction6);
                }
                Action action11 = (Action) rememberedFirstAction6;
                Action action12 = (Action) functionReference6;
                boolean secondActionChanged6 = composer6.changedInstance(playlistViewModel6) | composer6.changedInstance(uuid6);
                Object rememberedSecondAction6 = composer6.rememberedValue();
                // Tag 13 action, keyed like the first.
                if (secondActionChanged6 || rememberedSecondAction6 == emptyMarker2) {
                    rememberedSecondAction6 = new PlaylistAction(playlistViewModel6, uuid6, showDialogState, (byte) 13);
                    composer6.updateRememberedValue(rememberedSecondAction6);
                }
                // Same render call with variant 5's objects.
                ComposeHelpers2.renderSearchField(stringRes6, playlistOptions6, clickHandler6, action11, action12, (Action) rememberedSecondAction6, composer6, 12779904);
                return unit;
            // Variant 6: ReferenceDispatcher tag 24, SelectionClickHandler tag 22, PlaylistAction
            // tags 14 and 15.
            case 6:
                UUID uuid7 = (UUID) obj;
                Composer composer7 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid7.getClass();
                String stringRes7 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer7);
                PlaylistOptions playlistOptions7 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel7 = this.viewModel;
                boolean referenceChanged7 = composer7.changedInstance(playlistViewModel7);
                Object rememberedReference7 = composer7.rememberedValue();
                // Same rebuild test as the other variants: new view model instance or empty slot.
                if (referenceChanged7 || rememberedReference7 == emptyMarker2) {
                    rememberedReference7 = new ReferenceDispatcher(1, playlistViewModel7, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 24);
                    composer7.updateRememberedValue(rememberedReference7);
                }
                FunctionHandle functionReference7 = (FunctionHandle) rememberedReference7;
                Object rememberedHandler7 = composer7.rememberedValue();
                // Filled on first composition only.
                if (rememberedHandler7 == emptyMarker2) {
                    rememberedHandler7 = new SelectionClickHandler(showDialogState, (byte) 22);
                    composer7.updateRememberedValue(rememberedHandler7);
                }
                ClickHandler2 clickHandler7 = (ClickHandler2) rememberedHandler7;
                boolean firstActionChanged7 = composer7.changedInstance(playlistViewModel7) | composer7.changedInstance(uuid7);
                Object rememberedFirstAction7 = composer7.rememberedValue();
                // Tag 14 action under view model and id keys.
                if (firstActionChanged7 || rememberedFirstAction7 == emptyMarker2) {
                    rememberedFirstAction7 = new PlaylistAction(playlistViewModel7, uuid7, showDialogState, (byte) 14);
                    composer7.updateRememberedValue(rememberedFirstAction7);
                }
                Action action13 = (Action) rememberedFirstAction7;
                Action action14 = (Action) functionReference7;
                boolean secondActionChanged7 = composer7.changedInstance(playlistViewModel7) | composer7.changedInstance(uuid7);
                Object rememberedSecondAction7 = composer7.rememberedValue();
                // Tag 15 action under the same keys.
                if (secondActionChanged7 || rememberedSecondAction7 == emptyMarker2) {
                    rememberedSecondAction7 = new PlaylistAction(playlistViewModel7, uuid7, showDialogState, (byte) 15);
                    composer7.updateRememberedValue(rememberedSecondAction7);
                }
                // Variant 6's objects in the shared order.
                ComposeHelpers2.renderSearchField(stringRes7, playlistOptions7, clickHandler7, action13, action14, (Action) rememberedSecondAction7, composer7, 12779904);
                return unit;
            // Variant 7: ReferenceDispatcher tag 27, ClickHandlerBinder tag 3, PlaylistAction tags
            // 16 and 17.
            case 7:
                UUID uuid8 = (UUID) obj;
                Composer composer8 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid8.getClass();
                String stringRes8 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer8);
                PlaylistOptions playlistOptions8 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel8 = this.viewModel;
                boolean referenceChanged8 = composer8.changedInstance(playlistViewModel8);
                Object rememberedReference8 = composer8.rememberedValue();
                // The view model is the only key for this reference slot.
                if (referenceChanged8 || rememberedReference8 == emptyMarker2) {
                    rememberedReference8 = new ReferenceDispatcher(1, playlistViewModel8, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 27);
                    composer8.updateRememberedValue(rememberedReference8);
                }
                FunctionHandle functionReference8 = (FunctionHandle) rememberedReference8;
                Object rememberedHandler8 = composer8.rememberedValue();
                // ClickHandlerBinder first appears here, built from the dialog state and a tag.
                if (rememberedHandler8 == emptyMarker2) {
                    rememberedHandler8 = new ClickHandlerBinder(showDialogState, (byte) 3);
                    composer8.updateRememberedValue(rememberedHandler8);
                }
                ClickHandler2 clickHandler8 = (ClickHandler2) rememberedHandler8;
                boolean firstActionChanged8 = composer8.changedInstance(playlistViewModel8) | composer8.changedInstance(uuid8);
                Object rememberedFirstAction8 = composer8.rememberedValue();
                // Tag 16 action, rebuilt when the item id changes.
                if (firstActionChanged8 || rememberedFirstAction8 == emptyMarker2) {
                    rememberedFirstAction8 = new PlaylistAction(playlistViewModel8, uuid8, showDialogState, (byte) 16);
                    composer8.updateRememberedValue(rememberedFirstAction8);
                }
                Action action15 = (Action) rememberedFirstAction8;
                Action action16 = (Action) functionReference8;
                boolean secondActionChanged8 = composer8.changedInstance(playlistViewModel8) | composer8.changedInstance(uuid8);
                Object rememberedSecondAction8 = composer8.rememberedValue();
                // Tag 17 action under the same keys.
                if (secondActionChanged8 || rememberedSecondAction8 == emptyMarker2) {
                    rememberedSecondAction8 = new PlaylistAction(playlistViewModel8, uuid8, showDialogState, (byte) 17);
                    composer8.updateRememberedValue(rememberedSecondAction8);
                }
                // Renders variant 7.
                ComposeHelpers2.renderSearchField(stringRes8, playlistOptions8, clickHandler8, action15, action16, (Action) rememberedSecondAction8, composer8, 12779904);
                return unit;
            // Variant 8 uses AddFilterReference tag 6 with ClickHandlerBinder tag 20 and
            // PlaylistAction tags 18 and 19.
            case 8:
                UUID uuid9 = (UUID) obj;
                Composer composer9 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid9.getClass();
                String stringRes9 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer9);
                PlaylistOptions playlistOptions9 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel9 = this.viewModel;
                boolean referenceChanged9 = composer9.changedInstance(playlistViewModel9);
                Object rememberedReference9 = composer9.rememberedValue();
                // AddFilterReference gets the same loadPlaylists name and descriptor arguments as
                // the other reference classes.
                if (referenceChanged9 || rememberedReference9 == emptyMarker2) {
                    rememberedReference9 = new AddFilterReference(1, playlistViewModel9, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 6);
                    composer9.updateRememberedValue(rememberedReference9);
                }
                FunctionHandle functionReference9 = (FunctionHandle) rememberedReference9;
                Object rememberedHandler9 = composer9.rememberedValue();
                // Unkeyed handler slot.
                if (rememberedHandler9 == emptyMarker2) {
                    rememberedHandler9 = new ClickHandlerBinder(showDialogState, (byte) 20);
                    composer9.updateRememberedValue(rememberedHandler9);
                }
                ClickHandler2 clickHandler9 = (ClickHandler2) rememberedHandler9;
                boolean firstActionChanged9 = composer9.changedInstance(playlistViewModel9) | composer9.changedInstance(uuid9);
                Object rememberedFirstAction9 = composer9.rememberedValue();
                // Tag 18 action for this id.
                if (firstActionChanged9 || rememberedFirstAction9 == emptyMarker2) {
                    rememberedFirstAction9 = new PlaylistAction(playlistViewModel9, uuid9, showDialogState, (byte) 18);
                    composer9.updateRememberedValue(rememberedFirstAction9);
                }
                Action action17 = (Action) rememberedFirstAction9;
                Action action18 = (Action) functionReference9;
                boolean secondActionChanged9 = composer9.changedInstance(playlistViewModel9) | composer9.changedInstance(uuid9);
                Object rememberedSecondAction9 = composer9.rememberedValue();
                // Tag 19 action in the following slot.
                if (secondActionChanged9 || rememberedSecondAction9 == emptyMarker2) {
                    rememberedSecondAction9 = new PlaylistAction(playlistViewModel9, uuid9, showDialogState, (byte) 19);
                    composer9.updateRememberedValue(rememberedSecondAction9);
                }
                // Renders variant 8.
                ComposeHelpers2.renderSearchField(stringRes9, playlistOptions9, clickHandler9, action17, action18, (Action) rememberedSecondAction9, composer9, 12779904);
                return unit;
            // Any index outside 0 to 8 lands here: AddFilterReference tag 16, ClickHandlerBinder
            // tag 26, PlaylistAction tags 22 and 23.
            default:
                UUID uuid10 = (UUID) obj;
                Composer composer10 = (Composer) obj2;
                ((Integer) obj3).getClass();
                uuid10.getClass();
                String stringRes10 = ItemDetailsComposables.getStringRes(R.string.add_to_playlist, composer10);
                PlaylistOptions playlistOptions10 = (PlaylistOptions) playlistOptionsState.getValue();
                final ItemCallbacks playlistViewModel10 = this.viewModel;
                boolean referenceChanged10 = composer10.changedInstance(playlistViewModel10);
                Object rememberedReference10 = composer10.rememberedValue();
                // Built on first composition or when the view model instance differs.
                if (referenceChanged10 || rememberedReference10 == emptyMarker2) {
                    rememberedReference10 = new AddFilterReference(1, playlistViewModel10, ItemCallbacks.class, "loadPlaylists", "loadPlaylists(Ljava/lang/String;)V", 0, (byte) 16);
                    composer10.updateRememberedValue(rememberedReference10);
                }
                FunctionHandle functionReference10 = (FunctionHandle) rememberedReference10;
                Object rememberedHandler10 = composer10.rememberedValue();
                // Created once and reused afterwards.
                if (rememberedHandler10 == emptyMarker2) {
                    rememberedHandler10 = new ClickHandlerBinder(showDialogState, (byte) 26);
                    composer10.updateRememberedValue(rememberedHandler10);
                }
                ClickHandler2 clickHandler10 = (ClickHandler2) rememberedHandler10;
                boolean firstActionChanged10 = composer10.changedInstance(playlistViewModel10) | composer10.changedInstance(uuid10);
                Object rememberedFirstAction10 = composer10.rememberedValue();
                // Tag 22 action; tags 20 and 21 are not used by any branch in this class.
                if (firstActionChanged10 || rememberedFirstAction10 == emptyMarker2) {
                    rememberedFirstAction10 = new PlaylistAction(playlistViewModel10, uuid10, showDialogState, (byte) 22);
                    composer10.updateRememberedValue(rememberedFirstAction10);
                }
                Action action19 = (Action) rememberedFirstAction10;
                Action action20 = (Action) functionReference10;
                boolean secondActionChanged10 = composer10.changedInstance(playlistViewModel10) | composer10.changedInstance(uuid10);
                Object rememberedSecondAction10 = composer10.rememberedValue();
                // Tag 23 action, rebuilt together with the first.
                if (secondActionChanged10 || rememberedSecondAction10 == emptyMarker2) {
                    rememberedSecondAction10 = new PlaylistAction(playlistViewModel10, uuid10, showDialogState, (byte) 23);
                    composer10.updateRememberedValue(rememberedSecondAction10);
                }
                // Renders the default variant with the same argument order as all other branches.
                ComposeHelpers2.renderSearchField(stringRes10, playlistOptions10, clickHandler10, action19, action20, (Action) rememberedSecondAction10, composer10, 12779904);
                return unit;
        }
    }
}
