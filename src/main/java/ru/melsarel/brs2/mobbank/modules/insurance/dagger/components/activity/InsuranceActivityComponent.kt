/*
 * Dagger subcomponent that fills the injected fields of the two travel insurance activities, using
 * the presenter bindings from its module plus every binding visible in the parent insurance
 * component that creates it.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity

import dagger.Subcomponent
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules.InsuranceActivityModule
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectActivity
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsuranceRequestActivity

@Subcomponent(modules = [InsuranceActivityModule::class])
interface InsuranceActivityComponent {

    fun inject(travelInsuranceRequestActivity: TravelInsuranceRequestActivity)

    fun inject(travelInsuranceCountrySelectActivity: TravelInsuranceCountrySelectActivity)
}
