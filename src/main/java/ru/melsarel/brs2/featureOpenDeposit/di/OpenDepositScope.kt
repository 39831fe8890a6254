/*
 * Dagger scope: bindings marked with it live once per OpenDepositComponent instance.
 */
package ru.melsarel.brs2.featureOpenDeposit.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenDepositScope
