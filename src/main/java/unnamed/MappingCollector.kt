/*
 * Adapts a flow collector into one of several projections fixed per instance by kind; kinds 0 to 5
 * cast the value and pick a field, and any other kind maps list entries to models.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards each value to the downstream collector after the mapping selected by kind.
class MappingCollector(
  private val downstream: FlowCollector<Any?>,
  private val kind: Byte,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0.toByte() -> downstream.emit((value as StreamState?)?.current?.index)
      1.toByte() -> downstream.emit((value as Session?)?.user)
      2.toByte() -> downstream.emit((value as ControlsState).let { it.visible && !it.locked })
      3.toByte() -> downstream.emit((value as SelectedItemState).item)
      4.toByte() -> downstream.emit((value as ItemSelectionData).preferences.getInterfacePreferences().getShowClock())
      5.toByte() -> {
        val effectiveServer = (value as ServerInfo?)?.server
        // A null server is dropped rather than emitted, so downstream sees only non-null values
        // for kind 5.
        if (effectiveServer != null) downstream.emit(effectiveServer)
      }
      else -> downstream.emit((value as List<*>).map { (it as ListEntry).toModel() })
    }
  }
}
