/*
 * Dagger module that builds the documents API by letting the shared Retrofit instance generate an
 * implementation of the DocumentsApi interface.
 */
package ru.melsarel.brs2.mobbank.modules.documents.component

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.documents.server.DocumentsApi

@Module
abstract class DocumentsModule {
    companion object {
        @Provides
        @JvmStatic
        fun provideApi(retrofit: Retrofit): DocumentsApi {
            return retrofit.create(DocumentsApi::class.java)
        }
    }
}
