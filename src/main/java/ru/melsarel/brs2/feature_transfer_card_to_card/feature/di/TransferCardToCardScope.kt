/*
 * Dagger scope that ties annotated bindings to one TransferCardToCardComponent instance.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferCardToCardScope
