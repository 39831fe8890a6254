/*
 * Sides of the target view next to which a tip can be placed.
 */
package ru.melsarel.brs2.uikit.tips

enum class TipPosition {
    TOP, BOTTOM, LEFT, RIGHT
}
