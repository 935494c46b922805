package unnamed;

public abstract class RandomNumberSource {
   public static final Flags entropySource;

   public RandomNumberSource() {
   }

   public long nextLong() {
      return entropySource.next();
   }

   // Uniform value in [0, 120]; samples from the incomplete last block are rejected to avoid modulo bias.
   public long nextBoundedLong() {
      long rand;
      long result;
      do {
         // Shifting right without sign leaves a non-negative 63-bit value.
         rand = nextLong() >>> 1;
         result = rand % 121L;
      } while(rand - result + 120L < 0L);

      return result;
   }

   public RandomNumberSource(int i) {
   }

   static {
      Integer sdkInt = AndroidSdk.sdkInt;
      // An unknown SDK version selects RandomDurationProvider, as do 34 and above.
      entropySource = sdkInt != null && sdkInt < 34 ? new SystemTimeSource() : new RandomDurationProvider();
   }
}
