/*
 * Dagger component for the accruals feature. It combines the repository and starter bindings with
 * the view-model bindings, and takes outside services from AccrualsDependencies. Because it
 * extends AccrualsApi, the built component is itself the feature's public API. It is created
 * through initAndGet and then fills the injected fields of the listed fragments.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi
import ru.melsarel.brs2.feature_accruals.feature.ui.AccrualsListFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddAccrualFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddGisZkhSubscriptionFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddServiceSubscriptionFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.HousingServicesListFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.QuickActionsForAccrualsListFragment

@AccrualsScope
@Component(
    modules = [
        AccrualsModule::class,
        AccrualsViewModelModule::class
    ],
    dependencies = [AccrualsDependencies::class]
)
interface AccrualsComponent : AccrualsApi {

    companion object {
        /**
         * Wraps the generated DaggerAccrualsComponent builder, and the dependencies instance must
         * be supplied for build to succeed.
         */
        fun initAndGet(accrualsDependencies: AccrualsDependencies): AccrualsComponent {
            return DaggerAccrualsComponent
                .builder()
                .accrualsDependencies(accrualsDependencies)
                .build()
        }
    }


    /**
     * Each fragment calls its own overload, and a new fragment that needs injection also needs a
     * matching inject method here.
     */
    fun inject(fragment: HousingServicesListFragment)
    fun inject(fragment: AddServiceSubscriptionFragment)
    fun inject(fragment: AddGisZkhSubscriptionFragment)
    fun inject(fragment: AccrualsListFragment)
    fun inject(fragment: AddAccrualFragment)
    fun inject(fragment: QuickActionsForAccrualsListFragment)
}
