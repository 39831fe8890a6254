/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package ru.melsarel.brs2.feature_insurance.di;

public abstract class InsuranceDiBase {
}
