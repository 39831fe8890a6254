/*
 * Abstract base class with no members, so subclasses inherit nothing from it.
 */
package ru.melsarel.brs2.feature_abroad_transfer.feature.di;

public abstract class AbroadTransferComponentBase {
}
