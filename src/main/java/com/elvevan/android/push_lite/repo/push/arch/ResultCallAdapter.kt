/*
 * Lets Retrofit return ResultCall. responseType gives the inner body type for conversion, and
 * adapt wraps each call with the shared error parser.
 */
package com.elvevan.android.push_lite.repo.push.arch

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

class ResultCallAdapter<R>(
    private val responseType: Type,
    private val errorParser: INetworkErrorParser
) : CallAdapter<R, ResultCall<R>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<R>) =
        ResultCall(call, errorParser)
}
