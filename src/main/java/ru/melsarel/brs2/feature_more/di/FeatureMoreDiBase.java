/*
 * Empty abstract class; it has no members to inherit or override.
 */
package ru.melsarel.brs2.feature_more.di;

public abstract class FeatureMoreDiBase {
}
