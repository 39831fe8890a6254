/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_sms_service.di;

public abstract class SmsServiceDiBase {}
