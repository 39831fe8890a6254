/*
 * Gives the contacts screen the current session login and sends the user to the chat or SIP screen
 * through the shared global router. The nested factory builds the view model from injected
 * providers, reading each provider once per created instance.
 */
package ru.melsarel.brs2.feature_more.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies

internal class ContactsViewModel @Inject constructor(
    private val navigation: MoreNavigationDependencies,
    private val sessionManager: SessionManager,
) : ViewModel() {

    class Factory @Inject constructor(
        private val navigation: Provider<MoreNavigationDependencies>,
        private val sessionManager: Provider<SessionManager>,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The factory serves only this class. Any other requested class fails the require with
            // IllegalArgumentException, which keeps the unchecked cast to T valid.
            require(modelClass == ContactsViewModel::class.java)
            return ContactsViewModel(
                navigation.get(),
                sessionManager.get()
            ) as T
        }
    }

    /**
     * This suspends until the session manager answers, so it must be called from a coroutine. A
     * null login is passed straight to the caller.
     */
    suspend fun getLogin(): String? {
        return sessionManager.sessionLogin()
    }

    fun navigateToChatScreen() {
        navigation.globalRouter.navigateTo(navigation.ChatScreen())
    }

    fun navigateToSipScreen() {
        navigation.globalRouter.navigateTo(navigation.SipScreen())
    }

}
