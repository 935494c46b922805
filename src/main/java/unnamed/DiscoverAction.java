/*
 * Callback taking an index and a genre. It records the index in the given state and pushes a
 * discover request for that genre onto the repository's preferences. kind 0 builds a TV request
 * and any other kind a movie request; the two branches are otherwise the same.
 */
package unnamed;

public final class DiscoverAction implements Function2 {
    public final byte kind;
    public final DiscoverRepository repository;
    public final MutableState state;

    public DiscoverAction(DiscoverRepository repository, MutableState state, byte b) {
        this.kind = b;
        this.repository = repository;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        DiscoverRepository discoverRepository = this.repository;
        int intValue = ((Integer) obj).intValue();
        Genre genre = (Genre) obj2;
        switch (b) {
            case 0:
                // genre.getClass() throws early when genre is null.
                genre.getClass();
                mutableState.setValue(new IntIndex(5, intValue));
                // Narrowing the genre id's least significant bits to int keeps their low 32 bits,
                // which seed the query list. The genre's external id is mapped with the content
                // type that matches the branch.
                discoverRepository.preferences.push(new DiscoverMoreResult(DiscoverType.DISCOVER_TV, 0, new DiscoverQuery(CollectionUtils2.listFromSeed((int) genre.id.getLeastSignificantBits()), 32765), Mappers.toTmdbId(genre.tmdbId, ContentType.TV)));
                return unit;
            default:
                genre.getClass();
                mutableState.setValue(new IntIndex(2, intValue));
                discoverRepository.preferences.push(new DiscoverMoreResult(DiscoverType.DISCOVER_MOVIES, 0, new DiscoverQuery(CollectionUtils2.listFromSeed((int) genre.id.getLeastSignificantBits()), 32765), Mappers.toTmdbId(genre.tmdbId, ContentType.MOVIE)));
                return unit;
        }
    }
}
