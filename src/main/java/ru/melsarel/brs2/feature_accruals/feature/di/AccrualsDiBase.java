/*
 * Declares an abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_accruals.feature.di;

public abstract class AccrualsDiBase {
}
