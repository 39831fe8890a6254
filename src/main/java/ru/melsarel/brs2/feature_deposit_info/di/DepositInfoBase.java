/*
 * Empty abstract class; it declares no members to inherit or override.
 */
package ru.melsarel.brs2.feature_deposit_info.di;

public abstract class DepositInfoBase {
}
