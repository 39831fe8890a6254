/*
 * Maps the server's action strings to the actions a blank allows. Matching is exact and
 * case-sensitive, and null or any unrecognised string becomes UNKNOWN.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

enum class BlankAction {
    REFUSE,
    SIGN,
    SHOW_ON_MAP,
    SET_OFFICE,
    UNKNOWN;

    companion object {

        fun fromServerValue(value: String?): BlankAction =
            when (value) {
                "refuse" -> REFUSE
                "sign" -> SIGN
                "showOnMap" -> SHOW_ON_MAP
                "setOffice" -> SET_OFFICE
                else -> UNKNOWN
            }
    }
}
