/*
 * Declares an empty abstract class with no members, state or behavior.
 */
package ru.melsarel.brs2.feature_bonus_program_detail.di;

public abstract class BonusProgramDetailBase {
}
