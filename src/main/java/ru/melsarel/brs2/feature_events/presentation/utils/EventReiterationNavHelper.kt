/*
 * Opens the screen that repeats a past event, picking the screen from the event's action type and
 * filling it from the stored repeat data. The public repeatEvent switches on ActionType, builds a
 * screen object from the injected EventsNavigationDependencies and hands it to its globalRouter.
 * The target field of the repeat data is untyped, so two private helpers convert it with Moshi's
 * fromJsonValue into a ProductId or a fast payment target, logging and returning null when that
 * fails. Some branches return without navigating when a required id or target is missing, and a
 * few action types do nothing at all.
 */
package ru.melsarel.brs2.feature_events.presentation.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import javax.inject.Inject

import ru.melsarel.brs2.feature_events.data.mapper.toFastPaymentTargetModel
import ru.melsarel.brs2.feature_events.domain.model.ActionType
import ru.melsarel.brs2.feature_events.domain.model.FastPaymentRepeatModel
import ru.melsarel.brs2.feature_events.presentation.navigation.EventsNavigationDependencies
import ru.melsarel.brs2.utils.general_models.mapper.toTransferByRequisitesReiterationModel
import ru.melsarel.brs2.utils.general_models.mapper.toTransferToBudgetReiterationModel
import ru.melsarel.brs2.utils.general_models.models.EventReiterationModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.general_models.models.payment.PaymentCategoriesEnum

import timber.log.Timber

