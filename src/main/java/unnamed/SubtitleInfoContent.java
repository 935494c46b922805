/*
 * Renders one piece of a remote subtitle search result as composable content, with kind choosing
 * the piece. Kind 0 shows the subtitle name, kind 1 a remembered summary line of provider, flags
 * and download count, and any other kind shows the community rating beside an icon. invoke
 * receives the composer and its changed-flags; each branch either emits its content or skips to
 * the end of the current group.
 */
package unnamed;

import android.content.res.Resources;

import com.github.solridex.wholphin.R;

import org.jellyfin.sdk.model.api.RemoteSubtitleInfo;

public final class SubtitleInfoContent implements Function2 {
    /**
     * Fixed at construction and selects the branch taken by every invoke call.
     */
    public final byte kind;
    public final RemoteSubtitleInfo subtitleInfo;

    public SubtitleInfoContent(RemoteSubtitleInfo remoteSubtitleInfo, byte b) {
        this.kind = b;
        this.subtitleInfo = remoteSubtitleInfo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        RemoteSubtitleInfo remoteSubtitleInfo = this.subtitleInfo;
        switch (this.kind) {

            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // Passes bit 0 of flags and whether the low two bits differ from 2, so flags 2
                // gives (0, false) and lets the composer skip this content.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String name = remoteSubtitleInfo.getName();
                    if (name == null) {
                        // A missing name renders as an empty text rather than failing.
                        name = "";
                    }
                    TextComposable.text(name, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Resources resources = (Resources) composer.consume(CompositionLocals.localResources);
                    // Both values are checked with a non-short-circuit or, so the composer records
                    // each of them on every pass.
                    boolean changed = composer.changed(resources) | composer.changed(remoteSubtitleInfo);
                    Object cached = composer.rememberedValue();
                    // The summary is rebuilt only when resources or the subtitle info changed, or
                    // when nothing has been remembered yet; otherwise the cached string is reused.
                    if (changed || cached == ConstantsHolder.EMPTY) {
                        StringList parts = CollectionUtils2.createListBuilder();
                        String providerName = remoteSubtitleInfo.getProviderName();
                        if (providerName != null) {
                            parts.add(providerName);
                        }
                        if (EqualsKt.areEqual(remoteSubtitleInfo.getForced(), Boolean.TRUE)) {
                            String string = resources.getString(R.string.forced_track);
                            string.getClass();
                            parts.add(string);
                        }
                        if (EqualsKt.areEqual(remoteSubtitleInfo.getHearingImpaired(), Boolean.TRUE)) {
                            String string2 = resources.getString(R.string.subtitles_hearing_impaired);
                            string2.getClass();
                            parts.add(string2);
                        }

                        // A null download count counts as 0 both for choosing the plural form and
                        // for the formatted number.
                        parts.add(resources.getQuantityString(R.plurals.downloads, remoteSubtitleInfo.getDownloadCount() != null ? remoteSubtitleInfo.getDownloadCount().intValue() : 0, TitleFormatter.format(remoteSubtitleInfo.getDownloadCount() != null ? remoteSubtitleInfo.getDownloadCount().intValue() : 0)));
                        // Joins the parts with " - ", e.g. provider "X", forced true,
                        // hearing-impaired null and 3 downloads give "X - <forced label> -
                        // <downloads text for 3>".
                        cached = CollectionUtils.joinToString(CollectionUtils2.build(parts), " - ", null, null, null, 62);
                        composer.updateRememberedValue(cached);
                    }
                    String summary = (String) cached;
                    TextComposable.text(summary, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // A null rating still opens and closes a replace group, under a key distinct from
                // the rated branch, so the group structure stays consistent between the two cases.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Number number = remoteSubtitleInfo.getCommunityRating();
                    if (number == null) {
                        composer.startReplaceGroup(-1563279014);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1563279013);
                        float rating = number.floatValue();
                        // Builds the measure policy from a spaced arrangement of 4 and vertical
                        // centring, shared by the text and icon below.
                        IconState iconState = IconFactory.create(new SpacedArrangement(4.0f, new CornerSpec((byte) 26)), AppTheme.centerVertically, composer, 54);
                        long key = composer.compoundKeyHash;
                        // Folds the 64-bit compound key into 32 bits by XORing its high and low
                        // halves.
                        int keyHash = (int) (key ^ (key >>> 32));
                        LocalValueMap localMap = composer.currentCompositionLocalMap();
                        Modifier2 modifier = ModifierSupport.materialize(composer, ModifierCompanion.INSTANCE);
                        composer.startReusableNode();
                        // While inserting, a new layout node is created; on recomposition the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(ComposeConstants.nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateValueIfChanged(AppTheme.setMeasurePolicy, composer, iconState);
                        ComposeUtilsKt.updateValueIfChanged(AppTheme.setCompositionLocalMap, composer, localMap);
                        ComposeUtilsKt.updateValueIfChanged(AppTheme.setCompositeKeyHash, composer, keyHash);
                        // Ordered among the node updates; the steps from startReusableNode onward
                        // must stay matched with the end(true) below.
                        ComposeUtilsKt.emitSentinel(composer);
                        ComposeUtilsKt.updateValueIfChanged(AppTheme.setModifier, composer, modifier);
                        // Shows the float's default string form, e.g. 7.5 gives "7.5".
                        TextComposable.text(String.valueOf(rating), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        ButtonComposable.icon(IconsFactory.ratingIcon(), null, null, RatingStyles.iconStyle, composer, 48, 4);
                        // end(true) closes the layout node and end(false) closes the replace
                        // group, in the reverse order they were opened.
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
