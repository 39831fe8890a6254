/*
 * Empty abstract class that declares no fields or methods.
 */
package ru.elletix.feature_refinance.feature.di;

public abstract class RefinanceDiHolder {
}
