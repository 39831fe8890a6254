/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.di;

public abstract class TransferCardToCardModule2 {
}
