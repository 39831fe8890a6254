/*
 * Gives other modules the virtual-card issuing screen through the public starter interface; the
 * FragmentScreen return type narrows the Screen that the interface declares.
 */
package ru.melsarel.brs2.feature_issue_virtual_card.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.Screen
import ru.melsarel.brs2.feature_issue_virtual_card_api.IssueVirtualCardStarter

class IssueVirtualCardStarterImpl @Inject constructor() : IssueVirtualCardStarter {
    override fun IssueVirtualCardScreen(): FragmentScreen {
        return Screen.IssueVirtualCardScreen()
    }
}
