/*
 * Converts the loyalty program DTO and its promotion DTOs into domain objects, putting defaults in
 * place of missing values so the domain side gets non-null names, counts and flags. The program
 * converter keeps only promotions that pass isServerObjectValid and converts each one through the
 * promotion converter, which handles nested promotions the same way. It then has the finished
 * program link its promotions to their program and parent. Date strings are parsed with
 * DateUtils.yyyymmddDateFormatter, and a bad date becomes null or DateUtils.NULL_DATE instead of
 * failing the whole conversion.
 */
@file:JvmName("LoyaltyProgramDTOKt")

package ru.melsarel.brs2.commons.modules.bankproducts.server

import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyProgram
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotion
import ru.melsarel.brs2.commons.modules.bankproducts.domain.LoyaltyPromotionBonusConstraints
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils

import timber.log.Timber

fun LoyaltyProgramDTO.toDomain(): LoyaltyProgram{
    // idBlank is read directly, so converting a DTO whose idBlank was never set throws. A missing
    // registration flag counts as needed, and a program that explicitly needs no registration is
    // treated as registered. So needed=false gives true whatever isRegistered says, while
    // needed=null with registered=null gives false.
    return LoyaltyProgram(
        idBlank = this.idBlank,
        name = this.name.orEmpty(),
        balance = this.balance ?: 0,
        cabinetURL = this.cabinetURL,
        isRegistrationNeeded = this.isRegistrationNeeded ?: true,
        isRegistered = if(this.isRegistrationNeeded == false) true else this.isRegistered ?: false,
        currency = this.currency,
        promotions = this.promotionList?.items
            ?.filter { it.isServerObjectValid()
            }?.map {
                it.toDomain()
            }?.toList().orEmpty()
    )
        .also{
            // This runs after construction because the promotions were built with program and
            // parent left null.
            it.buildPromotionsParentLinks()
        }
}

fun LoyaltyPromotionDTO.toDomain(): LoyaltyPromotion{
    // isActivated follows the same rule as the program's isRegistered: an explicit
    // isRegistrationNeeded of false forces it to true.
    return LoyaltyPromotion(
        code = this.code.orEmpty(),
        name = this.name.orEmpty(),
        description = this.description.orEmpty(),
        imageURL = this.imageURL.orEmpty(),
        isRegistrationNeeded = this.isRegistrationNeeded ?: true,
        isActivated = if(this.isRegistrationNeeded == false) true else this.isActivated ?: false,
        beginDate = this.beginDate?.let {
            try {
                DateUtils.yyyymmddDateFormatter.parse(this.beginDate)
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Ошибка конвертации LoyaltyPromotionDTO#beginDate: ${this.beginDate}")
                null
            }
        },
        endDate = this.endDate?.let {
            try {
                DateUtils.yyyymmddDateFormatter.parse(this.endDate)
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Ошибка конвертации LoyaltyPromotionDTO#endDate: ${this.endDate}")
                null
            }
        },
        activeDate = this.activateDate?.run {
            // Unlike the begin and end dates, a bad activation date is dropped without logging.
            try {
                DateUtils.yyyymmddDateFormatter.parse(this)
            } catch (e: Exception) {
                null
            }
        },
        rate = this.rate ?: 0.0F,
        industry = this.industry.orEmpty(),
        maxSelectablePromotions = this.maxSelectablePromotions ?: 0,
        // Linked to their program and parent afterwards by LoyaltyProgram.buildPromotionsParentLinks().
        program = null,
        parent = null,
        group = this.group.orEmpty(),
        rateDescription = this.rateDescription.orEmpty(),
        promotions = this.promotions?.filter{it.isServerObjectValid()}?.map {
            it.toDomain()
        }.orEmpty(),
        cardList = this.cardList,
        bonusConstraints = if(this.maxBonusCount == null){
            LoyaltyPromotionBonusConstraints.NULL
        }else{
            LoyaltyPromotionBonusConstraints(
                maxBonusCount = this.maxBonusCount!!,
                currentBonusCount = this.currentBonusCount ?: -2,
                accumulationStartDate = if(this.accumulationStartDate == null) DateUtils.NULL_DATE else try {
                    DateUtils.yyyymmddDateFormatter.parse(this.accumulationStartDate)
                }catch (e: Exception){
                    Timber.e(e, "Wrong accumulationStartDate: ${this.accumulationStartDate}")
                    DateUtils.NULL_DATE
                },
                accumulationFinishDate = if(this.accumulationFinishDate == null) DateUtils.NULL_DATE else try {
                    DateUtils.yyyymmddDateFormatter.parse(this.accumulationFinishDate)
                }catch (e: Exception){
                    Timber.e(e, "Wrong accumulationFinishDate: ${this.accumulationFinishDate}")
                    DateUtils.NULL_DATE
                }
            )
        },
        turnoverCurrent = this.turnoverCurrent,
        turnoverLeft = this.turnoverLeft,
        currency = this.currency,
        turnoverFrom = this.turnoverFrom,
        turnoverTill = this.turnoverTill
    )
}
