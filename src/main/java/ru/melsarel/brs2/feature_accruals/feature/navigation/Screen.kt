/*
 * Builds Cicerone screens for the accruals feature's own fragments. Each function wraps a
 * fragment-building lambda in a FragmentScreen or a DialogFragmentScreen under a fixed key. The
 * navigator invokes that lambda later, not these functions. The arguments are captured and then
 * forwarded into the fragment's newInstance.
 */
package ru.melsarel.brs2.feature_accruals.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_accruals.feature.model.AccrualsModel
import ru.melsarel.brs2.feature_accruals.feature.model.ServicesModel
import ru.melsarel.brs2.feature_accruals.feature.ui.AccrualsListFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddAccrualFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddGisZkhSubscriptionFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.AddServiceSubscriptionFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.HousingServicesListFragment
import ru.melsarel.brs2.feature_accruals.feature.ui.QuickActionsForAccrualsListFragment
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.help_data.DialogFragmentScreen
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Класс содержащий Screen для [FragmentScreen] и [DialogFragmentScreen]
 */
internal object Screen {

    fun AddGisZkhSubscriptionScreen(
        servicePayee: ServicesModel.ServicePayeeScreenModel
    ): FragmentScreen {
        // The key is a constant string, so every call yields a screen with the same key whatever
        // servicePayee is passed.
        return FragmentScreen("AddGisZkhSubscriptionScreen") { AddGisZkhSubscriptionFragment.newInstance(servicePayee) }
    }

    fun AddAccrualScreen(
        receiverId: Int,
        categoryLabel: TextData,
        categoryImage: ImageModel
    ): FragmentScreen {
        return FragmentScreen("AddAccrualScreen") {
            // The arguments go to newInstance positionally, so this order must match its
            // parameters: receiverId, categoryLabel, categoryImage.
            AddAccrualFragment.newInstance(
                receiverId,
                categoryLabel,
                categoryImage
            )
        }
    }

    fun AddServiceSubscriptionScreen(
        servicePayee: ServicesModel.ServicePayeeScreenModel
    ): FragmentScreen {
        return FragmentScreen("AddServiceSubscriptionScreen") { AddServiceSubscriptionFragment.newInstance(servicePayee) }
    }

    /**
     * The fragment is built with its no-argument constructor, so this screen hands it no initial
     * data.
     */
    fun AccrualsListScreen() = FragmentScreen("AccrualsListScreen") {
        AccrualsListFragment()
    }

    fun HousingServicesListScreen() = FragmentScreen("HousingServicesListScreen") {
        HousingServicesListFragment()
    }

    /**
     * Shows a dialog rather than replacing the fragment container. The accrual, y, marginTop and
     * the two keys are forwarded unchanged to the fragment in this order.
     */
    fun QuickActionsForAccrualsScreen(
        accrual: AccrualsModel.Detail,
        y: Int,
        marginTop: Int,
        requestResultKey: String,
        idDeletedSuccessKey: String
    ) = DialogFragmentScreen("QuickActionsForAccrualsListScreen") {
        QuickActionsForAccrualsListFragment.newInstance(
            accrual,
            y,
            marginTop,
            requestResultKey,
            idDeletedSuccessKey
        )
    }
}
