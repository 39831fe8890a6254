/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_payments_help.di;

public abstract class PaymentsHelpDi {
}
