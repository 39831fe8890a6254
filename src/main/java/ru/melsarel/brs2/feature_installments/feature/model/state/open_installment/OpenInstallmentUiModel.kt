/*
 * Holds the state of the open-installment screen: the loading flag, transaction and product ids,
 * the loaded form, the chosen term and the two agreement checkbox states. The derived properties
 * format the selected term's fee and monthly payment as money text. When no term is selected they
 * format ProductBalance.NaN instead. The checkout rule combines the form's agreement requirements
 * with the checkbox states. With no form loaded, both requirements read as false, so checkout
 * stays enabled.
 */
package ru.melsarel.brs2.feature_installments.feature.model.state.open_installment

import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.InstallmentTermModel
import ru.melsarel.brs2.feature_installments.feature.model.open_installment.OpenInstallmentFormModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Starts in the loading state with nothing chosen and both agreements unchecked, so copies of it
 * drive each update.
 */
data class OpenInstallmentUiModel(
    val isLoading: Boolean = true,
    val transactionId: Long? = null,
    val productId: ProductId? = null,
    val form: OpenInstallmentFormModel? = null,
    val selectedTerm: InstallmentTermModel? = null,
    val isAgreementInstallmentServiceChecked: Boolean = false,
    val isIndividualAgreementChecked: Boolean = false,
) {
    val feeForSelectedTermModel: TextData
        get() = (selectedTerm?.fee ?: ProductBalance.NaN).toMoneyTextDataAutoInt()

    val feeTitle: TextData
        get() {
            // Monthly wording only for a cash installment longer than one term; a missing term
            // counts as 1, so cash with term 3 gives monthly, while term 1, no term or a null form
            // gives one-time.
            return if ((form?.isCashInstallment == true) && (selectedTerm?.term ?: 1) > 1) {
                TextData.set(R.string.monthly_commission)
            } else {
                TextData.set(R.string.one_time_commission)
            }
        }

    val monthPaymentForSelectedTermModel: TextData
        get() = (selectedTerm?.monthPayment ?: ProductBalance.NaN).toMoneyTextDataAutoInt()

    fun isAgreementInstallmentServiceNeed(): Boolean {
        return form?.agreementInstallmentService?.requires == true
    }

    fun isIndividualAgreementNeed(): Boolean {
        return form?.individualAgreement?.requires == true
    }

    /**
     * Each agreement the form requires must be checked, and unrequired ones are ignored; for
     * example, if only the individual agreement is required and checked, this returns true even
     * when the service box is unchecked.
     */
    fun isButtonCheckoutEnabled(): Boolean {
        if (isAgreementInstallmentServiceNeed() && isIndividualAgreementNeed()) {
            return isAgreementInstallmentServiceChecked && isIndividualAgreementChecked
        } else if (isAgreementInstallmentServiceNeed()) {
            return isAgreementInstallmentServiceChecked
        } else if (isIndividualAgreementNeed()) {
            return isIndividualAgreementChecked
        } else {
            // When neither agreement is required, the button is enabled.
            return true
        }
    }
}
