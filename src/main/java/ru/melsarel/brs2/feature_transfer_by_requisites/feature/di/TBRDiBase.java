/*
 * Empty abstract base class in the DI package, declaring no members.
 */
package ru.melsarel.brs2.feature_transfer_by_requisites.feature.di;

public abstract class TBRDiBase {
}
