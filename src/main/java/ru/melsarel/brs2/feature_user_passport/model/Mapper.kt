/*
 * Converts the passport creation model into its REST DTO tree, with the top-level toDTO handing
 * owner, department and every document to the smaller converters.
 */
package ru.melsarel.brs2.feature_user_passport.model

import ru.melsarel.brs2.rest_api.model.user_passport.DepartmentDTO
import ru.melsarel.brs2.rest_api.model.user_passport.DocumentsDTO
import ru.melsarel.brs2.rest_api.model.user_passport.OwnerDTO
import ru.melsarel.brs2.rest_api.model.user_passport.PassportCreateDTO

/**
 * A null owner stays null in the DTO, and documents keep their order, so an empty list maps to an
 * empty list.
 */
fun PassportCreateModel.toDTO() = PassportCreateDTO(
    series = series,
    number = number,
    issueDate = issueDate,
    owner = owner?.toDTO(),
    department = department.toDTO(),
    documents = documents.map { it.toDTO() },
    changeRegistration = changeRegistration
)

fun OwnerModel.toDTO() = OwnerDTO(
    firstName = firstName,
    lastName = lastName ,
    patronymic = patronymic
)

fun DepartmentModel.toDTO() = DepartmentDTO(
    description = description,
    code = code
)

fun DocumentsModel.toDTO() = DocumentsDTO(
    type = type,
    content = content
)
