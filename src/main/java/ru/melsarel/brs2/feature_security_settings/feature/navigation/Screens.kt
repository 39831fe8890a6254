/*
 * Builds Cicerone FragmentScreen descriptions for each security settings destination, each pairing
 * a fixed key with a lambda that creates the fragment. Arguments given to a builder function are
 * captured by that lambda and passed to the fragment's newInstance factory when the router needs
 * the fragment. Callers therefore hand only screens to the router and never construct these
 * fragments themselves.
 */
package ru.melsarel.brs2.feature_security_settings.feature.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_security_settings.feature.model.SettingModel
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
 * Экраны настроек безопасности.
 */
object Screens {

    /**
     * Экран настроек безопасности.
     */
    fun SecuritySettingsScreen() = FragmentScreen(key = "SecurityScreen") {
        // A new fragment instance is created each time this creator lambda is invoked, while the
        // key stays the same.
        SecuritySettingsFragment()
    }

    /**
     * Экран смены логина.
     */
    fun ChangeLoginScreen() = FragmentScreen(key = "ChangeLoginScreen") {
        ChangeLoginFragment()
    }

    /**
     * Экран смены логина и пароля.
     */
    fun ChangeLoginPassScreen(
        login: String,
        password: String = "",
        isTemporaryPassword: Boolean = false
    ) = FragmentScreen(key = "ChangeLoginPassScreen") {
        // The key is the same for every login, so screens built for different logins share one
        // key; isTemporaryPassword reaches the fragment as isTemporaryPass.
        ChangePassFragment.newInstance(
            login = login,
            password = password,
            isTemporaryPass = isTemporaryPassword
        )
    }

    /**
     * Экран смены pin-кода.
     */
    fun ChangeApinScreen(isCreatingFirstTime: Boolean = false, isCreating: Boolean) =
        FragmentScreen(key = "ChangeApinScreen") {
            // isCreating has no default but comes after a defaulted parameter, so a caller that
            // omits isCreatingFirstTime must name isCreating: ChangeApinScreen(isCreating = true)
            // passes false and true here.
            ChangeApinFragment.newInstance(isCreatingFirstTime, isCreating)
        }

    /**
     * Экран контроля устройств.
     */
    fun DevicesControlScreen() = FragmentScreen(key = "DevicesControlScreen") {
        DevicesFragment()
    }

    /**
     * Экран активностей.
     */
    fun ActivitiesScreen() = FragmentScreen(key = "ActivitiesScreen") {
        ActivitiesFragment()
    }

    /**
     * Экран смены цифрового кода.
     */
    fun ChangeDigitalCodeScreen() = FragmentScreen(key = "ChangeDigitalCodeScreen") {
        ChangeDigitalCodeFragment()
    }

    /**
     * Экран смены кодового слова.
     */
    fun ChangeLetterCodeScreen() = FragmentScreen(key = "ChangeLetterCodeScreen") {
        ChangeLetterCodeFragment()
    }

    /**
     * Экран email-оповещений.
     */
    fun EmailNotificationScreen(settings: SettingModel) = FragmentScreen(key = "EmailNotificationScreen") {
        // The settings model given to the builder is handed straight to the fragment's factory
        // when the screen is created.
        EmailNotificationFragment.newInstance(settings)
    }
}
