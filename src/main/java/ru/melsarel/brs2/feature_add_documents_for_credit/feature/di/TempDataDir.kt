/*
 * Qualifier marking the File that serves as the feature's temporary data directory.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TempDataDir
