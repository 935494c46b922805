/*
 * Two-argument function whose mode byte selects one of many small, unrelated behaviours. These
 * include semantics merge policies (keep the first, concatenate lists, keep the non-null one,
 * refuse), a traversal-index comparator, serializer lookups built from a class and its type
 * arguments, composable no-ops, and changes to one SubtitlePreferences field that return a rebuilt
 * message.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.SubtitlePreferences;

import java.util.ArrayList;
import java.util.List;

public final class SemanticsMerger implements BinaryFunction {
    public final byte mode;

    public SemanticsMerger(byte i) {
        mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NodeSerializer none = null;
        switch (this.mode) {
            case 0:
                // Keeps the first value; the second is only cast.
                Unit first = (Unit) obj;
                Unit second = (Unit) obj2;
                return first;
            case 1:
                List list = (List) obj;
                List otherList = (List) obj2;
                // A null first list returns the second one as it is. Otherwise a new list holds
                // the first list's elements followed by the second's, so [a] and [b, c] give [a,
                // b, c].
                if (list != null) {
                    ArrayList merged = new ArrayList<>(list);
                    merged.addAll(otherList);
                    otherList = merged;
                }
                return otherList;
            case 2:
                SpecProvider spec = (SpecProvider) obj;
                SpecProvider otherSpec = (SpecProvider) obj2;
                return spec;
            case 3:
                String str = (String) obj;
                String str2 = (String) obj2;
                // PaneTitle has no merge rule, so any call in this mode throws.
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 4:
                SemanticsEntry entry = (SemanticsEntry) obj;
                SemanticsEntry otherEntry = (SemanticsEntry) obj2;
                return entry;
            case 5:
                AndroidContentDataType dataType = (AndroidContentDataType) obj;
                AndroidContentDataType otherDataType = (AndroidContentDataType) obj2;
                return dataType;
            case 6:
                SemanticsAttribute attribute = (SemanticsAttribute) obj;
                SemanticsAttribute otherAttribute = (SemanticsAttribute) obj2;
                return attribute;
            case 7:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).booleanValue();
                return bool;
            case 8:
                // Merging succeeds only when both values are null, and the result is null; any
                // other pair fails.
                if (obj != null || obj2 != null) {
                    Errors.fail();
                }
                return null;
            case 9:
                // Keeps the first value and falls back to the second only when the first is null.
                return obj == null ? obj2 : obj;
            case 10:
                SemanticsNodeEntry node = (SemanticsNodeEntry) obj;
                SemanticsNodeEntry otherNode = (SemanticsNodeEntry) obj2;
                // A node without a traversal index counts as 0. So index -1 sorts before an
                // unindexed node and index 2 after it, with Float.compare giving the sign.
                Object defaultIndex = 0.0F;
                SemanticsConfig config = node.config;
                SemanticsKey indexKey = SemanticsProperties.traversalIndex;
                Object index = config.props.get(indexKey);
                float floatValue = ((Number) (index == null ? defaultIndex : index)).floatValue();
                Object otherIndex = otherNode.config.props.get(indexKey);
                return Float.compare(floatValue, ((Number) (otherIndex != null ? otherIndex : defaultIndex)).floatValue());
            case 11:
                KClassRef kClass = (KClassRef) obj;
                List typeArgs = (List) obj2;
                // Element serializers come from an empty module for each type argument and are
                // then combined into a parametrized serializer for the class.
                ArrayList serializers = ItemUtils.serializersOf(EmptyModule.INSTANCE, typeArgs, true);
                return ItemUtils.parametrizedSerializer(kClass, serializers, new ElementTypeLambda(typeArgs, (byte) 3));
            case 12:
                KClassRef kClass2 = (KClassRef) obj;
                List typeArgs2 = (List) obj2;
                ArrayList serializers2 = ItemUtils.serializersOf(EmptyModule.INSTANCE, typeArgs2, true);
                NodeSerializer serializer = ItemUtils.parametrizedSerializer(kClass2, serializers2, new ElementTypeLambda(typeArgs2, (byte) 4));
                // A serializer that was found is passed through wrapIfNotNullable. When none was
                // found, the result is null.
                if (serializer != null) {
                    return ComposeUiHelpers.wrapIfNotNullable(serializer);
                }
                return none;
            // Modes 13 to 15 and 18 to 21 only cast or null-check their arguments and return Unit.
            case 13:
                ((Integer) obj).intValue();
                ((TitleCardItem) obj2).getClass();
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj).intValue();
                ((Dispatcher) obj2).getClass();
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj).intValue();
                ((TitleCardItem) obj2).getClass();
                return Unit.INSTANCE;
            case 16:
                ListSpec2 listSpec = (ListSpec2) obj;
                // The first argument is ignored, and the result is the snapshot held in the
                // owner's state.
                return (StateSnapshot) ((StateHolder3) ((StateOwner) obj2).holder.state).getValue();
            case 17:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same shouldExecute test as the other composable bodies. When it runs, it only
                // opens and closes an empty group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(2094321498);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj).intValue();
                EpisodeItem episodeItem = (EpisodeItem) obj2;
                episodeItem.getClass();
                return Unit.INSTANCE;
            case 19:
                ((Integer) obj).intValue();
                ((NavState) obj2).getClass();
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj).intValue();
                ((NavState) obj2).getClass();
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj).getClass();
                ((Integer) obj2).getClass();
                return Unit.INSTANCE;
            case 22: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                long longValue = (Long) obj2;
                // Each preferences mode follows the same sequence: toBuilder, copyOnWrite, set one
                // field on builder.instance, then build.
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                // Narrowing the Long keeps only its low 32 bits, so 0x1FFFFFFFFL becomes -1.
                SubtitlePreferences.setFontColor((SubtitlePreferences) builder.instance, (int) longValue);
                return (SubtitlePreferences) builder.build();
            }
            case 23: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                EdgeStyle edgeStyle = (EdgeStyle) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setEdgeStyle((SubtitlePreferences) builder.instance, edgeStyle);
                return (SubtitlePreferences) builder.build();
            }
            case 24: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                long longValue = (Long) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setBackgroundColor((SubtitlePreferences) builder.instance, (int) longValue);
                return (SubtitlePreferences) builder.build();
            }
            case 25: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                long longValue = (Long) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setEdgeColor((SubtitlePreferences) builder.instance, (int) longValue);
                return (SubtitlePreferences) builder.build();
            }
            case 26: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                Unit ignored = (Unit) obj2;
                // Returns the preferences unchanged; the Unit argument is only cast.
                return preferences;
            }
            case 27: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                boolean booleanValue = (Boolean) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setFontBold((SubtitlePreferences) builder.instance, booleanValue);
                return (SubtitlePreferences) builder.build();
            }
            case 28: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                boolean booleanValue = (Boolean) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setFontItalic((SubtitlePreferences) builder.instance, booleanValue);
                return (SubtitlePreferences) builder.build();
            }
            // Every mode above 28 sets whether the subtitle background is enabled.
            default: {
                SubtitlePreferences preferences = (SubtitlePreferences) obj;
                boolean booleanValue = (Boolean) obj2;
                MessageBuilder builder = (SubtitlePreferencesBuilder) preferences.toBuilder();
                builder.copyOnWrite();
                SubtitlePreferences.setBackgroundEnabled((SubtitlePreferences) builder.instance, booleanValue);
                return (SubtitlePreferences) builder.build();
            }
        }
    }
}
