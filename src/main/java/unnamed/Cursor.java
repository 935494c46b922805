/*
 * Abstract cursor with a settable integer position; advance moves any cursor forward by exactly
 * one.
 */
package unnamed;

public abstract class Cursor {
    public abstract int getPosition();

    public abstract void setPosition(int position);

    public abstract Object getItem();

    public static void advance(Cursor cursor) {
        cursor.setPosition(cursor.getPosition() + 1);
    }
}
