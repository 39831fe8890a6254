/*
 * Groups a person's profile data into one immutable value that other code builds and reads. Most
 * entries share the CoreDataModel type, while FIAS addresses, favorite card and last activity use
 * their own models.
 */
package ru.melsarel.brs2.feature_personal_information.model

import ru.melsarel.brs2.rest_api.model.personalData.FavoriteCard
import ru.melsarel.brs2.rest_api.model.personalData.LastActivity
import ru.melsarel.brs2.utils.general_models.models.EmailInfoModel

/**
 * Being a data class, it gets field-wise equals, hashCode and copy. emailInfo is the only
 * parameter with a default, so callers may omit it. Six fields are nullable and may be absent.
 */
data class PersonalInformationModel(
    val percentOfFilling: CoreDataModel?,

    val email: CoreDataModel,
    val emailInfo: EmailInfoModel = EmailInfoModel("", false, false),
    val fullName: CoreDataModel,
    val avatar: CoreDataModel,
    val latinLastName: CoreDataModel,
    val latinFirstName: CoreDataModel,
    val nickname: CoreDataModel,
    val phone: CoreDataModel,
    val homePhone: CoreDataModel,
    val inn: CoreDataModel,
    val snils: CoreDataModel,
    val passport: CoreDataModel,
    val driving: CoreDataModel?,
    val registrationAddress: CoreDataModel,
    val livingAddress: CoreDataModel,

    val registrationFiasAddress: FiasAddressModel?,
    val livingFiasAddress: FiasAddressModel?,

    val favoriteCard: FavoriteCard?,
    val lastActivity: LastActivity?,
)
