/*
 * Marks bindings that live once per CardInfoComponent instance.
 */
package ru.melsarel.brs2.feature_card_info.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardInfoScope
