/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_dynamic_payments.di;

public abstract class DynamicPaymentsBase {}
