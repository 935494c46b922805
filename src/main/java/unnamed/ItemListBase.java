/*
 * Abstract ListHolder that adds four public, mutable ArrayList fields, none of them set here.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemListBase extends ListHolder {
    public ArrayList entries;
    public ArrayList selections;
    public ArrayList pending;
    public ArrayList completed;
}
