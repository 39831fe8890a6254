/*
 * An empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_sign.di;

public abstract class SignFeatureDiBase {

}
