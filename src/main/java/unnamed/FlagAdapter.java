/*
 * Final ap4 subclass that passes its byte kind and boolean straight to the ap4 constructor.
 */
package unnamed;

public final class FlagAdapter extends ap4 {

    public FlagAdapter(byte kind, boolean value) {
        super(kind, value);
    }
}
