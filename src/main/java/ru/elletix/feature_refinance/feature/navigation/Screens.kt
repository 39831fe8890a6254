/*
 * Builds the Cicerone screens for the refinance feature's own fragments, which presenters such as
 * ReferenceInfoViewModel hand to a router. Each function returns a FragmentScreen whose string key
 * names the screen and whose lambda creates the fragment only when the router applies the command,
 * using the arguments captured at call time. Overloads of one name share a single key and differ
 * only in which getInstance or constructor they call.
 */
package ru.elletix.feature_refinance.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_refinance.feature.model.response.RefinanceInfoModel
import ru.elletix.feature_refinance.feature.model.response.RefinanceReferenceModel
import ru.elletix.feature_refinance.feature.model.response.RefinancingDetailModel
import ru.elletix.feature_refinance.feature.ui.ReferenceInfoFragment
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoDetailFragment
import ru.elletix.feature_refinance.feature.ui.RefinanceInfoFragment
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceFragment
import ru.elletix.feature_refinance.feature.ui.create_refinance.CreateRefinanceInfoSecondFragment
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromCameraFragment
import ru.elletix.feature_refinance.feature.ui.send_reference.SendReferenceFromDiskFragment
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Internal, so code outside this module cannot build these screens directly.
 */
internal object Screens {

    /**
     * source may be null and is passed through unchanged to the fragment.
     */
    fun CreateRefinanceInfoSecondScreen(refinanceInfo: RefinanceInfoModel, source: ProductId?): FragmentScreen {
        return FragmentScreen(
            "CreateRefinanceInfoSecondScreen"
        ) { factory ->
            CreateRefinanceInfoSecondFragment.getInstance(refinanceInfo, source)
        }
    }

    fun CreateRefinanceScreen(): FragmentScreen {
        return FragmentScreen(
            "CreateRefinanceScreen"
        ) { factory ->
            CreateRefinanceFragment()
        }
    }

    fun ReferenceInfoScreen(reference: RefinanceReferenceModel): FragmentScreen {
        return FragmentScreen(
            "ReferenceInfoScreen"
        ) { factory ->
            ReferenceInfoFragment.getInstance(reference)
        }
    }

    fun RefinanceInfoDetailScreen(): FragmentScreen {
        return FragmentScreen(
            "RefinanceInfoDetailScreen"
        ) { factory ->
            RefinanceInfoDetailFragment()
        }
    }

    /**
     * cardId is handed straight to the fragment; no range is checked here.
     */
    fun RefinanceInfoScreen(cardId: Int): FragmentScreen {
        return FragmentScreen(
            "RefinanceInfoScreen"
        ) { factory ->
            RefinanceInfoFragment.getInstance(cardId)
        }
    }

    fun SendReferenceFromCameraScreen(): FragmentScreen {
        return FragmentScreen(
            "SendReferenceFromCameraScreen"
        ) { factory ->
            SendReferenceFromCameraFragment()
        }
    }

    fun SendReferenceFromDiskScreen(): FragmentScreen {
        return FragmentScreen(
            "SendReferenceFromDiskScreen"
        ) { factory ->
            SendReferenceFromDiskFragment()
        }
    }

    /**
     * Shares the key "CreateRefinanceScreen" with the no-argument version, so both appear under
     * one name; this one passes the chosen source product.
     */
    fun CreateRefinanceScreen(source: ProductId): FragmentScreen {
        return FragmentScreen(
            "CreateRefinanceScreen"
        ) { factory ->
            CreateRefinanceFragment.getInstance(source)
        }
    }

    /**
     * RefinanceInfoDetailScreen has four overloads, chosen by argument type: none, Boolean, Int or
     * RefinancingDetailModel, all with the same key. Calling it with true picks this one; calling
     * it with 42 picks the cardId one.
     */
    fun RefinanceInfoDetailScreen(isReload: Boolean): FragmentScreen {
        return FragmentScreen(
            "RefinanceInfoDetailScreen"
        ) { factory ->
            RefinanceInfoDetailFragment.getInstance(isReload)
        }
    }

    fun RefinanceInfoDetailScreen(cardId: Int): FragmentScreen {
        return FragmentScreen(
            "RefinanceInfoDetailScreen"
        ) { factory ->
            RefinanceInfoDetailFragment.getInstance(cardId)
        }
    }

    fun RefinanceInfoDetailScreen(refinance: RefinancingDetailModel): FragmentScreen {
        return FragmentScreen(
            "RefinanceInfoDetailScreen"
        ) { factory ->
            RefinanceInfoDetailFragment.getInstance(refinance)
        }
    }
}
