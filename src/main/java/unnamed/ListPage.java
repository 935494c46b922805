/*
 * Page type that passes its config and item list straight to PageBase.
 */
package unnamed;

import java.util.List;

public final class ListPage extends PageBase {
   public ListPage(PageConfig config, List items) {
      super(config, items);
   }
}
