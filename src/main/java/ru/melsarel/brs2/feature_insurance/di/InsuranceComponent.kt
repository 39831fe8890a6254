/*
 * Dagger component for the insurance feature: it combines both modules, takes everything else from
 * InsuranceDependencies, and serves as the InsuranceApi handed out by the holder.
 */
package ru.melsarel.brs2.feature_insurance.di

import dagger.Component

import ru.melsarel.brs2.feature_insurance.ui.insurance_sport.InsuranceSportFragment
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment
import ru.melsarel.brs2.feature_insurance.ui.showcase.InsuranceShowcaseFragment
import ru.melsarel.brs2.feature_insurance_api.InsuranceApi

@Insurance
@Component(
    modules = [InsuranceBindModule::class, InsuranceViewModelModule::class],
    dependencies = [InsuranceDependencies::class]
)
interface InsuranceComponent : InsuranceApi {
    /**
     * Fragments must call the matching inject before reading their injected fields.
     */
    fun inject(fragment: InsuranceSportFragment)

    fun inject(fragment: InsuredSportFragment)

    fun inject(fragment: InsuranceShowcaseFragment)

    companion object {
        // Each call builds a new component bound to the given dependencies.
        fun initAndGet(dependencies: InsuranceDependencies): InsuranceComponent {
            return DaggerInsuranceComponent.builder()
                .insuranceDependencies(dependencies)
                .build()
        }
    }
}
