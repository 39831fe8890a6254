/*
 * Holds the fixed path, host and prefix fragments that AppLinkUtils matches against incoming links
 * and uses to build link info.
 */
package ru.melsarel.brs2.core_app_links.utils

object AppLinkConstants {

    // Пути для реакции на различные диплинки
    const val CHAT_LINK_PATH = "/private/chat"
    const val CREATE_APIN_LINK_PATH = "/private/createapinforuser"
    const val QR_SHARED_FILE_LINK_PATH = "/private/qr/sharingfromotherapp"
    const val NPSK_HOST_ME2ME_BANK_ID = "bank100000000014"
    const val SBPAY_HOST = "sbpay"
    const val SBPAY_PREFIX = "/tokenIntent"
    const val WIDGET_PRIVATE_PREFIX = "/widget/private"
    /**
     * Built at compile time from WIDGET_PRIVATE_PREFIX, so changing that prefix also changes this
     * path.
     */
    const val WIDGET_SCAN_QR_APP_LINK = WIDGET_PRIVATE_PREFIX + "/transfers/paymentQR"
    const val NSPK_HOST = "nspk.ru"
    const val NPSK_ME2ME_CONFIRMATION_PREFIX = "/confirmation"
}
