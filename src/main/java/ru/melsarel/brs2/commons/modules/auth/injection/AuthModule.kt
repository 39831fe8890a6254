/*
 * Dagger module that supplies the auth layer's objects: one shared session manager, an AuthApi and
 * the SessionDao binding. The session manager is built as SessionManagerV2Impl from the injected
 * app, DAO, AuthApi, context, session data and analytics helper, plus a login API made inside this
 * module.
 */
package ru.melsarel.brs2.commons.modules.auth.injection

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.BaseApplication
import ru.melsarel.brs2.commons.modules.analytics.AnalyticsHelper
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDao
import ru.melsarel.brs2.commons.modules.auth.dao.SessionDaoImpl
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManagerV2Impl
import ru.melsarel.brs2.commons.modules.auth.server.AuthApi
import ru.melsarel.brs2.commons.modules.auth.server.SessionLoginApi
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.StringConstants
import ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper.RetrofitHelper

@Module
object AuthModule {

    @Provides
    @Singleton
    fun sessionManager(
        app: BaseApplication,
        sessionDao: SessionDao,
        appProperties: AppProperties,
        authApi: AuthApi,
        context: Context,
        gson: Gson,
        @Named(StringConstants.AUTH_HTTP_CLIENT_NAME) authHttpClient: OkHttpClient,
        appSessionData: AppSessionData,
        analyticsHelper: AnalyticsHelper
        ): SessionManager {

            // The login API gets its own Retrofit on the client named by AUTH_HTTP_CLIENT_NAME and
            // SERVER_BASE_URL, not the graph's shared Retrofit that AuthApi uses. Because of
            // @Singleton this runs once per component.
            return SessionManagerV2Impl(
                app,
                sessionDao,
                createNewAuthSessionLoginApi(
                    authHttpClient,
                    appProperties.SERVER_BASE_URL,
                    gson
                ),
                authApi,
                context,
                appSessionData,
                analyticsHelper
            )

    }

    /**
     * Builds a Retrofit through RetrofitHelper from the given URL, Gson and client, then asks it
     * for a SessionLoginApi implementation.
     */
    private fun createNewAuthSessionLoginApi(
        client: OkHttpClient,
        baseUrl: String,
        gson: Gson
    ): SessionLoginApi {
        val retrofit = RetrofitHelper.createRetrofit(
            baseUrl,
            gson,
            client
        )
        return retrofit.create(SessionLoginApi::class.java)
    }

    /**
     * Unscoped, so each request for AuthApi calls retrofit.create again and gets a new proxy.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi = retrofit.create(AuthApi::class.java)

    // SessionDao
    @Provides
    fun provideSessionDao(impl: SessionDaoImpl): SessionDao = impl

}
