package unnamed;

/**
 * An API marker interface.
 */
public interface ApiMarkerInterface extends ApiMarkerBase {

}
