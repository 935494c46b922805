/*
 * Comparator with five modes that rank items against a target string. Modes 0 and 1 put media
 * streams whose language equals the target first. Mode 2 puts first the language entries for which
 * the search of the lowercased name against target succeeds. Mode 3 and any other mode order
 * episode items by ascending match score.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

import org.jellyfin.sdk.model.api.MediaStream;

public final class MediaStreamComparator implements Comparator {

    public final byte mode;
    public final String target;

    public MediaStreamComparator(String target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                MediaStream other = (MediaStream) o2;
                // This flag belongs to o2 despite its name. Comparing o2's flag with o1's reverses
                // the order, so if only o1 matches, false.compareTo(true) gives -1 and o1 sorts
                // first.
                boolean leftFlag = other.getLanguage() != null && EqualityUtil.areEqual(target, other.getLanguage());
                MediaStream current = (MediaStream) o1;
                boolean rightFlag = current.getLanguage() != null && EqualityUtil.areEqual(target, current.getLanguage());
                return Boolean.valueOf(leftFlag).compareTo(rightFlag);
            }
            case 1: {
                MediaStream other = (MediaStream) o2;
                // Same ranking as mode 0, with the arguments to areEqual swapped.
                boolean leftFlag = other.getLanguage() != null && EqualityUtil.areEqual(other.getLanguage(), target);
                MediaStream current = (MediaStream) o1;
                boolean rightFlag = current.getLanguage() != null && EqualityUtil.areEqual(current.getLanguage(), target);
                return Boolean.valueOf(leftFlag).compareTo(rightFlag);
            }
            case 2: {
                ListEntry a = (ListEntry) o2;
                a.getClass();
                Locale locale = Locale.ROOT;
                // Names are lowercased with Locale.ROOT, so the result does not depend on the
                // device locale; target is used as given.
                String languageA = ((Language) a).name.toLowerCase(locale);
                languageA.getClass();
                Boolean startsWithA = StringSearchKt.search(languageA, target, false);
                ListEntry b = (ListEntry) o1;
                b.getClass();
                String languageB = ((Language) b).name.toLowerCase(locale);
                languageB.getClass();
                Boolean startsWithB = StringSearchKt.search(languageB, target, false);
                return startsWithA.compareTo(startsWithB);
            }
            case 3: {
                EpisodeItem a = (EpisodeItem) o1;
                RegexPattern regexPattern = ItemMatchScorer.REGEX_QUERY;
                // Ascending by score: scores 2 and 5 give a negative result, so the lower-scoring
                // item sorts first.
                return Integer.valueOf(ItemMatchScorer.scoreMatch(a, target))
                        .compareTo(ItemMatchScorer.scoreMatch((EpisodeItem) o2, target));
            }
            default:
                EpisodeItem left = (EpisodeItem) o1;
                RegexPattern regexPattern = ItemMatchScorer.REGEX_QUERY;
                int leftScore = ItemMatchScorer.scoreMatch(left, target);
                int rightScore = ItemMatchScorer.scoreMatch((EpisodeItem) o2, target);
                return Integer.valueOf(leftScore).compareTo(rightScore);
        }
    }
}
