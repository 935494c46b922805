package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import java.util.UUID

/**
 * The audio and subtitle languages a user picked for a series. Null fields were not chosen.
 */
@Entity(primaryKeys = ["userId", "seriesId"])
data class PlaybackLanguageChoice(
    val userId: Int,
    val seriesId: UUID,
    val itemId: UUID? = null,
    val audioLanguage: String? = null,
    val subtitleLanguage: String? = null,
    val subtitlesDisabled: Boolean? = null,
)
