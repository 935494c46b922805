/*
 * Logs the track choices read for the current session's id, first the count and then each entry,
 * and stops early without a session. The second job updates trackChoices.
 */
package unnamed

suspend fun SeriesTracker.seriesTrackJob() {
    val current = this.session.get() ?: return
    val id = current.id
    val trackDao = this.trackDao
    val list = by0.v(trackDao.database, true, false, r11(id, trackDao, 7.toByte())) as List<SeriesTrackChoice>
    Logs.root.k("Got %s SeriesTrackChoice", list.size)
    for (choice in list) {
        Logs.root.k("%s", choice)
    }
}

suspend fun SeriesTracker.loadTrackChoices() {
    val list = yp7.u0(ww8.a, ch(2, null, 1.toByte())) as List<*>
    this.trackChoices.update(list)
}
