/*
 * Dagger qualifier that separates one binding from others of the same type.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import javax.inject.Qualifier

@Qualifier
annotation class MbChat
