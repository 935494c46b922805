/*
 * Program entry whose column list extends BASE_COLUMNS with the watch-next type and
 * last-engagement time. toContentValues drops those two keys below API 26. Equality and the string
 * form rest only on the data values.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Build;

public final class WatchNextProgram extends ProgramBase {

    /**
     * The concatenation is the base column set plus the two watch-next columns.
     */
    public static final String[] PRE_O_COLUMNS = (String[]) EqualityUtil.concatArrays(BASE_COLUMNS, new String[][]{new String[]{"watch_next_type", "last_engagement_time_utc_millis"}});

    public final ContentValues toContentValues() {
        ContentValues contentValues = super.buildValues();
        // Below API 26, the two watch-next keys are removed from the values buildValues produced;
        // from 26 up they are kept.
        if (Build.VERSION.SDK_INT < 26) {
            contentValues.remove("watch_next_type");
            contentValues.remove("last_engagement_time_utc_millis");
        }
        return contentValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof WatchNextProgram)) {
            return false;
        }
        if (this.data.equals(((WatchNextProgram) other).data)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WatchNextProgram{");
        sb.append(this.data.toString());
        sb.append('}');
        return sb.toString();
    }
}
