/*
 * Defines the Dagger component of the payments-help feature, built from the two modules named in
 * its annotation with PaymentHelpDependencies as its outside source, and keeps one instance of it
 * in the companion object. Callers obtain it through get or getComponent, which build it lazily on
 * first use. reset drops it, so the next call builds a fresh graph with new @PaymentsHelpScope
 * instances. Fragments then call the matching inject overload to receive their fields.
 */
package ru.melsarel.brs2.feature_payments_help.di

import dagger.Component
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.AutoPayHistoryFragment
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.CreateAutoPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.auto_pay.DisableAutoPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.product_list.ProductListBottomSheetFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.CreateRegularPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayDetailFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RegularPayHistoryFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_payment.RenameRegularPayFragment
import ru.melsarel.brs2.feature_payments_help.ui.regular_transfers.RegularTransferDetailFragment

@PaymentsHelpScope
@Component(
    modules = [PaymentHelpModule::class, PaymentHelpViewModelModule::class],
    dependencies = [PaymentHelpDependencies::class]
)
internal interface PaymentsHelpComponent : PaymentHelpApi {

    companion object {

        @Volatile
        private var paymentsHelpComponent: PaymentsHelpComponent? = null


        /**
         * Returns the same instance typed as PaymentHelpApi, so outside callers see only that
         * interface and not the inject methods.
         */
        fun get(paymentHelpDependencies: PaymentHelpDependencies): PaymentHelpApi {
            return getComponent(
                paymentHelpDependencies = paymentHelpDependencies
            )
        }

        /**
         * Double-checked locking: only the first call after a reset builds the component, and the
         * dependencies passed to later calls are ignored.
         */
        internal fun getComponent(paymentHelpDependencies: PaymentHelpDependencies): PaymentsHelpComponent {
            if (paymentsHelpComponent == null) {
                synchronized(PaymentsHelpComponent::class.java) {
                    // Checked again under the lock because another thread may have built the
                    // component while this one waited.
                    if (paymentsHelpComponent == null) {
                        paymentsHelpComponent = DaggerPaymentsHelpComponent.builder()
                            .paymentHelpDependencies(paymentHelpDependencies)
                            .build()
                    }
                }
            }
            return paymentsHelpComponent!!
        }

        /**
         * Drops the kept component, so the next getComponent builds one from its dependencies.
         */
        internal fun reset() {
            paymentsHelpComponent = null
        }
    }

    fun inject(fragment: RegularPayHistoryFragment)
    fun inject(fragment: RegularPayDetailFragment)
    fun inject(fragment: RenameRegularPayFragment)
    fun inject(fragment: DisableAutoPayFragment)
    fun inject(fragment: CreateRegularPayFragment)
    fun inject(fragment: CreateAutoPayFragment)
    fun inject(fragment: ProductListBottomSheetFragment)
    fun inject(fragment: AutoPayHistoryFragment)
    fun inject(fragment: RegularTransferDetailFragment)

}
