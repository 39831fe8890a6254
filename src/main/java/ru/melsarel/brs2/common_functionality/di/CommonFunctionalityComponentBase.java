/*
 * Declares an empty abstract class that has no state and no behavior.
 */
package ru.melsarel.brs2.common_functionality.di;

public abstract class CommonFunctionalityComponentBase {
}
