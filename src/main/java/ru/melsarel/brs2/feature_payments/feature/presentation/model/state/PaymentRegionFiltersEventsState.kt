/*
 * Outcomes of region filter handling: an error with its message, a successful change carrying the
 * new region id, a dismiss signal, or None for no event.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model.state

import ru.melsarel.brs2.utils.help_data.TextData

sealed class PaymentRegionFiltersEventsState {
    data class Error(val message: TextData) : PaymentRegionFiltersEventsState()

    data class SuccessfulChange(val regionId: Int) : PaymentRegionFiltersEventsState()

    object None : PaymentRegionFiltersEventsState()

    object Dismiss : PaymentRegionFiltersEventsState()
}
