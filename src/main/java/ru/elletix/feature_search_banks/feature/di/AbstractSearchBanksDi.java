/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.elletix.feature_search_banks.feature.di;

public abstract class AbstractSearchBanksDi {}
