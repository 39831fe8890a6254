/*
 * Shows a virtual card's detail rows inside a host activity that implements
 * BankProductsDetailFragmentHost, acting as the view for VirtualCardInfoPresenter. The layout is
 * inflated in onCreateView, but the presenter is only created or restored on the first onResume
 * after that, and only when the host reports no resume error and has a selected product. It then
 * receives onViewCreate with that product, followed by a delayed onResume. The presenter drives
 * the screen through showProgress, showData and showError, which toggle the progress and error
 * panels and refill contentContainer. Later lifecycle callbacks ignore
 * UninitializedPropertyAccessException because the presenter may never have been set.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.virtual_card_info_fragment.*

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.CardDetailBuilder
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.VirtualCardInfoPresenter
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.info.VirtualCardInfoView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

class VirtualCardInfoFragment : BaseFragment(),
    VirtualCardInfoView {
    lateinit var presenter: VirtualCardInfoPresenter
    /**
     * Set in onAttach by casting the activity, so a host that does not implement the interface
     * fails there with ClassCastException.
     */
    private lateinit var detailActivity : BankProductsDetailFragmentHost

    /**
     * Reset in onCreateView so each new view hierarchy gets exactly one presenter setup, on its
     * first qualifying resume.
     */
    private var isInitialized = false
    /**
     * Kept from onCreateView until the first setup uses it to restore the presenter, then cleared
     * so a later setup does not restore stale state.
     */
    private var savedInstanceState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.virtual_card_info_fragment, container, false)
        this.savedInstanceState = savedInstanceState
        isInitialized = false

        return view
    }

    override fun onResume() {
        super.onResume()

        if(detailActivity.hasResumeError()) return

        detailActivity.selectedBankProduct()?.let { bankProduct ->
            if (!isInitialized) {
                createOrRestorePresenter()
                isInitialized = true

                savedInstanceState = null

                presenter.onViewCreate(this, bankProduct)
            }

            // Runs on every resume that has a selected product, 250 ms later; on the first resume
            // this comes after onViewCreate.
            handler.postDelayed({ presenter.onResume() }, 250)
        }
    }

    private fun createOrRestorePresenter() {
        val savedInstanceState = this.savedInstanceState
        val presenter = if (savedInstanceState != null) {
            PresenterManager.restorePresenter(savedInstanceState)
        } else {
            null
        }
        // A restored object of another presenter type is discarded, and the component injection
        // path is taken instead, just as when nothing was saved.
        if (presenter != null && presenter is VirtualCardInfoPresenter) {
            this.presenter = presenter
        } else {
            // The !! throws if the application has no bank user component at this point.
            val bankUserComponent: BankUserComponent = requireActivity().brsMobileApplication().bankUserComponent!!
            bankUserComponent.plusBankProductsActivityComponent().inject(this)
        }
    }

    override fun onPause() {
        // The presenter is still unset if every resume so far returned early or found no selected
        // product.
        try {
            presenter.onPause()
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        try {
            // Saved here so createOrRestorePresenter can pick it up from the bundle after
            // recreation.
            PresenterManager.savePresenter(presenter, outState)
        } catch (ignored: UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (ignored: UninitializedPropertyAccessException) {
        }

        super.onDestroyView()
    }

    override fun showData(cardInfoData: VirtualCardInfoData) {
        gone(errorPanel)
        gone(progressPanel)
        // Cleared first so repeated showData calls replace the rows rather than append to them.
        contentContainer.removeAllViews()

        val items = CardDetailBuilder.buildDetailsVirtualCard(cardInfoData.card)

        val layoutInflater = requireActivity().layoutInflater
        val helper = ItemViewListHelper(layoutInflater, contentContainer, R.layout.worker_info)

        // Each detail item becomes one worker_info row showing its title and value.
        items.forEach { item -> helper.addView(item.title, item.value) }
    }

    override fun showProgress() {
        gone(errorPanel)
        fadeIn(progressPanel)
    }

    override fun showError(error: Throwable) {
        gone(progressPanel)
        val errorText = ErrorsHelper.buildErrorDescription(error, false)
        // The retry button asks the presenter to reload.
        val action = Action("Повторить", action = { presenter.reload() })
        ErrorsHelper.showErrorPanel(errorPanel, errorText, action)
    }

    /**
     * Looked up on every access; the cast throws if the fragment has no view or the layout lacks
     * the id.
     */
    private val progressPanel: View
        get() = view?.findViewById<View>(R.id.progressPanel) as View
    private val errorPanel: View
        get() = view?.findViewById<View>(R.id.errorPanel) as View
}
