/*
 * Shows the cashback promotions of the product selected in the host activity and lets the user
 * enroll in one. The first onResume after a view is created gets the presenter. It either restores
 * it from the saved bundle through PresenterManager or injects it from the bank user component,
 * then calls onViewCreate, and every resume also calls a delayed onResume. The progress, error,
 * message and promotion-list methods each hide every panel first. An enrollment switch asks for
 * confirmation and hands a confirmed join to the host, and it refuses to be switched off.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.rscashback

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel

import javax.inject.Inject

import org.jetbrains.anko.dip

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.toast
import ru.melsarel.brs2.commons.modules.rscashback.domain.Promotion
import ru.melsarel.brs2.commons.modules.rscashback.domain.RSCashbackBonus
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.BankProductsDetailFragmentHost
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class RsCashbackInfoFragment : BaseFragment(), RsCashbackInfoView {

    @Inject
    lateinit var presenter: RsCashbackInfoPresenter

    /**
     * Reset in each onCreateView, so every new view gets exactly one presenter setup and one
     * onViewCreate call in the next qualifying onResume.
     */
    private var isInitialized = false
    private lateinit var detailActivity: BankProductsDetailFragmentHost

    /**
     * Bundle from the latest onCreateView, kept until presenter setup reads it and cleared right
     * after so it is not reused.
     */
    private var savedInstanceState: Bundle? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement BankProductsDetailFragmentHost, or this cast throws
        // while attaching.
        detailActivity = activity as BankProductsDetailFragmentHost
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_detail_rs_cashback_info, container, false)
        this.savedInstanceState = savedInstanceState
        isInitialized = false
        return view
    }

    override fun onResume() {
        super.onResume()

        // When the host reports a resume error nothing is set up or resumed, so presenter may stay
        // unassigned.
        if (detailActivity.hasResumeError())
            return

        // With no selected product the presenter is neither created nor resumed.
        detailActivity.selectedBankProduct()?.let {
            if (!isInitialized) {
                createOrRestorePresenter()
                isInitialized = true
                savedInstanceState = null
                presenter.onViewCreate(this)
            }
            // Runs 250 ms later on every resume, not only the first one.
            handler.postDelayed({
                presenter.onResume()
            }, 250L)
        }
    }

    private fun createOrRestorePresenter() {
        savedInstanceState?.let { ssi ->
            (PresenterManager.restorePresenter(ssi) as? RsCashbackInfoPresenter)?.let { restored ->
                presenter = restored
                // Returning here skips injection, so the restored presenter is kept.
                return
            }
        }
        // Injection assigns the presenter field; the !! throws if there is no bank user component.
        requireActivity().brsMobileApplication().bankUserComponent!!.plusBankProductsActivityComponent().inject(this)
    }

    override fun onPause() {
        // presenter may never have been assigned (see onResume), so this callback and the next two
        // ignore the uninitialized access.
        try {
            presenter.onPause()
        } catch (_: kotlin.UninitializedPropertyAccessException) {
        }

        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            PresenterManager.savePresenter(presenter, outState)
        } catch (_: kotlin.UninitializedPropertyAccessException) {
        }
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        } catch (_: kotlin.UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override val selectedBankProduct: BankProductInfo? get() {
        return detailActivity.selectedBankProduct()
    }

    private fun hideAll() {
        progressPanel().gone()
        errorPanel().gone()
        view!!.findViewById<LinearLayout>(R.id.dataPanel).invisible()
    }

    override fun showJoinToProgramInProgress() {
        hideAll()
        showMessage(getString(R.string.rs_bonus_account_in_progress))
    }

    /**
     * Replaces all rows with one medium-text TextView padded 16 dp on top, then reveals the data
     * panel.
     */
    private fun showMessage(text: String) {
        val contentContainer = view!!.findViewById<LinearLayout>(R.id.contentContainer)
        contentContainer.removeAllViews()
        val tv = TextView(activity)
        tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        TextViewCompat.setTextAppearance(tv, R.style.TextAppearance_AppCompat_Medium)
        tv.text = text
        tv.setPadding(0, requireContext().dip(16), 0, 0)
        view!!.findViewById<LinearLayout>(R.id.contentContainer).addView(tv)
        view!!.findViewById<LinearLayout>(R.id.dataPanel).show()
    }

    override fun showRsCashbackBonusInfo(rsCashbackBonus: RSCashbackBonus) {
        hideAll()

        val contentContainer = view!!.findViewById<LinearLayout>(R.id.contentContainer)

        contentContainer.removeAllViews()

        // An empty promotion list shows a fixed message instead of rows.
        if (rsCashbackBonus.promotions.isEmpty()) {
            showMessage("Список акций пуст")
            return
        }

        rsCashbackBonus.promotions.forEach {
            view!!.findViewById<LinearLayout>(R.id.contentContainer).addView(createPromotionView(it))
        }

        view!!.findViewById<LinearLayout>(R.id.dataPanel).show()
    }

    private fun createPromotionView(promotion: Promotion): View {
        // Inflating against the container without attaching gives the row the right layout params;
        // the caller adds it.
        val promotionView = layoutInflater.inflate(
            R.layout.item_bonus_promotion,
            view!!.findViewById(R.id.contentContainer),
            false
        )
        (promotionView.findViewById<View>(R.id.promotionName) as TextView).text = promotion.name
        (promotionView.findViewById<View>(R.id.promotionDescription) as TextView).text = promotion.description
        val enrollmentControl = promotionView.findViewById<View>(R.id.enrollment) as SwitchCompat
        // Any nonzero isEnrollment counts as enrolled, e.g. 1 or 2 both show the switch on; the
        // state is set before the listener exists, so it opens no dialog.
        enrollmentControl.isChecked = promotion.isEnrollment != 0

        // The listener is kept in the tag so it can be reattached after the state is reset programmatically
        val listener = createSwitchListener(enrollmentControl, promotion)
        enrollmentControl.setOnCheckedChangeListener(listener)
        enrollmentControl.tag = listener

        return promotionView
    }

    private fun createSwitchListener(
        enrollmentControl: SwitchCompat,
        promotion: Promotion
    ) = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(compoundButton: CompoundButton?, isOn: Boolean) {
            // Switching off is refused: the listener is detached while the switch is forced back
            // on, so this method is not re-entered, then attached again.
            if (!isOn) {
                toast("Участие в акции нельзя отменить")
                enrollmentControl.setOnCheckedChangeListener(null)
                enrollmentControl.isChecked = true
                enrollmentControl.setOnCheckedChangeListener(this)
                return
            }

            // Switching on asks for confirmation, and the switch stays on while the dialog is
            // open.
            MaterialDialog(context!!).show {
                title(text = "Принять участие в акции \"${promotion.name}\"?")
                positiveButton(text = "Да") {
                    // On confirm, the presenter invalidates the view and the host performs the
                    // join, getting an empty string as the id when no product is selected.
                    presenter.invalidateView()
                    detailActivity.joinRsCashbackPromotion(detailActivity.selectedBankProduct()?.idBlank ?: "", promotion)
                }
                negativeButton(text = "Нет") {
                    // Declining restores the off state without firing the listener, then
                    // reattaches the one saved in the tag; cancelling below does the same.
                    enrollmentControl.setOnCheckedChangeListener(null)
                    enrollmentControl.isChecked = false
                    val listener = enrollmentControl.tag
                    if (listener is CompoundButton.OnCheckedChangeListener)
                        enrollmentControl.setOnCheckedChangeListener(listener)
                }
                onCancel {
                    enrollmentControl.setOnCheckedChangeListener(null)
                    enrollmentControl.isChecked = false
                    val listener = enrollmentControl.tag
                    if (listener is CompoundButton.OnCheckedChangeListener)
                        enrollmentControl.setOnCheckedChangeListener(listener)
                }
            }
        }

    }

    override fun showProgress() {
        hideAll()
        progressPanel().show()
    }

    override fun showError(error: Throwable) {
        hideAll()
        // The error panel is shown without a retry action.
        ErrorsHelper.showErrorPanel(errorPanel(), error, actionRetry = null)
    }

    /**
     * The cast needs a view, so calling this before onCreateView or after the view is destroyed
     * throws.
     */
    private fun progressPanel() = view?.findViewById<View>(R.id.progressPanel) as View

    private fun errorPanel() = view?.findViewById<View>(R.id.errorPanel) as View

}
