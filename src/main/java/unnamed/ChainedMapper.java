/*
 * Adapts two functions to the Codec interface: decode passes the entity to the mapper Action, and
 * reduce forwards the scope and value unchanged to the jr2 reducer's n method.
 */
package unnamed;

public final class ChainedMapper implements Codec {
    public final jr2 reducer;
    public final Action mapper;

    public ChainedMapper(Action mapper, jr2 reducer) {
        this.reducer = reducer;
        this.mapper = mapper;
    }

    @Override
    public final Object decode(Object entity) {
        return this.mapper.apply(entity);
    }

    @Override
    public final Object reduce(CodecScope scope, Object obj) {
        return this.reducer.n(scope, obj);
    }
}
