/*
 * Renders the selected filial branch in the office address view. While the emitted branch is null,
 * the choose-office prompt is shown.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch

class FilialAddressCollector(
    private val fragment: IssueCreditCardFragment
) : FlowCollector<FilialBranch?> {

    override suspend fun emit(value: FilialBranch?) {
        // A branch takes two lines, label then address. For example, label "A" and address "B"
        // give "A\nB".
        fragment.binding.creditCardDeliveryPanel.tvOfficeAddress.text = if (value == null) {
            fragment.getString(R.string.choose_office)
        } else {
            "${value.label}\n${value.address}"
        }
    }
}
