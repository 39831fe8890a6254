/*
 * An empty abstract class that gives subclasses no fields, methods or constructor logic.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.di;

public abstract class TransferByPhoneDiBase {
}
