/*
 * Scope annotation: within one DepositInfoComponent, each binding marked with it is created once,
 * and the annotation is kept at runtime.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DepositInfoScope
