/*
 * Models the user notices on the main screen as immutable states. All of them share a notice type
 * and three progress flags: loaded, shown and sent. Each variant sets its own NoticeType by
 * default and carries its own content. Callers can change the flags through copyWithParams on a
 * NoticeUiModel reference without knowing the variant, and they get back the same variant with its
 * content kept.
 */
package ru.melsarel.brs2.featureMain.model.ui_model.user_notuce

import ru.melsarel.brs2.featureMain.model.data.SplashBannerModel
import ru.melsarel.brs2.featureMain.model.data.TourSlideModel
import ru.melsarel.brs2.utils.help_data.DialogData

/**
 * All four properties are open so each data class can redeclare them in its primary constructor,
 * which makes them part of that class's equals and copy.
 */
sealed class NoticeUiModel(
    open val noticeType : NoticeType,
    open val isLoaded : Boolean,
    open val wasShowed : Boolean,
    open val wasSent : Boolean
) {


    data class SplashBanners(
        override val noticeType: NoticeType = NoticeType.SPLASH_BANNER,
        override val isLoaded: Boolean = false,
        override val wasShowed: Boolean = false,
        override val wasSent: Boolean = false,
        val banner : SplashBannerModel? = null
    ) : NoticeUiModel(noticeType, isLoaded, wasShowed, wasSent) {

        /**
         * Overrides inherit the base parameter defaults, so copyWithParams(wasShowed = true) on a
         * base reference keeps the other flags, and data class copy keeps banner.
         */
        override fun copyWithParams(
            noticeType : NoticeType,
            isLoaded : Boolean,
            wasShowed : Boolean,
            wasSent : Boolean,
        ) : SplashBanners = copy(
            noticeType = noticeType,
            isLoaded = isLoaded,
            wasShowed = wasShowed,
            wasSent = wasSent
        )
    }

    /**
     * currentPagerIndex starts at -1 with currentSlide null, so a fresh tour marks no page as
     * selected; copyWithParams leaves the tour, slide and index as they are.
     */
    data class AppTour(
        override val noticeType: NoticeType = NoticeType.APP_TOUR,
        override val isLoaded: Boolean = false,
        override val wasShowed: Boolean = false,
        override val wasSent: Boolean = false,
        val tour: List<TourSlideModel> = emptyList(),
        val currentSlide : TourSlideModel? = null,
        val currentPagerIndex : Int = -1
    ) : NoticeUiModel(noticeType, isLoaded, wasShowed, wasSent) {

        override fun copyWithParams(
            noticeType : NoticeType,
            isLoaded : Boolean,
            wasShowed : Boolean,
            wasSent : Boolean,
        ) : AppTour = copy(
            noticeType = noticeType,
            isLoaded = isLoaded,
            wasShowed = wasShowed,
            wasSent = wasSent
        )
    }

    data class CommonNotice(
        override val noticeType: NoticeType = NoticeType.COMMON_NOTICE,
        override val isLoaded: Boolean = false,
        override val wasShowed: Boolean = false,
        override val wasSent: Boolean = false,
        val dialog : DialogData? = null
    ) : NoticeUiModel(noticeType, isLoaded, wasShowed, wasSent) {

        /**
         * Returning CommonNotice rather than the base type lets a caller holding this variant read
         * dialog on the result without a cast.
         */
        override fun copyWithParams(
            noticeType : NoticeType,
            isLoaded : Boolean,
            wasShowed : Boolean,
            wasSent : Boolean,
        ) : CommonNotice = copy(
            noticeType = noticeType,
            isLoaded = isLoaded,
            wasShowed = wasShowed,
            wasSent = wasSent
        )
    }


    // Copies the common state flags; subclasses keep their own specific fields.
    open fun copyWithParams(
        noticeType : NoticeType = this.noticeType,
        isLoaded : Boolean = this.isLoaded,
        wasShowed : Boolean = this.wasShowed,
        wasSent : Boolean = this.wasSent,
    ) : NoticeUiModel = this

}
