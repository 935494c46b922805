/*
 * Composes one row of a subtitle grid. invoke receives an item key, a row index, the composer and
 * changed flags, then lays out that row's streams from groupedSubtitles side by side in a
 * full-width row spaced 8 apart. Each MediaStream becomes a card built by DbUtil.renderTrackRow
 * from label and value lines. Rows with fewer than three streams are padded with weighted spacers,
 * so each card keeps a third of the width.
 */
package unnamed;

import android.content.res.Resources;

import com.github.solridex.wholphin.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.jellyfin.sdk.model.api.MediaStream;

public final class SubtitleTrackList implements Function4 {
    /**
     * A list of row lists indexed by the row index passed to invoke; each inner list holds the
     * MediaStreams shown in that row.
     */
    public final ArrayList $groupedSubtitles;
    public final String $empty;
    /**
     * Only its size is used, as the total passed to formatIndexLabel.
     */
    public final ArrayList $subtitles;
    public final Resources $this_empty;
    public final boolean $showDebugRowDataDebugger;

    public SubtitleTrackList(ArrayList arrayList, String str, ArrayList arrayList2, Resources resources, boolean z) {
        this.$groupedSubtitles = arrayList;
        this.$empty = str;
        this.$subtitles = arrayList2;
        this.$this_empty = resources;
        this.$showDebugRowDataDebugger = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ItemKey itemKey2 = (ItemKey) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // The key's flag bits (mask 6) are filled in when the caller left them unset: 4 if the
        // composer reports the key changed, 2 if not; the index bits (mask 48) get 32 or 16 the
        // same way.
        if ((iIntValue2 & 6) == 0) {
            i = iIntValue2 | (composer.changed(itemKey2) ? 4 : 2);
        } else {
            i = iIntValue2;
        }
        if ((iIntValue2 & 48) == 0) {
            i |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The second argument is false only when the bits under mask 147 equal exactly 146; e.g. i
        // = 146 gives false, while i = 148 (key changed) gives true. When W returns false, the
        // body is skipped.
        if (composer.W(i & 1, (i & 147) != 146)) {
            List list = (List) this.$groupedSubtitles.get(iIntValue);
            composer.startReplaceGroup(-560246595);
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, new SpacingLambda((byte) 26));
            Modifier2 modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RowPolicy rowPolicy = RowLayout.rowPolicy(arrangement, AppTheme.VERTICAL_ALIGNMENT, composer, 6);
            long keyHashCode = composer.T;
            // fold the long key hash into an int
            int keyHash = (int) (keyHashCode ^ keyHashCode >>> 32);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(AppTheme.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(AppTheme.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(AppTheme.SET_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commit(composer);
            NodeUpdater.set(AppTheme.SET_MODIFIER, composer, materialized);
            composer.startReplaceGroup(498806026);
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index becomes negative only through int overflow, which is reported through
                // throwIndexOverflow.
                if (index < 0) {
                    CollectionUtils2.throwIndexOverflow();
                    throw null;
                }
                MediaStream mediaStream2 = (MediaStream) next;
                // Streams are numbered across rows at three per row: row 2, position 1 gives 2 * 3
                // + 1 = 7, formatted with the total subtitle count and $empty.
                String strFormatIndexLabel = DbUtil.formatIndexLabel(iIntValue * 3 + index, this.$subtitles.size(), this.$empty);
                StringList stringListCreateList = CollectionUtils2.createList();
                Resources resources = this.$this_empty;
                // These labels are rebuilt for every stream; string4 is the positive answer for
                // the yes/no lines and strLabelFor4 the negative one.
                String string = resources.getString(R.string.title);
                String strLabelFor = ComposeError.labelFor(string, resources, R.string.language);
                String string2 = resources.getString(R.string.codec);
                String strLabelFor2 = ComposeError.labelFor(string2, resources, R.string.default_track);
                String string3 = resources.getString(R.string.forced_track);
                String strLabelFor3 = ComposeError.labelFor(string3, resources, R.string.external_track);
                String string4 = resources.getString(R.string.yes);
                String strLabelFor4 = ComposeError.labelFor(string4, resources, R.string.no);
                String string5 = resources.getString(R.string.path);
                String title = mediaStream2.getTitle();
                if (title != null) {
                    ComposeError.addLine(string, title, stringListCreateList);
                }
                String language = mediaStream2.getLanguage();
                if (language != null) {
                    ComposeError.addLine(strLabelFor, LanguageNames.displayNameOf(language), stringListCreateList);
                }
                String codec = mediaStream2.getCodec();
                if (codec != null) {
                    Locale locale = Locale.ROOT;
                    String lowerCase = codec.toLowerCase(locale);
                    // Four codec names map to short forms and anything else is upper-cased; e.g.
                    // "SubRip" gives the line "SRT (SubRip)" and "ass" gives "ASS (ass)".
                    String string6 = lowerCase.equals("subrip") ? "SRT" : lowerCase.equals("dvbsub") ? "DVB" : lowerCase.equals("dvdsub") ? "DVD" : lowerCase.equals("pgssub") ? "PGS" : codec.toUpperCase(locale);
                    ComposeError.addLine(string2, string6 + " (" + codec + ")", stringListCreateList);
                }
                String string7 = mediaStream2.isDefault() ? string4 : strLabelFor4;
                stringListCreateList.add(new LayoutSlot(strLabelFor2, string7));
                String string8 = mediaStream2.isForced() ? string4 : strLabelFor4;
                stringListCreateList.add(new LayoutSlot(string3, string8));
                String string9 = mediaStream2.isExternal() ? string4 : strLabelFor4;
                stringListCreateList.add(new LayoutSlot(strLabelFor3, string9));
                boolean zIsHearingImpaired = mediaStream2.isHearingImpaired();
                String localizedHearingImpaired = mediaStream2.getLocalizedHearingImpaired();
                if (localizedHearingImpaired == null) {
                    localizedHearingImpaired = "SDH";
                }
                // strLabelFor4 is reassigned here only after its last use as the negative answer,
                // and it is recomputed for the next stream.
                if (zIsHearingImpaired) {
                    strLabelFor4 = string4;
                }
                ComposeError.addLine(localizedHearingImpaired, strLabelFor4, stringListCreateList);
                if (this.$showDebugRowDataDebugger) {
                    String path = mediaStream2.getPath();
                    if (path != null) {
                        ComposeError.addLine(string5, path, stringListCreateList);
                    }
                }
                // Each card gets weight 1, sharing the row width equally with the other cards and
                // the spacers.
                DbUtil.renderTrackRow(strFormatIndexLabel, CollectionUtils2.toImmutable(stringListCreateList), CommonUtils.createWeight(1.0F), null, composer, 0, 8);
                index = nextIndex;
            }
            composer.end(false);
            composer.startReplaceGroup(498827912);
            // pad the row up to three columns
            int size = 3 - list.size();
            // A row of one stream gets two spacers; a row of three or more gets none, since size
            // is then zero or negative.
            for (int i2 = 0; i2 < size; i2++) {
                NavBuilder.addSpacer(composer, CommonUtils.createWeight(1.0F));
            }
            // The three end calls close, in reverse order of opening, the spacer group, the node
            // begun at startReusableNode and the outer replace group.
            composer.end(false);
            composer.end(true);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
