/*
 * Supplies recently used contacts and resolves a tapped contact to a payment contractor. The
 * contact list comes from an RxJava 2 interactor and is handed out as an RxJava 1 Single.
 * getContractorByPhone sends contacts without a phone straight to payment options with no
 * contractor. Phone contacts first show loading, then look up a contractor by the server phone
 * value off the main thread. Both success and failure end in showPaymentOptions, so the view
 * always leaves its loading state.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contacts

import hu.akarnokd.rxjava.interop.RxJavaInterop

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.lru.LoadLruContactItems
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType

import rx.Single
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

class UserContactsPresenter(private val loadLruContactItems: LoadLruContactItems,
                            private val contractorsDataManager: ContractorsDataManager,
                            private val sessionManager: SessionManager) : BasePresenter<UserContactsView>() {

    /**
     * Nothing is subscribed here; the caller chooses the threads and owns the subscription.
     */
    fun getLruContactList(type: AddressBookContactsType): Single<List<AddressBookContactItem>> =
        RxJavaInterop.toV1Single(loadLruContactItems(type))

    override fun exitView() {
    }

    fun getContractorByPhone(contactItem: AddressBookContactItem) {
        if (contactItem !is AddressBookContactItemPhone) {
            getView()?.showPaymentOptions(contactItem, null)
            return
        }
        getView()?.showContactContractorLoading()
        // The subscription is not kept. Results reach the view only if getView() still returns one
        // when the lookup finishes.
        contractorsDataManager.getContractorIdByPhone(contactItem.serverPhoneValue)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                { getView()?.showPaymentOptions(contactItem, it) },
                {
                    // A failed lookup is logged and treated like a contact with no contractor.
                    Timber.e(it)
                    getView()?.showPaymentOptions(contactItem, null)
                })
    }
}
