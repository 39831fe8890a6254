/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package ru.melsarel.brs2.feature_product_detail.di;

public abstract class ProductDetailDiBase {
}
