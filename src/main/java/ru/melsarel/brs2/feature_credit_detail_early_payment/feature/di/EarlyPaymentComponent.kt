/*
 * Dagger component for the early payment feature. It is tied to EarlyPaymentScope and built from
 * the two modules plus an external EarlyPaymentDependencies. Because it extends
 * CreditEarlyPaymentApi, it serves the starter and the part repayment API straight from those
 * bindings.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.ui.EarlyPaymentFragment

@EarlyPaymentScope
@Component(
    modules = [
        EarlyPaymentModule::class,
        EarlyPaymentViewModelModule::class
    ],
    dependencies = [
        EarlyPaymentDependencies::class
    ],
)
interface EarlyPaymentComponent : CreditEarlyPaymentApi {

    fun inject(fragment: EarlyPaymentFragment)

    companion object {
        /**
         * Создает компонент на основании передаваемых зависимостей
         */
        fun initAndGet(dependencies: EarlyPaymentDependencies): EarlyPaymentComponent {
            // Dagger's build fails if the dependencies were never set, so this setter call must
            // come before build.
            return DaggerEarlyPaymentComponent.builder()
                .earlyPaymentDependencies(dependencies)
                .build()
        }
    }
}
