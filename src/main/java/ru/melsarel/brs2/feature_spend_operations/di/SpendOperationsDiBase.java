/*
 * Declares an empty abstract base type with no members or behavior.
 */
package ru.melsarel.brs2.feature_spend_operations.di;

public abstract class SpendOperationsDiBase { }
