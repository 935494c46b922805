/*
 * Anything that supplies a title string through getTitle.
 */
package unnamed;

public interface TitleProvider {
    String getTitle();
}
