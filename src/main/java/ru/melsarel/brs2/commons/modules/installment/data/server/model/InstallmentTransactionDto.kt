/*
 * Models a purchase made in installments as received from the server and converts it into domain
 * objects, along with its group, limit and product wrappers. Conversion never fails on null
 * fields, because each missing field gets a default. The idBlank string is passed down from a
 * group or product into every transaction it contains, so all those transactions share one value.
 */
package ru.melsarel.brs2.commons.modules.installment.data.server.model

import java.util.Date

import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroupLimit
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransaction
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionGroup
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentTransactionProduct

class InstallmentTransactionDto(
    val id: String? = null,
    val date: Date? = null,
    val location: String? = null,
    val totalAmount: Long? = null,
    val currency: String? = null,
    val merchantCategory: String? = null,
    val merchantCategoriesCode: String? = null,
    val logo: String? = null
) {

    fun isValid(): Boolean {
        return id != null
                && date != null
                && totalAmount != null
    }

    /**
     * Compares all eight constructor fields one by one and returns at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallmentTransactionDto) return false
        if (id != other.id) return false
        if (date != other.date) return false
        if (location != other.location) return false
        if (totalAmount != other.totalAmount) return false
        if (currency != other.currency) return false
        if (merchantCategory != other.merchantCategory) return false
        if (merchantCategoriesCode != other.merchantCategoriesCode) return false
        if (logo != other.logo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (totalAmount?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (merchantCategory?.hashCode() ?: 0)
        result = 31 * result + (merchantCategoriesCode?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InstallmentTransactionDto(" +
                "id=$id, " +
                "date=$date, " +
                "location=$location, " +
                "totalAmount=$totalAmount, " +
                "currency=$currency, " +
                "merchantCategory=$merchantCategory, " +
                "merchantCategoriesCode=$merchantCategoriesCode, " +
                "logo=$logo" +
                ")"
    }
}

/**
 * A missing group limit maps to InstallmentPartnerGroupLimit.NULL. Each item returned by
 * getValidItems is converted with the same idBlank.
 */
fun InstallmentTransactionGroupDto.toDomain(idBlank: String) = InstallmentTransactionGroup(
    groupLimit = groupLimit?.toDomain() ?: InstallmentPartnerGroupLimit.NULL,
    items = getValidItems().map { it.toDomain(idBlank) }
)

fun InstallmentPartnerGroupLimitDto.toDomain() = InstallmentPartnerGroupLimit(
    id = id ?: "",
    limit = limit ?: 0
)

/**
 * A null date becomes the current time at conversion. Currency falls back to "RUR" and
 * merchantCategoriesCode to "0", while logo is passed through and may stay null.
 */
fun InstallmentTransactionDto.toDomain(idBlank: String) = InstallmentTransaction(
    idBlank = idBlank,
    id = id ?: "",
    date = date ?: Date(),
    location = location ?: "",
    totalAmount = totalAmount ?: 0,
    currency = currency ?: "RUR",
    merchantCategory = merchantCategory ?: "",
    merchantCategoriesCode = merchantCategoriesCode ?: "0",
    logo = logo,
)

/**
 * A null idBlank becomes "" both on the product and on each of its items, and a null item list
 * becomes an empty list.
 */
fun InstallmentTransactionProductDto.toDomain() =
    InstallmentTransactionProduct(
        idBlank = idBlank ?: "",
        items = items?.map { it.toDomain(idBlank ?: "") } ?: emptyList(),
    )
