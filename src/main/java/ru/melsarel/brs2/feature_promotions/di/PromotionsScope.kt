/*
 * Marks bindings kept once per PromotionsComponent instance; runtime retention keeps the
 * annotation visible to reflection.
 */
package ru.melsarel.brs2.feature_promotions.di

import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class PromotionsScope
