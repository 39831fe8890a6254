/*
 * Abstract class with no members, fields or methods.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di;

public abstract class TransferBetweenAccountsDiBase {
}
