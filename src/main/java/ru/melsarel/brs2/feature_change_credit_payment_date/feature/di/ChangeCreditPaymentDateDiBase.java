/*
 * Empty abstract base whose only member is a public no-argument constructor.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.di;

public abstract class ChangeCreditPaymentDateDiBase {
    public ChangeCreditPaymentDateDiBase() {
    }
}
