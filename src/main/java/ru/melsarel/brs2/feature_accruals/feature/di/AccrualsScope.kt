/*
 * Scope annotation tying scoped bindings to the lifetime of one AccrualsComponent.
 */
package ru.melsarel.brs2.feature_accruals.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AccrualsScope
