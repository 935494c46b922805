/*
 * Builds a background worker for a given worker class name. The name is looked up in the injected
 * provider table. The provider found yields a WorkerSwitchingProvider, and that object's numeric
 * id decides which of three CoroutineWorker types is constructed. The collaborators each worker
 * needs (server repository, API, next-up repository, suggestion service and cache, TV provider
 * repository) are fetched from the singleton component's providers every time a worker is built.
 * The factory keeps no state besides the provider table.
 */
package unnamed;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.github.solridex.wholphin.services.LatestNextUpWorker;
import com.github.solridex.wholphin.services.SuggestionsWorker;
import com.github.solridex.wholphin.services.tvprovider.TvProviderWorker;

public final class AppWorkerFactory extends tg7 {
    /**
     * Keyed by worker class name; each entry's get() is expected to return a
     * WorkerSwitchingProvider.
     */
    public final wb6 workerProviders;

    public AppWorkerFactory(wb6 workerProviders) {
        this.workerProviders = workerProviders;
    }

    @Override
    public final q54 l(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        y56 provider = (y56) this.workerProviders.get(workerClassName);
        // An unregistered class name gives null instead of throwing, so no worker is built for it
        // here.
        if (provider == null) {
            return null;
        }
        // The cast assumes every registered provider returns a WorkerSwitchingProvider; anything
        // else throws ClassCastException before a worker is built.
        WorkerSwitchingProvider factory = (WorkerSwitchingProvider) provider.get();
        CoroutineWorker worker;
        // The factory id selects which worker is built
        switch (factory.id) {
            case 0:
                {
                    AppSingletonComponent component = factory.parent.singletonComponent;
                    worker = new LatestNextUpWorker(appContext, workerParameters,
                            (ServerRepository) component.serverRepositoryProvider.get(),
                            (ml) component.apiProvider.get(),
                            (NextUpRepository) component.nextUpRepositoryProvider.get());
                    break;
                }
            case 1:
                {
                    AppSingletonComponent component = factory.parent.singletonComponent;
                    worker = new SuggestionsWorker(appContext, workerParameters,
                            (ServerRepository) component.serverRepositoryProvider.get(),
                            (SuggestionService) component.suggestionServiceProvider.get(),
                            (ml) component.apiProvider.get(),
                            (SuggestionsCache) component.suggestionsCacheProvider.get());
                    break;
                }
            // Every id other than 0 or 1 builds the TV provider worker, so id 2 and an unexpected
            // id such as 7 both end up here.
            default:
                {
                    AppSingletonComponent component = factory.parent.singletonComponent;
                    worker = new TvProviderWorker(appContext, workerParameters,
                            (ServerRepository) component.serverRepositoryProvider.get(),
                            (SuggestionService) component.suggestionServiceProvider.get(),
                            (ml) component.apiProvider.get(),
                            (NextUpRepository) component.nextUpRepositoryProvider.get(),
                            (TvProviderRepository) component.tvProviderRepositoryProvider.get());
                    break;
                }
        }
        return worker;
    }
}
