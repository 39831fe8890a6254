/*
 * Stores a loaded district list in the view state and emits an event carrying the same list so it
 * can be shown.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.DistrictModel
import ru.melsarel.brs2.feature_personal_information.model.living_address.LivingAddressEvents

internal fun LivingAddressViewModel.showDistrictList(list: List<DistrictModel>) {
    // The state is updated before the event is sent, so the stored districts already match the
    // shown list.
    updateViewState { it.copy(districts = list) }
    sendEvent(LivingAddressEvents.ShowDistrictList(districts = list))
}
