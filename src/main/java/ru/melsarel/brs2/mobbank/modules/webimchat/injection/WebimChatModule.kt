/*
 * Supplies the chat module's dependencies: a WebimAuthApi built by the given Retrofit instance and
 * three private SharedPreferences files. All of them are static companion functions, so they can
 * be called without an instance of the abstract class.
 */
package ru.melsarel.brs2.mobbank.modules.webimchat.injection

import android.content.Context
import android.content.SharedPreferences
import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.webimchat.data.server.api.WebimAuthApi

abstract class WebimChatModule {

    companion object {

        @JvmStatic
        fun provideApi(retrofit: Retrofit): WebimAuthApi = retrofit.create(WebimAuthApi::class.java)

        @JvmStatic
        fun provideWebimDaoSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("webimchat.data", Context.MODE_PRIVATE)
        }

        /**
         * The main and concierge chats use different file names, so each keeps its own stored
         * values apart from the other's.
         */
        @JvmStatic
        fun provideWebimChatPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("webim_chat_main.data", Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun provideConciergeWebimChatPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("webim_chat_concierge.data", Context.MODE_PRIVATE)
        }
    }
}
