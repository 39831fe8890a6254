/*
 * Connects the contact-loading use case to ContactListView. onViewCreate registers this presenter
 * as the use case's output, and onViewDestroy tears the use case down before the base cleanup. The
 * use case's callbacks are posted to the main thread. The latest contact list is cached and then
 * filtered by the current filter before it is shown. A filter change re-filters the cached list
 * without loading again.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist

import android.os.Handler
import android.os.Looper
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.BaseV2Presenter
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.usecase.loadcontacts.LoadAddressBookContactInfoListContract

import rx.Subscription

/**
 * Presenter для [ContactListView]
 */
internal class ContactListPresenterImpl constructor(
        private val useCase: LoadAddressBookContactInfoListContract.Input)
    : BaseV2Presenter<ContactListView>(),
        LoadAddressBookContactInfoListContract.Output,
        ContactListPresenter {

    private var subscription: Subscription? = null

    /**
     * Use case callbacks may come from any thread; the view is updated on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Latest list from the use case, which onFilterChanged filters again without a reload; it
     * starts empty.
     */
    private var contacts: List<AddressBookContactItem> = mutableListOf()

    /**
     * Holds trimmed text; the empty string means no filtering.
     */
    private var filter: String = ""

    override fun onViewCreate(view: ContactListView) {
        super.onViewCreate(view)
        // Passes this presenter as the use case's Output, so its callbacks reach the overrides
        // below.
        useCase.init(this)
    }

    override fun onViewDestroy() {
        subscription?.unsubscribe()
        useCase.destroy()
        super.onViewDestroy()
    }

    override fun exitView() {
        view?.exitCanceled()
    }

    override fun reload() {
        useCase.loadContacts(forceReload = true)
    }

    override fun onPermissionGranted() {
        useCase.loadContacts(forceReload = false)
    }

    override fun onFilterChanged(filter: String) {
        // Trimming makes whitespace-only input, such as "  ", become "" so the full list is shown.
        this.filter = filter.trim()
        showContacts()
    }

    /**
     * Throws if the use case asks after the view is gone.
     */
    override fun contactsType(): AddressBookContactsType = view!!.contactsType()

    override fun showProgress() {
        handler.post { view?.showProgress() }
    }

    override fun showContactItems(contacts: List<AddressBookContactItem>) {
        handler.post {
            // Stored inside the post, so the cache and the view update happen together on the main
            // thread.
            this.contacts = contacts
            showContacts()
        }
    }

    override fun showEmptyMessage() {
        handler.post { view?.showEmptyMessage() }
    }

    override fun exitSuccess() {
        handler.post {
            view?.exitSuccess()
        }
    }

    override fun exitCanceled() {
        handler.post {
            view?.exitCanceled()
        }
    }

    private fun showContacts() {
        // For example, filter "ann" keeps only items where matches("ann") is true.
        val contacts = if (filter != "") {
            contacts.filter { it.matches(filter) }
        } else {
            contacts
        }
        view?.showContactItems(contacts)
    }

}
