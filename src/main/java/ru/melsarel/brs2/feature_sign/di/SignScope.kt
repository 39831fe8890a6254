/*
 * Scope annotation limiting marked bindings to one instance per SignComponent.
 */
package ru.melsarel.brs2.feature_sign.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SignScope
