/*
 * Drives a screen of the user's document subscriptions: it loads the list on creation, loads a
 * short per-category listing on request, and sends subscribe requests. Each operation sets its own
 * state flow to Loading, runs a use case bound to viewModelScope, and maps the callback result to
 * Success or Error. A successful subscribe adds the returned content under its matching header in
 * the current list instead of reloading it, and bumps a counter on the matching button object.
 * Factory builds the view model from injected providers.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.profile.featureProfile.domain.SubscribeUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsShortUseCase
import ru.melsarel.brs2.profile.featureProfile.domain.SubscriptionsUseCase
import ru.melsarel.brs2.profile.featureProfile.model.DocumentCode
import ru.melsarel.brs2.profile.featureProfile.model.subscriptions.SubscriptionModel
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscribeState
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscriptionsListState
import ru.melsarel.brs2.profile.featureProfile.ui.state.SubscriptionsShort
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.rest_api.model.profile.susbscriptions.request.RequestSubscribe
import ru.melsarel.brs2.utils.set
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class SubscriptionsListViewModel @Inject constructor(
    private val subscriptions: SubscriptionsUseCase,
    private val subscribe: SubscribeUseCase,
    private val subscriptionsShort: SubscriptionsShortUseCase,
    private val navigation: ProfileNavDependencies
) : ViewModel() {
    /**
     * Binds each use case to viewModelScope before any of them is invoked, so their work is
     * cancelled when the view model is cleared.
     */
    init {
        val scope = viewModelScope
        subscriptions.init(scope)
        subscribe.init(scope)
        subscriptionsShort.init(scope)
    }

    private val _subscriptionsListState =
        MutableStateFlow<SubscriptionsListState>(SubscriptionsListState.Empty)
    private val _subscribeState =
        MutableStateFlow<SubscribeState>(SubscribeState.Empty)
    private val _subscriptionsServiceShort =
        MutableStateFlow<SubscriptionsShort>(SubscriptionsShort.Empty)

    /**
     * Kept after the flow declarations because initializers run in textual order; calling
     * getSubscriptions from the first init block would touch _subscriptionsListState before it is
     * assigned.
     */
    init {
        getSubscriptions()
    }

    private fun getSubscriptions() {
        _subscriptionsListState.set(SubscriptionsListState.Loading)
        subscriptions(Unit) {
            it.isSuccess {
                _subscriptionsListState.set(SubscriptionsListState.Success(it))
            }
            it.isFailure {
                // A failure with a null errorStr is published as an Error with an empty message.
                it.errorStr.orEmpty().let {
                    _subscriptionsListState.set(SubscriptionsListState.Error(it))
                }
            }
        }
    }
    // Places the content right after its header, if the header is in the list
    private fun insert(subscriptionModelContent:SubscriptionModel.Content, subscriptionModelHeader: SubscriptionModel.Header, resultList:List<SubscriptionModel>){
        // Works on a copy, so the list held by the previous Success state is not mutated.
        val mutableList = resultList.toMutableList()
        // indexOf matches by equals, so the header must be the same header value as the one in the
        // list.
        val insertPositionHeader = mutableList.indexOf(subscriptionModelHeader)
        // When the header is missing, the copied list is republished unchanged. Example:
        // [Header.Taxes, A] with new content C becomes [Header.Taxes, C, A].
        if (insertPositionHeader != -1) {
            mutableList.add(insertPositionHeader+1,subscriptionModelContent)
        }
        _subscriptionsListState.set(SubscriptionsListState.Success(mutableList))
    }
    private fun insertSubscriptionContent(subscriptionModelContent:SubscriptionModel.Content, resultList:List<SubscriptionModel>){
        // Taxes content goes under the Taxes header; driver licence and car certificate content
        // both go under the Penalties header. The matching counter is incremented even when the
        // header was not found. Any other document type leaves both the list and the counters
        // untouched.
        when (subscriptionModelContent.type){
            DocumentCode.INN -> {
                insert(subscriptionModelContent, SubscriptionModel.Header.Taxes, resultList)
                SubscriptionModel.Button.Base.Taxes.count++
            }
            DocumentCode.DriverLicense -> {
                insert(subscriptionModelContent, SubscriptionModel.Header.Penalties, resultList)
                SubscriptionModel.Button.Base.Penalties.DriverLicense.count++
            }
            DocumentCode.CarCertificate -> {
                insert(subscriptionModelContent, SubscriptionModel.Header.Penalties, resultList)
                SubscriptionModel.Button.Base.Penalties.CarCertificate.count++
            }
            else -> {}
        }
    }
    val subscribeState: MutableStateFlow<SubscribeState>
        get() = _subscribeState

    val subscriptionServiceShort: MutableStateFlow<SubscriptionsShort>
        get() = _subscriptionsServiceShort

    val subscriptionsListState: MutableStateFlow<SubscriptionsListState>
        get() = _subscriptionsListState

    fun getSubscriptionsShort(categoryId: Int) {
        _subscriptionsServiceShort.set(SubscriptionsShort.Loading)
        // isSuccess returns the result, which lets isFailure be chained on it here.
        subscriptionsShort(categoryId) {
            it.isSuccess {
                _subscriptionsServiceShort.set(SubscriptionsShort.Success(it))
                Timber.d("SUCCESS")
            }.isFailure {
                it.errorStr.orEmpty().let {
                    _subscriptionsServiceShort.set(SubscriptionsShort.Error(it))
                    Timber.d("FAILURE")
                }
            }
        }
    }
    fun onBackButtonPressed() {
        navigation.globalRouter.exit()
    }

    override fun onCleared() {
        // Called before super.onCleared.
        subscriptions.unsubscribe()
        super.onCleared()
    }

    fun subscribe(
        code: DocumentCode,
        number: String,
    ) {
        _subscribeState.set(SubscribeState.Loading)
        subscribe(
            RequestSubscribe(
                documentNumber = number,
                id = null,
                code = code.label
            )
        ) {
            it
                .isSuccess { content ->
                    subscriptionsListState.value.let {
                        when (it) {
                            is SubscriptionsListState.Success -> {
                                insertSubscriptionContent(content, it.list)
                            }
                            else -> {}
                        }
                    }
                    // Set after the list update, so an observer of subscribeState already sees the
                    // new item in the list.
                    _subscribeState.set(SubscribeState.Success)
                }
            it
                .isFailure {
                    it.errorStr.orEmpty().let {
                        _subscribeState.set(SubscribeState.Error(it))
                    }
                }
        }
    }

    class Factory @Inject constructor(
        private val subscriptions: Provider<SubscriptionsUseCase>,
        private val subscribe: Provider<SubscribeUseCase>,
        private val subscriptionsShort: Provider<SubscriptionsShortUseCase>,
        private val navigation: Provider<ProfileNavDependencies>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A request for an unrelated class throws IllegalStateException; the later cast is
            // unchecked but holds once this check passes.
            check(modelClass.isAssignableFrom(SubscriptionsListViewModel::class.java)) { "Unknown ViewModel class" }
            // Each create call resolves all four dependencies from their providers at that moment.
            return SubscriptionsListViewModel(
                subscriptions.get(),
                subscribe.get(),
                subscriptionsShort.get(),
                navigation.get()
            ) as T
        }
    }
}
