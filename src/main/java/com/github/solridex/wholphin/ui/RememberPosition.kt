package com.github.solridex.wholphin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.solridex.wholphin.ui.data.RowColumn

/** The focused card's place on a page of rows, starting at [row] and [column], kept across recomposition. */
@Composable
fun rememberPosition(
    row: Int,
    column: Int,
): MutableState<RowColumn> = remember { mutableStateOf(RowColumn(row, column)) }
