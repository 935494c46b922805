package unnamed;

/**
 * Callback interface called through onRelease, which takes no arguments and returns nothing.
 */
public interface ReleaseCallback {
   void onRelease();
}
