/*
 * Declares an abstract class with an empty body and no members.
 */
package ru.elletix.feature_sip.feature.ui;

public abstract class AbstractSipUiMarkerTwo {
}
