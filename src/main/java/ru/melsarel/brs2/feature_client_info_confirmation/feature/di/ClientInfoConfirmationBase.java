/*
 * An empty abstract class with no fields, methods or behavior.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.di;

public abstract class ClientInfoConfirmationBase {}
