/*
 * Dagger scope: bindings marked with it yield one instance per component.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferBetweenAccountsScope
