/*
 * Declares an empty abstract class with no members or behavior.
 */
package ru.melsarel.brs2.feature_cash_credit.di;

public abstract class CashCreditModuleBase {}
