/*
 * Presenter contract for the country screen, adding a filter callback driven by search text.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface TravelInsuranceCountrySelectPresenter : IBasePresenter<TravelInsuranceCountrySelectView> {
    fun onFilterChanged(filter: String)
}
