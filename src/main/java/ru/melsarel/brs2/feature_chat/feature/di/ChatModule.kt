package ru.melsarel.brs2.feature_chat.feature.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import repository.ChatWebimSessionRepositoryImpl
import ru.melsarel.brs2.feature_chat.api.ChatStarter
import ru.melsarel.brs2.feature_chat.api.ChatViewModelApi
import ru.melsarel.brs2.feature_chat.feature.domain.ChatRepository
import ru.melsarel.brs2.feature_chat.feature.domain.ChatWebimSessionRepository
import ru.melsarel.brs2.feature_chat.feature.presenter.ChatViewModelApiImpl
import ru.melsarel.brs2.feature_chat.feature.repository.ChatRepositoryImpl
import ru.melsarel.brs2.feature_chat.feature.starter.ChatStarterImpl

@Module
internal abstract class ChatModule {
    @Binds
    @ChatScope
    abstract fun bindStarter(
        starterImpl: ChatStarterImpl
    ): ChatStarter

    @Binds
    @ChatScope
    abstract fun bindChaViewModelApi(chatViewModelApiImpl: ChatViewModelApiImpl): ChatViewModelApi

    /**
     * Both qualified session repositories bind the same class, but each qualifier gets its own
     * scoped instance, so the two sessions stay apart.
     */
    @Binds
    @ChatScope
    @MbChat
    abstract fun bindMbSessionRepository(
        chatWebimSessionRepositoryImpl: ChatWebimSessionRepositoryImpl
    ): ChatWebimSessionRepository

    @Binds
    @ChatScope
    abstract fun bindRepository(
        repositoryImpl: ChatRepositoryImpl
    ): ChatRepository

    /**
     * Same implementation as MbChat, kept separate by qualifier.
     */
    @Binds
    @ChatScope
    @RsTlsChat
    abstract fun bindRsTlsSessionRepository(
        chatWebimSessionRepositoryImpl: ChatWebimSessionRepositoryImpl
    ): ChatWebimSessionRepository

    /**
     * Each chat has its own unread counter starting at 0; the qualifiers stop the two flows from
     * being mixed up.
     */
    companion object {
        @ChatScope
        @Provides
        @MbChat
        fun provideMbChatNotificationMutableStateFlow(): MutableStateFlow<Int?> {
            return MutableStateFlow(0)
        }

        @ChatScope
        @Provides
        @RsTlsChat
        fun provideRsTlsChatNotificationMutableStateFlow(): MutableStateFlow<Int?> {
            return MutableStateFlow(0)
        }

        /**
         * Encrypted storage for the main chat's session data, held in its own file.
         */
        @ChatScope
        @Provides
        @MbChat
        fun provideMbChatPreferences(context: Context): SharedPreferences {
            // Creating the keystore-backed master key or opening the encrypted file can throw on
            // some devices. If so, plain private preferences with the same file name are used, so
            // the data is then stored unencrypted.
            return try {
                EncryptedSharedPreferences.create(
                    context,
                    "webim_chat_main.data",
                    MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (ex: Exception) {
                // Same file name as the encrypted attempt, so both paths point at one preferences
                // file.
                context.getSharedPreferences("webim_chat_main.data", Context.MODE_PRIVATE)
            }
        }

        /**
         * Mirrors the MbChat preferences, but uses a separate file so the two sessions never share
         * stored state.
         */
        @ChatScope
        @Provides
        @RsTlsChat
        fun provideRsTlsChatPreferences(context: Context): SharedPreferences {
            return try {
                EncryptedSharedPreferences.create(
                    context,
                    "webim_chat_concierge.data",
                    MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (ex: Exception) {
                // Falls back to plain private preferences with the same file name if encryption
                // setup fails.
                context.getSharedPreferences("webim_chat_concierge.data", Context.MODE_PRIVATE)
            }
        }
    }
}
