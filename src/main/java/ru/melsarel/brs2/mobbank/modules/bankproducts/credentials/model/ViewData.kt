/*
 * Groups a bank product summary, its account credentials, a list of detail items and the outcome
 * of loading the QR code into one immutable value.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentialsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem

data class ViewData(
    val bankProductInfo: BankProductShortInfo,
    val accountCredentialsInfo: AccountCredentialsInfo,
    val detailItems: List<DetailItem>,
    val qrCodeLoadResult: QrCodeLoadResult,
)
