/*
 * Holds a list a, either new or passed in, and an int b that starts at 0.
 */
package unnamed;

import java.util.ArrayList;

public final class p36 {
   public int b;
   public final ArrayList a;

   public p36() {
      a = new ArrayList<>();
   }

   public p36(ArrayList list) {
      this.a = list;
   }
}
