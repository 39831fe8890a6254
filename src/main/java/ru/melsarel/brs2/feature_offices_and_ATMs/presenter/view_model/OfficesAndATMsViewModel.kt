/*
 * Loads bank branches through the use case, keeps the whole result in fullFilialsList and
 * publishes what the screen shows through _mapFilialsState. Search results and distance sorting
 * are both built from that stored list. filterFilials and setUserLocation act only when the
 * current state passes isScreenSuccess, which normally follows a successful getFilials.
 * filterFilialsByLocation both returns the sorted list and publishes it as Success.
 */
package ru.melsarel.brs2.feature_offices_and_ATMs.presenter.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficesUseCase
import ru.melsarel.brs2.feature_offices_and_ATMs.navigation.OfficesAndATMsNavDependencies
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.utils.getDistanceBetween
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import ru.melsarel.brs2.utils.maps.LocationBRS
import ru.melsarel.brs2.utils.set
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.models.EmptyListModel
import ru.melsarel.brs2.utils.ui_base.state.ScreenState
import ru.melsarel.brs2.utils.ui_base.state.isSuccess as isScreenSuccess

class OfficesAndATMsViewModel(
    private val officesUseCase: OfficesUseCase,
    private val navigation: OfficesAndATMsNavDependencies
) : ViewModel() {

    private val _mapFilialsState = MutableStateFlow<ScreenState<List<Item>>>(ScreenState.Empty)
    private var userLocation: LocationBRS? = null

    val mapFilialsState: StateFlow<ScreenState<List<Item>>>
        get() = _mapFilialsState.asStateFlow()
    /**
     * Unfiltered branches from the last successful load, sorted by distance once a location is
     * known. Every search starts from this list.
     */
    private val fullFilialsList = ArrayList<FilialBranch>()

    private fun filterFilialsByLocation(
        filials: List<FilialBranch>,
        userLocation: LocationBRS
    ): List<FilialBranch> {
        // Copies each branch with its computed distance, then sorts ascending; for example,
        // branches 3 and 1 away end up in the order 1, 3.
        val resultList = filials
            .map { branch ->
                branch.copy(
                    distance = getDistanceBetween(
                        branch.lat,
                        branch.lng,
                        userLocation
                    )
                )
            }
            .sortedBy { it.distance }
        // Publishing here is a side effect that each caller relies on or later overwrites.
        _mapFilialsState.set(ScreenState.Success(resultList))
        return resultList
    }

    fun filterFilials(query: String) {
        mapFilialsState.value.isScreenSuccess { _ ->
            if (query.isBlank()) _mapFilialsState.set(ScreenState.Success(fullFilialsList))
            else {
                // Matching ignores case and trims the query, so "  main " finds an address
                // containing "Main". With no match, one EmptyListModel takes the place of the
                // list, keeping the state Success.
                val listFiltered =
                    fullFilialsList.filter { branch ->
                        branch.address.contains(query.trim(), true) ||
                                branch.label.contains(query.trim(), true)
                    }.ifEmpty { listOf(EmptyListModel()) }
                _mapFilialsState.set(ScreenState.Success(listFiltered))
            }
        }
    }

    fun getFilials() {
        _mapFilialsState.set(ScreenState.Loading)
        officesUseCase.invoke(Unit) {
            // On failure the error text is shown, and a null errorStr becomes an empty message.
            it.isSuccess { list ->
                fullFilialsList.apply {
                    clear()
                    // A location that arrived before loading finished sorts the list now. Without
                    // one, the use-case order is kept.
                    userLocation?.let {
                        addAll(filterFilialsByLocation(list, it))
                    } ?: addAll(list)
                }
                _mapFilialsState.set(ScreenState.Success(fullFilialsList))
            }.isFailure { error ->
                _mapFilialsState.set(ScreenState.Error(error.errorStr.orEmpty()))
            }
        }
    }

    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * The location is stored even when the state is not Success, so a later getFilials still sorts
     * by it.
     */
    fun setUserLocation(userLocation: LocationBRS) {
        this.userLocation = userLocation
        mapFilialsState.value.isScreenSuccess {
            // The search narrows the full list, so it is sorted, with its distances, as well.
            val sorted = filterFilialsByLocation(fullFilialsList, userLocation)
            fullFilialsList.clear()
            fullFilialsList.addAll(sorted)
            _mapFilialsState.set(
                ScreenState.Success(
                    filterFilialsByLocation(
                        it.filterIsInstance<FilialBranch>(),
                        userLocation
                    )
                )
            )
        }
    }

    class Factory @Inject constructor(
        private val officesUseCase: Provider<OfficesUseCase>,
        private val navigation: Provider<OfficesAndATMsNavDependencies>
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class is built, with dependencies taken fresh from the
            // Providers. Any other class throws.
            if (modelClass.isAssignableFrom(OfficesAndATMsViewModel::class.java)) {
                return OfficesAndATMsViewModel(
                    officesUseCase.get(),
                    navigation.get()
                ) as T
            }
            throw IllegalStateException("Unknown ViewModel class")
        }
    }

}
