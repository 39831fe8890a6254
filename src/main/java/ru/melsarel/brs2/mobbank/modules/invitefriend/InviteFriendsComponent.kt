/*
 * Declares injection of the invite activity's @Inject fields, including its presenter.
 */
package ru.melsarel.brs2.mobbank.modules.invitefriend

interface InviteFriendsComponent {
    fun inject(activity: InviteFriendFriendActivity)
}
