/*
 * Dagger graph for the mobile payment feature. It takes external services from
 * MobilePaymentDependencies, adds the repository, starter and view-model bindings from the two
 * modules, and injects the four payment fragments. Because it extends MobilePaymentApi, the same
 * graph object also serves as the feature's public API.
 */
package ru.melsarel.brs2.feature_mobile_payment.di

import dagger.Component
import ru.melsarel.brs2.feature_mobile_payment.ui.ChooseMobileReceiversFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.ConfirmPaymentFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.MobilePaymentFragment
import ru.melsarel.brs2.feature_mobile_payment.ui.PaymentCreatedFragment
import ru.melsarel.brs2.feature_mobile_payment_api.MobilePaymentApi

/**
 * Bindings marked MobilePaymentScope are shared within one instance of this component, not across
 * instances.
 */
@MobilePaymentScope
@Component(
    dependencies = [MobilePaymentDependencies::class],
    modules = [MobilePaymentModule::class, MobilePaymentViewModelModule::class]
)
interface MobilePaymentComponent : MobilePaymentApi {

    fun inject(fragment: MobilePaymentFragment)

    fun inject(fragment: ConfirmPaymentFragment)

    fun inject(fragment: ChooseMobileReceiversFragment)

    fun inject(fragment: PaymentCreatedFragment)

    companion object {
        // Each call builds a new graph with its own scoped instances, so anyone who needs a single
        // shared graph must keep the returned object.
        fun initAndGet(
            mobilePaymentDependencies: MobilePaymentDependencies
        ): MobilePaymentComponent {
            return DaggerMobilePaymentComponent
                .builder()
                .mobilePaymentDependencies(mobilePaymentDependencies)
                .build()
        }
    }
}
