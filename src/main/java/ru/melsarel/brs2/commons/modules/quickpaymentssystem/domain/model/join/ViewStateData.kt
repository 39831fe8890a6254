/*
 * Immutable snapshot pairing the bank products and selected card with the states of the agreement
 * and set-favorite-bank switches; copy() yields updated states.
 */
package ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.join

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.mobbank.components.CompoundButtonViewModel

data class ViewStateData(
    val bankProducts: List<BankProductInfo>,
    val selectedCard: BankProductInfo,
    val agreementSwitchState: CompoundButtonViewModel,
    val setFavBankSwitchState: CompoundButtonViewModel
)
