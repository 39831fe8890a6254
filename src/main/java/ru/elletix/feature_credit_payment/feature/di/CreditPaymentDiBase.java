/*
 * Declares an empty abstract class with no fields, methods or behaviour.
 */
package ru.elletix.feature_credit_payment.feature.di;

public abstract class CreditPaymentDiBase {
}
