/*
 * Declares an empty abstract class that has no fields, methods or constructors.
 */
package ru.melsarel.brs2.mobbank.di;

public abstract class AppDiBase {

}
