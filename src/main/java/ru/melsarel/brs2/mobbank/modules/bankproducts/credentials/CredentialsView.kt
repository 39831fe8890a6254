/*
 * Declares the contract for the credentials screen: it supplies the product info and any preloaded
 * credentials, and displays the combined ViewData built by the presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.credentials

import ru.melsarel.brs2.commons.modules.bankproducts.domain.AccountCredentialsInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.mobbank.modules.bankproducts.credentials.model.ViewData

interface CredentialsView : BaseShowDataV2View {
    fun getBankProductInfo(): BankProductShortInfo?
    fun getAccountCredentials(): AccountCredentialsInfo?
    fun showData(data: ViewData)
}
