/*
 * Looks up a filial branch by id through the office use case; once it is found, a map operator
 * screenshots it and the caller receives the branch as a one-item flow. A loading flag in a state
 * flow is set before the lookup and cleared when it ends, and the operator's progress is shown and
 * hidden around the same call. One map operator is created on first use and reused afterwards.
 */
package map

import androidx.fragment.app.Fragment
import ru.melsarel.brs2.feature_offices_and_ATMs.domain.OfficeUseCase
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.FilialsMapOperator
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.MapScreenshotInteractor
import ru.melsarel.brs2.feature_offices_and_ATMs.presenter.MapScreenshotState
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess
import ru.melsarel.brs2.utils.general_models.models.address.FilialBranch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf

class MapScreenshotInteractorImpl
@Inject constructor(
    private val officeUseCase: OfficeUseCase,
) : MapScreenshotInteractor {

    // This is set lazily by initMapOperator from the first fragment passed in; later calls reuse
    // it even when given a different fragment.
    private var mapOperator: FilialsMapOperator? = null

    init {
        // The use case gets a main-dispatcher scope when the interactor is constructed, so it is
        // ready before any lookup runs.
        officeUseCase.init(CoroutineScope(Dispatchers.Main))
    }

    private val _viewState = MutableStateFlow(MapScreenshotState())
    val viewState: StateFlow<MapScreenshotState>
        get() = _viewState.asStateFlow()

    private fun findFilial(
        filialId: Long,
        onSuccess: (filial: FilialBranch) -> Unit,
        onFailure: (errorText: String) -> Unit,
    ) {
        _viewState.value = MapScreenshotState(isLoading = true)

        officeUseCase(filialId) { result ->
            // The failure handler is chained on the result returned by the success handler
            result.isSuccess { filial ->
                _viewState.value = MapScreenshotState(isLoading = false)
                onSuccess(filial)
            }.isFailure { e ->
                _viewState.value = MapScreenshotState(isLoading = false)
                // A failure with no error text is reported as an empty string.
                onFailure(e.errorStr ?: "")
            }
        }
    }

    private fun initMapOperator(fragment: Fragment): FilialsMapOperator {
        // The property is copied to a local so that the null check can smart-cast a mutable var.
        val mapOperator = mapOperator

        if (mapOperator != null) {
            return mapOperator
        } else {
            val opr = FilialsMapOperatorImpl(fragment = fragment)
            this.mapOperator = opr
            return opr
        }
    }

    override fun mapScreenshot(
        fragment: Fragment,
        filialId: Long,
        onSuccess: (filialBranches: Flow<FilialBranch>) -> Unit,
        onFailure: (errorText: String) -> Unit,
    ) {
        val mapOperator = initMapOperator(fragment)
        // Progress is hidden once the lookup completes, whether it succeeds or fails.
        mapOperator.showProgress()

        // The single branch is wrapped by flowOf, and the same flow goes first to the caller and
        // then to filialScreenshot.
        findFilial(
            filialId = filialId,
            onSuccess = { filial ->
                mapOperator.hideProgress()

                val filialFlow = flowOf(filial)

                onSuccess(
                    filialFlow
                )

                mapOperator.filialScreenshot(
                    filialBranchFlow = filialFlow
                )
            },
            onFailure = { errorText ->
                mapOperator.hideProgress()
                onFailure(errorText)
            }
        )
    }
}
