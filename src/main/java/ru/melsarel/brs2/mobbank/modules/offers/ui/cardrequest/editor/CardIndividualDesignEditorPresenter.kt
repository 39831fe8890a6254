/*
 * Drives the card design editor's two server exchanges through the data manager: loading the masks
 * and logos that fit an offer, and turning the chosen picture into a processed card image. Both
 * run as Rx chains subscribed on the io scheduler and observed on the main thread. Each
 * subscription is registered with addSubscription, so the base presenter owns its lifetime.
 * Results and errors reach the view only through its nullable reference, so a detached view
 * receives nothing.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.editor

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.offers.datamanager.BankProductOffersDataManager
import ru.melsarel.brs2.mobbank.modules.offers.domain.card.UploadedImageMask

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Загружает маски и логотипы для дизайна карты и отправляет подготовленное изображение на сервер:
 * сначала загрузка, затем наложение логотипа выбранной маски.
 */
class CardIndividualDesignEditorPresenter(
    private val bankProductOffersDataManager: BankProductOffersDataManager
) : BasePresenter<CardIndividualDesignEditorView>() {

    /**
     * Exit requests from the base presenter go straight to the screen's exit.
     */
    override fun exitView() {
        view?.exit()
    }

    fun loadMaskAndLogos(cardOfferId: String, amount: Long?, currency: String?, paySystem: String?, isChiped: Boolean?) {
        // The offer parameters are passed unchanged; the mask list goes to onMaskLoaded, and any
        // failure is logged and shown as text built by ErrorsHelper.
        addSubscription(
            bankProductOffersDataManager.loadCardMaskAndLogos(cardOfferId, amount, currency, paySystem, isChiped)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ masks ->
                    view?.onMaskLoaded(masks)
                }, { error ->
                    Timber.e(error)
                    view?.onError(ErrorsHelper.buildErrorDescription(error))
                })
        )
    }

    /**
     * The bitmap is already cropped to the card frame, so the whole picture is the frame the
     * server puts the mask's logo on.
     */
    fun processImage(
        bitmap: Bitmap,
        mask: UploadedImageMask?,
        cardOfferId: String,
        amount: Long?,
        currency: String?,
        paySystem: String?,
        isChiped: Boolean?
    ) {
        // The picture is sent as text: JPEG at quality 100, then Base64 without line breaks, so
        // the whole image is one string.
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        val b64image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        // flatMap starts processing only after the upload returns, and a failure in either step
        // reaches the same handler. The frame covers the whole bitmap, e.g. a 1000x630 picture
        // gives 0,0 to 1000,630. A null id or null mask becomes empty strings rather than an
        // error.
        addSubscription(
            bankProductOffersDataManager.uploadCardOfferImage(b64image, cardOfferId, amount, currency, paySystem, isChiped)
                .flatMap { uploaded ->
                    bankProductOffersDataManager.processCardOfferImage(
                        uploaded.id.orEmpty(),
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        0,
                        mask?.logoColor.orEmpty(),
                        mask?.logoType.orEmpty()
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ image ->
                    view?.onImageSaved(image)
                }, { error ->
                    Timber.e(error)
                    view?.onError(ErrorsHelper.buildErrorDescription(error))
                })
        )
    }
}
