/*
 * Dagger scope that ties instances to the lifetime of one CardBlockComponent.
 */
package ru.melsarel.brs2.feature_card_block.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CardBlockScope
