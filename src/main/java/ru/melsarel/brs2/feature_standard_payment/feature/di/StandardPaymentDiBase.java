/*
 * Empty abstract base class that declares no members for subclasses to inherit.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.di;

public abstract class StandardPaymentDiBase {
}
