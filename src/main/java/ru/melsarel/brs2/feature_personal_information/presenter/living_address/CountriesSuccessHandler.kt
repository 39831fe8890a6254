/*
 * Hands a loaded country list, unchanged, to the callback given at construction, with no filtering
 * or sorting.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.living_address

import ru.melsarel.brs2.feature_personal_information.model.living_address.CountryModel

class CountriesSuccessHandler(private val actionAfterSuccess: (List<CountryModel>) -> Unit) {
    operator fun invoke(list: List<CountryModel>) {
        actionAfterSuccess(list)
    }
}
