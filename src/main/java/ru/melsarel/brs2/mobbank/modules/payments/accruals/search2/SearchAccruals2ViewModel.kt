/*
 * Holds the selected accrual provider, its parameters group and, per parameter, the entered value
 * and its input layout. Choosing a provider resets the group and both maps; choosing a group
 * resets only the maps and keeps the provider.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.search2

import com.google.android.material.textfield.TextInputLayout

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProvider
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParameter
import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accrualprovider.AccrualProviderParametersGroup

class SearchAccruals2ViewModel {

    var accrualProviders: List<AccrualProvider> = emptyList()
    var accrualProvider: AccrualProvider = AccrualProvider.NULL
        private set
    private var parametersGroup: AccrualProviderParametersGroup = AccrualProviderParametersGroup.NULL

    var parameterValueMap: MutableMap<AccrualProviderParameter, String> = hashMapOf()
        private set
    var parameterEditTextMap: MutableMap<AccrualProviderParameter, TextInputLayout> = hashMapOf()
        private set

    fun setProvider(provider: AccrualProvider) {
        accrualProvider = provider
        parametersGroup = AccrualProviderParametersGroup.NULL
        // New maps replace the old ones instead of clearing them, so a reference taken earlier
        // keeps the previous entries.
        parameterValueMap = hashMapOf()
        parameterEditTextMap = hashMapOf()
    }

    fun setGroup(group: AccrualProviderParametersGroup) {
        parametersGroup = group
        parameterValueMap = hashMapOf()
        parameterEditTextMap = hashMapOf()
    }

}
