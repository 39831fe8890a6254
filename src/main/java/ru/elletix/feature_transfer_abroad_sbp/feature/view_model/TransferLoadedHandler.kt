/*
 * Applies a loaded transfer to the view state: countries and purposes with their bottom sheet
 * items, amount limits, consent text, the SBP flag, the PDF link and the personal agreement.
 * transferLoaded first writes the state through updateTransferState, and only afterwards, if an
 * input country has an ISO code, calls onCountrySelected.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.view_model

import ru.elletix.feature_transfer_abroad_sbp.feature.model.CompositeFastPaymentAbroadTransfer
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.TransferAbroadSbpViewState
import ru.elletix.feature_transfer_abroad_sbp.feature.model.ui.toBottomSheetData
import ru.melsarel.brs2.utils.toTextData

/**
 * Обработка загруженных данных перевода в getTransferAbroadSbp.
 */
internal fun TransferAbroadSbpViewModel.transferLoaded(transfer: CompositeFastPaymentAbroadTransfer) {
    updateViewState { updateTransferState(transfer, this@transferLoaded, it) }
    // Runs after the state update. With no input country or no ISO code, nothing is selected here.
    inputSelectedCountry?.countryISOCode?.let { onCountrySelected(it) }
}

/**
 * Тело `updateViewState` из [transferLoaded].
 */
private fun updateTransferState(
    transfer: CompositeFastPaymentAbroadTransfer,
    model: TransferAbroadSbpViewModel,
    state: TransferAbroadSbpViewState
): TransferAbroadSbpViewState {
    val countries = transfer.transfer.countries
    val countryItems = countries.map { it.toBottomSheetData() }
    // Matched by name, not by ISO code. It is null when there is no input country or no name
    // matches, which replaces any earlier selection.
    val defaultCountry = countries.firstOrNull { it.countryName == model.inputSelectedCountry?.countryName }
    val transferRules = transfer.transfer.consent.toTextData()
    val activatedSbp = transfer.sbpIsActivated
    val personalDataConsent = transfer.personalAgreement
    val pdfLink = transfer.consentPdfUrl
    val purposes = transfer.transfer.transferPurposes
    val purposeItems = purposes.map { it.toBottomSheetData() }

    // Amount limits are converted to Double, and the other fields of amountTransferModel are kept.
    return state.copy(
        countries = countries,
        countriesForBottomSheet = countryItems,
        selectedCountry = defaultCountry,
        purposes = purposes,
        purposeForBottomSheet = purposeItems,
        amountTransferModel = state.amountTransferModel.copy(
            maxAmount = transfer.transfer.transferInfo.maxAmount.toDouble(),
            minAmount = transfer.transfer.transferInfo.minAmount.toDouble()
        ),
        consent = transferRules,
        sbpIsActivated = activatedSbp,
        consentPdfUrl = pdfLink,
        personalAgreement = personalDataConsent
    )
}
