/*
 * Declares one method that returns a Source, and exposes SourceHolder3.INSTANCE as a shared
 * constant.
 */
package unnamed;

public interface DataSourceProvider2 {
    public static SourceHolder3 defaultSource = SourceHolder3.INSTANCE;

    public abstract Source getSource();
}
