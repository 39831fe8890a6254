/*
 * Empty abstract class that declares no members or behavior.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di;

public abstract class EarlyPaymentDaggerBase {
}
