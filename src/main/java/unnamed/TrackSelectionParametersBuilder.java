/*
 * Builder for TrackSelectionParameters that starts either from defaults, where each flag except
 * forceLowestBitrate is true and the sparse arrays are empty, or from a copy of existing
 * parameters. Callers then change languages, overrides and disabled renderers, and build hands the
 * builder to a new TrackSelectionParameters. The overridden BaseBuilder methods delegate to super
 * and return this, so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionParametersBuilder extends BaseBuilder {

  public final SparseArray overrides;
  public final SparseBooleanArray rendererDisabledFlags;
  /**
   * All flags except forceLowestBitrate are final, so they keep the values the constructor set.
   */
  public final boolean tunnelingEnabled;
  public final boolean allowMixedMimeAdaptiveness;
  public final boolean allowNonSeamlessAdaptiveness;
  public final boolean exceedRendererCapabilities;
  public final boolean allowVideoNonSeamless;
  public final boolean allowAudioMixedChannelCount;
  public boolean forceLowestBitrate;
  public final boolean allowTextMixedMimeAdaptiveness;

  public TrackSelectionParametersBuilder() {
    this.overrides = new SparseArray();
    this.rendererDisabledFlags = new SparseBooleanArray();
    this.tunnelingEnabled = true;
    this.allowMixedMimeAdaptiveness = true;
    this.allowNonSeamlessAdaptiveness = true;
    this.exceedRendererCapabilities = true;
    this.allowVideoNonSeamless = true;
    this.allowAudioMixedChannelCount = true;
    this.forceLowestBitrate = false;
    this.allowTextMixedMimeAdaptiveness = true;
  }

  public TrackSelectionParametersBuilder(TrackSelectionParameters parameters) {
    super(0);
    // copyFrom receives parameters before the fields declared here are copied from it.
    copyFrom(parameters);
    this.tunnelingEnabled = parameters.tunnelingEnabled;
    this.allowMixedMimeAdaptiveness = parameters.allowMixedMimeAdaptiveness;
    this.allowNonSeamlessAdaptiveness = parameters.allowNonSeamlessAdaptiveness;
    this.exceedRendererCapabilities = parameters.exceedRendererCapabilities;
    this.allowVideoNonSeamless = parameters.allowVideoNonSeamless;
    this.allowAudioMixedChannelCount = parameters.allowAudioMixedChannelCount;
    this.forceLowestBitrate = parameters.forceLowestBitrate;
    this.allowTextMixedMimeAdaptiveness = parameters.allowTextMixedMimeAdaptiveness;
    SparseArray sparseArray = parameters.overrides;
    SparseArray sparseArray2 = new SparseArray();
    // deep copy so the builder does not share maps with the source parameters
    for (int i = 0; i < sparseArray.size(); i++) {
      sparseArray2.put(sparseArray.keyAt(i), new HashMap((Map) sparseArray.valueAt(i)));
    }
    this.overrides = sparseArray2;
    // rendererDisabledFlags is cloned as well, so disabling a renderer here leaves the source
    // parameters unchanged.
    this.rendererDisabledFlags = parameters.rendererDisabledFlags.clone();
  }

  @Override
  public final BaseBuilder clearOverrides() {
    super.clearOverrides();
    return this;
  }

  @Override
  public final BaseBuilder clearSelectionOverrides(int i) {
    super.clearSelectionOverrides(i);
    return this;
  }

  public final void setPreferredLanguages(Set set) {
    // The language set is replaced, not merged, and an empty set leaves no preferred languages.
    this.preferredLanguages.clear();
    this.preferredLanguages.addAll(set);
  }

  @Override
  public final void setOverride(TrackSelectionOverride trackSelectionOverride) {
    // Entries are keyed by track group, so a second override for the same group replaces the
    // first.
    this.overrideMap.put(trackSelectionOverride.trackGroup, trackSelectionOverride);
  }

  @Override
  public final BaseBuilder setRendererDisabled(int i, boolean z) {
    super.setRendererDisabled(i, z);
    return this;
  }

  @Override
  public final Tracks build() {
    return new TrackSelectionParameters(this);
  }
}
