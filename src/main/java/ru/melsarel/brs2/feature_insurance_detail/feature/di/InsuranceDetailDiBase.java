/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di;

public abstract class InsuranceDetailDiBase {
}
