/*
 * Dagger scope annotation, kept at runtime, that marks bindings living once per component.
 */
package ru.melsarel.brs2.feature_open_product_account.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenProductAccount
