/*
 * Dagger scope for bindings held once per external card component.
 */
package ru.melsarel.brs2.featureAddExternalCard.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class ExternalCardScope
