/*
 * Converts the bonus program REST DTOs to feature models and back. The toData functions replace
 * missing strings with empty strings, missing flags with false, missing ids and amounts with -1,
 * and missing lists with empty lists. Nested objects that may be absent stay nullable. Mappers
 * call one another for nested parts; for example, a form maps each feature and checkbox through
 * their own toData. The toDTO functions copy model fields back, and fusion transfer data becomes a
 * create-transfer request; the JvmName annotation makes the Java class name MapperKt.
 */
@file:JvmName("MapperKt")

package ru.melsarel.brs2.feature_bonus_program_detail.model

import ru.melsarel.brs2.rest_api.model.bonus_program.BonusCompensationOperationsDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusDetailDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramActionDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramFormDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.BonusProgramInfoDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.CheckboxesDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.FeaturesDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.FusionPartnerDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.FusionTransferBonusAccountDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.LinkValuesDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.RegardsDTO
import ru.melsarel.brs2.rest_api.model.bonus_program.request.RequestCreateFusionTransfer
import ru.melsarel.brs2.rest_api.model.bonus_program.response.ResponseFusionTransferForm
import ru.melsarel.brs2.utils.general_models.mapper.toData
import ru.melsarel.brs2.utils.general_models.mapper.toDTO
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.toTextData

/**
 * A null property becomes an empty string, so the model never holds null here.
 */
fun LinkValuesDTO.toData(): LinkValuesModel =
    LinkValuesModel(
        additionalProp1 = additionalProp1.orEmpty(),
        additionalProp2 = additionalProp2.orEmpty(),
        additionalProp3 = additionalProp3.orEmpty()
    )

fun LinkValuesModel.toDTO(): LinkValuesDTO =
    LinkValuesDTO(
        additionalProp1 = additionalProp1.orEmpty(),
        additionalProp2 = additionalProp2.orEmpty(),
        additionalProp3 = additionalProp3.orEmpty()
    )

/**
 * A null label becomes empty, and null entries are dropped from values; a list of "a", null, "b"
 * becomes "a", "b".
 */
fun RegardsDTO.toData(): RegardsModel =
    RegardsModel(
        label = label.orEmpty(),
        values = values.filterNotNull()
    )

fun RegardsModel.toDTO(): RegardsDTO =
    RegardsDTO(
        label = label,
        values = values
    )

/**
 * All text fields default to empty. Regards and image stay null when absent. Features and
 * checkboxes are mapped one element at a time in their original order.
 */
fun BonusProgramFormDTO.toData(): BonusProgramForm =
    BonusProgramForm(
        code = code.orEmpty(),
        label = label.orEmpty(),
        labelText = labelText.orEmpty(),
        header = header.orEmpty(),
        headerText = headerText.orEmpty(),
        regards = regards?.toData(),
        features = features.map { it.toData() },
        checkboxes = checkboxes.map { it.toData() },
        image = image?.toData()
    )

/**
 * Copies the fields straight back; nested parts go through their own toDTO.
 */
fun BonusProgramForm.toDTO(): BonusProgramFormDTO =
    BonusProgramFormDTO(
        code = code,
        label = label,
        labelText = labelText,
        header = header,
        headerText = headerText,
        regards = regards?.toDTO(),
        features = features.map { it.toDTO() },
        checkboxes = checkboxes.map { it.toDTO() },
        image = image?.toDTO()
    )

fun FeaturesDTO.toData(): FeaturesModel =
    FeaturesModel(
        image = image?.toData(),
        label = label.orEmpty(),
        text = text.orEmpty()
    )

fun FeaturesModel.toDTO(): FeaturesDTO =
    FeaturesDTO(
        image = image?.toDTO(),
        label = label,
        text = text
    )

/**
 * A null flag counts as unchecked, because only an explicit true sets isChecked.
 */
fun CheckboxesDTO.toData(): CheckboxesModel =
    CheckboxesModel(
        isChecked = flag == true,
        text = text.orEmpty(),
        linkValues = linkValues?.toData()
    )

fun CheckboxesModel.toDTO(): CheckboxesDTO =
    CheckboxesDTO(
        flag = isChecked,
        text = text,
        linkValues = null
    )

/**
 * The statement text passes through as is. The source account and every partner go through their
 * own mappers.
 */
fun ResponseFusionTransferForm.toData(): FusionTransferFormModel = FusionTransferFormModel(
    source = source.toData(),
    statementText = statementText,
    fusionPartners = fusionPartners.map { it.toData() }
)

/**
 * The raw code string is resolved to a BonusProgramType through nameOf, and the name is wrapped
 * with toTextData.
 */
fun FusionTransferBonusAccountDTO.toData(): FusionTransferBonusAccountModel =
    FusionTransferBonusAccountModel(
        product = product.toData(),
        balance = balance.toData(),
        code = BonusProgramType.nameOf(code),
        name = name.toTextData()
    )

/**
 * The transfer limits, rates, unit and agreement URL are copied unchanged. Only the image and the
 * partner name are converted.
 */
fun FusionPartnerDTO.toData() = FusionPartnerModel(
    image = image.toData(),
    minTransferPointsAmount = minTransferPointsAmount,
    maxTransferPointsAmount = maxTransferPointsAmount,
    partnerNumber = partnerNumber,
    partnerName = partnerName.toTextData(),
    sourceRate = sourceRate,
    partnerRate = partnerRate,
    partnerPointsUnit = partnerPointsUnit,
    agreementUrl = agreementUrl
)

/**
 * Builds the request body for creating a fusion transfer. The source goes through its toDTO, and
 * the amounts, rates and member fields are copied as they are.
 */
fun FusionTransferData.toDTO() = RequestCreateFusionTransfer(
    source = source.toDTO(),
    debitAmount = debitAmount,
    creditAmount = creditAmount,
    sourceRate = sourceRate,
    targetRate = targetRate,
    partnerNumber = partnerNumber,
    memberFirstName = memberFirstName,
    memberLastName = memberLastName,
    memberNumber = memberNumber
)

/**
 * Missing operations and actions become empty lists, and missing booleans become false. A missing
 * contractId becomes -1, which is the marker for no contract id.
 */
fun BonusDetailDTO.toData() = BonusDetail(
    program = program.toData(),
    cards = cards.map { it.toData() },
    compensationOperations = compensationOperations?.map { it.toData() } ?: emptyList(),
    gotContract = gotContract ?: false,
    contractId = contractId ?: -1,
    actions = actions?.map { it.toData() } ?: emptyList(),
    bonusProgramInfo = bonusProgramInfo?.toData(),
    isArrested = isArrested ?: false
)

fun BonusProgramInfoDTO.toData() = BonusProgramInfo(
    infoUrl = infoUrl.orEmpty(),
    image = image?.toData()
)

/**
 * A null action type is passed to getByName as an empty string.
 */
fun BonusProgramActionDTO.toData() = BonusProgramAction(
    actionType = ActionType.getByName(actionType.orEmpty()),
    linkText = linkText.orEmpty()
)

/**
 * A missing transactionId or reimbursementAmount becomes -1. A missing amount stays null.
 */
fun BonusCompensationOperationsDTO.toData() = BonusCompensationOperations(
    transactionId = transactionId ?: -1,
    date = date.orEmpty(),
    amount = amount?.toData(),
    reimbursementAmount = reimbursementAmount ?: -1,
    description = description.orEmpty()
)
