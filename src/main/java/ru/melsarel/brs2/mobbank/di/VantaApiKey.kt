/*
 * Qualifier that keeps this String binding apart from the other String in AppModule.
 */
package ru.melsarel.brs2.mobbank.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class VantaApiKey
