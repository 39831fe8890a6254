/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_credit_detail.di;

public abstract class CreditDetailDiBase {
}
