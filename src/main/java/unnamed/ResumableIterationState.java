/*
 * Saves the state of AccountSettings.collectItems between suspensions: the last result, the label,
 * two lists, an iterator and a flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ResumableIterationState extends a21 {

    public Object result;
    public int label;
    public ArrayList firstList;
    public ArrayList secondList;
    public Iterator iterator;
    public boolean flag;
    public final AccountSettings settings;

    public ResumableIterationState(final AccountSettings settings, final z11 completion) {
        super(completion);
        this.settings = settings;
    }

    @Override
    public final Object y(final Object result) {
        // Stores the resumed result so collectItems can read it when re-entered with this same
        // object.
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.settings.collectItems(0, this);
    }
}
