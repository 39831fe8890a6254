/*
 * Keeps the contacts screen's state. Contacts come either from a list passed in or from one of two
 * use cases, are turned into UI items and are published through viewState. Each load replaces both
 * contactsList and cashedListForSearch, which the search filter and the typed-phone check then
 * read. inputType, set by initViewState, shapes the items built on every later rebuild. Every
 * state change goes through updateUiState, which builds the new state from the current one under
 * the object's lock, while the navigation methods pass a chosen number or contact on to payment
 * screens.
 */
package ru.melsarel.brs2.feature_contacts.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_contacts.domain.ContactsUseCase
import ru.melsarel.brs2.feature_contacts.domain.SortContactsUseCase
import ru.melsarel.brs2.feature_contacts.domain.UserContactUseCase
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_contacts.navigation.ContactsNavDependencies
import ru.melsarel.brs2.feature_contacts.ui.ContactsInputType
import ru.melsarel.brs2.feature_contacts.ui.model.ContactsUiModel
import ru.melsarel.brs2.feature_contacts.ui.model.toUiList
import ru.melsarel.brs2.feature_contacts.ui.state.ContactsState
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.toTextDataFromNull
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.SearchFieldViewModel

internal class ContactsViewModel
@Inject
constructor(
    private val contactsUseCase: ContactsUseCase,
    private val userContactUseCase: UserContactUseCase,
    private val sortContactsUseCase: SortContactsUseCase,
    private val navigation: ContactsNavDependencies,
    private val prefsManager: PrefsManager,
) : ViewModel(), SearchFieldViewModel<ContactsUiModel.Contact> {
    // Holds the screen state; only updateUiState writes it.
    private val _viewState = MutableStateFlow(ContactsState())
    val viewState = _viewState.asStateFlow()

    // Raw models from the last load, kept so setPhoneForTransfer can look up a typed number and
    // rebuild the full list.
    private val contactsList = arrayListOf<ContactsModel>()
    // Last phone passed to setPhoneForTransfer; calling again with the same value does nothing.
    private var phoneForTransfer = ""
    private var inputType: ContactsInputType = ContactsInputType.None
    // Source product used by both navigation methods when no other is given.
    var initProductId: ProductId? = null

    // Only the Contact items of the last load. Search filters this cache, not the shown list, so
    // an empty or blank query brings every cached contact back, since every name contains the
    // empty string.
    override var cashedListForSearch: List<ContactsUiModel.Contact> = listOf()
    override val textQuery: String = ""

    // The use cases get the ViewModel scope before any call and are unsubscribed in onCleared.
    init {
        contactsUseCase.init(viewModelScope)
        userContactUseCase.init(viewModelScope)
    }

    // Matches a query typed with a country prefix (+7, 7, 8 or +) against the stored number
    private fun checkPhone(
        element: ContactsModel,
        phone: String,
    ): Boolean {
        // Example: "+7912" drops "+7" and matches any stored number containing "912"; "8912" drops
        // one character, with the same result. A query such as "912" returns false here but is
        // still caught by the plain contains check in the filter.
        return if (phone.startsWith("+7")) {
            element.phoneNumber?.contains(phone.drop(2), true) ?: false
        } else if (phone.startsWith("7") || phone.startsWith("8") || phone.startsWith("+")) {
            element.phoneNumber?.contains(phone.drop(1), true) ?: false
        } else {
            false
        }
    }

    private fun getContacts(inputType: ContactsInputType) {
        updateUiState { it.copy(isLoading = true) }

        // Loading stays on until onContactsResult receives a list or an error.
        contactsUseCase(inputType) { onContactsResult(it) }
    }

    private fun getUseContact() {
        updateUiState { it.copy(isLoading = true) }

        userContactUseCase(Unit) { onContactsResult(it) }
    }

    // Each emitted list replaces contactsList and the search cache and clears any earlier error. A
    // thrown error shows its message once, as an event, and turns loading off. collect suspends
    // until the flow ends.
    private suspend fun onContactsResult(flow: Flow<List<ContactsModel>>) {
        flow.onEach { list ->
            contactsList.clear()
            contactsList.addAll(list)
            val uiList = list.toUiList(inputType)
            cashedListForSearch = uiList.filterIsInstance<ContactsUiModel.Contact>()
            updateUiState { it.copy(error = null, isLoading = false, contacts = uiList) }
        }.catch {
            updateUiState { currentState ->
                currentState.copy(
                    error = EventData(it.message.toTextDataFromNull()),
                    isLoading = false,
                )
            }
        }.collect()
    }

    @Synchronized
    private fun updateUiState(newState: (ContactsState) -> ContactsState) {
        _viewState.set(newState(viewState.value))
    }

    // Filtered under the state's lock, as onContactsResult's list is written: a list filtered
    // before the contacts came is written before them, not over them.
    @Synchronized
    fun filterContactsListBySearchText(text: String) {
        val searchText = text.trim()
        val filtered =
            cashedListForSearch
                .filter { contact ->
                    contact.contact.name.contains(searchText, true) ||
                        contact.contact.phoneNumber?.contains(searchText, true) ?: false ||
                        checkPhone(contact.contact, searchText)
                }.toMutableList()
        // If the first shown item is an unknown-number entry equal to the query, the method
        // returns without filtering, so that entry is not replaced by matches from the cache.
        _viewState.value.contacts.firstOrNull()?.let {
            if (it is ContactsUiModel.Contact) {
                if (it.contact is ContactsModel.UnknownUser) {
                    if (it.contact.phoneNumber?.contentEquals(searchText) == true) return
                }
            }
        }
        updateUiState { it.copy(contacts = filtered.toUiList()) }
    }

    fun initViewState(
        inputType: ContactsInputType,
        permissionWasGranted: Boolean = false,
        contacts: List<ContactsModel>? = null,
    ) {
        this.inputType = inputType
        // A passed list that holds just one User counts as no list, and contacts are loaded
        // instead.
        if (contacts != null &&
            !(contacts.size == 1 && contacts.firstOrNull() is ContactsModel.User)
        ) {
            // Passed-in contacts are sorted and shown at once, with no loading step.
            val sortedContacts = sortContactsUseCase.invoke(inputType, contacts)
            contactsList.clear()
            contactsList.addAll(sortedContacts)
            val uiList = sortedContacts.toUiList(inputType)
            cashedListForSearch = uiList.filterIsInstance<ContactsUiModel.Contact>()
            updateUiState { it.copy(contacts = uiList, isLoading = false) }
        } else {
            // With permission, contactsUseCase loads for this input type; otherwise
            // userContactUseCase loads with no argument.
            if (permissionWasGranted) {
                getContacts(inputType)
            } else {
                getUseContact()
            }
        }
    }

    fun navigateBack() = navigation.globalRouter.exit()

    fun navigateToMobilePaymentScreen(
        categoryId: Int,
        sourceId: ProductId?,
        phone: String,
        isRegular: Boolean,
    ) = navigation.globalRouter.navigateTo(
        navigation.MobilePaymentScreen(
            categoryId = categoryId,
            phone = phone,
            sourceId = sourceId ?: initProductId,
            isRegular = isRegular,
        ),
    )

    fun navigateToTransferByPhoneScreen(contacts: ContactsModel) {
        // A contact with no phone number leads to no screen.
        contacts.phoneNumber?.let {
            val fastPaymentTarget = FastPaymentTargetModel(it)
            navigation.globalRouter.navigateTo(
                navigation.TransferByPhoneScreen(
                    target = fastPaymentTarget,
                    sourceId = initProductId,
                ),
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        contactsUseCase.unsubscribe()
        userContactUseCase.unsubscribe()
    }

    fun setPhoneForTransfer(phone: String) {
        if (phoneForTransfer != phone) {
            phoneForTransfer = phone
            // Only a 10-character entry is checked. An exact match in contactsList shows the full
            // list again, and no match shows a single unknown-user entry for that number. Other
            // lengths leave the screen as it is.
            if (phone.length == 10) {
                for (i in 0 until contactsList.size) {
                    if (contactsList[i].phoneNumber == phone) {
                        updateUiState { it.copy(contacts = contactsList.toUiList(inputType)) }
                        return
                    }
                }
                updateUiState {
                    it.copy(
                        contacts =
                            listOf(
                                ContactsUiModel.Contact.Base(
                                    ContactsModel.UnknownUser(
                                        phone,
                                        targetModel = FastPaymentTargetModel(phone),
                                    ),
                                ),
                            ),
                        isLoading = false,
                    )
                }
            }
        }
    }

    // Reads the stored flag and sets it when unset, so only a call that finds it unset returns
    // false.
    fun wasContactsPermissionRequest(): Boolean {
        val wasRequest = prefsManager.wasContactsPermissionRequest()
        if (!wasRequest) prefsManager.setContactsPermissionRequest()
        return wasRequest
    }
}
