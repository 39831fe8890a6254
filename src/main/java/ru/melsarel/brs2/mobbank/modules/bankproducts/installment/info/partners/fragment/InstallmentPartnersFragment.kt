/*
 * Shows a list of installment partner groups, along with progress, empty and error panels, all
 * driven by a presenter that the host activity injects. The host is captured in onAttach. The
 * first onResume posts injection and presenter startup to a handler, and later resumes go straight
 * to the presenter. The presenter calls back into showProgress, showEmpty, showData or showError,
 * and each of these hides the panels before revealing its own. showData installs an Adapter whose
 * delayed item click opens the selected group's partners with a scene transition.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.squareup.picasso.Picasso

import kotlin.UninitializedPropertyAccessException

import kotlinx.android.synthetic.main.fragment_installment_partners.view.*

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.buildIconUrl
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.InstallmentFacade
import ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.InstallmentFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

class InstallmentPartnersFragment : BaseFragment(), InstallmentPartnerGroupListView {

    private lateinit var hostActivity: InstallmentFragmentHostActivity

    lateinit var presenter: InstallmentPartnerGroupListPresenter

    /**
     * Makes sure injection and onViewCreate run once per fragment instance; it is set before the
     * posted block actually runs.
     */
    private var isInitialized = false

    /**
     * Reads the id from the host, so calling it before onAttach hits an uninitialized lateinit
     * property.
     */
    override fun getBlankId(): String? = hostActivity.getIdBlank()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by any other activity type.
        hostActivity = activity as InstallmentFragmentHostActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_installment_partners, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.recyclerView.layoutManager = LinearLayoutManager(context)
        showProgress()
    }

    override fun onResume() {
        super.onResume()
        // When the host reports a resume error, the presenter is never injected, so later
        // lifecycle calls must tolerate an unset presenter.
        if (hostActivity.hasResumeError())
            return
        if (!isInitialized) {
            isInitialized = true
            // Injection waits until the posted message runs, so onPause or onDestroyView can
            // arrive while presenter is still uninitialized.
            handler.post {
                hostActivity.installmentComponent().inject(this)
                presenter.onViewCreate(this)
                presenter.onResume()
            }
        } else {
            presenter.onResume()
        }
    }

    override fun onPause() {
        // The presenter is unset if onResume returned early or the posted injection has not run
        // yet; in that case the pause call is skipped.
        try {
            presenter.onPause()
        } catch (_: UninitializedPropertyAccessException) {
        }
        super.onPause()
    }

    override fun onDestroyView() {
        try {
            presenter.onViewDestroy(false)
        } catch (_: UninitializedPropertyAccessException) {
        }
        super.onDestroyView()
    }

    override fun exit(resultCode: Int, data: Intent?) {
        hostActivity.exit()
    }

    override fun onBack() {
    }

    override fun onUp() {
    }

    /**
     * The recyclerView is not hidden here, so showData reveals the list simply by hiding the other
     * panels.
     */
    private fun hideAll() {
        requireView().progressPanel.gone()
        requireView().errorPanel.gone()
        requireView().emptyMessage.gone()
    }

    override fun showProgress() {
        // Acts only when progress is hidden, so repeated calls do not restart the panel.
        if (requireView().progressPanel.isNotVisible) {
            hideAll()
            requireView().progressPanel.show()
        }
    }

    override fun showEmpty() {
        // The transition must begin before the visibility changes so that Fade animates them.
        TransitionManager.beginDelayedTransition(requireView().root, Fade())
        hideAll()
        requireView().emptyMessage.show()
    }

    override fun showData(groups: List<InstallmentPartnerGroup>) {
        TransitionManager.beginDelayedTransition(requireView().root, Fade())
        hideAll()
        // Each call builds a new Adapter, replacing the previous list entirely.
        requireView().recyclerView.adapter = Adapter(groups, hostActivity.picasso(), hostActivity.appProperties()) {
            onGroupSelected(it)
        }
    }


    private fun onGroupSelected(group: InstallmentPartnerGroup) {
        val animation = ActivityOptionsCompat.makeSceneTransitionAnimation(hostActivity as Activity)
        // Passes -1 as the request code; a null blank id from the host is replaced by an empty
        // string.
        InstallmentFacade.showInstallmentPartners(this, -1,
                animation.toBundle(), group.name, group.id, hostActivity.getIdBlank() ?: "")
    }

    override fun showError(message: String, action: Action?, secondAction: Action?) {
        TransitionManager.beginDelayedTransition(requireView().root, Fade())
        hideAll()
        ErrorsHelper.showErrorPanel(requireView().errorPanel, message, action, secondAction)
    }

    class Adapter(
        private val items: List<InstallmentPartnerGroup>,
        private val picasso: Picasso,
        private val appProperties: AppProperties,
        private val onClick: (InstallmentPartnerGroup) -> Unit
    ) : RecyclerView.Adapter<Adapter.Holder>() {

        /**
         * Created without a looper argument, so it binds to the looper of the thread that
         * constructs the adapter.
         */
        private val handler = Handler()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = parent.context.layoutInflater
            return Holder(inflater.inflate(R.layout.view_list_item_installment_bank_group, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val group = items[position]
            holder.root.onClick {
                // Each tap calls the click callback 150 ms later instead of immediately.
                handler.postDelayed({ onClick(group) }, 150L)
            }
            holder.title.text = group.name
            // Shows the number of partners in the group, for example 4 partners produces "4".
            holder.detail.text = group.partners.size.toString()
            val url = buildIconUrl(appProperties.SERVER_BASE_URL, group.logo, "flat-full")
            // If the icon fails to load, the ic_card_secondary drawable is shown instead.
            picasso.load(url).error(ru.melsarel.brs2.design.R.drawable.ic_card_secondary).into(holder.image)
        }


        override fun getItemCount(): Int = items.size

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * Each !! throws when the item layout lacks that id, failing at holder creation rather
             * than at bind.
             */
            val root = view.findViewById<ViewGroup>(R.id.root)!!
            val image = view.findViewById<ImageView>(R.id.image)!!
            val title = view.findViewById<TextView>(R.id.title)!!
            val detail = view.findViewById<TextView>(R.id.detail)!!
        }

    }

}
