/*
 * Concrete LocalizationContext that only forwards the Android context and options to its parent.
 */
package unnamed;

import android.content.Context;

public final class LocalizedContextImpl extends LocalizationContext {

  public LocalizedContextImpl(Context context, LocalizationOptions options) {
    super(context, options);
  }
}
