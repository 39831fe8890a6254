/*
 * Builds the Dagger graph for the security settings module by combining the two listed modules
 * with an externally supplied SecuritySettingsDependencies. The component is itself the
 * SecuritySettingsApi that other modules see. initAndGet creates a new instance on every call, so
 * scoped bindings are shared only within one instance and never between two results of initAndGet.
 * The inject overloads fill the injected fields of the nine fragment types, drawing on the same
 * graph and so on the same scoped objects.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import dagger.Component

import ru.melsarel.brs2.feature_security_settings.api.SecuritySettingsApi
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeDigitalCodeFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.access_codes_to_call_center.ChangeLetterCodeFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangeLoginFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.auth_settings.ChangePassFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.change_apin.ChangeApinFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.ActivitiesFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.devices_control.DevicesFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.email_notification.EmailNotificationFragment
import ru.melsarel.brs2.feature_security_settings.feature.ui.security_settings.SecuritySettingsFragment

/**
 * Ties the component to SecurityScope, so bindings annotated with it are created once per
 * component instead of once per injection.
 */
@SecurityScope
@Component(
    modules = [
        SecuritySettingsModule::class,
        SecuritySettingsViewModelModule::class,
    ],
    dependencies = [SecuritySettingsDependencies::class]
)
interface SecuritySettingsComponent : SecuritySettingsApi {

    companion object {
        fun initAndGet(
            dependencies: SecuritySettingsDependencies
        ): SecuritySettingsComponent {
            // DaggerSecuritySettingsComponent is generated from this interface; its build() throws
            // if the dependencies instance was not set, which the call just before it guarantees.
            return DaggerSecuritySettingsComponent.builder()
                .securitySettingsDependencies(dependencies)
                .build()
        }
    }

    fun inject(fragment: ChangeDigitalCodeFragment)

    fun inject(fragment: ChangeLetterCodeFragment)

    fun inject(fragment: ChangeLoginFragment)

    fun inject(fragment: ChangePassFragment)

    fun inject(fragment: ChangeApinFragment)

    fun inject(fragment: ActivitiesFragment)

    fun inject(fragment: DevicesFragment)

    fun inject(fragment: EmailNotificationFragment)

    fun inject(fragment: SecuritySettingsFragment)
}
