/*
 * Data holder pairing the source and target bank product lists for one transfer.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accounttoaccount

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

internal data class SourcesAndTargets(
    val sources: List<BankProductInfo>,
    val targets: List<BankProductInfo>
)
