/*
 * Empty abstract base class with no members or behavior.
 */
package ru.melsarel.brs2.featureMain.di;

public abstract class MainDiBase {
}
