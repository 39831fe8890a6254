/*
 * Lists what the presenter can ask the search screen to do on top of the base show-data view: show
 * found accruals or a text outcome, pass an accrual on to payment, and show dialogs and validation
 * errors.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseShowDataV2View
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult

interface GisZkhAccrualsSearchView : BaseShowDataV2View {

    fun showAccruals(accrualInfoList: List<GisZkhAccrualInfo>)

    fun showSearchResultMessage(message: String)

    fun payAccrual(gisZkhAccrualInfo: GisZkhAccrualInfo)

    fun showValidationErrors(validationResult: ValidationResult)

    fun showMessageDialog(message: String, title: String?)

    fun clearValidationErrors()
}
