/*
 * Dagger scope for bindings that live as long as one CardLimitComponent.
 */
package ru.melsarel.brs2.feature_card_limit.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardLimitScope
