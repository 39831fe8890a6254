/*
 * Requests the printable reference document from the repository for the chosen products and
 * period, then opens the returned PDF or shows a failure dialog.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoUIModel
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.convertDateFormat5

internal suspend fun ReferenceInfoViewModel.printReferenceInfo(model: ReferenceInfoModel, info: ReferenceInfoUIModel) {
    repository.getRefPrintDocument(
        number = model.referenceNumber,
        blanks = when {
            // The empty-products check comes first so the single-selector branch never indexes an
            // empty list. Client references also send no blanks. Otherwise a single selector sends
            // one contract id, and a multi selector sends every selected one; for example,
            // selectProductNumber 1 sends only products[1]'s id.
            model.products.isEmpty() -> emptyList()
            (model.byClient) -> emptyList()
            (info.isProductSingleSelector) -> listOf(model.products[selectProductNumber].productId.contractId.toString())
            else -> currentMultiSelectProductList.map { it.product.productId.contractId.toString() }
        },
        dateFrom = info.startPeriod.convertDateFormat5(),
        dateTo = info.endPeriod.convertDateFormat5(),
        dateAll = info.switchPeriod
    ).isSuccess {
        // The success value is the base64 PDF content.
        openPdfOnSuccess(it)
    }.isFailure {
        // On failure the error goes to showPrintFailure, which replaces the action state with an
        // error dialog.
        showPrintFailure(it)
    }
}
