/*
 * Drives the form screen from the view model's form state. Loading shows the progress overlay and
 * hides the scrolling content. Error replaces the overlay with the error panel and its resolved
 * message. Success hides the overlay and hands the result to the fragment.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.state.IssueCardFormState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show

internal class FormStateCollector(private val fragment: IssueCreditCardFragment) :
    FlowCollector<IssueCardFormState> {
    override suspend fun emit(value: IssueCardFormState) {
        with(fragment.binding) {
            when (value) {
                is IssueCardFormState.Error -> {
                    fragment.hideLoading()
                    errorLayout.errorPanel.show()
                    // The message is resolved with requireContext, so the fragment must be
                    // attached when this runs.
                    errorLayout.errorContent.errorMessage.text =
                        value.message.getString(fragment.requireContext())
                }

                IssueCardFormState.Loading -> {
                    fragment.showLoading()
                    svContent.gone()
                }

                is IssueCardFormState.Success -> {
                    fragment.hideLoading()
                    fragment.handleCardFormResult(value.result)
                }
            }
        }
    }
}
