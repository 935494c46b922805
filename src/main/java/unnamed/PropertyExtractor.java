/*
 * Dispatches on kind to one of thirty small callback branches. Some run a side effect and return
 * unit: disposing, flushing, invalidating, cancelling or drawing a gradient. Others read one field
 * of HomeRowViewOptions, or convert an enum to and from the Integer stored for it, with the
 * converters grouped in matching pairs.
 */
package unnamed;

import java.util.List;

public final class PropertyExtractor implements Action {
    public final byte kind;

    public PropertyExtractor(byte b) {
        this.kind = b;
    }

    @Override
    public final Object apply(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        // Any kind above 28 falls to the default branch, which reads showTitles.
        switch (this.kind) {
            case 0:
                ComposeHolder composeHolder = (ComposeHolder) obj;
                // A holder with no disposable is left as it is.
                Disposable disposable = composeHolder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return unit;
            case 1:
                ComposeNode composeNode = (ComposeNode) obj;
                ComposeConstants composeConstants = composeNode.constants;
                try {
                    // Only a ready node is flushed; any error is reported to the node's constants
                    // before the branch exits by throwing.
                    if (composeNode.isReady()) {
                        composeNode.flushPending(true);
                    }
                    return unit;
                } catch (Throwable th) {
                    composeConstants.reportError(th);
                    throw null;
                }
            case 2:
                ComposeNode composeNode2 = (ComposeNode) obj;
                // The renderer is cast to TransformedLayer and invalidated; a null renderer is
                // skipped.
                Renderer renderer = composeNode2.renderer;
                if (renderer != null) {
                    ((TransformedLayer) renderer).invalidate();
                }
                return unit;
            case 3:
                Long l = (Long) obj;
                // Kinds 3, 4, 6 and 7 only null-check their argument and return unit.
                l.getClass();
                return unit;
            case 4:
                Long l2 = (Long) obj;
                l2.getClass();
                return unit;
            case 5:
                ComponentHolder componentHolder = (ComponentHolder) obj;
                componentHolder.getClass();
                AppComponent appComponent = componentHolder.component;
                AppComponentFields fields = appComponent.fields;
                // Builds a VisualizerViewModel from the app context and seven providers, each read
                // with get() when this branch runs.
                return new VisualizerViewModel(fields.app.context, (ApiClientBase) appComponent.fields.apiClient.get(), (ImageLoaderService) appComponent.fields.imageLoader.get(), (Logger3) appComponent.fields.logger.get(), (ImageUrlResolver) appComponent.fields.imageUrlResolver.get(), (UserPrefsStore) appComponent.fields.userPrefs.get(), (EventBus2) appComponent.fields.eventBus2.get(), (AppEventBus) appComponent.fields.eventBus.get());
            case 6:
                Long l3 = (Long) obj;
                l3.getClass();
                return unit;
            case 7:
                ((Target) obj).getClass();
                return unit;
            case 8:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                drawScope2.getClass();
                // Paints a gradient from FADE_START to FADE_END as a rect starting at the origin.
                long fadeStart = ColorValue.FADE_START;
                ColorValue startColor = new ColorValue(fadeStart);
                long fadeEnd = ColorValue.FADE_END;
                List colorStops = ListHelpers.listOf(new ColorValue[]{startColor, new ColorValue(fadeEnd)});
                // end offset: x = 0, y = the float in the low 32 bits of the packed size
                long endOffset = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope2.getSize() & 0xffffffffL))) & 0xffffffffL;
                // The start offset 0L is (0, 0), so the gradient runs from the top edge down to
                // the height in endOffset.
                SharedUtils.drawRect(drawScope2, new GradientBrush(colorStops, null, 0L, endOffset), 0L, 0L, 0.0F, null, 0, 126);
                return unit;
            case 9:
                Integer num = (Integer) obj;
                // Unboxes only as a null check; the same Integer is returned.
                num.intValue();
                return num;
            case 10:
                ViewState viewState = (ViewState) obj;
                viewState.getClass();
                // Replaces the view state's clip with one created from SuperclassId.INSTANCE.
                viewState.clip = ClipKt.createClip(SuperclassId.INSTANCE);
                return unit;
            case 11:
                Holder holder = (Holder) obj;
                // The holder's job is cancelled only while the holder is open.
                if (holder.isOpen()) {
                    holder.job.cancel();
                }
                return unit;
            case 12:
                HomeRowViewOptions homeRowViewOptions = (HomeRowViewOptions) obj;
                homeRowViewOptions.getClass();
                return Long.valueOf(homeRowViewOptions.heightDp);
            case 13:
                // Kinds 13 and 24 map a stored Integer to an AspectRatio, and kinds 14 and 25 map
                // it back through getValue.
                AspectRatio fromValue = AspectRatio.fromValue((Integer) obj);
                fromValue.getClass();
                return fromValue;
            case 14:
                AspectRatio aspectRatio = (AspectRatio) obj;
                aspectRatio.getClass();
                return Integer.valueOf(aspectRatio.getValue());
            case 15:
                HomeRowViewOptions homeRowViewOptions2 = (HomeRowViewOptions) obj;
                homeRowViewOptions2.getClass();
                return homeRowViewOptions2.episodeContentScale;
            case 16:
                // Kinds 16 and 27 look the stored Integer up in ContentScaleMode.VALUES, and kinds
                // 17 and 28 store the mode's ordinal().
                return (ContentScaleMode) ContentScaleMode.VALUES.get((Integer) obj);
            case 17:
                ContentScaleMode contentScale2 = (ContentScaleMode) obj;
                contentScale2.getClass();
                return Integer.valueOf(contentScale2.ordinal());
            case 18:
                HomeRowViewOptions homeRowViewOptions3 = (HomeRowViewOptions) obj;
                homeRowViewOptions3.getClass();
                return homeRowViewOptions3.episodeAspectRatio;
            case 19:
                HomeRowViewOptions homeRowViewOptions4 = (HomeRowViewOptions) obj;
                homeRowViewOptions4.getClass();
                return homeRowViewOptions4.aspectRatio;
            case 20:
                // intValue unboxes first, so a null Integer throws before the lookup in
                // ImageType.BY_ID; kind 21 stores the type's ordinal.
                int intValue = ((Integer) obj).intValue();
                return (ImageType) ImageType.BY_ID.get(intValue);
            case 21:
                ImageType imageType = (ImageType) obj;
                imageType.getClass();
                return Integer.valueOf(imageType.ordinal());
            case 22:
                HomeRowViewOptions homeRowViewOptions5 = (HomeRowViewOptions) obj;
                homeRowViewOptions5.getClass();
                // Kinds 12, 15, 18, 19, 22, 23, 26 and the default each return one
                // HomeRowViewOptions field after a null check.
                return Long.valueOf(homeRowViewOptions5.spacing);
            case 23:
                HomeRowViewOptions homeRowViewOptions6 = (HomeRowViewOptions) obj;
                homeRowViewOptions6.getClass();
                return homeRowViewOptions6.episodeImageType;
            case 24:
                AspectRatio fromValue2 = AspectRatio.fromValue((Integer) obj);
                fromValue2.getClass();
                return fromValue2;
            case 25:
                AspectRatio aspectRatio2 = (AspectRatio) obj;
                aspectRatio2.getClass();
                return Integer.valueOf(aspectRatio2.getValue());
            case 26:
                HomeRowViewOptions homeRowViewOptions7 = (HomeRowViewOptions) obj;
                homeRowViewOptions7.getClass();
                return homeRowViewOptions7.contentScale;
            case 27:
                return (ContentScaleMode) ContentScaleMode.VALUES.get((Integer) obj);
            case 28:
                ContentScaleMode contentScale4 = (ContentScaleMode) obj;
                contentScale4.getClass();
                return Integer.valueOf(contentScale4.ordinal());
            default:
                HomeRowViewOptions homeRowViewOptions8 = (HomeRowViewOptions) obj;
                homeRowViewOptions8.getClass();
                return homeRowViewOptions8.showTitles;
        }
    }
}
