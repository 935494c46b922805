/*
 * Pairs an optional item id with its people, both empty by default.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.Person

import java.util.UUID

data class PeopleInItem(
    val itemId: UUID? = null,
    val people: List<Person> = listOf(),
)
