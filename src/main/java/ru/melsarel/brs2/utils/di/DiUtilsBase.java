/*
 * Empty abstract class that declares no fields or methods at all.
 */
package ru.melsarel.brs2.utils.di;

public abstract class DiUtilsBase {}
