/*
 * Reacts to drag events on product card views. It edge-scrolls the owner's scroll view, marks
 * cards under the finger as allowed or denied transfer targets, and starts a transfer on a valid
 * drop. Drag state such as scroll direction, the selected target view and the product in drag
 * lives on the owner and its listener, so a drag is only coherent when every card shares the same
 * owner. A drag sets that state on DRAG_STARTED and clears it on DRAG_ENDED.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.groupview

import android.view.DragEvent
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.dip
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.model.BankProductListContentType
import ru.melsarel.brs2.mobbank.utils.ViewHelper

/**
 * Слушатель событий перетаскивай карточек продуктов
 */
internal class BankProductsGroupViewV2DragListener(
    val owner: BankProductsGroupViewV2
) : View.OnDragListener {

    override fun onDrag(view: View, event: DragEvent): Boolean {
        // The product being dragged comes from the owner's listener and is null once DRAG_ENDED
        // has cleared it.
        val draggedBankProductInfo = owner.listener.getProductInDrag()
        // The card's own product comes from its view tag and is null when the tag holds something
        // else.
        val targetBankProductInfo = view.tag as? BankProductInfo

        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Returning true from DRAG_STARTED makes Android deliver the later events,
                // including DRAG_ENDED, to this card. Clearing the target and any leftover
                // autoscroll here starts each drag from a clean state.
                owner.selectedTargetCardView = null
                owner.stopAutoScroll()
            }

            DragEvent.ACTION_DRAG_LOCATION -> {
                val scrollCurrentPosition = owner.nestedScrollView.scrollY
                val visibleAreaTopPadding = owner.context.dip(48)
                val visibleAreaBottomPadding = owner.context.dip(96)
                var visibleAreaTopY = scrollCurrentPosition
                var visibleAreaBottomY = scrollCurrentPosition + owner.nestedScrollView.height
                var dragY = event.y.toInt()
                // Converts the event's view-local y into a position relative to productsDataPanel,
                // so it can be compared with the scroll window.
                dragY += ViewHelper.getTopRelativeTo(view, owner.productsDataPanel)

                // A stop request from the owner cancels scrolling before any edge check runs.
                if (owner.shouldStopScrolling()) {
                    owner.stopAutoScroll()
                    return true
                }

                // This narrows the window to a trigger band. For example, with scrollY 500, a
                // height of 1000 and a density of 2, the top limit is 596 and the bottom limit is
                // 1308. A dragY of 550 scrolls up and a dragY of 1400 scrolls down.
                visibleAreaTopY += visibleAreaTopPadding
                visibleAreaBottomY -= visibleAreaBottomPadding
                val scrollUp = dragY < visibleAreaTopY
                val scrollDown = dragY > visibleAreaBottomY

                // The previous direction is saved before it can change and is mirrored to the
                // listener. DRAG_ENTERED reads that value to skip hover effects while scrolling.
                owner.scrollDirectionPrevious = owner.scrollDirection
                owner.listener.scrollingDirection = owner.scrollDirectionPrevious

                when {
                    scrollUp -> {
                        // If a scroll in this direction is already queued, the method does
                        // nothing, so each location event does not restart the scroll.
                        if (owner.scrollDirection == -1) return true

                        owner.stopAutoScroll()
                        owner.scrollDirection = -1
                        val autoscrollStep = owner.context.dip(10)

                        // Queues message 1 whose arg1 holds the signed step of minus dip(10),
                        // negative meaning up, after AUTOSCROLL_DELAY_MSEC.
                        val autoscrollMessage =
                            owner.scrollHandler.obtainMessage(1).apply { arg1 = -autoscrollStep }
                        owner.scrollHandler.sendMessageDelayed(
                            autoscrollMessage,
                            BankProductsGroupViewV2.AUTOSCROLL_DELAY_MSEC
                        )
                    }
                    scrollDown -> {
                        if (owner.scrollDirection == 1) return true

                        owner.stopAutoScroll()
                        owner.scrollDirection = 1
                        val autoscrollStep = owner.context.dip(10)
                        val autoscrollMessage =
                            owner.scrollHandler.obtainMessage(1).apply { arg1 = autoscrollStep }
                        owner.scrollHandler.sendMessageDelayed(
                            autoscrollMessage,
                            BankProductsGroupViewV2.AUTOSCROLL_DELAY_MSEC
                        )
                    }
                    else -> {
                        // Outside both bands, any running autoscroll is stopped.
                        owner.stopAutoScroll()
                    }
                }
            }

            DragEvent.ACTION_DRAG_ENDED -> {
                owner.stopAutoScroll()
                // Every card that accepted the drag receives DRAG_ENDED, so each one restores its
                // own overlays, transform and alpha. The shared reset of the content type and the
                // product in drag runs once per card, which does no harm.
                BankProductsGroupViewV2.dragStartedContentType = BankProductListContentType.NULL
                owner.listener.setProductInDrag(null)

                val cardTransferOverlay = view.findViewById<View>(R.id.imageTransferAllowed)
                gone(cardTransferOverlay)

                val cardTransferUnavailableOverlay =
                    view.findViewById<View>(R.id.imageTransferDenied)
                gone(cardTransferUnavailableOverlay)

                view.animate().translationX(0F).translationY(0F).scaleX(1F).scaleY(1F)
                view.alpha = 1F
            }

            DragEvent.ACTION_DRAG_ENTERED -> {
                // The card being dragged never reacts to itself, and hidden products are never
                // highlighted.
                if (owner.dragStartedForCardView == view) return true
                if (targetBankProductInfo != null && targetBankProductInfo.isHidden) return true

                val firstCardProductType = owner.listener.getProductInDrag()?.productType
                // True only when a product is under the finger and its productType differs from
                // the dragged product's type. In that case a ScrollEvent for this group's content
                // type is posted.
                val isCardView = targetBankProductInfo != null &&
                        targetBankProductInfo.productType != firstCardProductType

                if (isCardView) {
                    EventBus.getDefault().post(ScrollEvent(owner.contentType))
                }

                // While the owner and the listener both report a nonzero direction, the card stays
                // flat during autoscroll.
                if (owner.scrollDirection != 0 && owner.listener.scrollingDirection != 0) return true

                // The card moves up by dip(4) by default. If the drag began below it, for example
                // the source at position 3 over a card at position 1, it moves down instead.
                var cardViewShiftY = -owner.context.dip(4)
                val position = owner.getCardViewPosition(view)
                if (owner.dragStartedForCardViewPosition > position) {
                    cardViewShiftY = owner.context.dip(4)
                }

                // A missing product tag counts as not transferable, which selects the denied
                // overlay.
                val canTransfer = (view.tag as? BankProductInfo)
                    ?.isTransferToSelfTarget(draggedBankProductInfo, owner.permissionsList) ?: false

                val cardTransferOverlay = if (canTransfer) {
                    view.findViewById<View>(R.id.imageTransferAllowed)
                } else {
                    view.findViewById<View>(R.id.imageTransferDenied)
                }

                // The overlay appears when the animation starts, and the card slides right by
                // dip(8) and shrinks to 90%. DRAG_EXITED and DRAG_ENDED undo this.
                view.animate()
                    .withStartAction(ShowViewRunnable(cardTransferOverlay))
                    .translationX(owner.context.dip(8).toFloat())
                    .translationY(cardViewShiftY.toFloat()).scaleX(0.9f).scaleY(0.9f)
            }

            DragEvent.ACTION_DRAG_EXITED -> {
                val cardTransferOverlay = view.findViewById<View>(R.id.imageTransferAllowed)
                gone(cardTransferOverlay)

                val cardTransferUnavailableOverlay =
                    view.findViewById<View>(R.id.imageTransferDenied)
                gone(cardTransferUnavailableOverlay)

                view.animate().translationX(0F).translationY(0F).scaleX(1F).scaleY(1F)
            }

            DragEvent.ACTION_DROP -> {
                owner.stopAutoScroll()
                // The target view is recorded before the checks below, so it is set even when
                // nothing is transferred.
                owner.selectedTargetCardView = view

                if (draggedBankProductInfo == null || targetBankProductInfo == null) return true

                // A card dropped onto a product with the same idBlank is treated as dropped on
                // itself and ignored.
                if (draggedBankProductInfo.idBlank == targetBankProductInfo.idBlank) return true

                val canTransfer = targetBankProductInfo
                    .isTransferToSelfTarget(draggedBankProductInfo, owner.permissionsList)

                if (canTransfer) {
                    // The transfer is posted to the owner's handler, so it runs after onDrag has
                    // returned.
                    owner.handler.post(
                        TransferRunnable(this, draggedBankProductInfo, targetBankProductInfo)
                    )
                } else if (!canTransfer) {
                    owner.listener.onTransferInvalidTarget()
                }
            }

            else -> return false
        }

        // Every handled action returns true. Unknown actions return false from the else branch.
        return true
    }
}
