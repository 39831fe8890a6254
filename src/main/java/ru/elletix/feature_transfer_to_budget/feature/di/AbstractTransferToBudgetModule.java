/*
 * Declares an empty abstract class that has no fields, methods or constructors of its own.
 */
package ru.elletix.feature_transfer_to_budget.feature.di;

public abstract class AbstractTransferToBudgetModule {
}
