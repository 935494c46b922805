/*
 * Creates two PathState objects from PathStateFactory and a PathMeasureWrapper around a new
 * platform PathMeasure at construction, and exposes all three as final fields.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureHolder {

  public final PathState firstState;
  public final PathMeasureWrapper pathMeasure;
  public final PathState secondState;

  public PathMeasureHolder() {
    PathState colorSpaceState = PathStateFactory.create();
    PathMeasureWrapper pathMeasureWrapper = new PathMeasureWrapper(new PathMeasure());
    PathState pathState = PathStateFactory.create();
    this.firstState = colorSpaceState;
    this.pathMeasure = pathMeasureWrapper;
    this.secondState = pathState;
  }
}
