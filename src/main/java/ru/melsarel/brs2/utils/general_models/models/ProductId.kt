package ru.melsarel.brs2.utils.general_models.models

import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Two products with the same contractId and cardId but different owner, holder or cardTypeCode are
 * unequal under equals; use equalsId for identity.
 */
@Parcelize
data class ProductId (
    val contractId: Int?,
    val cardId: Int?,
    val basicCardOwner: BasicCardOwner? = null,
    val cardHolder: String? = null,
    val productType: ProductType,
    @Transient // kept out of JSON (Moshi 1.12 has no Json.ignore)
    var cardTypeCode: CardType? = null,
) : Serializable, Parcelable {

    /**
     * Проверяет, равны ли 2 продукта только по id (contractId и cardId),
     * в отличие от equals, который сравнивает все поля.
     **/
    infix fun equalsId(other: ProductId): Boolean {
        if (this === other) return true
        // Cheap pre-check; a differing id hash proves the ids differ before the field comparisons.
        if (this.hashCodeId() != other.hashCodeId()) return false
        if (this.contractId != other.contractId) return false
        if (this.cardId != other.cardId) return false
        return true
    }

    /**
     * Хеш только по id продукта (contractId и cardId), в паре с equalsId.
     * @see equalsId
     **/
    fun hashCodeId(): Int {
        var result = contractId?.hashCode() ?: 0
        // Null ids hash as 0, so contractId=null, cardId=5 gives 5, the same as contractId=0,
        // cardId=5.
        result = 31 * result + (cardId?.hashCode() ?: 0)
        return result
    }
}
