/*
 * Click handler whose action depends on kind, which the constructor's argument order sets.
 * (ProfilesLoader, MovieDetails) gives 0 and the reverse order gives 1. execute launches a
 * coroutine in the loader's scope and always returns Unit.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemKind;

public final class ArtworkLoadTask implements ClickHandler2 {
    public final byte kind;
    public final ProfilesLoader itemId;
    public final MovieDetails viewModel;

    public ArtworkLoadTask(ProfilesLoader profilesLoader, MovieDetails movieDetails) {
        this.kind = 0;
        this.itemId = profilesLoader;
        this.viewModel = movieDetails;
    }

    public ArtworkLoadTask(MovieDetails movieDetails, ProfilesLoader profilesLoader) {
        this.kind = 1;
        this.viewModel = movieDetails;
        this.itemId = profilesLoader;
    }

    @Override
    public final Object execute() {
        byte b = this.kind;
        MovieDetails movieDetails = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // Any kind other than 0 takes the default branch.
        switch (b) {
            case 0:
                MediaInfo modelSpec = movieDetails.mediaInfo;
                BaseItemKind type = BaseItemKind.MOVIE;
                ProfilesLoader id = this.itemId;
                // Kind 0 starts a step with the movie's mediaInfo, the MOVIE kind and the loader.
                Function.launchInScope(ViewModelScopes.scope(id), new CoroutineStep(modelSpec, type, id, null, (byte) 12));
                break;
            default:
                Number num = movieDetails.pendingIndex;
                // Kind 1 launches nothing when pendingIndex is null. Otherwise it retries using
                // that index's int value.
                if (num != null) {
                    int intValue = num.intValue();
                    ProfilesLoader profilesLoader = this.itemId;
                    Function.launchJob(ViewModelScopes.scope(profilesLoader), null, new RequestRetryCoroutine(profilesLoader, intValue, null, (byte) 0), 3);
                    break;
                }
                break;
        }
        return unit;
    }
}
