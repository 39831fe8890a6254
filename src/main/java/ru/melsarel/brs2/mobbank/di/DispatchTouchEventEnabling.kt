/*
 * Qualifier marking the shared MutableStateFlow<Boolean> from AppModule, keeping it apart from
 * other flows of that type.
 */
package ru.melsarel.brs2.mobbank.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatchTouchEventEnabling
