/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_template.feature.di;

public abstract class TemplateDiMarker {
}
