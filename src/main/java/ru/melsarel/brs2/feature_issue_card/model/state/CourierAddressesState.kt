/*
 * Models courier addresses as either nothing to show or a loaded list of CourierAddressModel.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

sealed class CourierAddressesState {
    object Empty : CourierAddressesState()
    data class Success(val addresses: List<CourierAddressModel>) : CourierAddressesState()
}
