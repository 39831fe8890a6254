/*
 * Dagger component for the open-deposit feature: it takes the external OpenDepositDependencies,
 * installs the bind and view-model modules, and injects the feature's four screens. Because it
 * extends OpenDepositApi, the component itself is what other modules receive as the feature's API.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import dagger.Component

import ru.melsarel.brs2.featureOpenDeposit.presentation.depoistOfferDetail.DepositOfferDetailFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_additional_conditions.DepositAdditionalConditionsFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.DepositSelectionFragment
import ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_showcase.DepositShowcaseFragment
import ru.melsarel.brs2.featureOpenDepositApi.OpenDepositApi

@OpenDepositScope
@Component(
    dependencies = [OpenDepositDependencies::class],
    modules = [
        OpenDepositBindModule::class,
        OpenDepositViewModelModule::class
    ]
)
interface OpenDepositComponent : OpenDepositApi {

    companion object {
        /**
         * Builds a new component on every call, so scoped objects are shared only within the
         * instance returned here.
         */
        fun initAndGet(dependencies: OpenDepositDependencies): OpenDepositComponent {
            return DaggerOpenDepositComponent.builder()
                .openDepositDependencies(dependencies)
                .build()
        }
    }

    fun inject(fragment: DepositAdditionalConditionsFragment)
    fun inject(fragment: DepositShowcaseFragment)
    fun inject(fragment: DepositOfferDetailFragment)
    fun inject(fragment: DepositSelectionFragment)

}
