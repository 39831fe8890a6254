/*
 * Dagger component for the credit detail feature, built from the bind and view-model modules plus
 * dependencies supplied from outside. Because it extends CreditDetailApi, one graph serves as both
 * the feature's public API and the injector for its fragments. Its CreditDetailScope means scoped
 * bindings live as long as a single component instance.
 */
package ru.melsarel.brs2.feature_credit_detail.di

import dagger.Component
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailRepaymentInfoFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailScheduleFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailSettingsFragment
import ru.melsarel.brs2.feature_credit_detail.ui.CreditPayInfoBottomSheetFragment
import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi

@CreditDetailScope
@Component(
    modules = [
        CreditDetailBindModule::class,
        CreditDetailViewModelModule::class,
    ],
    dependencies = [CreditDetailDependencies::class]
)
interface CreditDetailComponent : CreditDetailApi {
    fun inject(creditDetailFragment: CreditDetailFragment)
    fun inject(fragment: CreditDetailRepaymentInfoFragment)
    fun inject(creditDetailSettingsFragment: CreditDetailSettingsFragment)
    fun inject(creditDetailSettingsFragment: CreditDetailScheduleFragment)
    fun inject(creditPayInfoBottomSheetFragment: CreditPayInfoBottomSheetFragment)

    companion object {
        // Each call builds a new graph with its own scoped instances, so a caller that needs a
        // shared component must keep the result.
        fun initAndGet(creditDetailDependencies: CreditDetailDependencies): CreditDetailComponent =
            DaggerCreditDetailComponent.builder()
                .creditDetailDependencies(creditDetailDependencies)
                .build()
    }
}
