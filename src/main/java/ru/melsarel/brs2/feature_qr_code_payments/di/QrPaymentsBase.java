/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package ru.melsarel.brs2.feature_qr_code_payments.di;

public abstract class QrPaymentsBase {

}
