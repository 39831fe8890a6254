/*
 * Holds one immutable snapshot of the abroad fast-payment transfer screen: loading flag, country,
 * bank and purpose lists, each with a bottom-sheet copy and its current pick, the phone number,
 * the send and receive amounts with their enable flags, payment sources and the consent switches.
 * Updates come from copy() on the data class, so every field keeps its old value unless it is
 * named. The only logic, buttonIsEnable(), reads these fields to decide whether the submit button
 * may be pressed. The existing comment on it holds because && binds tighter than ||, so each
 * amount's validity and non-zero checks stay paired.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.model.ui

import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadBank
import ru.elletix.feature_transfer_abroad_sbp.feature.model.FastPaymentAbroadCountry
import ru.elletix.feature_transfer_abroad_sbp.feature.model.TransferPurpose
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.payment_model.PaymentAmountModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.CurrencySelectorModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.ButtonProgressModel

/**
 * The defaults give a loading screen with nothing selected and every switch off, so
 * buttonIsEnable() starts false. With both switches on and every selection made, a valid transfer
 * amount of 0.0 and a valid receive amount of 150.0 still enable the button through the second
 * amount. The personalAgreement and personalSwitchIsEnable fields are not read by
 * buttonIsEnable().
 */
data class TransferAbroadSbpViewState(
    val isLoading: Boolean = true,

    val countries: List<FastPaymentAbroadCountry> = emptyList(),
    val countriesForBottomSheet: List<BottomSheetSelectorModel.WithIcon> = emptyList(),
    val selectedCountry: FastPaymentAbroadCountry? = null,

    val banksForBottomSheet: List<BottomSheetSelectorModel.WithIcon> = emptyList(),
    val selectedBank: FastPaymentAbroadBank? = null,
    val phoneNumber: TextData = TextData.empty,

    val purposes: List<TransferPurpose> = emptyList(),
    val purposeForBottomSheet: List<BottomSheetSelectorModel.Base.SingleSelection> = emptyList(),
    val selectedPurpose: TransferPurpose? = null,

    val amountTransferModel: PaymentAmountModel = PaymentAmountModel(),
    val amountTransferIsEnable: Boolean = true,
    val amountToReceiveModel: PaymentAmountModel = PaymentAmountModel(),
    val amountToReceiveIsEnable: Boolean = true,
    val amountToReceiveCurrencySelectorIsEnable: Boolean = false,
    val amountToReceiveCurrencyList: List<CurrencySelectorModel> = emptyList(),

    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,

    val consent: TextData = TextData.empty,
    val sbpIsActivated: Boolean = false,
    val personalAgreement: Boolean = false,
    val personalDataSwitchState: Boolean = false,
    val personalSwitchIsEnable: Boolean = true,
    val consentSwitchState: Boolean = false,
    val consentPdfUrl: String? = null,


    val buttonState: ButtonProgressModel = ButtonProgressModel(),
) {

    // Enabled once consents are given, all selections are made and at least one amount is valid and non-zero
    fun buttonIsEnable(): Boolean =
        (personalDataSwitchState || sbpIsActivated) && consentSwitchState && selectedSource != null &&
            selectedCountry != null && selectedBank != null && selectedPurpose != null &&
            (amountTransferModel.amountIsValid() && amountTransferModel.amount.amount != 0.0 ||
                amountToReceiveModel.amountIsValid() && amountToReceiveModel.amount.amount != 0.0)
}
