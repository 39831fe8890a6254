package ru.melsarel.brs2.feature_settings.di;

/**
 * Empty base type; nothing in it constrains subclasses.
 */
public abstract class SettingsDiBase {
}
