/*
 * Sealed base for offer blanks, holding the id, status, name and popup message that subclasses
 * pass up.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model

sealed class OfferBlank protected constructor(
    val blankId: String,
    val blankStatus: BlankStatus,
    val blankProductName: String,
    val blankPopupMessage: String
) {

    companion object {
        val NULL_LIST = arrayListOf<OfferBlank>()
    }

}
