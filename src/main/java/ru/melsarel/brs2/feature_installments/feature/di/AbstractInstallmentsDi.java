/*
 * An abstract class in the installments DI package that declares no members.
 */
package ru.melsarel.brs2.feature_installments.feature.di;

public abstract class AbstractInstallmentsDi {
}
