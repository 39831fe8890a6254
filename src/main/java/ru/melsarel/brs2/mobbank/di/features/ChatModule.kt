/*
 * Wires the chat feature into the Dagger graph: ChatComponentHolder yields the ChatApi after
 * receiving a ChatDependencies object assembled here from network, database, context, app-link and
 * shared UI state bindings. A separate navigation object maps chat screen requests to the main
 * menu bottom sheet and the image viewer. It obtains those APIs through Providers only when a
 * screen is built. Unlike the other providers in this module, the ChatApi binding is @AppScope, so
 * Dagger keeps one instance for the scoped component.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import android.net.Uri

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ChatServerSelector
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PersonalDataDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_app_links_api.AppLinkHandler
import ru.melsarel.brs2.core_app_links_api.AppLinksApi
import ru.melsarel.brs2.feature_chat.api.ChatApi
import ru.melsarel.brs2.feature_chat.feature.di.ChatComponentHolder
import ru.melsarel.brs2.feature_chat.feature.di.ChatDependencies
import ru.melsarel.brs2.feature_chat.feature.navigation.ChatNavDependencies
import ru.melsarel.brs2.feature_image_viewer.api.ImageViewerApi
import ru.melsarel.brs2.feature_main_menu.api.MainMenuApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AppScope
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.mobbank.di.DispatchTouchEventEnabling
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class ChatModule {
    @Provides
    @AppScope
    fun provideChatApi(
        dependencies: ChatDependencies,
    ): ChatApi {
        // Because of @AppScope, this body runs once per scoped component, so the holder is handed
        // the dependencies and queried a single time there.
        ChatComponentHolder.setDependenciesIsNull(dependencies)
        return ChatComponentHolder.get()
    }

    @Provides
    fun provideChatDependencies(
        networkApi: NetworkApi,
        context: Context,
        db: DatabaseApi,
        appLinksApi: Provider<AppLinksApi>,
        navigation: ChatNavDependencies,
        @AuthorityOfFileProvider
        authorityOfFileProvider: String,
        @DispatchTouchEventEnabling
        dispatchTouchEventEnablingState: MutableStateFlow<Boolean>
    ): ChatDependencies {
        return object : ChatDependencies {
            override fun bankRestApi(): BankNetwork {
                return networkApi.bankRestApi()
            }

            override fun chatServerSelector(): ChatServerSelector {
                return networkApi.chatServerSelector()
            }

            override fun context(): Context {
                return context
            }

            override val navigation: ChatNavDependencies = navigation

            override fun dispatchTouchEventEnablingState(): MutableStateFlow<Boolean> {
                return dispatchTouchEventEnablingState
            }

            override fun appLinkHandler(): AppLinkHandler {
                // AppLinksApi is fetched through its Provider on each call, not when the
                // dependencies object is created.
                return appLinksApi.get().appLinkHandler()
            }

            override fun authorityOfFileProvider(): String {
                return authorityOfFileProvider
            }

            /**
             * Reads the presonalDataDb property of DatabaseApi on every call; prefsManager below
             * likewise goes through db each time.
             */
            override fun personalDataDb(): PersonalDataDb {
                return db.presonalDataDb
            }

            override fun prefsManager(): PrefsManager {
                return db.prefsManager()
            }

            override fun tempDataDir(): File {
                // Requires the injected Context to be the App instance; any other Context makes
                // this cast throw ClassCastException.
                return (context as App).getTempDataDir()
            }
        }
    }

    @Provides
    fun provideChatNavDependencies(
        router: Router,
        mainMenuApi: Provider<MainMenuApi>,
        imageViewerApi: Provider<ImageViewerApi>
    ): ChatNavDependencies {
        return object : ChatNavDependencies {
            override val globalRouter: Router = router

            override fun BottomMainMenuScreen(
            ): BottomSheetScreen {
                // Returns a BottomSheetScreen rather than a plain Screen, taken from the main menu
                // feature's starter after the Provider resolves MainMenuApi.
                return mainMenuApi.get().starter().BottomMainMenuScreen()
            }

            override fun ImageViewerScreen(image: Uri, title: TextData): Screen {
                return imageViewerApi.get().starter().ImageViewerScreen(image, title)
            }

        }
    }
}
