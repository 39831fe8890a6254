/*
 * Holds the state of an app tour pager. initInputData fills a NoticeUiModel.AppTour with the
 * slides and the starting slide, and onSlideChanged keeps the current slide and pager index in
 * step with the position the UI reports. The state is exposed read-only as a StateFlow, and every
 * change goes through updateUiState. An empty slide list leaves the screen through the global
 * router.
 */
package ru.melsarel.brs2.featureMain.presenter

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies

internal class AppTourViewModel @Inject constructor(
    private val navigation: MainNavDependencies,
) : ViewModel() {

    private val _uiState = MutableStateFlow(NoticeUiModel.AppTour())
    val uiState: StateFlow<NoticeUiModel.AppTour>
        get() = _uiState.asStateFlow()

    private fun exit() {
        navigation.globalRouter.exit()
    }

    private fun updateUiState(newState: (NoticeUiModel.AppTour) -> NoticeUiModel.AppTour) {
        _uiState.value = newState(_uiState.value)
    }

    fun initInputData(
        slideList: List<TourSlideModel>,
        startSlide: TourSlideModel?,
    ) {

        if (slideList.isNotEmpty()) {

            // currentPagerIndex becomes -1 when startSlide is null or not in slideList. For
            // example, slides [A, B] with start C give -1, while currentSlide stays C.
            updateUiState {
                it.copy(
                    tour = slideList,
                    currentSlide = startSlide,
                    currentPagerIndex = slideList.indexOfFirst { it == startSlide },
                )
            }
        } else {
            exit()
        }
    }

    fun onSlideChanged(position: Int) {
        // A position equal to the stored index is ignored. Any other position must lie within
        // tour, or tour[position] throws.
        if (position != uiState.value.currentPagerIndex) {
            updateUiState {
                it.copy(
                    currentSlide = uiState.value.tour[position],
                    currentPagerIndex = position,
                )
            }
        }
    }
}
