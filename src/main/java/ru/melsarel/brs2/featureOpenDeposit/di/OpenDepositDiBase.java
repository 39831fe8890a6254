/*
 * Empty abstract base class in the deposit DI package; declares no members.
 */
package ru.melsarel.brs2.featureOpenDeposit.di;

public abstract class OpenDepositDiBase {
}
