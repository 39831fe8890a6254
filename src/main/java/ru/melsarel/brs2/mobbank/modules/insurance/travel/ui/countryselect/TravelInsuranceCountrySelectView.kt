/*
 * Declares what the country-selection screen must offer: it shows a country list, an empty state
 * or a no-search-results state, and it returns its current list model, which may be null.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountriesListModel
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountrySelectModel

interface TravelInsuranceCountrySelectView : BaseView {
    fun showCountries(countries: List<TravelCountrySelectModel>)
    fun showEmpty()
    fun showNoSearchResults()
    fun getCountries(): TravelCountriesListModel?
}
