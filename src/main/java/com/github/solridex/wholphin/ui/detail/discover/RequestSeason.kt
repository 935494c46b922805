/*
 * Pairs one season with its Seerr availability as a single value.
 */
package com.github.solridex.wholphin.ui.detail.discover

import com.github.solridex.wholphin.api.seerr.model.Season
import com.github.solridex.wholphin.data.model.SeerrAvailability

/**
 * Being a data class, equality and hashing compare both fields.
 */
data class RequestSeason(
    val season: Season,
    val availability: SeerrAvailability,
)
