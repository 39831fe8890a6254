/*
 * Declares what the presenter can ask of its view: the installment id, which may be null, and the
 * display of detail items and agreements.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.cancel

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.commons.modules.installment.domain.TextWithLink

interface InstallmentCancelView : BaseOperationView {
    fun getInstallmentId(): String?
    fun showInstallment(operationDetails: List<DetailItem>)
    fun showAgreements(agreements: List<TextWithLink>)
}