class EventReiterationNavHelper @Inject constructor(
    private val navigation: EventsNavigationDependencies
) {
    /**
     * A new Moshi instance with the Kotlin reflection adapter is built on every call. It reads the
     * raw target value, such as a decoded JSON map, as a FastPaymentRepeatModel and then maps that
     * to FastPaymentTargetModel. Any exception during conversion is logged and turned into null,
     * so the fast payment branch skips navigation instead of crashing.
     */
    private fun getTargetAsFastpaymentTarget(target: Any?): FastPaymentTargetModel? {
        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory()).build()
                .adapter(FastPaymentRepeatModel::class.java)
                .fromJsonValue(target)?.toFastPaymentTargetModel()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Works like the fast payment helper but reads the value as ProductId. Callers pass the result
     * straight into a screen, so a failed conversion opens the screen with no target rather than
     * aborting.
     */
    private fun getTargetAsProductId(target: Any?): ProductId? {
        return try {
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(ProductId::class.java)
                .fromJsonValue(target)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }
    /**
     * Only supportDynamicRequest == true selects the dynamic payment screen; null and false both
     * take the static path. isRegular is forwarded only to the screens whose constructors take it.
     */
    fun repeatEvent(
        actionType: ActionType,
        supportDynamicRequest: Boolean?,
        repeatData: EventReiterationModel,
        isRegular: Boolean = false
    ) {
        when (actionType) {
            ActionType.PAYMENT -> {
                if (supportDynamicRequest == true) {
                    // If either the category or the receiver id is absent, the whole call returns
                    // here and no screen opens.
                    val categoryId = repeatData.categoryId?.toInt() ?: return
                    val receiverId = repeatData.receiverId?.toInt() ?: return
                    navigation.globalRouter.navigateTo(
                        navigation.DynamicPaymentsScreen(
                            payerId = receiverId,
                            categoryId = categoryId,
                            sourceId = repeatData.fieldValues?.productSource?.contractId,
                            paylogicField = repeatData.paylogicField
                        )
                    )
                } else {
                    // Mobile and Gosuslugi categories open the mobile payment screen
                    if (repeatData.categoryId == PaymentCategoriesEnum.MOBILE_PHONE.id
                        || repeatData.categoryId == PaymentCategoriesEnum.MOBILE_PHONE_PROD.id
                        || repeatData.categoryId == PaymentCategoriesEnum.ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI.id
                    ) {
                        // The phone number is looked up in paylogicField under the first key of
                        // EventReiterationModel.paylogicFieldsName. A missing entry gives a null
                        // phone, and the screen still opens.
                        navigation.globalRouter.navigateTo(
                            navigation.MobilePaymentScreen(
                                categoryId = repeatData.categoryId!!,
                                source = repeatData.fieldValues?.productSource,
                                amount = repeatData.fieldValues?.amount,
                                phoneNumber = repeatData.paylogicField?.get(
                                    EventReiterationModel.paylogicFieldsName[0]
                                ),
                                isRegular = isRegular
                            )
                        )
                    } else {
                        // The standard screen needs both ids as Ints. Without either one, nothing
                        // is opened.
                        val categoryId = repeatData.categoryId?.toInt() ?: return
                        val receiverId = repeatData.receiverId?.toInt() ?: return
                        navigation.globalRouter.navigateTo(
                            navigation.StandardPaymentsScreen(
                                receiverId = receiverId,
                                categoryId = categoryId,
                                amount = repeatData.fieldValues?.amount,
                                sourceId = repeatData.fieldValues?.productSource?.contractId,
                                paylogicFields = repeatData.paylogicField,
                                isRegular = isRegular
                            )
                        )
                    }
                }
            }

            // Both card transfer types share one screen. The target is parsed by
            // getTargetAsProductId and may be null, while targetCard is passed on as stored.
            ActionType.CARD_TRANSFER, ActionType.TRANSFER_VPC -> navigation.globalRouter.navigateTo(
                navigation.TransferCardToCardScreen(
                    source = repeatData.source,
                    target = getTargetAsProductId(repeatData.target),
                    targetCard = repeatData.targetCard,
                    amount = repeatData.amount,
                    targetType = repeatData.targetType,
                    isRegular = isRegular
                )
            )

            // The phone number comes from repeatData.value, and the target is built from the phone
            // alone. When value is null, the branch does nothing.
            ActionType.INTERNAL_TRANSFER_MOBILE -> {
                repeatData.value?.let { phoneNumber ->
                    navigation.globalRouter.navigateTo(
                        navigation.TransferByPhoneScreen(
                            target = FastPaymentTargetModel(
                                phone = phoneNumber
                            ),
                            source = repeatData.source,
                            amount = repeatData.amount
                        )
                    )
                }
            }

            // Navigation happens only when a target is stored and it converts into a fast payment
            // target. Otherwise the call ends silently, with only the parse error logged.
            ActionType.TRANSFER_BY_FAST_PAYMENT -> {
                repeatData.target?.let { target ->
                    getTargetAsFastpaymentTarget(target = target)?.let { fastPaymentTarget ->
                        navigation.globalRouter.navigateTo(
                            navigation.TransferByPhoneScreen(
                                target = fastPaymentTarget,
                                source = repeatData.source,
                                amount = repeatData.amount
                            )
                        )
                    }
                }
            }

            // This type matches explicitly, so it opens nothing and writes no log, unlike the else
            // branch.
            ActionType.TRANSFER_BY_FAST_PAYMENT_ABROAD -> {}
            ActionType.INTERNAL_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferBetweenAccountScreenWithTarget(
                        targetContractId = repeatData.target?.let {
                            getTargetAsProductId(repeatData.target)?.contractId
                        },
                        amount = repeatData.amount?.amount,
                        currency = repeatData.amount?.currency,
                        sourceContractId = repeatData.source?.contractId,
                        isRegular = isRegular
                    )
                )
            }

            // Both credit payment types share one screen. Unlike the internal transfer branch, the
            // whole source ProductId is passed, not just its contract id.
            ActionType.PAY_CREDIT, ActionType.PAY_CREDIT_FROM_EXTERNAL_CARD -> {
                navigation.globalRouter.navigateTo(
                    navigation.CreditPaymentScreen(
                        creditContractId = repeatData.target?.let {
                            getTargetAsProductId(repeatData.target)?.contractId
                        },
                        amount = repeatData.amount?.amount,
                        currency = repeatData.amount?.currency,
                        sourceProductId = repeatData.source,
                        isRegular = isRegular
                    )
                )
            }

            // The same requisites screen serves both external types; only toYourSelf tells them
            // apart.
            ActionType.EXTERNAL_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferByRequisitesScreen(
                        reiterationData = repeatData.toTransferByRequisitesReiterationModel(),
                        toYourSelf = false,
                        isRegular = isRegular
                    )
                )
            }

            // The same mapping and screen as EXTERNAL_TRANSFER, but with toYourSelf set to true.
            ActionType.INDIVIDUAL_EXTERNAL_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferByRequisitesScreen(
                        reiterationData = repeatData.toTransferByRequisitesReiterationModel(),
                        toYourSelf = true,
                        isRegular = isRegular
                    )
                )
            }
            // No screen opens for this type and no log is written.
            ActionType.E_COMMERCE -> {}

            // This branch reuses the requisites reiteration mapping but opens the juridical person
            // screen.
            ActionType.ORGANIZATION_EXTERNAL_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferToJuridicalPersonScreen(
                        transferModel = repeatData.toTransferByRequisitesReiterationModel(),
                        isRegular = isRegular
                    )
                )
            }

            // Unlike most other branches, the abroad and budget screens receive no isRegular flag.
            ActionType.ABROAD_EXTERNAL_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferAbroadByRequisites(
                        transferModel = repeatData.toTransferByRequisitesReiterationModel()
                    )
                )
            }
            ActionType.BUDGET_TRANSFER -> {
                navigation.globalRouter.navigateTo(
                    navigation.TransferToBudgetScreen(
                        reiterationModel = repeatData.toTransferToBudgetReiterationModel()
                    )
                )
            }

            else -> {
                // Any action type not matched above is only logged at debug level, so repeatEvent
                // simply returns.
                Timber.d("Try to repeat unsupported type $actionType")
            }
        }
    }
}
