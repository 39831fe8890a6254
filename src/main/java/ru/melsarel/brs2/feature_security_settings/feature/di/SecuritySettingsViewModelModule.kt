/*
 * Registers the module's nine ViewModels in a Dagger map and exposes ViewModelFactory as the
 * ViewModelProvider.Factory. Each @IntoMap method adds one entry, keyed by the class given in its
 * @ViewModelKey. Dagger gathers these entries into a single map that any class built by this
 * component can request.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeDigitalCodeViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.access_codes_to_call_center.ChangeLetterCodeViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangeLoginViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.auth_settings.ChangePassViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.change_apin.ChangeApinViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.ActivitiesViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.devices_control.DevicesViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.email_notification.EmailNotificationViewModel
import ru.melsarel.brs2.feature_security_settings.feature.presenter.security_settings.SecuritySettingsViewModel
import ru.melsarel.brs2.utils.ViewModelFactory
import ru.melsarel.brs2.utils.ViewModelKey

@Module
abstract class SecuritySettingsViewModelModule {

    /**
     * Scoped, so all fragments injected by one component receive the same factory instance.
     */
    @SecurityScope
    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Adding a ViewModel means adding a method like this. A duplicate key makes Dagger fail at
     * compile time, and a ViewModel with no method is left out of the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SecuritySettingsViewModel::class)
    internal abstract fun bindSecurityViewModel(securitySettingsViewModel: SecuritySettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeDigitalCodeViewModel::class)
    internal abstract fun bindChangeDigitalCodeViewModel(changeDigitalCodeViewModel: ChangeDigitalCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeLetterCodeViewModel::class)
    internal abstract fun bindChangeLetterCodeViewModel(changeLetterCodeViewModel: ChangeLetterCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeLoginViewModel::class)
    internal abstract fun bindChangeLoginViewModel(changeLoginViewModel: ChangeLoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangePassViewModel::class)
    internal abstract fun bindChangePassViewModel(changePassViewModel: ChangePassViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChangeApinViewModel::class)
    internal abstract fun bindChangeApinViewModel(changeApinViewModel: ChangeApinViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ActivitiesViewModel::class)
    internal abstract fun bindActivitiesViewModel(activitiesViewModel: ActivitiesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DevicesViewModel::class)
    internal abstract fun bindDevicesViewModel(devicesViewModel: DevicesViewModel): ViewModel

    /**
     * The constructor dependencies of each bound ViewModel must be resolvable from this
     * component's modules or from SecuritySettingsDependencies; otherwise the graph does not
     * compile.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EmailNotificationViewModel::class)
    internal abstract fun bindEmailNotificationViewModel(emailNotificationViewModel: EmailNotificationViewModel): ViewModel

}
