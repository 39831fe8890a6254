/*
 * Holds the immutable state of a sport insurance form for insured persons, with defaults that
 * describe an empty screen. getStateFromModel copies this state, fills the toolbar, document
 * links, email and price from the fragment parameter, and appends a blank insured entry.
 * isActionButtonEnable reads the current fields through sourceAndBalanceIsValid and isInsuredValid
 * to decide whether the action may proceed.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured.state

import ru.melsarel.brs2.feature_insurance.model.InsuranceSportClient
import ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragmentParam
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.feature_payments_help.model.source.ProductSourcesModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toTextData

data class InsuredSportViewState(
    val error: TextData? = null,
    val isLoading: Boolean = false,
    val toolbarName: TextData = TextData.empty,
    val insuranceInfoPdfUrl: String = "",
    val forYourselfSwitchState: Boolean = false,
    val client: InsuranceSportClient? = null,
    val insuredList: List<InsuranceSportClientUiModel> = listOf(),
    val deletedClient: InsuranceSportClientUiModel? = null,
    val adultCount: Int = 0,
    val childCount: Int = 0,
    val sportInsuranceInfoDocumentLink: String = "",
    val sportInsuranceInfoDocumentToggleState: Boolean = false,
    val email: TextData = TextData.empty,
    val emailIsValid: Boolean = false,
    val priceText: TextData? = null,
    val priceBalance: ProductBalance? = null,
    val priceLoading: Boolean = false,
    val priceAlertVisibility: Boolean = false,
    val sourcesModel: ProductSourcesModel = ProductSourcesModel(),
    val selectedSource: ProductModel.Product? = null,
    val isConfirmButtonEnable: Boolean = false
) {
    companion object {
        const val INSURED_COUNT_LIMIT = 12
        const val FIRST_CLIENT_BLOCK_INDEX = 0

        /**
         * Each call appends one more entry to insuredList, so calling it twice gives two blank
         * entries. emailIsValid is set to true whatever the email holds, while adult and child
         * counts, the switch state and the balance carry over unchanged.
         */
        fun InsuredSportViewState.getStateFromModel(param: InsuredSportFragmentParam) = copy(
            toolbarName = param.insuranceSportDetail.insuranceName,
            insuredList = insuredList.toMutableList().apply {
                // The entry always gets header number 1 and an empty client, so on an empty list
                // it becomes the only entry, at index 0.
                this.add(
                    InsuranceSportClientUiModel(
                        headerText = ru.melsarel.brs2.utils.R.string.insurance_insured_header_count.toTextData(1),
                        client = InsuranceSportClient()
                    )
                )
            },
            adultCount = this.adultCount,
            childCount = this.childCount,
            forYourselfSwitchState = this.forYourselfSwitchState,
            insuranceInfoPdfUrl = param.insuranceSportDetail.insuranceInfoPdfUrl,
            sportInsuranceInfoDocumentLink = param.insuranceSportDetail.sportInsuranceInfoDocumentLink,
            email = param.insuranceSportDetail.email,
            emailIsValid = true,
            priceText = param.price,
            priceBalance = this.priceBalance,
            error = null,
            isLoading = false
        )
    }

    /**
     * With the toggle on, email "a@b", the price loaded, both balances present and one fully
     * filled insured, this gives true. Clearing any one of these gives false.
     */
    val isActionButtonEnable: Boolean
        get() = sportInsuranceInfoDocumentToggleState && email.isNotBlank() == true && sourceAndBalanceIsValid() &&
                isInsuredValid(this.insuredList)

    /**
     * Returns false while the price is loading, or if either the selected source's balance or
     * priceBalance is null.
     */
    fun sourceAndBalanceIsValid() = !priceLoading &&
            (selectedSource?.productBalance != null) && (priceBalance != null)

    // True when at least one insured person has all personal fields filled in
    private fun isInsuredValid(currentInsuredList: List<InsuranceSportClientUiModel>): Boolean {
        val listInsuranceClients = mutableListOf<InsuranceSportClientUiModel>()

        for (element in currentInsuredList) {
            if (element.client.name.isNotBlank() == true && element.client.surname.isNotBlank() == true &&
                element.client.patronymic.isNotBlank() == true && element.client.birthdate.isNotBlank()
            ) {
                listInsuranceClients.add(element)
            }
        }

        // An empty insuredList yields false.
        return listInsuranceClients.isNotEmpty()
    }
}
