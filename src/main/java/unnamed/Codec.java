package unnamed;

/**
 * Two-way conversion. encodeWith also takes a ListSpec2 alongside the value.
 */
public interface Codec {
    public Object decode(Object obj);

    public Object encodeWith(ListSpec2 listSpec2, Object obj);
}
