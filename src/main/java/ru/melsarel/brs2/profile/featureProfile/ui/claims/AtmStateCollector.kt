/*
 * Turns each ATM number state emitted by the view model into feedback on the fragment's ATM input
 * field. It sets or clears the input layout's error text, and holds no state beyond the fragment
 * reference.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.AtmNumberState

internal class AtmStateCollector(
    private val fragment: CreateStatementFragment,
) : FlowCollector<AtmNumberState> {

    override suspend fun emit(value: AtmNumberState) {
        when (value) {

            is AtmNumberState.Error -> {
                // An Error state shows its message through the fragment and also marks the field
                // with the generic error string.
                fragment.showErrorText(value.message)
                fragment.binding.layoutAtm.textInputLayoutAtm.error =
                    fragment.getString(R.string.error)
            }

            AtmNumberState.ErrorBeginCharSequence -> {
                fragment.binding.layoutAtm.textInputLayoutAtm.error =
                    fragment.getString(R.string.error_begin_char_sequence)
            }

            AtmNumberState.WithoutError -> {
                fragment.binding.layoutAtm.textInputLayoutAtm.error = null
            }
        }
    }
}
