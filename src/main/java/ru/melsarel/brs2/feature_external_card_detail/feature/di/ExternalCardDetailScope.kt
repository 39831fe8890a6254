package ru.melsarel.brs2.feature_external_card_detail.feature.di

import javax.inject.Scope

/**
 * Scope annotation to manage [ExternalCardDetailComponent] lifecycle
 * This annotation is for internal module use
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalCardDetailScope
