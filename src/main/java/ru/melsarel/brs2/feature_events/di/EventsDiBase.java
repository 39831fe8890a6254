/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package ru.melsarel.brs2.feature_events.di;

public abstract class EventsDiBase {}
