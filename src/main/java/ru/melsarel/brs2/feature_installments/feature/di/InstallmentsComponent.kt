/*
 * Declares the Dagger component for the installments feature. It combines InstallmentsModule and
 * InstallmentsViewModelModule with the bindings exposed by InstallmentsDependencies, and injects
 * the four feature fragments. Because it extends InstallmentsApi, the component itself serves as
 * the public API, and starter() is satisfied by the InstallmentsStarter binding in
 * InstallmentsModule.
 */
package ru.melsarel.brs2.feature_installments.feature.di

import dagger.Component
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi
import ru.melsarel.brs2.feature_installments.feature.ui.IssuedInstallmentInfoFragment
import ru.melsarel.brs2.feature_installments.feature.ui.installment_cancellation.InstallmentCancellationFragment
import ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info.InstallmentDetailInfoFragment
import ru.melsarel.brs2.feature_installments.feature.ui.open_installment.OpenInstallmentFragment

@InstallmentsScope
@Component(
    modules = [
        InstallmentsModule::class,
        InstallmentsViewModelModule::class,
    ],
    dependencies = [
        InstallmentsDependencies::class,
    ]
)
interface InstallmentsComponent : InstallmentsApi {

    fun inject(fragment: IssuedInstallmentInfoFragment)

    fun inject(fragment: OpenInstallmentFragment)

    fun inject(fragment: InstallmentDetailInfoFragment)

    fun inject(fragment: InstallmentCancellationFragment)

    companion object {
        /** Init component */
        fun initAndGet(installmentsDependencies: InstallmentsDependencies): InstallmentsComponent {
            // Only the dependencies instance is set on the builder. Both modules are abstract, so
            // Dagger needs no module instances.
            return DaggerInstallmentsComponent.builder()
                .installmentsDependencies(installmentsDependencies)
                .build()
        }
    }
}
