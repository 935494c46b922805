package unnamed;

/**
 * Holds count, mode and limit. mode is cast to a byte, so an input of 300 is stored as 44.
 */
public final class TripleConfig {
   public final int count;
   public final byte mode;
   public final int limit;

   public TripleConfig(int count, int mode, int limit) {
      this.count = count;
      this.mode = (byte)mode;
      this.limit = limit;
   }
}
