/*
 * Turns one-shot events from the credit card issue screen into actions on the fragment: a dialog,
 * a built result-info view, or showing and hiding the ESIA error. Each event is read out of its
 * EventData wrapper through getValue. An Empty event or a null value does nothing.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import com.afollestad.materialdialogs.callbacks.onCancel
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCreditCardEvents
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.showDialog

/**
 * EventCollector for IssueCreditCardFrontFragment which collects events and shows dialogs, result info and ESIA errors
 */
internal class IssueCreditCardEventCollector(
    private val fragment: IssueCreditCardFrontFragment
) : FlowCollector<EventData<out IssueCreditCardEvents>> {

    override suspend fun emit(value: EventData<out IssueCreditCardEvents>) {

        when (val event = value.getValue()) {
            is IssueCreditCardEvents.Dialog -> {
                fragment.showDialog(event.dialogData) {
                    // The cancel handler is added only when the event asks for it; otherwise
                    // cancelling just closes the dialog and the screen stays.
                    if (event.exitAfterCancel) {
                        onCancel { fragment.issueCreditCardViewModel.navigateBack() }
                    }
                }
            }
            is IssueCreditCardEvents.ResultInfo -> {
                // requireContext throws if the fragment is not attached when the event arrives.
                event.resultInfo.build(fragment.requireContext())
                    .show()
            }
            is IssueCreditCardEvents.EsiaError -> {
                fragment.showEsiaError(event.isVisible, event.errorText)
            }
            IssueCreditCardEvents.Empty, null -> {}
        }
    }
}
