/*
 * Turns a new setting value into an updated AppPreferences and passes it to the callback, or fills
 * a list scope with one row per preference choice. The variant byte picks which.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.List;

public final class PreferenceUpdateFunction implements Function1 {
   public final byte variant;
   public final AppPreferences preferences;
   public final Function1 autoCritical;

   public PreferenceUpdateFunction(AppPreferences preferences, Function1 autoCritical, byte variant) {
      this.variant = variant;
      this.preferences = preferences;
      this.autoCritical = autoCritical;
   }

   /**
    * Variants 0 to 3 each apply one preference definition's updater or setter to the stored
    * preferences and the new value, then give the result to autoCritical. The stored preferences
    * never change, so each call starts from the object given at construction, not from the
    * previous call's result.
    */
   @Override
   public final Object apply(Object value) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Function1 autoCritical = this.autoCritical;
      AppPreferences preferences = this.preferences;
      // Each variant is a separate merged lambda body.
      switch (variant) {
         case 0:
            {
               Boolean enabled = (Boolean) value;
               autoCritical.apply((AppPreferences) PreferenceDefinitions.flagPreference.updater.invoke(preferences, enabled));
               return unit;
            }
         case 1:
            {
               Long number = (Long) value;
               autoCritical.apply((AppPreferences) PreferenceDefinitions.numberPreference.updater.invoke(preferences, number));
               return unit;
            }
         case 2:
            {
               Boolean enabled = (Boolean) value;
               autoCritical.apply((AppPreferences) PreferenceDefinitions.switchPreference.setter.invoke(preferences, enabled));
               return unit;
            }
         case 3:
            {
               Long number = (Long) value;
               autoCritical.apply((AppPreferences) PreferenceDefinitions.countPreference.updater.invoke(preferences, number));
               return unit;
            }
         // Registers options.size() items, passing null as the second argument, a content-type
         // lambda over the options, and item content wrapped in a TrackedLambda. An empty options
         // list registers no items.
         default:
            {
               ItemListScope scope = (ItemListScope) value;
               List options = PreferenceChoices.options;
               int size = options.size();
               ListLambda contentType = new ListLambda(options, (byte) 27);
               PreferenceItemLambda itemContent = new PreferenceItemLambda(options, preferences, autoCritical, (byte) 2);
               scope.items(size, null, contentType, new TrackedLambda(itemContent, 802480018, true));
               return unit;
            }
      }
   }
}
