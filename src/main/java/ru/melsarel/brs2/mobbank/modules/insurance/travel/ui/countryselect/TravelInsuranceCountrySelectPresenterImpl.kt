/*
 * Holds the country list read from the view and answers search text with a filtered subset of it.
 * onViewCreate exits when no list exists and shows the empty state for an empty list; otherwise it
 * stores the list and shows it.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.model.TravelCountrySelectModel

import timber.log.Timber

class TravelInsuranceCountrySelectPresenterImpl : BasePresenter<TravelInsuranceCountrySelectView>(),
    TravelInsuranceCountrySelectPresenter {
    private var countries: List<TravelCountrySelectModel> = listOf()

    override fun onViewCreate(view: TravelInsuranceCountrySelectView) {
        super.onViewCreate(view)

        val countryList = view.getCountries()

        if (countryList == null) {
            Timber.d("... country list is null, exit")
            exitView()
            return
        }

        if (countryList.countries.isEmpty()) {
            view.showEmpty()
            return
        }

        countries = countryList.countries

        view.showCountries(countries)
    }

    override fun exitView() {
        view?.exit()
    }

    override fun onFilterChanged(filter: String) {
        // Keeps the countries whose title starts with the filter, ignoring case, so an empty
        // filter keeps all of them. If onViewCreate stored nothing, every filter shows no results.
        countries.filter { it.title.startsWith(filter, ignoreCase = true) }
            .apply {
                if (isEmpty()) {
                    view?.showNoSearchResults()
                } else {
                    view?.showCountries(this)
                }
            }
    }
}
