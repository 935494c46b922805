/*
 * Abstract Android View base that declares a zero default flags constant.
 */
package unnamed;

import android.view.View;

public abstract class AbstractContentView extends View implements qg5 {
   public static final int DEFAULT_FLAGS = 0;
}
