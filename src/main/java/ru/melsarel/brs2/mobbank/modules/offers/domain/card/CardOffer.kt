/*
 * Holds one bank card offer as delivered to the app and derives the views the offer screens need:
 * distinct payment systems, chip availability, courier delivery addresses and the HTML or
 * plain-text agreement wording. The derived lists are lazy and computed from cardProducts and
 * deliveryMethods on first access. Android parceling is written by hand: writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Properties declared in
 * the class body (isVirtualCardHolder, searchItemOrder, iconBackgroundColor, logger) are outside
 * the primary constructor, so they take no part in equals, hashCode or copy and are not written to
 * the parcel.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain.card

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

import ru.melsarel.brs2.commons.modules.appfunctions.AppSearchResultDataItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PaymentSystem
import ru.melsarel.brs2.commons.modules.common.Link
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

/**
 * Общие данные по карте
 */
data class CardOffer(
    val id: String,
    val title: String,
    val description: String,
    val descriptionAsText: String,
    val isDebit: Boolean,
    val isCredit: Boolean,
    val isComplect: Boolean,
    val isInstantCard: Boolean,
    val isIndividualDesign: Boolean,
    val isDigital: Boolean,
    val isOnlineSignAvailable: Boolean,
    val suggestedCreditLimit: Long?,
    val fullCreditCost: String?,
    val tariffPlan: String,
    val link1: String,
    val link2: String,
    val offerLink: String,
    val branchesGroup: Int?,
    private val debitIcon: String?,
    private val icon: String,
    val isLatinNameRequired: Boolean,
    val termsAgreementLink: String?,
    val bonusProgram: CardOfferBonusProgram?,
    val cardProducts: List<CardOfferProduct>,
    val extraDocuments: List<CardOfferDocument>,
    val links: List<Link>,
    val extraLinks: List<Link>,
    val deliveryMethods: List<CardOfferDeliveryMethod>,
    val notificatonInfoHint: String?
) : BankProductOffer, Parcelable, AppSearchResultDataItem {

    companion object {
        /**
         * Typed as a read-only List; this one empty ArrayList instance is shared by every caller.
         */
        val NULL_LIST: List<CardOffer> = ArrayList()

        /**
         * Предложение виртуальной карты, помеченное как держатель виртуальной карты.
         */
        val VIRTUAL_CARD_OFFER = CardOffer(
            "VIRT_CARD", "Виртуальная карта",
            "Карта для безопасных покупок в интернете. Позволяет сохранить " +
                    "реквизиты основной карты в тайне, а деньги на счету - в безопасности",
            "Карта для безопасных покупок в интернете. Позволяет сохранить " +
                    "реквизиты основной карты в тайне, а деньги на счету - в безопасности",
            false,
            false,
            false,
            false,
            false, false, false, null, null,
            "", "", "", "",
            null,
            null, "", false, null,
            null, listOf(), listOf(), listOf(), listOf(),
            listOf(), null
        ).also {
            // The flag is not a constructor parameter, so it can only be set after construction;
            // the companion object can reach the private setter.
            it.isVirtualCardHolder = true
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<CardOffer> {
            // Reads mirror writeToParcel step by step. The fields read with !! must be non-null in
            // the parcel, otherwise a NullPointerException is thrown.
            override fun createFromParcel(parcel: Parcel): CardOffer {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                val descriptionAsText = parcel.readString()!!
                val isDebit = parcel.readInt() != 0
                val isCredit = parcel.readInt() != 0
                val isComplect = parcel.readInt() != 0
                val isInstantCard = parcel.readInt() != 0
                val isIndividualDesign = parcel.readInt() != 0
                val isDigital = parcel.readInt() != 0
                val isOnlineSignAvailable = parcel.readInt() != 0
                // Nullable numbers are preceded by a presence int: 0 means null and nothing
                // follows. A limit of 50000 arrives as 1 followed by the long 50000.
                val suggestedCreditLimit = if (parcel.readInt() != 0) parcel.readLong() else null
                val fullCreditCost = parcel.readString()
                val tariffPlan = parcel.readString()!!
                val link1 = parcel.readString()!!
                val link2 = parcel.readString()!!
                val offerLink = parcel.readString()!!
                val branchesGroup = if (parcel.readInt() != 0) parcel.readInt() else null
                val debitCardIcon = parcel.readString()
                val card_icon = parcel.readString()!!
                val isLatinNameRequired = parcel.readInt() != 0
                val agreementLink = parcel.readString()
                // The nested bonus program uses the same presence int, and its fields follow
                // inline in the parcel.
                val bonusProgram = if (parcel.readInt() != 0) {
                    CardOfferBonusProgram.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                // Lists are stored as a count followed by that many items; a count of 0 gives an
                // empty list without reading anything else.
                val cardProducts = (0 until parcel.readInt()).map {
                    CardOfferProduct.CREATOR.createFromParcel(parcel)
                }
                val extraDocuments = (0 until parcel.readInt()).map {
                    CardOfferDocument.CREATOR.createFromParcel(parcel)
                }
                val links = (0 until parcel.readInt()).map {
                    // Link items are rebuilt through the creator that kotlinx.parcelize resolves
                    // for the Link type.
                    parcelableCreator<Link>().createFromParcel(parcel)
                }

                val extraLinks = (0 until parcel.readInt()).map {
                    parcelableCreator<Link>().createFromParcel(parcel)
                }

                val deliveryMethods = (0 until parcel.readInt()).map {
                    CardOfferDeliveryMethod.CREATOR.createFromParcel(parcel)
                }
                val notificatonInfoHint = parcel.readString()

                // Arguments are positional, so their order must match the constructor exactly.
                return CardOffer(
                    id,
                    title,
                    description,
                    descriptionAsText,
                    isDebit,
                    isCredit,
                    isComplect,
                    isInstantCard,
                    isIndividualDesign,
                    isDigital,
                    isOnlineSignAvailable,
                    suggestedCreditLimit,
                    fullCreditCost,
                    tariffPlan,
                    link1,
                    link2,
                    offerLink,
                    branchesGroup,
                    debitCardIcon,
                    card_icon,
                    isLatinNameRequired,
                    agreementLink,
                    bonusProgram,
                    cardProducts,
                    extraDocuments,
                    links,
                    extraLinks,
                    deliveryMethods,
                    notificatonInfoHint
                )
            }

            override fun newArray(size: Int): Array<CardOffer?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Only code inside this class or its companion can set it; in the shown code, only
     * VIRTUAL_CARD_OFFER sets it to true.
     */
    var isVirtualCardHolder: Boolean = false
        private set

    override var searchItemOrder: Int = 0

    private var iconBackgroundColor: Int = 0

    /**
     * Created only when first needed, which here is the first warning logged by findCardProduct.
     */
    private val logger: Logger by lazy { LoggerFactory.offersLogger() }

    /**
     * Returns icon when preferCardIcon is true or debitIcon is null or blank, and debitIcon
     * otherwise. For example, with false and "d.png" it returns "d.png"; with false and " " it
     * returns icon; a blank icon comes back as "".
     */
    fun getOfferIcon(preferCardIcon: Boolean): String {
        return if (preferCardIcon || debitIcon.isNullOrBlank()) {
            if (icon.isNotBlank()) icon else ""
        } else {
            debitIcon
        }
    }

    /**
     * Read-only access to the private icon fields, with no fallback logic applied.
     */
    val _debitIcon
        get(): String? = debitIcon

    val _icon
        get(): String = icon

    override fun title(): String = title

    override fun getOfferDescription(): String = description

    override fun setIconBackgroundColor(color: Int) {
        this.iconBackgroundColor = color
    }

    override fun groupCode(): String {
        return "Предложения банка"
    }

    override fun hasDynamicBackgroundIconColor(): Boolean = false

    /**
     * The link values are inserted into the href attributes exactly as stored, with no escaping.
     */
    fun getAgreement(): String {
        return "Я ознакомлен, понимаю и полностью соглашаюсь с" +
                " <a href=\"$link1\">Условиями предоставления и обслуживания Карт «Банк Пример»</a>, а также с" +
                " <a href=\"$link2\">Тарифным планом $tariffPlan</a> по Карте, наименование которой указано в поле «Наименование продукта»"
    }

    /**
     * The same wording as getAgreement without the anchors; only tariffPlan is inserted.
     */
    fun getAgreementTextOnly(): String {
        return "Я ознакомлен, понимаю и полностью соглашаюсь с" +
                " Условиями предоставления и обслуживания Карт «Банк Пример», а" +
                " также с Тарифным планом $tariffPlan по Карте, наименование которой указано в поле «Наименование продукта»"
    }

    fun getTermsAgreement(): String {
        return "что в отношении меня соблюдаются все условия, указанные в" +
                " <a href=\"$termsAgreementLink\">Подтверждении заявителя</a>"
    }

    /**
     * Computed once on first access; cardProducts is a val, so the cached result matches it
     * afterwards.
     */
    val paymentSystems: List<PaymentSystem> by lazy { buildPaymentSystemList() }

    val chipOption: ChipOption by lazy { buildChipOption() }

    /**
     * Takes the address list of the first COURIER method only. It is empty when there is no such
     * method or its list is null.
     */
    val courierDeliveryAddressList: List<CardOfferDeliveryAddress> by lazy {
        deliveryMethods
            .firstOrNull { it.method == CardDeliveryKind.COURIER }
            ?.deliveryAddressList
            .orEmpty()
    }

    /**
     * Keeps the first-appearance order and drops UNKNOWN. For example, products paid by VISA,
     * VISA, UNKNOWN and MIR give [VISA, MIR].
     */
    private fun buildPaymentSystemList(): List<PaymentSystem> {
        return cardProducts
            .map { cardProduct -> cardProduct.paySystem }
            .filter { cardProduct -> cardProduct != PaymentSystem.UNKNOWN }
            .distinct()
    }

    /**
     * Considers every product regardless of payment system: all chipped gives CHIP_ONLY, none
     * chipped gives NO_CHIP_ONLY, and a mix gives SELECTABLE. An empty cardProducts list also
     * falls to SELECTABLE, because both counts are 0.
     */
    private fun buildChipOption(): ChipOption {
        val chipedCount = cardProducts.count { it.isChiped }
        val notChipedCount = cardProducts.count { !it.isChiped }
        return if (chipedCount > 0 && notChipedCount == 0) {
            ChipOption.CHIP_ONLY
        } else if (chipedCount == 0 && notChipedCount > 0) {
            ChipOption.NO_CHIP_ONLY
        } else {
            ChipOption.SELECTABLE
        }
    }

    /**
     * True only when AMEX is the single distinct known payment system; AMEX together with any
     * other system gives false.
     */
    fun isAmexCard(): Boolean {
        return paymentSystems.size == 1 && paymentSystems[0] == PaymentSystem.AMEX
    }

    /**
     * Office selection is required when a branch group is present and the card is not an instant
     * card.
     */
    fun getOfficeShouldBeSelected(): Boolean {
        return branchesGroup != null && !isInstantCard
    }

    /**
     * Проверка вменяемости блока предложения по карте
     */
    fun validateOfferData(): ValidationResult = ValidationResult().apply {
        // The first two checks run unconditionally; the early return below skips the per-system
        // check once either of them has failed.
        check(paymentSystems.isNotEmpty(), "Нет данных о платёжной системе")
        check(cardProducts.isNotEmpty(), "Отсутствуют описания карт")
        if (!isValid()) {
            return@apply
        }
        paymentSystems.forEach { ps ->
            check(cardProducts.any { it.paySystem == ps }, "Нет описания продукта для ${ps.title}")
        }
    }

    /**
     * Matches on both chip flag and payment system. No match logs a warning and returns null;
     * several matches log a warning and return the first in list order.
     */
    fun findCardProduct(paymentSystem: PaymentSystem, chiped: Boolean): CardOfferProduct? {
        val cardProductList = cardProducts.filter { it.isChiped == chiped && it.paySystem == paymentSystem }
        if (cardProductList.isEmpty()) {
            logger.w("Не найден cardProduct для запрошенных параметров: $chiped $paymentSystem")
            return null
        }
        if (cardProductList.size > 1) {
            logger.w("Более одного cardProduct для запрошенных параметров: $chiped $paymentSystem")
        }
        return cardProductList.first()
    }

    /**
     * Unlike chipOption, only this payment system's products are counted. Here a system with no
     * products gives NO_CHIP_ONLY, because both counts are 0 and the else branch is taken. For
     * example, one chipped and one unchipped MIR product give SELECTABLE.
     */
    fun getChipOption(paymentSystem: PaymentSystem): ChipOption {
        val cardProductList = cardProducts.filter { it.paySystem == paymentSystem }
        val chipedCount = cardProductList.count { it.isChiped }
        val notChipedCount = cardProductList.count { !it.isChiped }
        return if (chipedCount > 0 && notChipedCount > 0) {
            ChipOption.SELECTABLE
        } else if (chipedCount > 0) {
            ChipOption.CHIP_ONLY
        } else {
            ChipOption.NO_CHIP_ONLY
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the contract with CREATOR: any field added, removed or reordered here must
     * change createFromParcel in the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(descriptionAsText)
        parcel.writeInt(if (isDebit) 1 else 0)
        parcel.writeInt(if (isCredit) 1 else 0)
        parcel.writeInt(if (isComplect) 1 else 0)
        parcel.writeInt(if (isInstantCard) 1 else 0)
        parcel.writeInt(if (isIndividualDesign) 1 else 0)
        parcel.writeInt(if (isDigital) 1 else 0)
        parcel.writeInt(if (isOnlineSignAvailable) 1 else 0)
        // Presence int first, so the reader knows whether a long follows.
        if (suggestedCreditLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(suggestedCreditLimit)
        }
        parcel.writeString(fullCreditCost)
        parcel.writeString(tariffPlan)
        parcel.writeString(link1)
        parcel.writeString(link2)
        parcel.writeString(offerLink)
        if (branchesGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(branchesGroup)
        }
        parcel.writeString(debitIcon)
        parcel.writeString(icon)
        parcel.writeInt(if (isLatinNameRequired) 1 else 0)
        parcel.writeString(termsAgreementLink)
        if (bonusProgram == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested objects are written inline with flags 0, whatever flags this call
            // received.
            bonusProgram.writeToParcel(parcel, 0)
        }
        // The count comes first so createFromParcel knows how many items to read back.
        parcel.writeInt(cardProducts.size)
        cardProducts.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(extraDocuments.size)
        extraDocuments.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(links.size)
        links.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(extraLinks.size)
        extraLinks.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(deliveryMethods.size)
        deliveryMethods.forEach {
            it.writeToParcel(parcel, 0)
        }
        // The last value written, matching the final read in createFromParcel.
        parcel.writeString(notificatonInfoHint)
    }

}
