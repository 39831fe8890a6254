/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_account_detail.di;

public abstract class AccountDetailDiBase {
}
