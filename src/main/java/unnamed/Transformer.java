/*
 * Declares transform over a Continuation3, plus a shared u86 that createDefaults builds once when
 * the interface is initialized.
 */
package unnamed;

public interface Transformer {
    u86 defaults = createDefaults();

    static u86 createDefaults() {
        me7 c = me7.c;
        return new u86();
    }

    Object transform(Continuation3 continuation);
}
