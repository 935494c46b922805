/*
 * Six motion tokens: spatial and effects, each in default, fast and slow.
 */
package unnamed;

public enum MotionToken {
    DefaultSpatial,
    FastSpatial,
    SlowSpatial,
    DefaultEffects,
    FastEffects,
    SlowEffects,
}
