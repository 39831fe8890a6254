/*
 * Declares an abstract class with no fields, constructors or methods.
 */
package ru.elletix.feature_credit_history.feature.di;

public abstract class CreditHistoryDiBase {

}
