/*
 * Declares an empty abstract class with no members or behavior.
 */
package ru.melsarel.brs2.feature_credit_full_repayment.feature.di;

public abstract class FullRepaymentDiBase {
}
