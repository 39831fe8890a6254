package ru.melsarel.brs2.feature_insurance_detail.feature.di

import javax.inject.Scope

/**
 * Scope of the insurance detail component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InsuranceDetailScope
