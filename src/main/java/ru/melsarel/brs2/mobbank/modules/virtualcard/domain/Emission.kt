package ru.melsarel.brs2.mobbank.modules.virtualcard.domain

import java.util.Date

import ru.melsarel.brs2.commons.modules.core.domain.BankOperation

/**
 * Результат выпуска/подготовки выпуска виртуальной карты.
 */
class Emission : BankOperation() {

    // Дата окончания действия карты
    var expires: Date? = null
        /**
         * Only the class itself can set this value, so callers read it but cannot assign it.
         */
        private set
}
