/*
 * An abstract class with no members and no behaviour.
 */
package ru.melsarel.brs2.feature_vanta.feature.di;

public abstract class VantaDiBase {
}
