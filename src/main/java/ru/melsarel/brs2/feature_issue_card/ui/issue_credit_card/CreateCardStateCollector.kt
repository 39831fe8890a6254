/*
 * Applies each card-creation state from the view model to the fragment: Error passes its error to
 * showError, Loading shows the progress overlay and Success hides it.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.state.CreateIssueCreditCardState
import ru.melsarel.brs2.uikit.progress_layout.hideLoading
import ru.melsarel.brs2.uikit.progress_layout.showLoading

internal class CreateCardStateCollector(private val fragment: IssueCreditCardFragment) :
    FlowCollector<CreateIssueCreditCardState> {
    override suspend fun emit(value: CreateIssueCreditCardState) {
        when (value) {
            // Empty changes nothing, so any loading overlay or error already on screen stays as it
            // is.
            CreateIssueCreditCardState.Empty -> {}
            is CreateIssueCreditCardState.Error -> fragment.showError(value.error)
            CreateIssueCreditCardState.Loading -> fragment.showLoading()
            CreateIssueCreditCardState.Success -> fragment.hideLoading()
        }
    }
}
