package ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.model.QPSBankInfo

/**
 * Информация о возможных вариантах перевода для пополнения с помощью
 * ввода номера телефона
 * @property [isMBTransferAvailable] Признак доступности перевода внутри банка
 * @property [rsbClientName] Имя клиента банка по совпадающему номеру телефона
 * @property [isVISATransferAvailable] Признак доступности перевода клиенту VISA
 * @property [visaAliasCardInfo] Информация о привязанной к телефону карте VISA
 * @property [isQPSTransferAvailable] Признак доступности перевода клиенту QPS
 * @property [qpsClientName] Имя клиента, привязавшего телефон к конкретно-выбранному
 * в [favoriteQPSBank] банку QPS
 * @property [favoriteQPSBank] Банк QPS, выбранный для перевода
 * @property [isSelectAnotherQPSBankItemAvailable] Признак доступности изменения банка для перевода
 * @property [qpsMembers] Список существующих банков-участников QPS
 */
class TransferModeSelectData(
    val isMBTransferAvailable: Boolean,
    val rsbClientName: String,
    val isVISATransferAvailable: Boolean,
    val visaAliasCardInfo: AliasCardInfo,
    val isQPSTransferAvailable: Boolean,
    val qpsClientName: String,
    val favoriteQPSBank: QPSBankInfo,
    val isSelectAnotherQPSBankItemAvailable: Boolean,
    private val qpsMembers: List<QPSBankInfo>,
) {

    /**
     * Compares all nine constructor properties, including the private qpsMembers list, so two
     * instances with different bank lists are never equal even when everything visible matches.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check comes first so an object compared with itself returns true without
        // walking the list of banks.
        if (this !== other) {
            return other is TransferModeSelectData &&
                    isMBTransferAvailable == other.isMBTransferAvailable &&
                    rsbClientName == other.rsbClientName &&
                    isVISATransferAvailable == other.isVISATransferAvailable &&
                    visaAliasCardInfo == other.visaAliasCardInfo &&
                    isQPSTransferAvailable == other.isQPSTransferAvailable &&
                    qpsClientName == other.qpsClientName &&
                    favoriteQPSBank == other.favoriteQPSBank &&
                    isSelectAnotherQPSBankItemAvailable == other.isSelectAnotherQPSBankItemAvailable &&
                    qpsMembers == other.qpsMembers
        }
        return true
    }

    /**
     * Uses the same nine fields as equals, keeping equal objects at equal hashes; a field added to
     * one method must be added to the other.
     */
    override fun hashCode(): Int {
        // Booleans count as 1 or 0 and each step multiplies by 31, so with only the first flag
        // true and later terms zero the start is 1, then 31 after one step.
        var result = if (isMBTransferAvailable) 1 else 0
        result = 31 * result + rsbClientName.hashCode()
        result = 31 * result + (if (isVISATransferAvailable) 1 else 0)
        result = 31 * result + visaAliasCardInfo.hashCode()
        result = 31 * result + (if (isQPSTransferAvailable) 1 else 0)
        result = 31 * result + qpsClientName.hashCode()
        result = 31 * result + favoriteQPSBank.hashCode()
        result = 31 * result + (if (isSelectAnotherQPSBankItemAvailable) 1 else 0)
        result = 31 * result + qpsMembers.hashCode()
        return result
    }

    /**
     * Prints every field, including both client names and the private bank list, so any log of
     * this object carries them too.
     */
    override fun toString(): String {
        return "TransferModeSelectData(" +
                "isMBTransferAvailable=$isMBTransferAvailable, " +
                "rsbClientName=$rsbClientName, " +
                "isVISATransferAvailable=$isVISATransferAvailable, " +
                "visaAliasCardInfo=$visaAliasCardInfo, " +
                "isQPSTransferAvailable=$isQPSTransferAvailable, " +
                "qpsClientName=$qpsClientName, " +
                "favoriteQPSBank=$favoriteQPSBank, " +
                "isSelectAnotherQPSBankItemAvailable=$isSelectAnotherQPSBankItemAvailable, " +
                "qpsMembers=$qpsMembers)"
    }
}
