/*
 * Shows the device address book as a list from which the user picks one contact, and returns that
 * contact to the caller. A caller starts the screen with selectContact and a contacts type.
 * onCreate reads the type and builds the views, then onResume injects the presenter once and
 * checks the READ_CONTACTS permission. From then on the presenter drives the screen through the
 * ContactListView callbacks, and the show methods call hideAll before revealing a panel, so the
 * list, message panel and progress panel replace one another. Search text goes to the presenter as
 * a debounced filter, and tapping a row finishes the screen with the chosen item.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.ActivityContactListBinding
import ru.melsarel.brs2.mobbank.databinding.ItemContactListBinding
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType

import rx.Observable
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class ContactListActivity :
    BaseActivity(),
    ContactListView {

    companion object {

        /**
         * Starts the picker for a result. The type is stored as a Serializable extra under "type",
         * which onCreate requires, and the picked contact comes back to the caller under
         * requestCode.
         */
        fun selectContact(
            intentStarter: IntentStarter,
            requestCode: Int,
            type: AddressBookContactsType
        ) {

            val intent = Intent(intentStarter.context(), ContactListActivity::class.java)
            intent.putExtra("type", type)

            intentStarter.start(intent, requestCode, null)
        }
    }

    override fun isLoginRequired(): Boolean = false

    private lateinit var binding: ActivityContactListBinding

    @Inject lateinit var presenter: ContactListPresenter

    /**
     * Lets the list and message states show or hide search. It stays null until
     * onCreateOptionsMenu runs, so every use is null-safe.
     */
    private var searchMenuItem: MenuItem? = null

    // properties

    private var contactsAdapter = ContactsAdapter()

    /**
     * Replaced in onCreate by the required extra and handed to the presenter through contactsType.
     */
    private var type = AddressBookContactsType.PHONE

    // lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appToolbarFrame.toolbar)
        supportActionBar?.title = "Контакты"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)

        // required parameters

        val type: AddressBookContactsType = intent.getSerializableExtra("type") as? AddressBookContactsType ?: run {

            // A missing or wrong-typed extra cancels the screen before any views are wired.
            Timber.w("type is null, exit")

            exitCanceled()
            // Leaving onCreate here means the recycler and refresh setup below never run for this
            // instance.
            return
        }
        this.type = type

        // view

        binding.recyclerView.layoutManager = LinearLayoutManager(context())
        binding.recyclerView.adapter = contactsAdapter
        // Pull-to-refresh asks the presenter to reload, and showContactItems or hideAll turns the
        // spinner off again.
        binding.swipeRefresh.setOnRefreshListener { presenter.reload() }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorGreen)

        // Everything starts hidden until the permission check and the presenter decide what to
        // show.
        hideAll()
    }

    override fun onResume() {
        super.onResume()

        // When the base activity reports a resume error, nothing is injected, which is why
        // onDestroy checks whether presenter is initialized.
        if (hasResumeError) return

        // The isInitialized guard limits injection, attachment and the permission check to one run
        // per instance. A later resume, such as after the system permission dialog, does not
        // repeat them, and the permission result arrives through onRequestPermissionsResult
        // instead.
        if (!::presenter.isInitialized) {

            appComponent.userContactListComponent.inject(this)

            presenter.onViewCreate(this)
            checkPermissions()
        }
    }

    override fun onDestroy() {

        // presenter is injected in onResume, which may not have run
        if (::presenter.isInitialized) presenter.onViewDestroy()

        // Detaching the adapter drops the recycler's reference to the inner adapter, which holds
        // this activity.
        binding.recyclerView.adapter = null

        super.onDestroy()
    }

    // menu

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.transport_contact, menu)

        searchMenuItem = menu?.findItem(R.id.menu_item_search)
        // Search stays hidden until showContactItems has a list to filter.
        searchMenuItem?.isVisible = false

        initSearchMenu()

        return true
    }

    private fun initSearchMenu() {
        // Without a search item there is no view to subscribe to.
        val searchMenuItem = searchMenuItem ?: return

        // The cast requires the menu item's action view to be the appcompat SearchView.
        val searchView = searchMenuItem.actionView as SearchView

        // Both handlers return true, so the item expands and collapses normally.
        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                return true
            }
        })

        // subscribe

        addSubscription(RxSearchView.queryTextChangeEvents(searchView)
            .skip(1)
            .doOnNext { event ->

                if (event.isSubmitted()) {

                    // RxBinding emits the current query on subscribe, and skip(1) drops it so that
                    // building the menu sends no filter. A submit only hides the keyboard, and its
                    // text still goes through the same filter path.
                    hideKeyboard(this@ContactListActivity)
                }
            }.map { event ->
                event.queryText().toString().trim()
            }.debounce { value ->

                val delayDuration = if (value.isEmpty()) 0L else 300L

                // Each value waits for this empty observable to complete. An empty query passes at
                // once, so clearing the field resets the filter immediately, while other text
                // waits until 300 ms pass with no new keystroke; for example, typing "an" quickly
                // emits only "an". distinctUntilChanged then drops repeats such as re-submitting
                // the same text.
                Observable.empty<String>().delay(delayDuration, TimeUnit.MILLISECONDS)
            }.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ text ->

                presenter.onFilterChanged(text)
            }, { throwable ->

                Timber.e(throwable)
            })
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {

            // Up navigation is left to the presenter.
            presenter.onUp()

            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // back button

    override fun onBackPressed() {
        // Back goes to the presenter, and super is not called, so the activity does not finish on
        // its own here.
        presenter.onBack()
    }

    // exit

    override fun exitSuccess() {
        // Finishes successfully without result data, unlike onContactSelected.
        super.exitSuccess(null)
    }

    // presenter

    override fun contactsType(): AddressBookContactsType = type

    override fun showProgress() {

        // Progress appears only when it is not already shown and no pull-to-refresh is running. A
        // swipe reload therefore keeps the list on screen with its own spinner.
        if (binding.progressPanelFrame.progressPanel.isNotVisible()) {
            if (!binding.swipeRefresh.isRefreshing) {

                hideAll()
                binding.progressPanelFrame.progressPanel.show()
            }
        }
    }

    override fun showContactItems(contacts: List<AddressBookContactItem>) {
        // The list panel is revealed only when hidden, so repeated updates such as filtering don't
        // blank the screen first.
        if (binding.swipeRefresh.isNotVisible()) {

            hideAll()
            binding.swipeRefresh.show()
        }

        binding.swipeRefresh.isRefreshing = false

        val oldItems = contactsAdapter.data
        val newItems = contacts

        // Diffs the adapter's current snapshot against the new list. For example, filtering 10
        // contacts down to 3 dispatches removals for the 7 keys missing from the new list instead
        // of a full rebind.
        val callback = ContactsDiffCallback(oldItems, newItems)
        val result = DiffUtil.calculateDiff(callback)

        // Data is swapped before dispatching, so binds triggered by the updates read the new list.
        contactsAdapter.data = newItems
        result.dispatchUpdatesTo(contactsAdapter)

        searchMenuItem?.isVisible = true
    }

    override fun showEmptyMessage() {

        hideAll()

        MessagePanelHelper.showMessage(binding.messagePanelFrame.messagePanel, "Отсутствуют данные в адресной книге")

        // With no contacts, there is nothing to filter.
        searchMenuItem?.isVisible = false
    }

    // view holders

    inner class ContactHolder(private val binding: ItemContactListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Every field is set on each bind because holders are recycled between rows.
         */
        fun bind(contact: AddressBookContactItem) {

            binding.name.text = contact.itemName
            binding.value.text = contact.itemDisplayValue

            // Visibility is set both ways, so a reused holder doesn't keep the previous row's
            // logo.
            binding.bankClientLogo.showIf(contact.isBankClient)

            // click

            binding.root.onClick { onContactSelected(contact) }
        }
    }

    /**
     * Returns the tapped item under "contact", the key the caller reads from the result intent.
     */
    private fun onContactSelected(item: AddressBookContactItem) {

        val intent = Intent()
        intent.putExtra("contact", item)

        exitSuccess(intent)
    }

    // adapters

    inner class ContactsAdapter :
        RecyclerView.Adapter<ContactHolder>() {

        /**
         * Replaced as a whole by showContactItems and never mutated in place, so the old list
         * passed to the diff stays a true snapshot.
         */
        var data: List<AddressBookContactItem> = emptyList()

        override fun getItemCount(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder {
            val binding = ItemContactListBinding.inflate(layoutInflater, parent, false)
            return ContactHolder(binding)
        }

        override fun onBindViewHolder(holder: ContactHolder, position: Int) {
            holder.bind(data[position])
        }
    }

    // diff callbacks

    private class ContactsDiffCallback(
        private val oldList: List<AddressBookContactItem>,
        private val newList: List<AddressBookContactItem>

    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Rows are matched by getUniqueKey, which lets DiffUtil treat a contact as the same row
         * across lists.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.getUniqueKey() == new.getUniqueKey()
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]

            return old.getUniqueKey() == new.getUniqueKey()
        }
    }

    // -----------------------------------------------------------------------------------------------------------------
    // PERMISSION
    // -----------------------------------------------------------------------------------------------------------------

    private fun checkPermissions() {

        // When access is already granted, loading goes straight to the presenter. Otherwise the
        // no-permission message stays visible behind the request.
        if (isPermissionGranted()) {

            presenter.onPermissionGranted()

        } else {

            showNoPermission()
            requestPermission()
        }
    }

    private fun isPermissionGranted(): Boolean = ActivityCompat.checkSelfPermission(
        this,
        Manifest.permission.READ_CONTACTS
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Resets to a blank state, with every panel and the search item hidden.
     */
    private fun hideAll() {

        // results

        binding.swipeRefresh.gone()
        // Clearing the refresh flag keeps a stale swipe state from blocking showProgress later.
        binding.swipeRefresh.isRefreshing = false

        // message and progress

        binding.messagePanelFrame.messagePanel.gone()
        binding.progressPanelFrame.progressPanel.gone()

        // menu

        searchMenuItem?.isVisible = false
    }

    private fun showNoPermission() {

        hideAll()

        val text = getString(R.string.address_book_no_permissions)
        MessagePanelHelper.showMessage(binding.messagePanelFrame.messagePanel, text)
    }

    private fun requestPermission() {

        // The rationale flag is true after an earlier denial that did not block further prompts.
        // In that case an explanation dialog comes before the system prompt.
        val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            Manifest.permission.READ_CONTACTS
        )

        if (showRationale) {

            doShowPermissionRationale()

        } else if (!showRationale) {

            doRequestPermission()
        }
    }

    private fun doShowPermissionRationale() {
        // The positive button opens the system prompt, and the negative button only closes the
        // dialog, leaving the no-permission message.
        MaterialDialog(context()).show {
            message(text = "Предоставьте разрешение для доступа к списку контактов")
            positiveButton(text = "Закрыть") {
                doRequestPermission()
            }
            negativeButton(R.string.global_cancel)
        }
    }

    private fun doRequestPermission() {

        // This request code must match the branch in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_CONTACTS), 200)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray

    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            200 -> {
                // Empty results, as from an interrupted request, count as denied.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    presenter.onPermissionGranted()

                } else {

                    // A denial shows the message again and makes no new request.
                    showNoPermission()
                }
            }
        }
    }
}
