/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.elletix.core_notifications.feature.di;

public abstract class DiScopeMarker {
}
