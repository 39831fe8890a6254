/*
 * Empty abstract base type in the gosuslugi DI package, with no members.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.di;

public abstract class GosuslugiDiBase {
}
