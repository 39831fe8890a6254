/*
 * Dagger component for the deposit-info feature, built from the view-model and bind modules plus
 * the external DepositInfoDependencies. Fragments call inject to get their @Inject fields filled.
 * Scoped objects live as long as one instance of this component.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import dagger.Component
import ru.melsarel.brs2.feature_deposit_info.ui.DepositInfoFragment
import ru.melsarel.brs2.feature_deposit_info.ui.DepositSettingsFragment
import ru.melsarel.brs2.feature_deposit_info.ui.account_change.DepositAccountChangeFragment
import ru.melsarel.brs2.feature_deposit_info.ui.withdrawal.DepositWithdrawalFragment
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoApi

@DepositInfoScope
@Component(
    modules = [
        DepositInfoViewModelModule::class,
        DepositInfoBindModule::class
    ],
    dependencies = [
        DepositInfoDependencies::class
    ]
)
/**
 * Because it extends DepositInfoApi, the component itself can be handed out as the feature's
 * public API.
 */
internal interface DepositInfoComponent : DepositInfoApi {
    /**
     * Each inject overload fills one fragment type, so a new fragment that needs injection must
     * get its own overload here.
     */
    fun inject(depositInfoFragment: DepositInfoFragment)
    fun inject(depositSettingsFragment: DepositSettingsFragment)
    fun inject(depositAccountChangeFragment: DepositAccountChangeFragment)
    fun inject(depositWithdrawalFragment: DepositWithdrawalFragment)

    companion object {
        // Each call builds a new component with fresh scoped objects, so callers should keep and
        // reuse the result.
        fun initAndGet(depositInfoDependencies: DepositInfoDependencies): DepositInfoComponent {
            return DaggerDepositInfoComponent.builder()
                .depositInfoDependencies(depositInfoDependencies)
                .build()
        }
    }
}
