/*
 * Drives the promo detail screen. start loads the promo image and nearby promo points together,
 * then publishes ShowData or Exit through viewState. Joining a promo and fetching an online-store
 * link are separate requests, each reporting Loading, Success or Error on its own LiveData. A
 * successful join sets a flag that the later Exit state carries back, and all subscriptions are
 * released in onCleared.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.max

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.melsarel.brs2.commons.AppConstants
import ru.melsarel.brs2.commons.modules.core.data.DataState
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.RegistrationStatus
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.modules.common.utils.BuildErrorMessage
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase.PromoObjectDetailUseCase
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model.ViewData
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.detail.model.ViewState
import ru.melsarel.brs2.mobbank.utils.location.LastKnownLocation

/**
 * ViewModel для отображения детальной информации об акции
 *
 * @property appContext Контекст приложения
 * @property origin Тип родительского экрана
 * @property useCase UseCase для работы с данными акций
 * @property buildErrorMessage Функция для получения удобочитаемых ошибок
 */
class PromoObjectDetailViewModel(
    private val appContext: Context,
    private val useCase: PromoObjectDetailUseCase,
    private val buildErrorMessage: BuildErrorMessage,
    private val origin: PromoObjectsStartOrigin
) : ViewModel() {

    /**
     * Set only when joinPromo succeeds; exit() passes it in Exit so the parent screen learns that
     * the registration changed.
     */
    private var isStateChanged: Boolean = false
    /**
     * Holds the subscription of initViewData or activateAdmitadLink, whichever ran last; onCleared
     * disposes only that one.
     */
    private var disposable: Disposable = Disposables.empty()
    private var markAsReadDisposable: Disposable = Disposables.empty()
    private var joinPromoDisposable: Disposable = Disposables.empty()
    private val logger = Logger(5, "PROMO_DETAIL_VM")

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    private val _admitadState = MutableLiveData<DataState<PromoObject>>()
    val admitadViewState: LiveData<DataState<PromoObject>>
        get() = _admitadState

    private val _promoJoinState = MutableLiveData<DataState<PromoObject>>()
    val promoJoinState: LiveData<DataState<PromoObject>>
        get() = _promoJoinState

    /**
     * Логика при запуске ViewModel
     */
    fun start(promoObject: PromoObject, hasPermission: Boolean, isGpsEnabled: Boolean) {
        // Загружаем первоначальные настройки только тогда, когда это в первый раз.
        if (_viewState.value == null) {
            // A null state means this is the first start for this ViewModel; later calls, such as
            // after the view is recreated, keep the existing state instead of loading again.
            initViewData(promoObject, hasPermission, isGpsEnabled)
            if (origin.isLoginRequired()) {
                // Marking as read runs only for origins that require login; its result is ignored
                // and failures are only logged.
                markAsReadDisposable = useCase.markAsRead(promoObject).subscribe({ }, {
                    logger.e(it)
                })
            }
        }
    }

    override fun onCleared() {
        disposable.dispose()
        markAsReadDisposable.dispose()
        joinPromoDisposable.dispose()
        super.onCleared()
    }

    /**
     * Выполнить, если была нажата кнопка назад
     */
    fun onBackPressed() {
        exit()
    }

    /**
     * Выполнить, если была нажата кнопка вверх
     */
    fun onUp() {
        exit()
    }

    /**
     * Закрывает экран отображения акций
     */
    private fun exit() {
        logger.d("exit")
        // isStateChanged is true here only if a joinPromo call succeeded earlier in this
        // ViewModel's life.
        _viewState.value = ViewState.Exit(isStateChanged)
    }

    fun activateAdmitadLink(promoObject: PromoObject) {
        logger.d("activateAdmitadLink")
        // Loading is set synchronously on the caller's thread, while the callbacks use postValue
        // so they can deliver from any thread.
        _admitadState.value = DataState.Loading()
        disposable = useCase.getOnlineStoreLink(promoObject).subscribe({
            // The passed object is changed in place, so the Success value is the same instance,
            // now carrying the store link.
            promoObject.apply {
                isOnlineStoreReady = 1
                onlineStore = it
            }

            _admitadState.postValue(DataState.Success(promoObject))
        }, {
            logger.e(it)
            _admitadState.postValue(DataState.Error(ErrorData(buildErrorMessage(it))))
        })
    }

    fun joinPromo(promoObject: PromoObject) {
        logger.d("joinPromo")
        _promoJoinState.value = DataState.Loading()
        joinPromoDisposable = useCase.joinPromotion(promoObject).subscribe({
            isStateChanged = true
            promoObject.registrationStatus = RegistrationStatus.REGISTERED
            _promoJoinState.postValue(DataState.Success(promoObject))
        }, {
            logger.e(it)
            _promoJoinState.postValue(DataState.Error(ErrorData(buildErrorMessage(it))))
        })
    }

    /**
     * Загружает данные, которые необходимы для отображения акции.
     * После загрузки данных изменяет состояние на [ViewState.ShowData]
     */
    private fun initViewData(promoObject: PromoObject, hasPermission: Boolean, isGpsEnabled: Boolean) {
        logger.d("initViewData")
        // Setting Loading synchronously makes the null check in start fail for any later call,
        // even before loading ends.
        _viewState.value = ViewState.Loading
        // zip waits for both the image and the points; an error from either source fails the whole
        // load and leads to Exit(false).
        disposable = Single.zip(
            useCase.loadImage(promoObject),
            loadMiniMapPromoPoints(promoObject, hasPermission, isGpsEnabled),
            BiFunction<TheResult<Drawable>, PromoPointsResult, ViewData> { imageLoadResult, promoPoints ->
                val imageDrawable = let {
                    // A non-success image result is not an error: the screen still shows, just
                    // without a picture.
                    if (imageLoadResult is TheResult.Success) {
                        imageLoadResult.data
                    } else {
                        null
                    }
                }
                // Activation is offered only when the promo is NOT_REGISTERED and the origin
                // requires login.
                ViewData(
                    promoObject,
                    imageDrawable,
                    promoPoints,
                    promoObject.registrationStatus == RegistrationStatus.NOT_REGISTERED && origin.isLoginRequired(),
                    createActivationDateText(promoObject)
                )
            }
        )
            .subscribeOn(Schedulers.io())
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // delay holds the success for 500 ms after both sources finish and delivers it on
                // the delay scheduler's thread, so postValue is required.
                _viewState.postValue(ViewState.ShowData(it))
            }, {
                logger.e(it)
                // A failed load closes the screen and reports no state change.
                _viewState.postValue(ViewState.Exit(false))
            }
        )
    }

    /**
     * Counts the end day itself: an end date two days ahead gives 2 + 1 = 3, today gives 1, and a
     * past date is clamped to 0. With no end date it shows the start date, and with neither it
     * returns an empty string.
     */
    private fun createActivationDateText(promoObject: PromoObject): String {
        val endLocalDate = promoObject.endLocalDate

        if (endLocalDate != null) {
            val now = LocalDate()
            val daysBetween = Days.daysBetween(now, endLocalDate)
            val daysLeft = max(daysBetween.getDays() + 1, 0)
            return "Осталось дней: $daysLeft"
        } else {
            val startLocalDate = promoObject.startLocalDate
            if (startLocalDate != null) {
                return try {
                    "Дата начала: ${DateUtils.simpleJodaFormatter.print(startLocalDate)}"
                } catch (exc: Exception) {
                    // A formatting failure is logged and yields an empty text instead of failing
                    // the load.
                    logger.e(exc)
                    ""
                }
            } else {
                return ""
            }
        }
    }

    /**
     * Загрузить список ближайших точек для отображения на миникарте
     */
    private fun loadMiniMapPromoPoints(
        promoObject: PromoObject,
        hasPermission: Boolean,
        isGpsEnabled: Boolean
    ): Single<PromoPointsResult> {
        logger.d("loadPromoPoints")

        // Without location permission no location lookup runs; returning NULL lets the zip in
        // initViewData still complete.
        if (!hasPermission) {
            return Single.just(PromoPointsResult.NULL)
        }

        // The last known location is handed to the use case through flatMap; an error here fails
        // the whole detail load.
        return LastKnownLocation.getLastKnownLocation(
            appContext, hasPermission, isGpsEnabled, AppConstants.DEFAULT_LOCATION, logger
        ).flatMap { useCase.loadMiniMapPromoPoints(promoObject, it) }
    }
}
