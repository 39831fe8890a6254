/*
 * Dagger qualifier separating the chat-state Boolean flow from unqualified StateFlow<Boolean>
 * bindings.
 */
package ru.elletix.core_notifications.feature.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatState
