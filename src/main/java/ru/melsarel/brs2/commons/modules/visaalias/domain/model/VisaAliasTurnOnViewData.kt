/*
 * Bundles what the turn-on screen shows: the view mode, the chosen and candidate products, the
 * masked phone and the agreement.
 */
package ru.melsarel.brs2.commons.modules.visaalias.domain.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.model.ViewMode

data class VisaAliasTurnOnViewData(
    val viewMode: ViewMode,
    val selected: BankProductInfo,
    val candidates: List<BankProductInfo>,
    val maskedPhoneNumber: String,
    val agreement: VisaAliasAgreement) {

    /**
     * This property is mutable and declared outside the constructor, so equals, hashCode and copy
     * ignore it.
     */
    var isAgreementAccepted: Boolean = false
}
