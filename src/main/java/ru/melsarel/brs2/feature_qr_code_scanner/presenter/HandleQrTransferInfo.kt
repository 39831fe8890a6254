/*
 * Sends QrScannerViewModel to a screen that depends on the transfer type of a QR transfer-info
 * response, after setting the screen state to Success. Transfer data comes from
 * getTransferDataFromCode, and form fields come from qrDataMap, where keys are looked up in upper
 * case.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter

import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrCodeTransferInfo
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferType
import ru.melsarel.brs2.utils.ui_base.state.ScreenStateBlank

private fun QrScannerViewModel.handleQrTransferInfo(result: QrCodeTransferInfo) {
    // обработать полученный ответ и определить дальнейшие действия (куда переходить, что показывать)
    _screenState.value = ScreenStateBlank.Success
    when (result.transferType) {
        QrTransferType.JURIDICAL_PERSON -> navigateToTransferToJuridicalPerson(getTransferDataFromCode())
        // The purpose is read from qrDataMap under the upper-cased key PURPOSE, and an empty
        // description is used when it is missing.
        QrTransferType.TRANSFER_BY_DETAILS -> navigateToTransferByRequisites(
            getTransferDataFromCode().copy(
                descriptionPayment = qrDataMap.getOrDefault("Purpose".uppercase(), "")
            )
        )

        QrTransferType.PAYMENT_BY_FORM -> {
            val fields = StandardPaymentsFieldsMap()
            // Each field's value names an upper-cased qrDataMap key, and a field whose key is
            // absent is left out of the map.
            result.fields?.forEach { field ->
                qrDataMap[(field.value).uppercase()]?.let { value ->
                    fields[field.name] = value
                }
            }
            // A missing receiver or category id becomes -1, and a missing amount becomes
            // ProductBalance.ZERO.
            navigateToStandardPaymentsScreen(
                payerId = result.receiverId ?: -1,
                categoryId = result.categoryId ?: -1,
                amount = getTransferDataFromCode().amountMoney ?: ProductBalance.ZERO,
                paylogicFields = fields,
            )
        }

        QrTransferType.DYNAMIC_PAYER -> {
            val fields = linkedMapOf<String, String>()
            // Unlike the form branch, an absent key still adds the field with an empty value.
            result.fields?.forEach { field ->
                fields[field.name] = qrDataMap.getOrDefault((field.value).uppercase(), "")
            }
            // Period entries are added after the fields, so they override any field with the same
            // name.
            val datePart = transferDataFromCodeUseCase.fetchPeriod(qrDataMap)
            if (datePart.isNotEmpty()) {
                fields.putAll(datePart)
            }
            navigateToDynamicPaymentsScreen(
                payerId = result.receiverId ?: -1,
                categoryId = result.categoryId ?: -1,
                paylogicFields = fields,
                amount = getTransferDataFromCode().amountMoney
            )
        }

        else -> navigateToTransferToJuridicalPerson(getTransferDataFromCode())
    }
}
