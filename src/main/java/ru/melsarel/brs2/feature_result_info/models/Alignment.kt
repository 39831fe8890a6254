/*
 * Alignment choices for added views, combinable into sets with and.
 */
package ru.melsarel.brs2.feature_result_info.models

enum class Alignment {
    Start,
    End,
    Top,
    Bottom,
    Center,
    CenterVertical,
    CenterHorizontal;
}
