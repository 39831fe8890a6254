/*
 * Dagger scope that gives marked bindings one instance per ProfileComponent.
 */
package ru.melsarel.brs2.profile.featureProfile.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
