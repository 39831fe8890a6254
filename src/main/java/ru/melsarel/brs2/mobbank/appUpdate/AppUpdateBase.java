/*
 * An empty abstract class with no members, usable only as a supertype.
 */
package ru.melsarel.brs2.mobbank.appUpdate;

public abstract class AppUpdateBase {}
