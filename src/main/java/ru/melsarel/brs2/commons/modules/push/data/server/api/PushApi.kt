/*
 * Declares the push notification server calls, all sent to index.php, where the action query
 * parameter picks the operation. Every action has a default value, so callers normally leave it
 * out. Calls that carry no data use GET, and calls that send a device token or content use
 * form-encoded POST fields. Each call returns an RxJava Single: most give a plain ServerResult,
 * while the status and content calls return typed bodies.
 */
package ru.melsarel.brs2.commons.modules.push.data.server.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.push.data.server.model.PushContentListDTO
import ru.melsarel.brs2.mobbank.modules.push.domain.PushDevice

import rx.Single

interface PushApi {

    @GET("index.php")
    fun activateDevice(
        @Query("action")
        action: String = "PushActivateDevice"
    ): Single<ServerResult>

    /**
     * contentTypes is one string field, so the caller must turn the chosen content list into a
     * single string before calling.
     */
    @FormUrlEncoded @POST("index.php")
    fun setPushContentByToken(
        @Field("token")
        pushToken: String,
        @Field("deviceAddress")
        pushDeviceToken: String,
        @Field("contentTypes")
        pushContentList: String,
        @Query("action")
        action: String = "PushSetDeviceContent"
    ): Single<ServerResult>

    @FormUrlEncoded @POST("index.php")
    fun registerDevice(
        @Field("deviceAddress")
        pushDeviceToken: String,
        @Query("action")
        action: String = "PushRegisterDevice"
    ): Single<ServerResult>

    @FormUrlEncoded @POST("index.php")
    fun activateOpenPushContent(
        @Field("deviceAddress")
        pushDeviceToken: String,
        @Query("action")
        action: String = "PushSetInformDeviceContent"
    ): Single<ServerResult>

    @GET("index.php")
    fun deactivateDevice(
        @Query("action")
        action: String = "PushDeactivateDevice"
    ): Single<ServerResult>

    /**
     * Returns the PushDevice records wrapped in ItemList instead of a plain ServerResult.
     */
    @GET("index.php")
    fun pushStatus(
        @Query("action")
        action: String = "PushStatus"
    ): Single<ItemList<PushDevice>>

    @FormUrlEncoded @POST("index.php")
    fun getPushContent(
        @Field("deviceAddress")
        pushDeviceToken: String,
        @Query("action")
        action: String = "PushGetDeviceContent"
    ): Single<PushContentListDTO>

}
