package ru.melsarel.brs2.feature_insurance.di

import javax.inject.Scope

/**
 * Dagger scope: bindings marked with it live once per InsuranceComponent.
 */
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class Insurance
