/*
 * Abstract base type joining TrackProvider and LifecycleComponent without adding members.
 */
package unnamed;

public abstract class TrackSource implements TrackProvider, LifecycleComponent {

}
