/*
 * Supplies a kt0 data source through one getter.
 */
package unnamed;

public interface DataSourceProvider {
    kt0 getDataSource();
}
