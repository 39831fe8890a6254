/*
 * Info message kinds; InfoMessage.getType falls back to DEFAULT for missing or unknown codes.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.banners

enum class InfoMessageType {
    NO_FAV_CARD,
    EXP_CARD,
    NO_NSPK_CARD,
    NO_DEPOSIT_BIND,
    DEFAULT,
}
