/*
 * A Dagger scope: a binding marked with it lives once per SecuritySettingsComponent instance.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SecurityScope
