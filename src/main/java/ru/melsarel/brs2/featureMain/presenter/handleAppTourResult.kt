/*
 * Settles the app-tour notice from the result of a tour request. Every outcome marks
 * NoticeType.APP_TOUR as loaded on userNoticeOrganizer. Only a success with slides, when
 * checkIsAppVersionUpdated accepts versionName, also attaches an AppTour model that starts on the
 * first slide.
 */
package ru.melsarel.brs2.featureMain.presenter

import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isFailure
import ru.melsarel.brs2.rest_api.isSuccess

suspend fun MyBankNewViewModel.handleAppTourResult(
    versionName: String,
    result: RequestResult<List<TourSlideModel>>
) {
    result.isSuccess {
        // Because && short-circuits, the version check runs only when there is at least one slide.
        if (!it.isNullOrEmpty() && checkIsAppVersionUpdated(versionName)) {
            userNoticeOrganizer.markAsLoaded(
                NoticeType.APP_TOUR, NoticeUiModel.AppTour(
                    isLoaded = true,
                    tour = it,
                    currentSlide = it.firstOrNull()
                )
            )
        } else {
            userNoticeOrganizer.markAsLoaded(NoticeType.APP_TOUR)
        }
    }.isFailure {
        // A failure is marked the same way as the empty or unchanged-version case, with no tour
        // data.
        userNoticeOrganizer.markAsLoaded(NoticeType.APP_TOUR)
    }
}
