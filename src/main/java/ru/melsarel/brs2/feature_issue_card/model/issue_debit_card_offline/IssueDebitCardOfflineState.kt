/*
 * Screen state for offline debit card issuing, covering form content, two switches, branch
 * selection and two progress flags. Each start and stop method returns a copy with one flag
 * changed and leaves the receiver untouched.
 */
package ru.melsarel.brs2.feature_issue_card.model.issue_debit_card_offline

import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

data class IssueDebitCardOfflineState(
    val information: IssueDebitCardOfflineScreenModel?,
    val switchBkiIsChecked: Boolean = true,
    val switchAgreementIsChecked: Boolean = true,
    val filialIsNotEmpty: Boolean = false,
    var filialAddress: FilialBranch? = null,
    var filialError: Boolean = false,
    val isLoadingForm: Boolean = false,
    val isUploadingIssue: Boolean = false,
) {
    /**
     * Set in the body, so each copy re-evaluates it. The BKI switch plays no part, so the button
     * needs only filialIsNotEmpty and the agreement switch.
     */
    val enableButton: Boolean = filialIsNotEmpty && switchAgreementIsChecked

    fun startLoadingCardForm() = copy(isLoadingForm = true)
    fun startUploadingCardIssue() = copy(isUploadingIssue = true)

    fun stopLoadingCardForm() = copy(isLoadingForm = false)
    fun stopUploadingCardIssue() = copy(isUploadingIssue = false)

    companion object {

        // A getter, so each access builds a new instance whose values equal the constructor
        // defaults.
        val default
            get() = IssueDebitCardOfflineState(
                information = null,
                switchAgreementIsChecked = true,
                switchBkiIsChecked = true,
                filialIsNotEmpty = false,
                filialAddress = null,
                filialError = false,
                isLoadingForm = false,
                isUploadingIssue = false
            )
    }
}
