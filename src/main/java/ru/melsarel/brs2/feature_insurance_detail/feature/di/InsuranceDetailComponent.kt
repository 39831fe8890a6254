/*
 * Dagger component for the insurance detail feature. It combines the repository and starter
 * bindings with the view model bindings, takes external services from InsuranceDetailDependencies,
 * and injects both the detail and settings fragments.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.InsuranceDetailFragment
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.InsuranceSettingsFragment

@Component(
    modules = [
        InsuranceDetailModule::class,
        InsuranceDetailViewModelModule::class
    ],
    dependencies = [
        InsuranceDetailDependencies::class
    ]
)
@InsuranceDetailScope
interface InsuranceDetailComponent : InsuranceDetailApi {
    fun inject(fragment: InsuranceDetailFragment)
    fun inject(fragment: InsuranceSettingsFragment)

    companion object{
        // Each call builds a new component, so scoped instances are not shared between components
        // from separate calls.
        fun initAndGet(dependencies: InsuranceDetailDependencies): InsuranceDetailComponent {
            return DaggerInsuranceDetailComponent.builder().insuranceDetailDependencies(dependencies).build()
        }
    }
}
