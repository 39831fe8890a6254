/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.melsarel.brs2.feature_brandlink.feature.di;

public abstract class BrandLinkDiBase {

}
