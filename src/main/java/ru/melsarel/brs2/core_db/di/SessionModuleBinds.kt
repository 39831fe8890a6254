/*
 * Binds SessionDb to SessionDbImpl as a singleton, and supplies the graph with a Moshi instance
 * and a JsonAdapter for SessionDbo.
 */
package ru.melsarel.brs2.core_db.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.melsarel.brs2.api.SessionDb
import ru.melsarel.brs2.core_db.api_impl.SessionDbImpl
import ru.melsarel.brs2.core_db.model.SessionDbo

@Module
internal abstract class SessionModuleBinds {
    @Binds
    @Singleton
    abstract fun bindSessionDb(
        sessionDbImpl: SessionDbImpl
    ): SessionDb

    companion object {
        /**
         * Unscoped: every request builds a new Moshi with no custom adapters, and the provider
         * below asks it for SessionDbo's adapter on each request.
         */
        @Provides
        fun provideMoshi(): Moshi {
            return Moshi.Builder().build()
        }

        @Provides
        fun provideMoshiAdapterSession(moshi: Moshi):JsonAdapter<SessionDbo>{
            return moshi.adapter(SessionDbo::class.java)
        }
    }
}
