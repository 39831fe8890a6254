/*
 * Lists the callbacks the presenter uses: progress, invite button state, sharing, rules, errors
 * and closing.
 */
package ru.melsarel.brs2.mobbank.modules.invitefriend

interface InviteFriendView {
    fun showProgress()
    fun hideProgress()

    fun exit()

    fun shareLink(link: String)

    fun showErrorMessage()

    fun disableInviteButton()
    fun enableInviteButton()

    fun openActionRules(actionRulesLink: String)
}
