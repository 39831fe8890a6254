/*
 * Drives the mobile receiver chooser. On creation it loads receivers through the use case, keeps a
 * copy in a local cache and publishes Loading, Success or Error through a StateFlow. Search text
 * filters that cache by name, ignoring case. Clicks go through the shared global router to the
 * payment or dynamic payments screens. categoryId and isRegular are plain mutable fields that are
 * read only when a screen is built, so callers must set them before any navigation call.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_mobile_payment.domain.GetMobileReceiversUseCase
import ru.melsarel.brs2.feature_mobile_payment.model.states.MobileReceiversState
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies
import ru.melsarel.brs2.feature_mobile_payment.navigation.Screen
import ru.melsarel.brs2.feature_payments_help.model.payment_model.ReceiverModel
import ru.melsarel.brs2.utils.help_data.isStringOrEmpty
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.use_case.None

class ChooseMobileReceiversViewModel(
    private val navigation: MobilePaymentNavDependencies,
    private val getMobileReceiversUseCase: GetMobileReceiversUseCase
) : ViewModel() {
    /**
     * If this is never assigned, 0 is passed to the next screen as the category.
     */
    var categoryId = 0
    var isRegular = false
    private val _receiversListState = MutableStateFlow<MobileReceiversState>(MobileReceiversState.Loading)
    val receiversListState: StateFlow<MobileReceiversState> = _receiversListState.asStateFlow()

    /**
     * Holds the full, unfiltered list from the last successful load. Every search result is
     * derived from this list, so clearing the query restores all receivers.
     */
    private val cachedReceiversList = arrayListOf<ReceiverModel>()

    init {
        loadMobileReceivers()
    }

    private fun loadMobileReceivers() {
        getMobileReceiversUseCase(
            None()
        ) { result ->
            result.result({ list ->
                cachedReceiversList.clear()
                cachedReceiversList.addAll(list)
                _receiversListState set MobileReceiversState.Success(list)
            }, { error ->
                _receiversListState set MobileReceiversState.Error(error.errorStr ?: "")
            })
        }
    }

    fun navigateBack() {
        navigation.globalRouter.exit()
    }

    fun navigateToDynamicPaymentsScreen(receiverId: Int) {
        navigation.globalRouter.navigateTo(navigation.DynamicPaymentsScreen(receiverId, categoryId))
    }

    fun onReceiverClick(
        model: ReceiverModel,
        phone: String?
    ) {
        // A null or empty phone sets forcedChoice to true, and any non-empty phone sets it to
        // false.
        navigation.globalRouter.navigateTo(
            Screen.MobilePaymentScreen(
                receiver = model,
                categoryId = categoryId,
                phoneNumber = phone,
                forcedChoice = phone.isNullOrEmpty(),
                isRegular = isRegular
            )
        )
    }

    fun onSearchTextChange(text: String) {
        // Search is ignored while the list is loading or has failed, because there is no list to
        // filter yet.
        if (receiversListState.value !is MobileReceiversState.Success) return
        if (text.isBlank()) {
            _receiversListState set MobileReceiversState.Success(cachedReceiversList)
            return
        }
        _receiversListState set MobileReceiversState.Success(cachedReceiversList.filter {
            // With the text "abc", a receiver named "Abc Mobile" matches because the match ignores
            // case. Names first pass through isStringOrEmpty.
            it.receiverName.isStringOrEmpty().contains(text, true)
        })
    }

    class Factory @Inject constructor(
        private val navigationProvider: Provider<MobilePaymentNavDependencies>,
        private val getMobileReceiversUseCaseProvider: Provider<GetMobileReceiversUseCase>
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype of this class. Any unrelated
            // class falls through to an IllegalStateException.
            if (modelClass.isAssignableFrom(ChooseMobileReceiversViewModel::class.java)) {
                return ChooseMobileReceiversViewModel(
                    navigationProvider.get(),
                    getMobileReceiversUseCaseProvider.get()
                ) as T
            }
            throw IllegalStateException("Unknown ViewModel class")
        }
    }

}
