package ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation

import ru.melsarel.brs2.feature_installments.feature.model.installment_cancellation.InstallmentCancellationFormModel
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * State of the installment cancellation screen
 *
 *  @property transactionId transactionId
 *  @property productId productId
 *  @property info info
 *  @property dataList dataList for UI
 *  @property switchAgreementIsChecked switchAgreementIsChecked
 *  @property isLoadingForm isLoadingForm
 *  @property isUploadingCancellation isUploadingCancellation
 *  @property enableButton enableButton
 */
data class InstallmentCancellationState(
    val transactionId: Long? = null,
    val productId: ProductId? = null,
    val info: InstallmentCancellationFormModel? = null,
    val dataList: List<InstallmentCancellationUIModel> = emptyList(),
    val switchAgreementIsChecked: Boolean = false,
    val isLoadingForm: Boolean = false,
    val isUploadingCancellation: Boolean = false,

    ) {
    /**
     * Computed once when the instance is created, so it follows switchAgreementIsChecked only
     * because every change goes through copy, which builds a new instance. Loading and uploading
     * flags do not affect it.
     */
    val enableButton = switchAgreementIsChecked
    /**
     * Each transition returns a new state and leaves this one unchanged; only the named flag
     * changes.
     */
    fun startLoadingForm(): InstallmentCancellationState = copy(isLoadingForm = true)

    /**
     * Does not block a second start while an upload is already in progress.
     */
    fun startUploadingInstallmentCancellation(): InstallmentCancellationState = copy(isUploadingCancellation = true)

    fun stopLoadingForm(): InstallmentCancellationState = copy(isLoadingForm = false)

    fun stopUploadingInstallmentCancellation(): InstallmentCancellationState = copy(isUploadingCancellation = false)
}
