/*
 * Region keys for BANK_PHONES; NULL keys the entry used without a location.
 */
package ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain

enum class BankPhoneKind {
    MOSCOW, SPB, RUSSIA, FOREIGN,
    NULL
}
