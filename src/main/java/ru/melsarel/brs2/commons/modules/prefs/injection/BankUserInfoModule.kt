/*
 * Builds the current user's parameter storage and the user data API from dependencies supplied by
 * the caller.
 */
package ru.melsarel.brs2.commons.modules.prefs.injection

import android.content.Context

import com.google.gson.Gson

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import ru.melsarel.brs2.commons.modules.user.UserDataApi

object BankUserInfoModule {

    /**
     * The session manager's sessionLogin() is called once, when this method runs, and its result
     * is passed to the storage constructor.
     */
    fun provideCurrentUserParamsStorage(
        context: Context,
        sessionManager: SessionManager,
        gson: Gson
    ): CurrentUserParamsStorage =
        CurrentUserParamsStorage(context, sessionManager.sessionLogin(), gson)

    /**
     * Retrofit generates the UserDataApi implementation from its annotations, using this
     * instance's base URL and converters.
     */
    fun provideApi(retrofit: Retrofit): UserDataApi = retrofit.create(UserDataApi::class.java)

}
