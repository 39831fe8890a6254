/*
 * Qualifier that separates one injected String from the other String in AppModule.
 */
package ru.melsarel.brs2.mobbank.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthorityOfFileProvider
