/*
 * The two calls the action gallery makes into its presenter: one when an action kind is picked and
 * one when the choice is confirmed.
 */
package ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.ui

import ru.melsarel.brs2.mobbank.modules.payments.paymentactiongallery.domain.model.ActionKind

interface ActionGalleryPresenter {
    fun onActionSelected(actionKind: ActionKind)
    fun onActionConfirmed()
}
