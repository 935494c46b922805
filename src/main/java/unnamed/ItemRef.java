/*
 * Gives access to an item's UUID and its ImageResult.
 */
package unnamed;

import java.util.UUID;

public interface ItemRef {
   UUID getId();

   ImageResult getItem();
}
