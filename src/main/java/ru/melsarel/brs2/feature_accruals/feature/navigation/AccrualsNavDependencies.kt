/*
 * Declares what the accruals feature needs from outside to navigate: a router and factories for
 * screens that belong to other features, each returned as a Cicerone Screen.
 */
package ru.melsarel.brs2.feature_accruals.feature.navigation

import com.github.terrakok.cicerone.Router
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType

interface AccrualsNavDependencies {
    val globalRouter: Router

    fun ContactsScreen(inputType: ContactsInputType): com.github.terrakok.cicerone.Screen

    fun MainScreen(): com.github.terrakok.cicerone.Screen

    fun AddDynamicSubscription(
        awId: String,
        requestKey: String,
        resultKey: String,
    ): com.github.terrakok.cicerone.Screen

    /**
     * Takes awId as an Int, whereas AddDynamicSubscription takes it as a String, so callers
     * holding one form must convert it.
     */
    fun DeleteDynamicSubscriptionScreen(
        awId: Int,
        requestResultKey: String,
        idDeletedSuccessKey: String,
    ): com.github.terrakok.cicerone.Screen
}
