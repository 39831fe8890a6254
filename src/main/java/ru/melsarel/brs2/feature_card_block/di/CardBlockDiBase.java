/*
 * Declares an empty abstract class with no members or behaviour.
 */
package ru.melsarel.brs2.feature_card_block.di;

public abstract class CardBlockDiBase {

}
