/*
 * Keeps the bottom navigation badge state for the promotions screen and exposes it as a state
 * flow. checkNewPromotion collects the use case's flow on the IO dispatcher and writes each result
 * under the promotions screen key. clearPromotionNewNavNotification writes a hidden entry under
 * that same key. Both replace the state with a copied map, so entries under other keys are kept.
 * Factory builds the view model from a provider of the use case.
 */
package ru.melsarel.brs2.feature_promotions.presentation.shared

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.melsarel.brs2.feature_promotions.domain.PromotionsNewUseCase
import ru.melsarel.brs2.feature_promotions.navigation.Screen
import ru.melsarel.brs2.utils.set

import timber.log.Timber

class SharedViewModel @Inject constructor(
    private val promotionsNew: PromotionsNewUseCase,
) : ViewModel() {

    private val _bottomNavNotificationsState = MutableStateFlow(BottomNavNotificationsState())
    val bottomNavNotificationsState: MutableStateFlow<BottomNavNotificationsState>
        get() = _bottomNavNotificationsState

    fun checkNewPromotion() {
        // Each call starts a new collector in viewModelScope, so repeated calls collect in
        // parallel until the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            promotionsNew.haveNewPromotions()
                .onEach { haveNew ->
                    Timber.d("For this user haveNewPromotion -> $haveNew")
                    _bottomNavNotificationsState.set(bottomNavNotificationsState.value.copy(
                        map = bottomNavNotificationsState.value.map.toMutableMap().also {
                            it[Screen.PromotionsScreen().screenKey] =
                                BottomNavNotificationItem(haveNew)
                        }
                    ))
                }
                .catch {
                    // errors are ignored
                }
                .collect()
        }
    }

    /**
     * A collector started by checkNewPromotion that is still running can show the badge again on
     * its next emission.
     */
    fun clearPromotionNewNavNotification() {
        _bottomNavNotificationsState.set(bottomNavNotificationsState.value.copy(
            map = bottomNavNotificationsState.value.map.toMutableMap().also {
                it[Screen.PromotionsScreen().screenKey] = BottomNavNotificationItem(false)
            }
        ))
    }

    class Factory @Inject constructor(
        private val promotionNew: Provider<PromotionsNewUseCase>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only SharedViewModel or one of its supertypes passes this check; any other class
            // throws.
            if (!modelClass.isAssignableFrom(SharedViewModel::class.java)) {
                throw IllegalStateException("Unknown ViewModel class")
            }

            return SharedViewModel(
                promotionNew.get(),
            ) as T
        }
    }
}
