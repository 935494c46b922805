/*
 * Builds the dispatcher for Android's main looper once, when the class is initialized. It lists
 * the one built-in provider and takes the first candidate. Any further candidates are only
 * iterated. With a provider present, it wraps an asynchronous Handler for the main Looper in a
 * LooperDispatcher. If there is no provider or no main Looper, it calls the illegal-state helper
 * instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
   public static final LooperDispatcher mainDispatcher;

   static {
      int level = ConcurrencyConfig.level;

      try {
         // The property value is discarded. A SecurityException from restricted property access is
         // swallowed so that initialization continues.
         System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException ignored) {
      }

      Iterator providers;
      try {
         providers = Arrays.asList(new MainDispatcherProvider[]{new MainDispatcherProvider()}).iterator();
      } catch (Throwable e) {
         // Any failure while building the provider list is rethrown as ServiceConfigurationError,
         // with the cause kept.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      // The first candidate becomes the selection. Later ones are only iterated and null-checked
      // through getClass().
      Iterator candidates = SequenceUtils.toList(SequenceUtils.asSequence(providers)).iterator();
      Object selected;
      if (!candidates.hasNext()) {
         selected = null;
      } else {
         selected = candidates.next();
         if (candidates.hasNext()) {
            ((MainDispatcherProvider)selected).getClass();

            do {
               ((MainDispatcherProvider)candidates.next()).getClass();
            } while(candidates.hasNext());
         }
      }

      LooperDispatcher dispatcher = null;
      if ((MainDispatcherProvider)selected != null) {
         Looper mainLooper = Looper.getMainLooper();
         if (mainLooper != null) {
            dispatcher = new LooperDispatcher(HandlerFactory.createAsync(mainLooper));
         } else {
            Preconditions3.throwIllegalState("The main looper is not available");
         }
      } else {
         Preconditions3.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      }

      mainDispatcher = dispatcher;
   }
}
