/*
 * Holds a view mode fixed at construction plus mutable card, phone and source fields set later;
 * equality, hashing and text form use viewMode alone.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.usecase

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

class VisaAliasTurnOnData(
    val viewMode: ViewMode,
){

    var initiallySelectedCardId: String? = null

    val aliasType = "phone"
    var phoneNumber: String = ""
    var maskedPhoneNumber: String = ""

    var source: BankProductInfo? = null

    /**
     * Instances with different phone or card values still compare equal when viewMode matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is VisaAliasTurnOnData && viewMode == other.viewMode
    }

    override fun hashCode(): Int = viewMode.hashCode()

    override fun toString(): String {
        return "VisaAliasTurnOnData(viewMode=$viewMode)"
    }

    companion object {
        /**
         * One shared instance, so writes to its fields reach every user.
         */
        val NULL = VisaAliasTurnOnData(ViewMode.SELECTED_WITH_CANDIDATES)

    }
}
