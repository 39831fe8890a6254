/*
 * Builds the display state for one arrest: the first arrest of an ArrestInfoModel becomes labelled
 * info rows, step-variant lists and a button label, published through a StateFlow. initList must
 * be called first, because it fills both the state and the stored arrestInfo.
 * navigateToTransferBetweenAccount later reads that stored arrestInfo to prefill a transfer. All
 * navigation goes through the injected global router.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.ui_model.ArrestInfoUiState
import ru.melsarel.brs2.feature_product_detail.navigation.ProductDetailNavDependencies
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.product.ArrestInfoModel
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.models.BaseInfo

class ArrestInfoViewModel @Inject constructor(
    private val navigation: ProductDetailNavDependencies
) : ViewModel() {

    /**
     * Holds a default ArrestInfoUiState until initList runs.
     */
    private val _uiState = MutableStateFlow(ArrestInfoUiState())
    val uiState: StateFlow<ArrestInfoUiState>
        get() = _uiState.asStateFlow()

    /**
     * Kept so that navigation can read the first arrest later. It stays null until initList is
     * called.
     */
    var arrestInfo: ArrestInfoModel? = null
        private set

    fun initList(info: ArrestInfoModel) {
        this.arrestInfo = info
        updateUi(info.arrests)
    }

    private fun updateUi(arrestList: List<ArrestModel>) {
        // Only the first arrest is shown. An empty list gives null here, so infoList stays empty
        // and both step lists end up empty.
        val actualArrest = arrestList.firstOrNull()

        val infoList = mutableListOf<BaseInfo>()

        actualArrest?.let { safeArrest ->
            safeArrest.arrestOpenDate?.takeIf { it.isNotEmpty() }?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_arrest_date),
                        value = TextData.set(it)
                    )
                )
            }

            safeArrest.actDate?.takeIf { it.isNotEmpty() }?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_act_date),
                        value = TextData.set(it)
                    )
                )
            }

            safeArrest.arrestType?.takeIf { it.isNotEmpty() }?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_issuing_authority),
                        value = TextData.set(it)
                    )
                )
            }

            // The act number is shown through a format string resource rather than as the raw
            // value.
            safeArrest.actNum?.takeIf { it.isNotEmpty() }?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_reason),
                        value = TextData.set(R.string.act_number_format, it)
                    )
                )
            }

            // Money rows are skipped only when the value is null.
            safeArrest.sum?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_total_amount),
                        value = TextData.set(it.toMoneyStringAutoInt())
                    )
                )
            }

            safeArrest.recoverySum?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_recovered_amount),
                        value = TextData.set(it.toMoneyStringAutoInt())
                    )
                )
            }

            safeArrest.restRecoverySum?.let {
                infoList.add(
                    BaseInfo(
                        title = TextData.set(R.string.title_remaining_amount),
                        value = TextData.set(it.toMoneyStringAutoInt())
                    )
                )
            }
        }

        // The last step variant is shown only for UFSSP arrests that have more than one variant
        val stepsList =
            if (actualArrest?.arrestType == UFSSP_KEY && actualArrest.stepVariants.size > 1) {
                // For example, an UFSSP arrest with three variants puts the third variant here,
                // while stepVariantsList below gets the first. An UFSSP arrest with one variant
                // gets an empty list here.
                actualArrest.stepVariants.last()
            } else emptyList()

        // The label comes from the first step that has a non-empty button. If there is none,
        // TextData.empty is used, so every non-UFSSP arrest gets an empty label.
        val buttonText =
            stepsList.find { !it.button.isNullOrEmpty() }?.button?.toTextData() ?: TextData.empty

        // copy keeps any other fields already in the state and replaces only these four.
        _uiState.value = uiState.value.copy(
            baseInfoList = infoList,
            stepVariantsList = actualArrest?.stepVariants?.firstOrNull() ?: emptyList(),
            stepVariantsListUFSSP = stepsList,
            buttonName = buttonText,
        )
    }

    fun navigateBack() = navigation.globalRouter.exit()

    /**
     * All three arguments come from the first stored arrest. They are null if initList was never
     * called or the arrest list is empty.
     */
    fun navigateToTransferBetweenAccount() {
        navigation.globalRouter.navigateTo(
            navigation.TransferBetweenAccountScreenWithTarget(
                targetContractId = arrestInfo?.arrests?.firstOrNull()?.contractId?.toInt(),
                amount = arrestInfo?.arrests?.firstOrNull()?.restRecoverySum?.amount,
                currency = arrestInfo?.arrests?.firstOrNull()?.restRecoverySum?.currency
            )
        )
    }

    companion object {
        /**
         * Compared against arrestType, the same field shown under the issuing-authority title.
         */
        private const val UFSSP_KEY = "UFSSP"
    }
}
