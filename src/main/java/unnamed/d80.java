/*
 * Holds a constant produced by oa4.i from a fixed tag string.
 */
package unnamed;

public abstract class d80 {
    public static final String a = oa4.i("BrdcstRcvrCnstrntTrckr");
}
