/*
 * Dagger component for the transfer-by-phone feature. It draws bindings from its two modules and
 * from the host-supplied TransferByPhoneDependencies, and injects the two fragments. Because it
 * also extends TransferByPhoneApi, starter() is served by the module's TransferByPhoneStarter
 * binding.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_transfer_by_phone.api.TransferByPhoneApi
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.SelectBankFragment
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment

@TransferByPhoneScope
@Component(
    modules = [
        TransferByPhoneModule::class,
        TransferByPhoneViewModelModule::class
    ],
    dependencies = [
        TransferByPhoneDependencies::class
    ]
)
internal interface TransferByPhoneComponent : TransferByPhoneApi {
    fun inject(fragment: TransferByPhoneFragment)
    fun inject(fragment: SelectBankFragment)

    companion object {
        // Builds a fresh component on every call. Reuse is left to whoever keeps the result.
        fun initAndGet(transferByPhoneDependencies: TransferByPhoneDependencies): TransferByPhoneComponent {
            return DaggerTransferByPhoneComponent
                .builder()
                .transferByPhoneDependencies(transferByPhoneDependencies)
                .build()
        }
    }
}
