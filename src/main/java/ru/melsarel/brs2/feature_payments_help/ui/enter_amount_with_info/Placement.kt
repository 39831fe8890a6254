/*
 * Maps integer codes to three placements, and looks a placement up from its code.
 */
package ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info

enum class Placement(val value : Int) {
    ON_BACKGROUND(1),
    ON_SURFACE(0),
    ENTER_FIELD_BACKGROUND(2);

    companion object {
        fun getPlacement(value : Int) : Placement {
            // The lookup matches by value, not by ordinal. An unmatched code, such as 7, falls
            // back to ENTER_FIELD_BACKGROUND.
            return Placement.values().find { it.value == value } ?: ENTER_FIELD_BACKGROUND
        }
    }
}
