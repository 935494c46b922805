/*
 * Factory that produces view models in two modes chosen by a byte. Mode 0 treats the owner as
 * MainActivity, finds its Application and returns a RetainedComponentViewModel built on the
 * application's retained-component entry point. Other modes treat the owner as a pair of component
 * and retained component. They look up the requested class by name among plain providers and
 * assisted factories, create the instance one of two ways, and attach a cleared-callback hook. The
 * single-argument get always throws, and getWithKey hands off to IntHash.createFromClass.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.github.solridex.wholphin.MainActivity;

import java.io.Closeable;

public final class ViewModelFactory implements ViewModelProviderFactory {
    public final byte mode;
    public final Object owner;

    /**
     * owner must be a MainActivity for mode 0 and a ValuePair for any other mode, as the casts in
     * getWith require; a wrong type fails with ClassCastException.
     */
    public ViewModelFactory(Object obj, byte b) {
        this.mode = b;
        this.owner = obj;
    }

    @Override
    public final BaseViewModel get(Class cls) {
        // Both branches throw the same error, so creation needs the overload that takes extras.
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        }
    }

    @Override
    public final BaseViewModel getWith(Class cls, ViewModelExtras extras) {
        switch (this.mode) {
            case 0: {
                // The extras go into an ExtrasHolder for the new view model.
                ExtrasHolder extrasHolder = new ExtrasHolder(extras);
                Context applicationContext = ((MainActivity) this.owner).getApplicationContext();
                Application application;
                // The application context is used directly when it is already an Application.
                if (!(applicationContext instanceof Application)) {
                    // walk the wrapper chain until the Application is found
                    Context context = applicationContext;
                    do {
                        // Reaching a context that is not a wrapper means no Application exists on
                        // the chain. StateErrors.fail is called with the original context, and
                        // null is returned if that call comes back.
                        if (!(context instanceof ContextWrapper)) {
                            StateErrors.fail(applicationContext, "Could not find an Application in the given context: ");
                            return null;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                    } while (!(context instanceof Application));
                    application = (Application) context;
                } else {
                    application = (Application) applicationContext;
                }
                // The application's ActivityRetainedEntryPoint supplies the component fields that
                // seed the retained component.
                AppComponentFields component = ((AppComponentFields) (ActivityRetainedEntryPoint) EntryPointAccess.get(application, ActivityRetainedEntryPoint.class)).component;
                RetainedComponent retainedComponent = new RetainedComponent(component);
                return new RetainedComponentViewModel(retainedComponent, extrasHolder);
            }
            default: {
                // A fresh ClearedCallbacks for each view model; it is hooked into the view model's
                // close registry at the end.
                ClearedCallbacks clearedCallbacks = new ClearedCallbacks();
                ValuePair pair = (ValuePair) this.owner;
                // A saved-state handle is made from the extras and passed with the pair into
                // ConfigHolder, which serves as the entry point for both maps below.
                StateHandle stateHandle = SavedStateSupport.createHandle(extras);
                // pair.first must be AppComponentFields and pair.second a RetainedComponent.
                ConfigHolder configHolder = new ConfigHolder((AppComponentFields) pair.first, (RetainedComponent) pair.second, stateHandle);
                ConfigHolder providers = (ConfigHolder) (ViewModelFactoriesEntryPoint) EntryPointAccess.get(configHolder, ViewModelFactoriesEntryPoint.class);
                ProfileBuilder.checkNonNegative(27, "expectedSize");
                // Providers are stored, not invoked, so only the one matching the requested class
                // is used; the expected size 27 equals the number of entries.
                MapBuilder providerMap = new MapBuilder(27);
                providerMap.put("i6", providers.i6Provider);
                providerMap.put("dq", providers.dqProvider);
                providerMap.put("go0", providers.go0Provider);
                providerMap.put("dc1", providers.dc1Provider);
                providerMap.put("uv1", providers.uv1Provider);
                providerMap.put("y32", providers.y32Provider);
                providerMap.put("j92", providers.j92Provider);
                providerMap.put("sf2", providers.sf2Provider);
                providerMap.put("o73", providers.o73Provider);
                providerMap.put("w73", providers.w73Provider);
                providerMap.put("m64", providers.m64Provider);
                providerMap.put("z64", providers.z64Provider);
                providerMap.put("t94", providers.t94Provider);
                providerMap.put("xc4", providers.xc4Provider);
                providerMap.put("i45", providers.i45Provider);
                providerMap.put("q45", providers.q45Provider);
                providerMap.put("yp5", providers.yp5Provider);
                providerMap.put("o16", providers.o16Provider);
                providerMap.put("bd6", providers.bd6Provider);
                providerMap.put("oq6", providers.oq6Provider);
                providerMap.put("iu6", providers.iu6Provider);
                providerMap.put("tx6", providers.tx6Provider);
                providerMap.put("qy6", providers.qy6Provider);
                providerMap.put("qw7", providers.qw7Provider);
                providerMap.put("xw7", providers.xw7Provider);
                providerMap.put("il8", providers.il8Provider);
                providerMap.put("mm8", providers.mm8Provider);
                // The lookup key is cls.getName(); a class with no matching key yields null here.
                ValueProvider provider = (ValueProvider) providerMap.build(true).get(cls.getName());
                ExtrasKey callbackKey = HiltExtras.CREATION_CALLBACK_KEY;
                // The creation callback is optional in extras and is null when absent.
                PlayAction creationCallback = (PlayAction) extras.entries.get(callbackKey);
                ConfigHolder factories = (ConfigHolder) (ViewModelFactoriesEntryPoint) EntryPointAccess.get(configHolder, ViewModelFactoriesEntryPoint.class);
                ProfileBuilder.checkNonNegative(26, "expectedSize");
                // Unlike the provider map, every assisted factory is fetched with get() while the
                // map is filled, 26 in all, matching the expected size.
                MapBuilder factoryMap = new MapBuilder(26);
                factoryMap.put("b9", factories.b9FactoryProvider.get());
                factoryMap.put("cs", factories.csFactoryProvider.get());
                factoryMap.put("ao0", factories.ao0FactoryProvider.get());
                factoryMap.put("ap0", factories.ap0FactoryProvider.get());
                factoryMap.put("zp0", factories.zp0FactoryProvider.get());
                factoryMap.put("nu1", factories.nu1FactoryProvider.get());
                factoryMap.put("tu1", factories.tu1FactoryProvider.get());
                factoryMap.put("iv1", factories.iv1FactoryProvider.get());
                factoryMap.put("mw1", factories.mw1FactoryProvider.get());
                factoryMap.put("x82", factories.x82FactoryProvider.get());
                factoryMap.put("bu2", factories.bu2FactoryProvider.get());
                factoryMap.put("l43", factories.l43FactoryProvider.get());
                factoryMap.put("on3", factories.on3FactoryProvider.get());
                factoryMap.put("tw4", factories.tw4FactoryProvider.get());
                factoryMap.put("r95", factories.r95FactoryProvider.get());
                factoryMap.put("cn5", factories.cn5FactoryProvider.get());
                factoryMap.put("pu5", factories.pu5FactoryProvider.get());
                factoryMap.put("vx5", factories.vx5FactoryProvider.get());
                factoryMap.put("ca6", factories.ca6FactoryProvider.get());
                factoryMap.put("qs6", factories.qs6FactoryProvider.get());
                factoryMap.put("n57", factories.episodeViewModelFactoryProvider.get());
                factoryMap.put("vf7", factories.vf7FactoryProvider.get());
                factoryMap.put("bj7", factories.bj7FactoryProvider.get());
                factoryMap.put("iq7", factories.iq7FactoryProvider.get());
                factoryMap.put("kx7", factories.kx7FactoryProvider.get());
                factoryMap.put("ly7", factories.ly7FactoryProvider.get());
                Object assistedFactory = factoryMap.build(true).get(cls.getName());
                BaseViewModel viewModel;
                // Exactly one source must apply. With no assisted factory, a creation callback is
                // an error and a provider is required. With a factory, a provider is an error and
                // a callback is required, and the view model is whatever the callback returns for
                // that factory.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (BaseViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (creationCallback == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (BaseViewModel) creationCallback.apply(assistedFactory);
                }
                // dispatchCleared is wrapped as a Closeable so it can join the view model's
                // registered closeables.
                Closeable closeable = clearedCallbacks::dispatchCleared;
                CloseableRegistry registry = viewModel.registry;
                // If the registry is already cleared, the hook is closed at once instead of
                // stored. Otherwise it is added while holding registry.lock.
                if (registry.isCleared) {
                    CloseableRegistry.closeQuietly(closeable);
                } else {
                    synchronized (registry.lock) {
                        registry.closeables.add(closeable);
                    }
                }
                return viewModel;
            }
        }
    }

    @Override
    public final BaseViewModel getWithKey(ModelClassRef classRef, ViewModelExtras extras) {
        int i = this.mode;
        // Delegates to IntHash.createFromClass with this factory, the class reference and the
        // extras.
        return IntHash.createFromClass(this, classRef, extras);
    }
}
