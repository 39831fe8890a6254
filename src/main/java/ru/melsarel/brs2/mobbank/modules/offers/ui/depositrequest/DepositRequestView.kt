/*
 * Display contract for the deposit request screen, built on BaseOperationView: implementers expose
 * offer, product and card identifiers and render deposit details, source bank products,
 * parameters, condition links and errors.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.DepositParams
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

interface DepositRequestView : BaseOperationView {
    /**
     * Both offer identifiers may be null, while productId is non-null by type and must always be
     * supplied.
     */
    val depositOfferId: String?
    val targetedOfferId: String?

    val productId: String
    val cardType: String?

    fun showDepositBasicInfo(deposit: MobileDeposit)
    fun showDepositDetailInfo(items: List<DetailItem>)

    fun showErrorDepositImplNotFound()
    fun showErrorNotEnoughRemains()

    fun showBankProducts(sources: List<BankProductInfo>, selected: BankProductInfo?)
    fun showMessageNoSourceBankProducts()

    fun showDataError(vr: ValidationResult)

    fun showDepositParams(params: DepositParams, currencyCode: String)
    fun showDepositConditionsLinks(link1: String?, link2: String?)

    fun showErrorInvalidDepositParams()

    /**
     * Amount and period errors each come as a show and hide pair, with one message per field.
     */
    fun showAmountError(message: String)
    fun hideAmountError()

    fun showPeriodError(message: String)
    fun hidePeriodError()

    fun showMainContent()
}
