/*
 * Holds the state of a suggestion search screen and derives from it the list to show, the hint and
 * the title. The uiElement kind picks which suggestion list and texts apply. For Work,
 * isNameSearching switches between organization search and address search, so both fields must be
 * set together.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.model

import ru.melsarel.brs2.feature_client_info_confirmation.R
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.TextData

data class SearchUiModel(
    val query: String = "",
    val uiElement: UiElements? = null,
    val isNameSearching: Boolean = false,
    val isRegistrationAddress: Boolean = false,
    val issuerSuggestions: List<PassportIssuerSuggestion> = emptyList(),
    val organizationSuggestions: List<OrganizationSuggestion> = emptyList(),
    val addressSuggestions: List<AddressSuggestion> = emptyList(),
) {
    /**
     * Copies the chosen suggestions into a new list and, once the query is non-empty, appends the
     * matching empty item at the end. For example, two address suggestions with query "Len" give
     * three items. With a null or unmatched uiElement the result is an empty list.
     */
    fun getCurrentList(): List<Named> {
        return when {
            uiElement is UiElements.Passport -> {
                val list = issuerSuggestions.toMutableList<Named>()
                if (query.isNotEmpty()) list.add(EmptyPassportIssuer)

                list
            }

            uiElement is UiElements.Work -> {
                // Only Work reads isNameSearching: true uses organization suggestions, and false
                // falls back to addresses like the Address case.
                if (isNameSearching) {
                    val list = organizationSuggestions.toMutableList<Named>()
                    if (query.isNotEmpty()) list.add(EmptyOrganization)

                    list
                } else {
                    val list = addressSuggestions.toMutableList<Named>()
                    if (query.isNotEmpty()) list.add(EmptyAddress)

                    list
                }
            }

            uiElement is UiElements.Address -> {
                val list = addressSuggestions.toMutableList<Named>()
                if (query.isNotEmpty()) list.add(EmptyAddress)

                list
            }

            else -> emptyList()
        }
    }

    /**
     * Only a Work element in name search gets a hint. Every other state, including a null
     * uiElement, returns TextData.empty.
     */
    fun getHint(): TextData {
        return if (uiElement is UiElements.Work) {
            if (isNameSearching) R.string.set_company_name.toTextData() else TextData.empty
        } else {
            TextData.empty
        }
    }

    fun getTitle(): TextData {
        return when {
            this.uiElement is UiElements.Passport -> R.string.code_department.toTextData()
            this.uiElement is UiElements.Work -> {
                if (isNameSearching) {
                    R.string.company_search.toTextData()
                } else {
                    R.string.address_search.toTextData()
                }
            }

            this.uiElement is UiElements.Address -> R.string.address_search.toTextData()
            else -> TextData.empty
        }
    }
}
