/*
 * Program row that adds channel_id and weight columns, and removes them from its content values on
 * API levels below 26. Equality and toString both go through the underlying values map.
 */
package unnamed;

import android.content.ContentValues;
import android.os.Build;

public final class PreviewProgram extends BaseProgram {
    static {
        String[][] extraColumns = {new String[]{"channel_id", "weight"}};
        String[] baseColumns = BaseProgram.PROJECTION;
        String[] projection = (String[]) EqualityUtil.concat(baseColumns, extraColumns);
    }

    public final ContentValues toContentValues() {
        ContentValues values = super.copyValues();
        // These columns are not available before API 26
        if (Build.VERSION.SDK_INT < 26) {
            values.remove("channel_id");
            values.remove("weight");
        }
        return values;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another PreviewProgram with equal values counts as equal.
        return obj instanceof PreviewProgram ? this.values.equals(((PreviewProgram) obj).values) : false;
    }

    @Override
    public final String toString() {
        return "PreviewProgram{" + this.values.toString() + "}";
    }
}
