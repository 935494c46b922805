/*
 * A composable lambda that lays out a playback source card. It opens a layout node and sets the
 * node's column policy, typography, folded composition id and modifier. Inside it renders a header
 * for the request and server, an animated section shown while the state holder's visible flag is
 * set, and a card carrying an action handler. Five values are kept in the composer's remembered
 * slots: density, title, source click handler, focus action and card handler. Each is rebuilt only
 * when the inputs checked for it change, or when its slot still holds the empty marker.
 */
package unnamed;

public final class PlaybackScreenContent implements Function2 {
    public final ServerInfo request;
    public final JellyfinServer options;
    public final Flag host;
    public final boolean enabled;
    public final PlaybackSource source;
    public final ModifierHolder modifier;
    public final int position;
    public final SerializableFlag layout;
    public final ClickHandler2 onSelect;
    public final MutableState stateHolder;
    public final boolean showBadge;
    public final FocusTarget onPlay;
    public final FocusTarget onDismiss;

    public PlaybackScreenContent(ServerInfo request, JellyfinServer options, Flag host, boolean enabled, PlaybackSource source, ModifierHolder modifier, int position, SerializableFlag layout, ClickHandler2 onSelect, MutableState stateHolder, boolean showBadge, FocusTarget onPlay, FocusTarget onDismiss) {
        this.request = request;
        this.options = options;
        this.host = host;
        this.enabled = enabled;
        this.source = source;
        this.modifier = modifier;
        this.position = position;
        this.layout = layout;
        this.onSelect = onSelect;
        this.stateHolder = stateHolder;
        this.showBadge = showBadge;
        this.onPlay = onPlay;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer composer2 = (Composer) composer;
        int versionId = (Integer) flag;
        // Runs the body unless the composer decides this group can be skipped, based on the low
        // two bits of versionId.
        if (composer2.shouldRecompose(versionId & 1, (versionId & 3) != 2)) {
            LocalKeyRef shapeKey = AppTheme.SHAPE_LOCAL;
            BorderStroke border = new BorderStroke(4.0f, new IconSpec2((byte) 26));
            ModifierCompanion v4 = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = ColorAlpha.withAlpha(v4, 1.0f);
            ColumnPolicy columnPolicy = ColumnKt.rememberColumnPolicy(border, shapeKey, composer2, 54);
            long compositeKey = composer2.compositionId;
            // Folds the 64-bit composition id into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            final int id2 = (int) (compositeKey ^ compositeKey >>> 32);
            final Typography typography = composer2.getTypography();
            final Modifier2 resolvedModifier = DurationKt.resolveModifier(composer2, fillWidth);
            Constants.DEFAULT_VALUE.getClass();

            // While inserting, a fresh node is created from NODE_FACTORY; otherwise the node
            // already in place is reused. The properties written below apply to that node.
            composer2.startDefaults();
            if (composer2.inserting) {
                composer2.createNode(ComposeConstants.NODE_FACTORY);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.updateValueIfChanged(AppTheme.COLUMN_POLICY_KEY, composer2, columnPolicy);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.TYPOGRAPHY_KEY, composer2, typography);
            Integer compositeKeyHash = id2;
            ComposeUtilsKt.updateValueIfChanged(AppTheme.COMPOSITION_ID_KEY, composer2, compositeKeyHash);
            ComposeUtilsKt.emitSentinel(composer2);
            ComposeUtilsKt.updateValueIfChanged(AppTheme.MODIFIER_KEY, composer2, resolvedModifier);

            // An empty marker means nothing has been stored yet, so density is created once and
            // reused afterwards.
            Object emptyKey = composer2.rememberedValue();
            EmptyMarker2 empty = ConstantsHolder.EMPTY_KEY;
            if (emptyKey == empty) emptyKey = ChangedBitsKt.rememberDensity(composer2);
            final Object context = emptyKey;
            final ItemHandler ownerView = (ItemHandler) context;

            final ServerInfo layoutDirection = this.request;
            boolean direction = composer2.changed(layoutDirection);
            Object centerX = composer2.rememberedValue();
            final PlaybackSource playbackSource = this.source;
            // The title is rebuilt only when request changes or the slot is empty. It joins the
            // source name (orEmpty if null) with the request name.
            if (direction || centerX == empty) {
                layoutDirection.getClass();
                centerX = ObjectBuilder.buildKey(EqualityUtil.orEmpty(playbackSource.name), layoutDirection.name);
                composer2.updateRememberedValue(centerX);
            }
            final String title = (String) centerX;
            final JellyfinServer jellyfinServer = this.options;
            String optString = jellyfinServer.name;
            // A server without a name is labelled by its baseUrl instead.
            if (optString == null) {
                optString = jellyfinServer.baseUrl;
            }

            // Non-short-circuit | makes both changedInstance checks run on every composition.
            boolean serverChanged = composer2.changedInstance(playbackSource) | composer2.changedInstance(jellyfinServer);
            Object p2 = composer2.rememberedValue();
            if (serverChanged || p2 == empty) {
                p2 = new SourceClickHandler(playbackSource, jellyfinServer, (byte) 0);
                composer2.updateRememberedValue(p2);
            }
            ClickHandler2 clickHandler = (ClickHandler2) p2;
            ServerInfo.Companion companion = ServerInfo.Companion;

            // The header gets the host, request, remembered title, server label, enabled flag,
            // click handler and density.
            ComposeHelpers2.renderHeader(this.host, layoutDirection, title, optString, this.enabled, clickHandler, ownerView, composer2, 14155840);
            // The section's visibility follows the state holder's visible flag, with enter and
            // exit transitions taken from LayoutDefaults.
            ViewModelScopes.animatedVisibility(((PlaybackStateHolder) this.stateHolder.getValue()).visible, null, LayoutDefaults.enter(null, 13), LayoutDefaults.exit(null, 13), null,
                    EqualityUtil.composableLambda(509553927, new SectionContentLambda(this.position, this.onPlay, this.host, this.source, this.enabled, this.stateHolder), composer2),
                    composer2, 1600518, 18);

            PaddingValues padding = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
            LayerSlot layerSlot = new LayerSlot((byte) 6);
            Modifier2 focusModifier = EqualityUtil.modifierFrom(v4);
            Object focusAction = composer2.rememberedValue();
            // Built only when the slot is empty; later changes to onDismiss or onPlay do not
            // rebuild it.
            if (focusAction == empty) {
                focusAction = new FocusAction(this.onDismiss, this.onPlay, (byte) 1);
                composer2.updateRememberedValue(focusAction);
            }
            Modifier2 gradient = ColorAlpha.withAlpha(AppUtils.withNestedScroll(focusModifier, (Action) focusAction), 1.0f);

            // Eight checks are combined with | so every one of them runs. Any one change rebuilds
            // the handler. onDismiss and onPlay are passed to the handler but are not among these
            // checks.
            boolean changed = composer2.changed(this.position) | composer2.changedInstance(this.host) | composer2.changedInstance(this.source) | composer2.changed(this.enabled) | composer2.changedInstance(this.layout) | composer2.changed(this.onSelect) | composer2.changed(this.stateHolder) | composer2.changed(this.showBadge);
            Object p3 = composer2.rememberedValue();
            if (changed || p3 == empty) {
                PlaybackActionHandler handler = new PlaybackActionHandler(this.showBadge, this.position, this.onDismiss, this.onPlay, this.host, this.source, this.enabled, this.layout, this.onSelect, this.stateHolder);
                composer2.updateRememberedValue(handler);
                p3 = handler;
            }

            // The card gets the nested-scroll focus modifier at full alpha, the caller's modifier,
            // zero padding, the shape key and the remembered handler as its action.
            CardBuilder.build(gradient, this.modifier, padding, layerSlot, shapeKey, null, false, null, (Action) p3, composer2, 196992, 456);
            // Closes the group after the node contents are emitted.
            composer2.endReplaceGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
