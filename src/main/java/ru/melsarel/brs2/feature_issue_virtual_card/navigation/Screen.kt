/*
 * Builds the Cicerone fragment screen for virtual card issue, keyed by a fixed string, with a new
 * fragment made on each creation.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_issue_virtual_card.ui.IssueVirtualCardFragment

internal object Screen {

    fun IssueVirtualCardScreen() =
        FragmentScreen("IssueVirtualCardScreen") { IssueVirtualCardFragment() }
}
