/*
 * Dagger component for the payment date change feature that combines the starter and repository
 * bindings with the view model bindings. It takes its outside needs from
 * ChangeCreditPaymentDateDependencies and implements the public API, so the component itself
 * serves as that API.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.ui.ChangePaymentDateFragment

@ChangeCreditPaymentDateScope
@Component(
    modules = [
        ChangeCreditPaymentDateModule::class,
        ChangeCreditPaymentDateViewModelModule::class
    ],
    dependencies = [
        ChangeCreditPaymentDateDependencies::class
    ]
)
interface ChangeCreditPaymentDateComponent : ChangeCreditPaymentDateApi {

    companion object {
        /**
         * Builds a new component from the supplied dependencies on each call.
         */
        fun initAndGet(dependencies: ChangeCreditPaymentDateDependencies): ChangeCreditPaymentDateComponent {
            return DaggerChangeCreditPaymentDateComponent.builder()
                .changeCreditPaymentDateDependencies(dependencies)
                .build()
        }
    }

    /**
     * Each ChangePaymentDateFragment must be passed here to get its injected fields.
     */
    fun inject(fragment: ChangePaymentDateFragment)
}
