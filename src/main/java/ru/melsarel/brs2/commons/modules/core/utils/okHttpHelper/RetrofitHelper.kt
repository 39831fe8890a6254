/*
 * Builds a Retrofit instance from a given base URL, Gson and OkHttpClient, with both RxJava 1 and
 * RxJava 2 call adapters running calls on their io schedulers.
 */
package ru.melsarel.brs2.commons.modules.core.utils.okHttpHelper

import com.google.gson.Gson

import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    fun createRetrofit(baseUrl: String, gson: Gson, okHttpClient: OkHttpClient): Retrofit {
        // Retrofit picks the adapter by each service method's return type, so interfaces may mix
        // rx and io.reactivex types; callFactory sends every call through the given client and its
        // interceptors.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(rx.schedulers.Schedulers.io()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .callFactory(okHttpClient)
            .build()
    }
}
