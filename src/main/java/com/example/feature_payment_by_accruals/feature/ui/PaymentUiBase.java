/*
 * Declares an empty abstract class with no fields or methods, which cannot be instantiated itself.
 */
package com.example.feature_payment_by_accruals.feature.ui;

public abstract class PaymentUiBase {
}
