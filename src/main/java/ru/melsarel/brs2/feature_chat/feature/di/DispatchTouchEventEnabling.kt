/*
 * Dagger qualifier marking the touch-event enabling MutableStateFlow<Boolean> binding.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import javax.inject.Qualifier

@Qualifier
annotation class DispatchTouchEventEnabling
