/*
 * Declares an empty abstract class with no members or behaviour.
 */
package ru.melsarel.brs2.feature_mobile_payment.di;

public abstract class MobilePaymentComponentBase {
}
