/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package ru.melsarel.brs2.feature_me2me.di;

public abstract class Me2meDiBase {
}
