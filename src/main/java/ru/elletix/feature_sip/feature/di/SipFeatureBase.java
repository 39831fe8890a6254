/*
 * Empty abstract base class with no fields or methods.
 */
package ru.elletix.feature_sip.feature.di;

public abstract class SipFeatureBase {
}
