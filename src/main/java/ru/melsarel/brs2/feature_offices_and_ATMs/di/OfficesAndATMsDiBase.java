/*
 * Empty abstract class; it declares no members to inherit.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.di;

public abstract class OfficesAndATMsDiBase {
}
