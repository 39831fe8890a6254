/*
 * Dagger component that builds the standard-payment graph from the external
 * StandardPaymentDependencies and the feature's repository, starter and view-model modules. It
 * also serves as the feature's public StandardPaymentApi. Its two inject methods fill the
 * feature's two fragments.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentByAccrualsFragment
import ru.melsarel.brs2.feature_standard_payment.feature.ui.StandardPaymentFragment

@StandardPaymentScope
@Component(
    dependencies = [StandardPaymentDependencies::class],
    modules = [StandardPaymentModule::class, StandardPaymentViewModelModule::class]
)
interface StandardPaymentComponent : StandardPaymentApi {

    companion object {
        /**
         * Builds a new component on every call and keeps no instance itself.
         */
        fun initAndGet(dependencies: StandardPaymentDependencies): StandardPaymentComponent {
            return DaggerStandardPaymentComponent.builder()
                .standardPaymentDependencies(dependencies).build()
        }
    }

    fun inject(fragment: StandardPaymentFragment)
    fun inject(fragment: StandardPaymentByAccrualsFragment)

}
