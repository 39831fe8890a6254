/*
 * Builds Cicerone fragment screens for the contacts and more pages; each screen's key is the name
 * of its own factory function, taken through a function reference.
 */
package ru.melsarel.brs2.feature_more.presentation.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_more.presentation.ContactsFragment
import ru.melsarel.brs2.feature_more.presentation.MoreFragment

object Screen {

    fun ContactsScreen(): FragmentScreen = FragmentScreen(::ContactsScreen.name) { ContactsFragment() }

    fun MoreScreen(): FragmentScreen = FragmentScreen(::MoreScreen.name) { MoreFragment() }
}
