/*
 * An empty abstract class with no members, so subclasses inherit nothing from it.
 */
package ru.melsarel.brs2.feature_3ds.feature.di;

public abstract class DiBaseModule {
}
