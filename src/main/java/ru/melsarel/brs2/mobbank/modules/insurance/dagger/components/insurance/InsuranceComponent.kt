/*
 * Subcomponent holding the insurance data layer: its modules supply the service, DAO, repository
 * and Retrofit API bindings from which the exposed use cases are built. The activity subcomponent
 * is created from it, so the travel insurance activities reach the same bindings.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance

import dagger.Subcomponent
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.LoadPolicyHolderUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.SendPolicyUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsuranceExecuteUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.TravelInsurancePrepareUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadCitizenshipCountriesUseCase
import ru.melsarel.brs2.commons.modules.insurance.domain.usecases.countries.LoadTravelCountriesUseCase
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.activity.InsuranceActivityComponent
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceApiModule
import ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules.InsuranceModule

/**
 * Neither listed module provides Retrofit, so the parent component must supply it for the API
 * binding to resolve.
 */
@Subcomponent(modules = [InsuranceModule::class, InsuranceApiModule::class])
interface InsuranceComponent {
    fun sendPolicyUseCase(): SendPolicyUseCase

    fun preparePolicyUseCase(): TravelInsurancePrepareUseCase

    fun executePolicyUseCase(): TravelInsuranceExecuteUseCase

    fun loadTravelCountriesUseCase(): LoadTravelCountriesUseCase

    fun loadCitizenshipCountriesUseCase(): LoadCitizenshipCountriesUseCase

    fun loadPolicyHolderUseCase(): LoadPolicyHolderUseCase

    /**
     * Each call returns a new child subcomponent, and the presenters it binds can depend on the
     * use cases above.
     */
    fun plusInsuranceActivityComponent(): InsuranceActivityComponent
}
