/*
 * Dagger qualifier marking the temporary data directory File binding.
 */
package ru.melsarel.brs2.feature_chat.feature.di

import javax.inject.Qualifier

@Qualifier
annotation class TempDataDir
