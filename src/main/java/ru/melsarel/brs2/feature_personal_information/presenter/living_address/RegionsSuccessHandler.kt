/*
 * Hands a loaded region list, unchanged, to the callback given at construction, with no filtering
 * or sorting.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.RegionModel

class RegionsSuccessHandler(private val actionAfterSuccess: (List<RegionModel>) -> Unit) {
    operator fun invoke(list: List<RegionModel>) {
        actionAfterSuccess(list)
    }
}
