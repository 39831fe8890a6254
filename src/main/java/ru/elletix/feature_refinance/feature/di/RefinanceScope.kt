package ru.elletix.feature_refinance.feature.di

import javax.inject.Scope

/**
 * [Scope] для RefinanceComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RefinanceScope
