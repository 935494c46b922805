/*
 * Text toolbar actions, each pairing a platform key, a label string resource and a theme attribute
 * for its icon.
 */
package unnamed;

import android.os.Build;

import com.github.solridex.wholphin.R;

public enum TextToolbarAction {
   Cut(EmptySerializers.W, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(EmptySerializers.X, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(EmptySerializers.Y, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(EmptySerializers.Z, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
   /**
    * On SDK 26 and below the label is the bundled autofill string, and above that the platform
    * one. Its icon attribute is 0, unlike the other entries.
    */
   Autofill(EmptySerializers.a0, Build.VERSION.SDK_INT <= 26 ? R.string.androidx_compose_foundation_autofill : android.R.string.autofill, 0);

   public final Object platformKey;
   public final int iconRes;
   public final int labelRes;

   /**
    * Takes the label before the icon, matching the argument order of the entries above.
    */
   TextToolbarAction(Object platformKey, int labelRes, int iconRes) {
      this.platformKey = platformKey;
      this.labelRes = labelRes;
      this.iconRes = iconRes;
   }
}
