/*
 * Marks bindings that live once per EventsComponent instance.
 */
package ru.melsarel.brs2.feature_events.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EventsScope
