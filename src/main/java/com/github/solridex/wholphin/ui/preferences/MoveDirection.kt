/*
 * Names the two directions a move can take: up or down.
 */
package com.github.solridex.wholphin.ui.preferences

enum class MoveDirection {
    UP,
    DOWN,
}
