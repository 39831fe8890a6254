/*
 * Binds the two travel insurance presenter interfaces to their implementations, so activities
 * injected by the activity subcomponent can ask for the interface type alone.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.modules

import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenter
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.countryselect.TravelInsuranceCountrySelectPresenterImpl
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenter
import ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.TravelInsurancePresenterImpl

@Module
class InsuranceActivityModule {

    /**
     * Dagger builds the implementation from the graph, so its own dependencies must be resolvable
     * from this or an enclosing component.
     */
    @Provides
    fun provideTravelInsurancePresenter(
        impl: TravelInsurancePresenterImpl
    ): TravelInsurancePresenter = impl

    @Provides
    fun provideTravelCountrySelectPresenter(
        impl: TravelInsuranceCountrySelectPresenterImpl
    ): TravelInsuranceCountrySelectPresenter = impl
}
