package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm model for one card offer. Every argument has a default so Realm can create an empty
 * instance and fill it from the store.
 */
internal open class CardOfferData(
    id: String = "",
    title: String = "",
    description: String = "",
    descriptionAsText: String = "",
    isDebit: Boolean = false,
    isCredit: Boolean = false,
    isComplect: Boolean = false,
    isInstantCard: Boolean = false,
    isIndividualDesign: Boolean = false,
    isDigital: Boolean = false,
    isOnlineSignAvailable: Boolean = false,
    suggestedCreditLimit: Long? = null,
    fullCreditCost: String? = null,
    tariffPlan: String = "",
    link1: String = "",
    link2: String = "",
    offerLink: String = "",
    branchesGroup: Int? = null,
    debitIcon: String? = null,
    icon: String = "",
    needsLatinName: Boolean = false,
    termsAgreementLink: String? = null,
    bonusProgram: CardOfferBonusProgramData? = null,
    cardProducts: RealmList<CardOfferProductData> = RealmList(),
    extraDocuments: RealmList<CardOfferDocumentData> = RealmList(),
    links: RealmList<CardOfferLinkData> = RealmList(),
    extraLinks: RealmList<CardOfferLinkData> = RealmList(),
    deliveryMethods: RealmList<CardOfferDeliveryMethodData> = RealmList(),
    notificationInfoHint: String? = null,
) : RealmObject() {
    /**
     * Non-null strings default to an empty string rather than null, so a missing value reads as ""
     * and never as null.
     */
    var id: String = id
        private set
    var title: String = title
        private set
    var description: String = description
        private set
    var descriptionAsText: String = descriptionAsText
        private set
    var isDebit: Boolean = isDebit
        private set
    var isCredit: Boolean = isCredit
        private set
    var isComplect: Boolean = isComplect
        private set
    var isInstantCard: Boolean = isInstantCard
        private set
    var isIndividualDesign: Boolean = isIndividualDesign
        private set
    var isDigital: Boolean = isDigital
        private set
    var isOnlineSignAvailable: Boolean = isOnlineSignAvailable
        private set
    /**
     * Nullable fields may be absent from the stored data and can read as null.
     */
    var suggestedCreditLimit: Long? = suggestedCreditLimit
        private set
    var fullCreditCost: String? = fullCreditCost
        private set
    var tariffPlan: String = tariffPlan
        private set
    var link1: String = link1
        private set
    var link2: String = link2
        private set
    var offerLink: String = offerLink
        private set
    var branchesGroup: Int? = branchesGroup
        private set
    var debitIcon: String? = debitIcon
        private set
    var icon: String = icon
        private set
    var needsLatinName: Boolean = needsLatinName
        private set
    var termsAgreementLink: String? = termsAgreementLink
        private set
    /**
     * The nested object is stored as a linked Realm object and may be absent.
     */
    var bonusProgram: CardOfferBonusProgramData? = bonusProgram
        private set
    /**
     * The lists default to a new empty RealmList, so an offer with no entries holds an empty list,
     * not null.
     */
    var cardProducts: RealmList<CardOfferProductData> = cardProducts
        private set
    var extraDocuments: RealmList<CardOfferDocumentData> = extraDocuments
        private set
    var links: RealmList<CardOfferLinkData> = links
        private set
    var extraLinks: RealmList<CardOfferLinkData> = extraLinks
        private set
    var deliveryMethods: RealmList<CardOfferDeliveryMethodData> = deliveryMethods
        private set
    var notificationInfoHint: String? = notificationInfoHint
        private set
}
