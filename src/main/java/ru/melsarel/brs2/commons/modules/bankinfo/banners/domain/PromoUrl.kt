/*
 * Wraps one nullable URL value that outside code can only read.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners.domain

class PromoUrl {
    var value: String? = null
        private set
}
