/*
 * Dagger scope for the settings component: one instance per scoped binding per component.
 */
package ru.melsarel.brs2.feature_settings.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsScope
