/*
 * Puts three user notices (a common notice, an app tour and splash banners) in a fixed order and
 * releases them one at a time on showNoticeEvent. Callers report progress through markAsLoaded and
 * markAsShowed, and setting creditOrderList does the same job. Each of these reruns
 * checkShowPossibility under the lock on this. That check takes the first item that is loaded, not
 * shown and not sent. It emits that item if its predecessors allow it and stores a copy flagged
 * wasSent at the same index, so list order stays the priority order.
 */
package ru.melsarel.brs2.featureMain.presenter

import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.featureMain.model.data.SplashBannerType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeType
import ru.melsarel.brs2.featureMain.model.ui_model.user_notuce.NoticeUiModel
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.general_models.data.CreditOrderRegisteredModel
import ru.melsarel.brs2.utils.help_data.EventData

class UserNoticeOrganizer {
    private val _showNoticeEvent = MutableStateFlow<EventData<NoticeUiModel>?>(null)
    val showNoticeEvent: StateFlow<EventData<NoticeUiModel>?> = _showNoticeEvent.asStateFlow()

    /**
     * Setting this reruns the check, so a credit banner held back for lack of orders can be sent
     * as soon as the list arrives.
     */
    var creditOrderList: List<CreditOrderRegisteredModel>? = null
        set(value) {
            field = value
            checkShowPossibility()
        }

    private val noticeList = Collections.synchronizedList(
        mutableListOf(
            NoticeUiModel.CommonNotice(),
            NoticeUiModel.AppTour(),
            NoticeUiModel.SplashBanners(),
        )

    )

    private fun checkShowPossibility() {
        synchronized(this) {
            // Only this first candidate is considered. If it cannot be sent yet, for example an
            // app tour with an empty tour, later items are not tried on this pass.
            val targetItem = noticeList.firstOrNull {
                it.isLoaded && !it.wasShowed && !it.wasSent
            } ?: return
            when (targetItem) {
                is NoticeUiModel.CommonNotice -> {
                    val itemIndex = noticeList.indexOf(targetItem)
                    if (itemIndex != -1) {
                        noticeList.removeAt(itemIndex)
                        noticeList.add(itemIndex, targetItem.copy(wasSent = true))
                    }
                    _showNoticeEvent.value = EventData(targetItem)
                }

                is NoticeUiModel.AppTour -> {
                    // The tour waits until the common notice is both loaded and shown. Without a
                    // common notice in the list, the tour is never sent.
                    val commonNotice =
                        noticeList.firstOrNull { it is NoticeUiModel.CommonNotice } ?: return
                    if (commonNotice.isLoaded && commonNotice.wasShowed && targetItem.tour.isNotEmpty()) {
                        val itemIndex = noticeList.indexOf(targetItem)
                        if (itemIndex != -1) {
                            noticeList.removeAt(itemIndex)
                            noticeList.add(itemIndex, targetItem.copy(wasSent = true))
                        }
                        _showNoticeEvent.value = EventData(targetItem)
                    }
                }

                is NoticeUiModel.SplashBanners -> {
                    val precedingItems =
                        noticeList.filter { it is NoticeUiModel.CommonNotice || it is NoticeUiModel.AppTour }
                            .takeIf { it.isNotEmpty() } ?: return
                    // Banners wait for every common notice and app tour to be loaded and shown. A
                    // credit-type banner also waits until creditOrderList is set; other banner
                    // types skip that condition.
                    if (precedingItems.all { it.isLoaded && it.wasShowed } && (targetItem.banner?.type != SplashBannerType.CREDIT || creditOrderList.isNull().not())) {
                        val itemIndex = noticeList.indexOf(targetItem)
                        if (itemIndex != -1) {
                            noticeList.removeAt(itemIndex)
                            noticeList.add(itemIndex, targetItem.copy(wasSent = true))
                        }
                        _showNoticeEvent.value = EventData(targetItem)
                    }
                }
            }
        }
    }

    fun markAsLoaded(type: NoticeType, uiModel: NoticeUiModel? = null) {
        synchronized(this) {
            val index = noticeList.indexOfFirst { it.noticeType == type }
            if (index != -1) {
                // A supplied model replaces the entry whole, so its own flags decide whether it
                // can be shown. Without one, the entry is marked loaded and already shown, so it
                // is skipped and no longer blocks later notices.
                if (uiModel != null) {
                    noticeList.removeAt(index)
                    noticeList.add(index, uiModel)
                } else {
                    val item = noticeList[index].copyWithParams(isLoaded = true, wasShowed = true)
                    noticeList.removeAt(index)
                    noticeList.add(index, item)
                }
                checkShowPossibility()
            }
        }
    }

    fun markAsShowed(type: NoticeType) {
        synchronized(this) {
            val index = noticeList.indexOfFirst { it.noticeType == type }
            if (index != -1) {
                // Marking an item shown is what lets the next item in order pass its gate on the
                // following check.
                val item = noticeList[index].copyWithParams(wasShowed = true)
                noticeList.removeAt(index)
                noticeList.add(index, item)
                checkShowPossibility()
            }
        }
    }
}
