/*
 * Declares an empty abstract class with no members or behavior of its own.
 */
package ru.melsarel.brs2.feature_card_info.di;

public abstract class CardInfoDiBase {
}
