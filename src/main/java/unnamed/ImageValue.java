package unnamed;

import java.util.Map;

/** Represents an image with extras. */
public final class ImageValue {

  /** Creates a new wrapped image with {@link #image} and {@link #extras}. */
  public ImageValue(CanvasDrawable image, Map extras) {
    this.image = image;
    // extras is stored as returned by ErrorView.toMap, not as passed in.
    this.extras = ErrorView.toMap(extras);
  }

  /** The image. */
  public final CanvasDrawable image;

  /** The image extras. */
  public final Map extras;

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof ImageValue)) {
      return false;
    }

    // image must not be null, since both equals and hashCode call methods on it.
    return image.equals(((ImageValue) other).image)
        && Intrinsics.areEqual(extras, ((ImageValue) other).extras);
  }

  @Override
  public int hashCode() {
    // Example: an image hash of 2 and an extras hash of 5 give 2 * 31 + 5 = 67.
    int result = image.hashCode() * 31;
    return extras.hashCode() + result;
  }

  @Override
  public String toString() {
    // The prefix is "Value(", not the class name.
    return "Value(image=" + image + ", extras=" + extras + ")";
  }
}
