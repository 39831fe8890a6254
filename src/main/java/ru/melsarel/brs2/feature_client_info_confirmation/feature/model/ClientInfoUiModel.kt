/*
 * Holds the screen state of a multi-step client data confirmation form and turns it into two
 * outputs: the element list to render for the current step, and analytics parameters that record
 * which fields on a step differ from the stored client data. Both outputs read the same state. The
 * element lists in stepsUiLists and the step kinds in stepTypeMap are keyed by the same step
 * number, and step numbers start at 1. getCurrentStepsList adds display-only elements around the
 * stored list for a step. getCurrentStepUserActivityParams picks a comparison branch from the step
 * kind and reduces each field to "1", "0" or null through getEventParamsValueBy.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.general_models.models.product.user_activity.EventParams
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData
import timber.log.Timber

/**
 * Модель отображения
 *
 * @param currentStep текущий шаг
 * @param maxStepsCount максимальное число шагов
 * @param stepsUiLists списки элементов интерфейса по номерам шагов
 */
data class ClientInfoUiModel(
    val isLoading: Boolean = true,
    val currentStep: Int = 1,
    val maxStepsCount: Int = 6,
    val stepsUiLists: Map<Int, List<UiElements>> = mapOf(),
    val hints: TextData = TextData.empty,
    val stepTypeMap: Map<Int, StepTypeEnum> = mapOf(),
) {
    /**
     * Integer percentage of the way through the steps, truncated rather than rounded. For example,
     * step 2 of 6 gives 2.0 / 6 * 100 = 33.33, which becomes 33. If maxStepsCount is 0, the double
     * division gives Infinity, and toInt turns that into Int.MAX_VALUE.
     */
    private fun getProgress(): Int {
        return ((currentStep.toDouble() / maxStepsCount) * 100).toInt()
    }

    /**
     * True only when currentStep equals maxStepsCount exactly, so a step number above the maximum
     * does not count as the end step.
     */
    fun isEndStep(): Boolean {
        return currentStep == maxStepsCount
    }

    /**
     * Step numbering starts at 1, which is also the default value of currentStep.
     */
    fun isFirstStep(): Boolean {
        return currentStep == 1
    }

    /**
     * The stored list is copied into a new mutable list before any insertions, so stepsUiLists
     * itself is never changed. A step with no entry starts from an empty list and still gets the
     * progress bar, plus the additional text on step 1.
     */
    fun getCurrentStepsList(): List<UiElements> {
        var currentUiList = stepsUiLists.getOrDefault(currentStep, listOf()).toMutableList()
        // This is inserted at index 0 before the progress bar is, so the progress bar ends up
        // ahead of it. The resulting order is progress bar, additional text, then the step's own
        // elements.
        if (isFirstStep()) currentUiList.add(0, UiElements.AdditionalText())
        // The progress bar is always element 0 of the returned list, on every step.
        currentUiList.add(0, UiElements.ProgressBar(getProgress()))
        // On the last step only the second-to-last element is checked. The size check protects the
        // index. If the step has a single element of its own, the list is [ProgressBar, element],
        // so the second-to-last item is the progress bar and the list stays as it is.
        if (isEndStep() && currentUiList.size >= 2) {
            // The safe cast leaves lastButton null unless that element is a NextButton. A matching
            // button is copied with its text swapped for the send-data string.
            val lastButton = (currentUiList[currentUiList.size - 2] as? UiElements.NextButton)?.copy(text = R.string.send_data.toTextData())
            if (lastButton != null) {
                // Remove first, then insert at the new size minus one, so the copy returns to the
                // same slot. For example, [P, A, B, Next, Last] has size 5. Removing index 3 gives
                // size 4, and adding at index 3 gives [P, A, B, Next', Last].
                currentUiList.removeAt(currentUiList.size - 2)
                currentUiList.add(currentUiList.size - 1, lastButton)
            }
        }
        // The list is built again on every call, so repeated calls do not stack extra progress
        // bars or text.
        return currentUiList
    }

    /**
     * Joins the two parts with an underscore. For example, ("passport", "series") gives
     * "passport_series". A nested call gives three parts, as in "name_address_foreignAddress".
     */
    private fun getEventParamsParam(prefix: String, suffix: String): String {
        return "${prefix}_$suffix"
    }

    /**
     * Compares with equals: a value in the UI against the stored value. Both non-null and
     * different gives "1", and both non-null and equal gives "0". Only the UI value present gives
     * "1", only the stored value present gives "0", and both null gives null.
     */
    private fun <T> getEventParamsValueBy(current: T?, old: T?): String? {
        return if (current != null && old != null) {
            if (current != old) USER_ACTYVITY_PARAM_CHANGED_VALUE
            else USER_ACTYVITY_PARAM_NOT_CHANGED_VALUE
        } else if (current != null) {
            USER_ACTYVITY_PARAM_CHANGED_VALUE
        } else if (old != null) {
            USER_ACTYVITY_PARAM_NOT_CHANGED_VALUE
        } else {
            null
        }
    }

    /**
     * Uses the currentStep parameter, not the property of the same name, to look up both the
     * element list and the step kind. Only the first element of the expected UiElements subtype in
     * that list is compared. If there is no list for that step, nothing is collected and the
     * result is null.
     */
    fun getCurrentStepUserActivityParams(clientInfoModel: ClientInfoModel, currentStep: Int): List<EventParams>? {
        val eventParamsList = mutableListOf<EventParams>()
        try {
            // Only a step present in stepsUiLists is evaluated. If a step has a list but no entry
            // in stepTypeMap, it falls into the null branch and adds nothing.
            stepsUiLists[currentStep]?.let { list ->
                when (stepTypeMap[currentStep]) {
                    // The three name parameters are added only when stored name data exists and a
                    // Name element is present. birthDate, below, depends only on a Birthday
                    // element being present. Each EventParams is built as an object, so
                    // listOfNotNull keeps all three entries even when their value is null.
                    StepTypeEnum.NAME -> {
                        if (clientInfoModel.name != null) {
                            (list.filterIsInstance<UiElements.Name>().firstOrNull())?.let { item ->
                                listOfNotNull(
                                    /** firstName **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "name",
                                            "firstName"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.clientName.firstName,
                                            clientInfoModel.name.firstName
                                        )
                                    ),
                                    /** lastName **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "name",
                                            "lastName"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.clientName.lastName,
                                            clientInfoModel.name.lastName
                                        )
                                    ),
                                    /** patronymic **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "name",
                                            "patronymic"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.clientName.patronymic,
                                            clientInfoModel.name.patronymic
                                        )
                                    ),
                                ).let { userParams ->
                                    eventParamsList.addAll(userParams)
                                }
                            }
                        }
                        /** birthDate **/
                        (list.filterIsInstance<UiElements.Birthday>().firstOrNull())?.let { item ->
                            eventParamsList.add(
                                EventParams(
                                    param = "birthDate",
                                    value = getEventParamsValueBy(
                                        item.date,
                                        clientInfoModel.birthDate
                                    )
                                )
                            )
                        }
                    }

                    // Requires both stored passport data and a Passport element. Once both are
                    // present, all five passport_* parameters are added.
                    StepTypeEnum.PASSPORT -> {
                        if (clientInfoModel.passport != null) {
                            (list.filterIsInstance<UiElements.Passport>().firstOrNull())?.let { item ->
                                clientInfoModel.passport.let {
                                    clientInfoModel.passport.series
                                    clientInfoModel.passport.issuer
                                    clientInfoModel.passport.number
                                    clientInfoModel.passport.divCode
                                    clientInfoModel.passport.enrollDate
                                }
                                // The order is fixed: series, issuer, number, divCode, enrollDate.
                                // An entry whose fields are null on both sides is still added,
                                // with a null value.
                                listOfNotNull(
                                    /** series **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "passport",
                                            "series"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.passport.series,
                                            clientInfoModel.passport.series
                                        )
                                    ),
                                    /** issuer **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "passport",
                                            "issuer"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.passport.issuer,
                                            clientInfoModel.passport.issuer
                                        )
                                    ),
                                    /** number **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "passport",
                                            "number"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.passport.number,
                                            clientInfoModel.passport.number
                                        )
                                    ),
                                    /** divCode **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "passport",
                                            "divCode"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.passport.divCode,
                                            clientInfoModel.passport.divCode
                                        )
                                    ),
                                    /** enrollDate **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "passport",
                                            "enrollDate"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.passport.enrollDate,
                                            clientInfoModel.passport.enrollDate
                                        )
                                    ),
                                ).let { userParams ->
                                    eventParamsList.addAll(userParams)
                                }
                            }
                        } else Unit
                    }

                    // Work fields and the chosen social status are compared only when stored work
                    // data exists and a Work element is present on the step.
                    StepTypeEnum.WORK -> {
                        if (clientInfoModel.work != null) {
                            (list.filterIsInstance<UiElements.Work>().firstOrNull())?.let { item ->
                                clientInfoModel.work.let {
                                    clientInfoModel.work.name
                                    clientInfoModel.work.address
                                    clientInfoModel.work.phone
                                }
                                // The address parameter is produced only when the stored work
                                // address is non-null. Its full name is
                                // "name_address_foreignAddress".
                                val workAddressParamName = if (clientInfoModel.work.address != null) {
                                    "foreignAddress"
                                } else {
                                    null
                                }

                                // When this stays null, listOfNotNull below drops it, so the step
                                // then yields two work parameters instead of three.
                                val foreignAddressParam = if (workAddressParamName != null) {
                                    EventParams(
                                        param = getEventParamsParam(
                                            getEventParamsParam(
                                                "name",
                                                "address"
                                            ), workAddressParamName
                                        ),
                                        value = getEventParamsValueBy(
                                            item.work?.address?.foreignAddress,
                                            clientInfoModel.work.address?.foreignAddress
                                        )
                                    )
                                } else {
                                    null
                                }

                                // The order is work_name, the optional address entry, then
                                // work_phone. Both phone values pass through the same
                                // PhoneNumberHelper call before they are compared. A missing phone
                                // on either side skips that call and enters the comparison as
                                // null.
                                listOfNotNull(
                                    /** name **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "work",
                                            "name"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.work?.name,
                                            clientInfoModel.work.name
                                        )
                                    ),
                                    /** address **/
                                    foreignAddressParam,
                                    /** phone **/
                                    EventParams(
                                        param = getEventParamsParam(
                                            "work",
                                            "phone"
                                        ),
                                        value = getEventParamsValueBy(
                                            item.work?.phone?.let { PhoneNumberHelper.removePrefixAndSeparators(it) },
                                            clientInfoModel.work.phone?.let { PhoneNumberHelper.removePrefixAndSeparators(it) }
                                        )
                                    ),
                                ).let { userParams ->
                                    eventParamsList.addAll(userParams)
                                }

                                // Adds socialStatuses_id only when the stored list has an entry
                                // whose isChosen is exactly true; a null isChosen counts as not
                                // chosen. If the UI element has no chosen status, its id is null,
                                // and the value becomes "0".
                                clientInfoModel.socialStatuses?.let { socialStatuses ->
                                    socialStatuses.firstOrNull { it.isChosen == true }
                                        ?.let { chosenStatus ->
                                            eventParamsList.add(

                                                EventParams(
                                                    param = getEventParamsParam(
                                                        "socialStatuses",
                                                        "id"
                                                    ),
                                                    value = getEventParamsValueBy(
                                                        item.socialStatuses?.firstOrNull { it.isChosen == true }?.id,
                                                        chosenStatus.id
                                                    )
                                                )
                                            )
                                        }
                                }

                            }
                        } else Unit
                    }

                    // Unlike the name, passport and work steps, this branch needs only an Address
                    // element. Stored data being null does not skip the whole branch.
                    StepTypeEnum.ADDRESS -> {
                        (list.filterIsInstance<UiElements.Address>().firstOrNull())?.let { item ->
                            val fullAddressKey = if (clientInfoModel.registrationAddress != null) {
                                "foreignAddress"
                            } else {
                                null
                            }

                            // The registrationAddress_foreignAddress entry appears only when the
                            // stored registration address is non-null. Otherwise it is dropped
                            // from the list below.
                            val foreignAddress = if (fullAddressKey != null) {
                                EventParams(
                                    param = getEventParamsParam("registrationAddress", fullAddressKey),
                                    value = getEventParamsValueBy(
                                        item.registrationAddress?.foreignAddress,
                                        clientInfoModel.registrationAddress?.foreignAddress
                                    )
                                )
                            } else {
                                null
                            }

                            // clientRegistrationDate and addressMatch are always added when an
                            // Address element exists, even with a null value.
                            listOfNotNull(
                                /** foreignAddress **/
                                foreignAddress,
                                /** registrationDate **/
                                EventParams(
                                    param = "clientRegistrationDate",
                                    value = getEventParamsValueBy(
                                        item.registrationDate,
                                        clientInfoModel.clientRegistrationDate
                                    )
                                ),
                                EventParams(
                                    param = "addressMatch",
                                    value = getEventParamsValueBy(
                                        item.addressMatch,
                                        clientInfoModel.addressMatch
                                    )
                                ),
                            ).let { userParams ->
                                eventParamsList.addAll(userParams)
                            }

                            /** homePhone **/
                            clientInfoModel.homePhone?.let {
                                eventParamsList.add(
                                    EventParams(
                                        param = "homePhone",
                                        value = getEventParamsValueBy(
                                            clientInfoModel.homePhone,
                                            clientInfoModel.homePhone
                                        )
                                    )
                                )
                            }

                        }
                    }

                    // Each key becomes "id" only when the matching stored list has a non-null
                    // first element. A list that is null or empty produces no parameter for that
                    // field.
                    StepTypeEnum.SOCIALS -> {
                        (list.filterIsInstance<UiElements.SocialStatuses>().firstOrNull())?.let { item ->
                            val educationKey = if (clientInfoModel.educations?.firstOrNull() != null) "id" else null
                            val familyStatusKey = if (clientInfoModel.familyStatuses?.firstOrNull() != null) "id" else null
                            val childrenKey = if (clientInfoModel.children?.firstOrNull() != null) "id" else null

                            // Whole option objects are compared with equals, not just their ids.
                            // The stored side falls back to the first option when none is marked
                            // chosen. For example, if nothing is chosen in the UI and the stored
                            // list is non-empty, the UI value is null and the stored value is
                            // non-null, which gives "0".
                            val educationParam = if (educationKey != null) {
                                EventParams(
                                    param = getEventParamsParam("educations", educationKey),
                                    value = getEventParamsValueBy(
                                        item.educations?.firstOrNull { it.isChosen == true },
                                        clientInfoModel.educations?.firstOrNull { it.isChosen == true }
                                            ?: clientInfoModel.educations?.firstOrNull()
                                    )
                                )
                            } else {
                                null
                            }

                            // Family status follows the same pattern as education: the first
                            // chosen option in the UI against the stored chosen option, or the
                            // first stored option when none is chosen.
                            val familyStatusParam = if (familyStatusKey != null) {
                                EventParams(
                                    param = getEventParamsParam("familyStatuses", familyStatusKey),
                                    value = getEventParamsValueBy(
                                        item.familyStatuses?.firstOrNull { it.isChosen == true },
                                        clientInfoModel.familyStatuses?.firstOrNull { it.isChosen == true }
                                            ?: clientInfoModel.familyStatuses?.firstOrNull()
                                    )
                                )
                            } else {
                                null
                            }

                            // Children follows the same pattern, and its key condition is also
                            // whether the stored list has a non-null first element.
                            val childrenParam = if (childrenKey != null) {
                                EventParams(
                                    param = getEventParamsParam("children", childrenKey),
                                    value = getEventParamsValueBy(
                                        item.children?.firstOrNull { it.isChosen == true },
                                        clientInfoModel.children?.firstOrNull { it.isChosen == true }
                                            ?: clientInfoModel.children?.firstOrNull()
                                    )
                                )
                            } else {
                                null
                            }

                            // The order is educations_id, familyStatuses_id, children_id. Any of
                            // them can be missing, depending on the keys above.
                            listOfNotNull(
                                /** education **/
                                educationParam,
                                /** familyStatus **/
                                familyStatusParam,
                                /** children **/
                                childrenParam
                            ).let { userParams ->
                                eventParamsList.addAll(userParams)
                            }
                        }
                    }

                    // The additional phone values are compared exactly as stored, without the
                    // normalisation applied to the work phone.
                    StepTypeEnum.ADDITIONAL_PHONE -> {
                        /** additionalPhone **/
                        (list.filterIsInstance<UiElements.AdditionalPhone>().firstOrNull())?.let { item ->
                            eventParamsList.add(
                                EventParams(
                                    param = "additionalPhone",
                                    value = getEventParamsValueBy(
                                        item.additionalPhone,
                                        clientInfoModel.additionalPhone
                                    )
                                )
                            )
                        }
                    }

                    // A step with no type mapping produces no parameters.
                    null -> {}
                }

            }
        } catch (e: Exception) {
            // A thrown exception is only logged. Parameters collected before the failure stay in
            // the list and are still returned.
            Timber.e(e)
        }
        // An empty result becomes null, so callers can tell that there is nothing to report.
        return eventParamsList.ifEmpty { null }
    }

    /**
     * These are the two string values written by getEventParamsValueBy.
     */
    companion object {
        /**
         * Written when a field is unchanged, or when only the stored value is present.
         */
        private const val USER_ACTYVITY_PARAM_NOT_CHANGED_VALUE = "0"

        /**
         * Written when the UI value differs from the stored value, or when only the UI value is
         * present.
         */
        private const val USER_ACTYVITY_PARAM_CHANGED_VALUE = "1"
    }
}
