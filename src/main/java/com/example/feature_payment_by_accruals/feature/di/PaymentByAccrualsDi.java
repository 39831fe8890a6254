/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.example.feature_payment_by_accruals.feature.di;

public abstract class PaymentByAccrualsDi {
}
