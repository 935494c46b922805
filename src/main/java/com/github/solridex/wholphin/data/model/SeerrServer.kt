package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A Seerr server that a user connected, stored once per address; id 0 means not saved yet.
 */
@Entity(tableName = "seerr_servers", indices = [Index("url", unique = true)])
data class SeerrServer(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val url: String,
)
