/*
 * Defines the Dagger component for the settings feature: it takes an externally supplied
 * SettingsDependencies object, combines it with the bindings of SettingsModule and
 * SettingsViewModelModule, and exposes SettingsApi plus member-injection entry points for the
 * settings fragments. Bindings marked @SettingsScope live exactly as long as one component
 * instance.
 */
package ru.melsarel.brs2.feature_settings.di

import dagger.Component
import ru.melsarel.brs2.feature_settings.ui.SettingsFragment
import ru.melsarel.brs2.feature_settings.ui.access_rights.AccessRightsFragment
import ru.melsarel.brs2.feature_settings.ui.auto_update.AutoUpdateFragment
import ru.melsarel.brs2.feature_settings.ui.reorder_payments.ReorderPaymentsFragment
import ru.melsarel.brs2.feature_settings.ui.reorder_products.ReorderProductsFragment
import ru.melsarel.brs2.feature_settings.ui.total_balance.TotalBalanceFragment
import ru.melsarel.brs2.feature_settings_api.SettingsApi

@SettingsScope
@Component(
    dependencies = [SettingsDependencies::class],
    modules = [
        SettingsModule::class,
        SettingsViewModelModule::class
    ]
)
interface SettingsComponent : SettingsApi {

    companion object {
        /**
         * Builds a new component on every call; the builder's build() requires
         * settingsDependencies to have been set, because it is a declared component dependency.
         */
        fun initAndGet(dependencies: SettingsDependencies): SettingsComponent {
            return DaggerSettingsComponent.builder()
                .settingsDependencies(dependencies)
                .build()
        }
    }

    fun inject(settingsFragment: SettingsFragment)
    fun inject(totalBalanceFragment: TotalBalanceFragment)
    fun inject(reorderPaymentsFragment: ReorderPaymentsFragment)
    fun inject(reorderProductsFragment: ReorderProductsFragment)
    fun inject(accessRightsFragment: AccessRightsFragment)
    fun inject(autoUpdateFragment: AutoUpdateFragment)

}
