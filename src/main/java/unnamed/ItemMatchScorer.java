/*
 * Ranks an item against a search query, and a lower score means a better match. Each score is a
 * match tier from 0 to 400 plus a kind bonus: 0 for a series, 1 for a movie, 2 for a box set, 10
 * for an episode and 5 for any other kind. A query written as a regex is judged by whether the
 * pattern finds a match in the lowercased name. Any other query is compared with the name as
 * lowercase text, ending in an edit-distance similarity.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import org.jellyfin.sdk.model.api.BaseItemDto;
import org.jellyfin.sdk.model.api.BaseItemKind;

public abstract class ItemMatchScorer {
    // A query of the form /pattern/ or /pattern/i is matched as a regular expression
    public static final mb6 REGEX_QUERY = new mb6("^/(.+)/(i)?$");

    public static int scoreMatch(EpisodeItem episodeItem, String str) {
        episodeItem.getClass();
        str.getClass();
        BaseItemDto baseItemDto = episodeItem.data;
        String name = baseItemDto.getName();
        BaseItemKind type = baseItemDto.getType();
        type.getClass();
        // A nameless item gets Integer.MAX_VALUE, which is worse than any named item, since named
        // items score between 0 and 410.
        if (name == null) {
            return Integer.MAX_VALUE;
        }
        Locale defaultLocale = Locale.getDefault();
        defaultLocale.getClass();
        String lowerCase = name.toLowerCase(defaultLocale);
        lowerCase.getClass();
        Locale defaultLocale2 = Locale.getDefault();
        defaultLocale2.getClass();
        String lowerCase2 = str.toLowerCase(defaultLocale2);
        lowerCase2.getClass();
        fg4 match = REGEX_QUERY.a(str);
        if (match != null) {
            // Group 1 is the pattern text; group 2 holds the optional i suffix that turns on
            // case-insensitive matching.
            String patternText = (String) ((dg4) match.a()).get(1);
            boolean ignoreCase = zl3.i(((dg4) match.a()).get(2), "i");
            int regexScore;
            try {
                Set options = ignoreCase ? t87.I(nb6.IGNORE_CASE) : p62.t;
                patternText.getClass();
                Iterator iterator = ((Iterable) options).iterator();
                int flags = 0;
                while (iterator.hasNext()) {
                    flags |= ((nb6) iterator.next()).t;
                }
                // When the OR-ed flags contain 2 (Pattern.CASE_INSENSITIVE), 0x40
                // (Pattern.UNICODE_CASE) is added as well, so case folding also covers non-ASCII
                // letters.
                Pattern pattern = Pattern.compile(patternText, (flags & 2) != 0 ? flags | 0x40 : flags);
                pattern.getClass();
                // A find anywhere in the name scores 250 and a miss scores 400; a pattern that
                // fails to compile throws, is caught, and also scores 400.
                if (pattern.matcher(lowerCase).find()) {
                    regexScore = 250;
                } else {
                    regexScore = 400;
                }
            } catch (Exception e) {
                regexScore = 400;
            }
            int typeScore;
            switch (type) {
                case SERIES:
                    typeScore = 0;
                    break;
                case MOVIE:
                    typeScore = 1;
                    break;
                case BOX_SET:
                    typeScore = 2;
                    break;
                case EPISODE:
                    typeScore = 10;
                    break;
                default:
                    typeScore = 5;
                    break;
            }
            return typeScore + regexScore;
        }
        int i3;
        // Text tiers, checked in order: 0 for equal strings, 100 when sp7.N holds, then 200 and
        // 300 from lp7.R, first with the query preceded by a space and then with the plain query.
        if (lowerCase.equals(lowerCase2)) {
            i3 = 0;
        } else if (sp7.N(lowerCase, lowerCase2, false)) {
            i3 = 100;
        } else if (lp7.R(lowerCase, " ".concat(lowerCase2), false)) {
            i3 = 200;
        } else if (lp7.R(lowerCase, lowerCase2, false)) {
            i3 = 300;
        } else {
            // Levenshtein distance between the lowercased name and query
            int length = lowerCase.length();
            int length2 = lowerCase2.length();
            int[][] distances = new int[length + 1][];
            for (int row = 0; row <= length; row++) {
                distances[row] = new int[length2 + 1];
            }
            for (int row = 0; row <= length; row++) {
                distances[row][0] = row;
            }
            for (int col = 0; col <= length2; col++) {
                distances[0][col] = col;
            }
            // When the characters match, the cell copies the diagonal; otherwise it is one more
            // than the cheapest of deletion, insertion and substitution.
            for (int row = 1; row <= length; row++) {
                for (int col = 1; col <= length2; col++) {
                    if (lowerCase.charAt(row - 1) == lowerCase2.charAt(col - 1)) {
                        distances[row][col] = distances[row - 1][col - 1];
                    } else {
                        distances[row][col] = Math.min(distances[row - 1][col],
                                Math.min(distances[row][col - 1], distances[row - 1][col - 1])) + 1;
                    }
                }
            }
            // Similarity is 1 minus the distance over the longer length, and that length is at
            // least 1 because equal strings never reach this point. Example: a name and query of
            // length 6 at distance 1 give 0.83, tier 350; distance 2 gives 0.67, tier 375;
            // distance 3 gives 0.5, tier 400.
            double d = 1.0d - (double) distances[length][length2] / Math.max(lowerCase.length(), lowerCase2.length());
            if (d >= 0.8d) {
                i3 = 350;
            } else if (d >= 0.6d) {
                i3 = 375;
            } else {
                i3 = 400;
            }
        }
        int i;
        switch (type) {
            case SERIES:
                i = 0;
                break;
            case MOVIE:
                i = 1;
                break;
            case BOX_SET:
                i = 2;
                break;
            case EPISODE:
                i = 10;
                break;
            default:
                i = 5;
                break;
        }
        return i + i3;
    }
}
