/*
 * Turns the supplier results for the scanned QR codes into navigation from QrScannerViewModel.
 * More than one result opens a supplier list. A single result is routed by its transferType, and
 * most branches build transfer data from its supplierDetailsResponses. An empty list navigates
 * nowhere. Types without a branch raise the dialog event, and so do the two foreign fast-payment
 * types when AppBuildConfig.FEATURE_MBNEW_3806 is off. The screen state is set to Empty at the end
 * on every path.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.module_funcitonal.AppBuildConfig
import ru.melsarel.brs2.utils.general_models.mapper.toOldModel
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

internal fun QrScannerViewModel.handleQrV2List(result: List<QrTransferInfoModelV2>, qrCodes: List<String>) {
    if (result.size > 1) {
        // The whole result list goes to the supplier list, together with transfer data built from
        // the scanned code.
        navigateToSuppliersListScreen(result, getTransferDataFromCode())
    } else {
        // An empty result skips all navigation and leaves only the state reset below.
        result.firstOrNull()?.let {
            when (it.transferType) {
                QrTransferType.JURIDICAL_PERSON -> navigateToTransferToJuridicalPersonByQr(getTransferDataFromCodeV2(it.supplierDetailsResponses))
                QrTransferType.TRANSFER_BY_DETAILS -> navigateToTransferByRequisites(getTransferDataFromCodeV2(it.supplierDetailsResponses))

                QrTransferType.C2G -> navigateToC2g(it)

                // C2G opens with the UIN when one is found in the details, and the UIN search
                // screen opens otherwise.
                QrTransferType.BUDGET -> {
                    val uin = transferDataFromCodeV2UseCase.getUin(it.supplierDetailsResponses)
                    if (uin != null) {
                        navigateToC2g(uin)
                    } else {
                        navigateToSearchByUin()
                    }
                }

                QrTransferType.PAYMENT_BY_FORM -> {
                    val fields = StandardPaymentsFieldsMap()
                    // Only non-empty values are copied, keyed by field code, and a later detail
                    // with the same code overwrites an earlier one.
                    it.supplierDetailsResponses.forEach { detail ->
                        if (detail.valueField.isNotEmpty()) {
                            fields[detail.fieldCode] = detail.valueField
                        }
                    }
                    navigateToStandardPaymentsScreen(
                        payerId = it.receiverId,
                        categoryId = it.categoryId,
                        amount = getTransferDataFromCodeV2(it.supplierDetailsResponses).amountMoney,
                        paylogicFields = fields
                    )
                }

                QrTransferType.DYNAMIC_PAYER -> {
                    val fields = linkedMapOf<String, String>()
                    it.supplierDetailsResponses.forEach { detail ->
                        if (detail.valueField.isNotEmpty()) {
                            fields[detail.fieldCode] = detail.valueField
                        }
                    }
                    // Period entries are merged after the fields and override any field with the
                    // same name.
                    val datePart = transferDataFromCodeV2UseCase.fetchPeriod(it.supplierDetailsResponses)
                    if (datePart.isNotEmpty()) {
                        fields.putAll(datePart)
                    }
                    navigateToDynamicPaymentsScreen(
                        payerId = it.receiverId,
                        categoryId = it.categoryId,
                        paylogicFields = fields,
                        amount = getTransferDataFromCodeV2(it.supplierDetailsResponses).amountMoney,
                    )
                }

                // These types pass the raw QR payload together with the result mapped to the older
                // model.
                QrTransferType.FAST_PAYMENT_PURCHASE,
                QrTransferType.FAST_PAYMENT_PURCHASE_WITH_SUBSCRIPTION,
                QrTransferType.FAST_PAYMENT_ACCOUNT_LINK -> navigateToQrPayments(it.payloadQrc, it.toOldModel())

                QrTransferType.BUDGET_TRANSFER,
                QrTransferType.TAX_PAY,
                QrTransferType.CUSTOMS_PAY -> navigateToTransferToBudgetScreen(getTransferToBudgetModelFromCodeUseCase(it))

                QrTransferType.FAST_PAYMENT_PURCHASE_FOREIGN -> {
                    if (AppBuildConfig.FEATURE_MBNEW_3806){
                        navigateToForeignFastPaymentPurchase(it)
                    } else{
                        _showDialog.value = EventData(true)
                    }
                }

                QrTransferType.FAST_PAYMENT_PURCHASE_FOREIGN_REFUND -> {
                    if (AppBuildConfig.FEATURE_MBNEW_3806) {
                        refundForeignPurchase(it)
                    } else {
                        _showDialog.value = EventData(true)
                    }
                }

                QrTransferType.FAST_PAYMENT_PURCHASE_INACTIVATED_LINK -> {
                    // This branch passes the scanned code strings rather than the result.
                    navigateToInactivatedLinkScreen(qrCodes)
                }

                else -> _showDialog.value = EventData(true)
            }
        }
    }
    // This runs after every branch, including the empty-list case.
    _screenState.value = ScreenStateBlank.Empty
}
