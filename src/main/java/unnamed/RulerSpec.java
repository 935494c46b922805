/*
 * Holds four c83 rulers (start, end, top, bottom), built in one of two ways depending on which
 * constructor runs; kind records the choice. The array constructor sets kind 0 and combines the
 * matching ruler of every child spec, wrapping start and top in jq8 and end and bottom in b83. The
 * string constructor sets kind 1, keeps the name and builds each ruler from null. toString prints
 * kind 0 as innermostOf(...) over the children and kind 1 as RectRulers(name).
 */
package unnamed;

import java.io.Serializable;

public final class RulerSpec {
    public final byte kind;
    public final Serializable value;
    public final c83 start;
    public final c83 end;
    public final c83 top;
    public final c83 bottom;

    public RulerSpec(RulerSpec[] value) {
        this.kind = 0;
        // The children array is stored as value so that toString can list them; the later loops
        // read it back through this.value.
        this.value = value;
        int i = 0;
        int length = ((RulerSpec[]) value).length;

        // Collects each child's start ruler in array order. An empty array gives empty ruler
        // arrays for all four sides.
        c83[] startRulers = new c83[length];
        while (i < length) {
            startRulers[i] = ((RulerSpec[]) this.value)[i].getStart();
            i++;
        }
        jq8 startBound = new jq8(startRulers, (byte) 1);
        // The inner bound flag is 1 for the start and end pair and 0 for the top and bottom pair.
        // The outer c83 flag is 1 for start and top and 0 for end and bottom.
        this.start = new c83(startBound, (byte) 1);
        int length2 = ((RulerSpec[]) this.value).length;

        c83[] endRulers = new c83[length2];
        i = 0;
        while (i < length2) {
            endRulers[i] = ((RulerSpec[]) this.value)[i].getEnd();
            i++;
        }
        b83 endBound = new b83(endRulers, (byte) 1);
        this.end = new c83(endBound, (byte) 0);
        int length3 = ((RulerSpec[]) this.value).length;

        c83[] topRulers = new c83[length3];
        i = 0;
        while (i < length3) {
            topRulers[i] = ((RulerSpec[]) this.value)[i].getTop();
            i++;
        }
        jq8 topBound = new jq8(topRulers, (byte) 0);
        this.top = new c83(topBound, (byte) 1);
        int length4 = ((RulerSpec[]) this.value).length;

        c83[] bottomRulers = new c83[length4];
        i = 0;
        while (i < length4) {
            bottomRulers[i] = ((RulerSpec[]) this.value)[i].getBottom();
            i++;
        }
        b83 bottomBound = new b83(bottomRulers, (byte) 0);
        this.bottom = new c83(bottomBound, (byte) 0);
    }

    public final c83 getBottom() {
        byte kind = this.kind;
        return this.bottom;
    }

    public final c83 getStart() {
        byte kind = this.kind;
        return this.start;
    }

    public final c83 getTop() {
        byte kind = this.kind;
        return this.top;
    }

    public final c83 getEnd() {
        byte kind = this.kind;
        return this.end;
    }

    public final String toString() {
        Serializable value = this.value;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                RulerSpec[] rulers = (RulerSpec[]) value;
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) "innermostOf(");
                int i = 0;
                for (RulerSpec rulerSpec : rulers) {
                    i++;
                    // The counter inserts ", " before every child after the first, so two children
                    // print as innermostOf(<first>, <second>).
                    if (i > 1) {
                        sb.append((CharSequence) ", ");
                    }
                    pj7.i(sb, rulerSpec, null);
                }
                sb.append((CharSequence) ")");
                return sb.toString();
            default:
                // Any kind other than 0 is printed as RectRulers(name); only the string
                // constructor sets such a kind.
                return tk4.t("RectRulers(", (String) value, ")");
        }
    }

    public RulerSpec(String str) {
        this.kind = 1;
        this.value = str;
        // A named spec has no children to combine, so each side gets a c83 built from null, using
        // the same outer flag as its array-built counterpart.
        this.start = new c83(null, (byte) 1);
        this.end = new c83(null, (byte) 0);
        this.top = new c83(null, (byte) 1);
        this.bottom = new c83(null, (byte) 0);
    }
}
