/*
 * Shows the text of each incoming event as a short toast on the transfer-by-phone fragment, and
 * does nothing when the event or its value is null.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toastShort

internal class EventDataCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<EventData<out TextData>?> {

    override suspend fun emit(value: EventData<out TextData>?) {
        value?.getValue()?.let {
            fragment.toastShort(it)
        }
    }
}
