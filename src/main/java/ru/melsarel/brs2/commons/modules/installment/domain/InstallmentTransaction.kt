package ru.melsarel.brs2.commons.modules.installment.domain

import java.util.Date

/**
 * Only logo may be null; merchantCategoriesCode is private, so outside code can only read it
 * through equals, hashCode and toString.
 */
data class InstallmentTransaction(
    val idBlank: String,
    val id: String,
    val date: Date,
    val location: String,
    val totalAmount: Long,
    val currency: String,
    val merchantCategory: String,
    //TODO нужно ли показывать это нигде в интерфейсе?)))))))))
    private val merchantCategoriesCode: String,
    val logo: String?
)
