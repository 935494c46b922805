/*
 * Back stack entry that exposes its constructor values through the store-owner and extras-owner
 * interfaces. Each request for creation extras builds a fresh set from the saved extras, merges
 * this entry's arguments into the bundle stored under the bundle key and records the entry itself
 * under the owner key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class NavBackStackEntryImpl implements StoreOwner, ExtrasFactoryOwner {
   public final SessionSettings destination;
   public final ViewModelFactoryProvider viewModelStore;
   public final CreationExtras savedState;
   public final Bundle arguments;

   public NavBackStackEntryImpl(SessionSettings destination, ViewModelFactoryProvider viewModelStore, CreationExtras savedState, Bundle arguments) {
      this.destination = destination;
      this.viewModelStore = viewModelStore;
      this.savedState = savedState;
      this.arguments = arguments;
   }

   @Override
   public final ViewModelFactoryProvider getDefaultViewModelProviderFactory() {
      return this.viewModelStore;
   }

   @Override
   public final MutableExtras getDefaultViewModelCreationExtras() {
      // Each call starts from a new MutableExtras built from savedState, and the entries below are
      // written into its map.
      MutableExtras extras = new MutableExtras(this.savedState);
      ExtrasKey argsKey = BackgroundKt.BUNDLE_KEY;
      // Starts from an empty bundle so the merged arguments go into a new Bundle rather than into
      // the one already stored under the key.
      Bundle bundle = ViewModelScopes.bundleOf(Arrays.copyOf(new LayoutSlot[0], 0));
      LinkedHashMap map = extras.map;
      // Merge any bundle already stored under the key with this entry's arguments.
      Bundle existing = (Bundle)map.get(argsKey);
      if (existing != null) {
         bundle.putAll(existing);
      }

      // Arguments are added after the existing bundle, so where both hold the same key the
      // argument value wins; a null arguments bundle throws NullPointerException here.
      Bundle arguments = this.arguments;
      arguments.getClass();
      bundle.putAll(arguments);
      map.put(argsKey, bundle);
      // The owner key points back at this entry, alongside the merged bundle.
      map.put(BackgroundKt.OWNER_KEY, this);
      return extras;
   }

   @Override
   public final SessionSettings getViewModelStore() {
      return this.destination;
   }
}
