/*
 * Declares the injection entry point that fills ContactListActivity's dependencies.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.di

import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity

interface UserContactListComponent {

    fun inject(activity: ContactListActivity)

}
