/*
 * Contract that other modules call to obtain the virtual-card screen for navigation.
 */
package ru.melsarel.brs2.feature_issue_virtual_card_api

import com.github.terrakok.cicerone.Screen

interface IssueVirtualCardStarter {
    fun IssueVirtualCardScreen(): Screen
}
