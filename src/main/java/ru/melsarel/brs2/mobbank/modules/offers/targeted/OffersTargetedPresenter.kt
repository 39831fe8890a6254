/*
 * Loads the targeted offers once the view is created and passes them to it. The use case's stream
 * is subscribed on the io scheduler and its results are delivered on the Android main thread. A
 * failure is logged and reported to the view as an empty list, so the screen leaves its loading
 * state on errors too.
 */
package ru.melsarel.brs2.mobbank.modules.offers.targeted

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class OffersTargetedPresenter(private val useCase: GetTargetedOffersUseCase) : BasePresenter<OffersTargetedView>() {

    override fun exitView() {
        view?.exit()
    }

    override fun onViewCreate(view: OffersTargetedView) {
        super.onViewCreate(view)
        addSubscription(
            useCase.getTargetedOffers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        view.showTargetedOffers(it)
                    }, {
                        // Sending an empty list after logging makes the screen fall back to
                        // showing only the general display-case page.
                        Timber.e(it)
                        view.showTargetedOffers(emptyList())
                    })
        )
    }
}
