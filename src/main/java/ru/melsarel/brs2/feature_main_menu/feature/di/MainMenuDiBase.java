/*
 * Empty abstract base type with no members or behavior of its own.
 */
package ru.melsarel.brs2.feature_main_menu.feature.di;

public abstract class MainMenuDiBase {
}
