/*
 * Supplies PushApi as an implementation generated by the given Retrofit instance.
 */
package ru.melsarel.brs2.mobbank.modules.push.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.push.data.server.api.PushApi

class PushModule {

    fun providePushApi(retrofit: Retrofit): PushApi = retrofit.create(PushApi::class.java)
}
