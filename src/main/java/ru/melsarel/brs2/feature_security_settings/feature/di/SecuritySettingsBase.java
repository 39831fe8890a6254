/*
 * Declares an empty abstract class with no fields or methods.
 */
package ru.melsarel.brs2.feature_security_settings.feature.di;

public abstract class SecuritySettingsBase {

}
