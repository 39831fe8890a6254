/*
 * Loads address book contacts for display, but only once the READ_CONTACTS permission is granted.
 * loadContacts first disposes any earlier run. A forced reload syncs at once; otherwise the stored
 * contacts are shown first and a sync follows only when they are expired. Each result is turned
 * into items for the output's contact type and sent to the output as either a list or an empty
 * message. The current subscription is the only shared state, and destroy releases it.
 */
package ru.melsarel.brs2.mobbank.modules.contactlist.domain.usecase.loadcontacts

import android.Manifest.permission
import android.content.Context
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import ru.melsarel.brs2.commons.functions.isGranted
import ru.melsarel.brs2.commons.modules.core.usecase.BaseUseCase
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.LoadStoredContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.interactors.load.SyncStoredContactsInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactInfo
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItem
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.repository.model.AddressBookContactInfoLoadResult
import timber.log.Timber

class LoadAddressBookContactInfoList(private val load: LoadStoredContactsInfo,
                                     private val sync: SyncStoredContactsInfo,
                                     private val context: Context) : BaseUseCase<LoadAddressBookContactInfoListContract.Output>(),
        LoadAddressBookContactInfoListContract.Input {

    /**
     * Starts out empty so that the first loadContacts call and destroy can both dispose it without
     * a null check.
     */
    private var disposable: Disposable = Disposables.empty()

    override fun destroy() {
        disposable.dispose()
    }

    override fun loadContacts(forceReload: Boolean) {
        // Cancels any load that is still running, so an older result cannot reach the output after
        // a newer request.
        disposable.dispose()
        if (isGranted()) {
            disposable = if (forceReload) {
                syncContacts(true)
            } else {
                doLoadContacts()
            }
                    .subscribeOn(Schedulers.io())
                    .subscribe()
        } else {
            Timber.w("Manifest.permission.READ_CONTACTS is not granted")
            useCaseOutput.showEmptyMessage()
        }
    }

    private fun isGranted(): Boolean = context.isGranted(permission.READ_CONTACTS)

    private fun doLoadContacts(): Completable = load()
            .flatMapCompletable {
                val showSingle = showResult(it)
                val syncSingle = if (it.isExpired) {
                    // Progress is shown only when nothing stored was on screen. For example, an
                    // expired result with 0 items shows progress and then syncs, while an expired
                    // result with 3 items keeps them visible and syncs without progress.
                    syncContacts(it.items.isEmpty())
                } else {
                    Completable.complete()
                }
                return@flatMapCompletable showSingle.andThen(syncSingle)
            }

    private fun syncContacts(isProgressVisible: Boolean): Completable = sync()
            .doOnSubscribe { if (isProgressVisible) useCaseOutput.showProgress() }
            .flatMapCompletable {
                showResult(it)
            }

    private fun showResult(loadResult: AddressBookContactInfoLoadResult): Completable = Completable.fromCallable {
        val items = contactsToItems(loadResult.items)

        // Emptiness is checked after conversion, so contacts that produce no items for the current
        // type still lead to the empty message.
        if (items.isEmpty()) {
            useCaseOutput.showEmptyMessage()
        } else {
            useCaseOutput.showContactItems(items)
        }
    }

    private fun contactsToItems(list: List<AddressBookContactInfo>): List<AddressBookContactItem> =
            ArrayList<AddressBookContactItem>().apply {
                list.forEach {
                    // Each contact can expand into several items, and they are added in the order
                    // of the source list.
                    addAll(it.toContactItems(useCaseOutput.contactsType()))
                }
            }
}
