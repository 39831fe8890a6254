/*
 * Scope tying @ChatScope bindings to one instance per ChatComponent.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import javax.inject.Scope

@Scope
annotation class ChatScope
