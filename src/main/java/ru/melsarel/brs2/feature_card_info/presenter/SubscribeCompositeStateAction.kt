/*
 * Applies each composite detail-info state to the view model. It always stores the detail part
 * first. Then it either reports an error through the service-charge state or renders the composite
 * as the detail list. A CancellationException error is ignored and produces no dialog, while any
 * other error shows a generic try-later dialog with an error title.
 */
package ru.melsarel.brs2.feature_card_info.presenter

import java.util.concurrent.CancellationException

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.domain.detail_info.CompositeDetailInfoUseCase
import ru.melsarel.brs2.feature_card_info.model.states.DetailInfoViewState
import ru.melsarel.brs2.feature_card_info.model.states.ServiceChargeState
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.set

internal class SubscribeCompositeStateAction(
    private val viewModel: DetailInfoViewModel,
) {

    suspend operator fun invoke(state: CompositeDetailInfoUseCase.CompositeDetailInfoState) {
        // This runs before the error check, so a state with no composite resets detailModel to
        // null, even when it carries an error.
        viewModel.detailModel = state.composite?.detail
        when {
            state.error != null -> {
                when (state.error?.getValue()) {
                    is CancellationException -> Unit
                    else -> {
                        viewModel._serviceChargeState.set(
                            ServiceChargeState.Error(
                                EventData(
                                    DialogData.get(R.string.failure_try_action_later.toTextData()).setErrorTitle()
                                )
                            )
                        )
                    }
                }
            }

            else -> {
                // When a state has neither an error nor a composite, the detail view state is left
                // as it was.
                state.composite?.let {
                    viewModel._detailInfoState.value = DetailInfoViewState.Success(viewModel.modelToListData(it))
                }
            }
        }
    }
}
