/*
 * Empty abstract base class; it has no members and no behaviour.
 */
package ru.melsarel.brs2.feature_payments.feature.di;

public abstract class PaymentsDiBase {
}
