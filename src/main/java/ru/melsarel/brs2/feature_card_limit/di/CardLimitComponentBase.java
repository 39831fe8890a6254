/*
 * Empty abstract base type with no members.
 */
package ru.melsarel.brs2.feature_card_limit.di;

public abstract class CardLimitComponentBase {
}
