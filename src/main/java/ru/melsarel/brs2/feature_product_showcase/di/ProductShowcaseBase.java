/*
 * Abstract type with no members, so subclasses inherit nothing from it.
 */
package ru.melsarel.brs2.feature_product_showcase.di;

public abstract class ProductShowcaseBase {
}
