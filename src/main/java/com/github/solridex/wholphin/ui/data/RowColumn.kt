package com.github.solridex.wholphin.ui.data

/** A card's place on a page of rows: the [row], and the [column] within it. */
data class RowColumn(
    val row: Int,
    val column: Int,
)
