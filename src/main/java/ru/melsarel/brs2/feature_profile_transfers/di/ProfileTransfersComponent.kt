/*
 * Declares the Dagger component for the profile transfers feature. It takes
 * ProfileTransfersDependencies from outside, adds the bindings from ProfileTransfersBindModule,
 * and carries the feature scope. The same object serves as ProfileTransfersApi for other modules
 * and injects the feature's six fragments. Each call to initAndGet builds a fresh instance, so
 * callers must keep one instance to share scoped objects.
 */
package ru.melsarel.brs2.feature_profile_transfers.di

import dagger.Component
import ru.melsarel.brs2.feature_profile_transfers.ui.AgreementFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meBanksMultiselectFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.Me2meCreateFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpCreateFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.SbpayConnectFragment
import ru.melsarel.brs2.feature_profile_transfers.ui.TransfersFragment
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi

@ProfileTransfersScope
@Component(
    modules = [
        ProfileTransfersBindModule::class
    ],
    dependencies = [
        ProfileTransfersDependencies::class
    ]
)
internal interface ProfileTransfersComponent : ProfileTransfersApi {

    fun inject(transfersFragment: TransfersFragment)
    fun inject(transfersFragment: SbpayConnectFragment)
    fun inject(transfersFragment: SbpCreateFragment)
    fun inject(fragment: Me2meCreateFragment)
    fun inject(fragment: Me2meBanksMultiselectFragment)
    fun inject(fragment: AgreementFragment)

    companion object {
        fun initAndGet(
            profileDependencies: ProfileTransfersDependencies
        ): ProfileTransfersComponent {
            // Dagger generates DaggerProfileTransfersComponent from this interface, and its
            // build() throws if the dependencies were not set.
            return DaggerProfileTransfersComponent.builder()
                .profileTransfersDependencies(profileDependencies)
                .build()
        }
    }
}
