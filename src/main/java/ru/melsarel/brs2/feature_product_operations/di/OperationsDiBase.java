/*
 * Declares an empty abstract base class with no members or behavior.
 */
package ru.melsarel.brs2.feature_product_operations.di;

public abstract class OperationsDiBase {
}
