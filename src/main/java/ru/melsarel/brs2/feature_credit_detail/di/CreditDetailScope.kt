package ru.melsarel.brs2.feature_credit_detail.di

import javax.inject.Scope

/**
 * Marks bindings that live once per CreditDetailComponent instance.
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
annotation class CreditDetailScope
