/*
 * Pairs a display name with an untyped value for a filter.
 */
package com.github.solridex.wholphin.data.filter

data class FilterValueOption(
    val name: String,
    val value: Any?,
)
