/*
 * Shows one sport insurance policy out of a list that can be swiped in the header pager. The view
 * model's uiState holds the list and the current policy. updateUI moves the pager to that policy
 * and fills in the end date, sum and risks once its details are loaded, and shows shimmers until
 * then. A swipe reports the chosen policy back through setInsurance, which starts the cycle again.
 * Events from eventState open the dialer or dialogs, and the toolbar and download buttons go to
 * the view model.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance_detail.R
import ru.melsarel.brs2.feature_insurance_detail.databinding.FragmentInsuranceDetailBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailComponentHolder
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceDetailUiState
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceEvents
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceDetailViewModel
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list.InsuranceHeadersAdapter
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.detail.list.InsuranceRisksAdapter
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.startShimmerVisible
import ru.melsarel.brs2.utils.stopShimmerGone
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.general_models.models.insurance.InsuranceSportModel

/**
 * A sport insurance policy: the policies swipe in the header pager, the chosen one's end date,
 * sum and risks are shown below, the policy document opens as PDF, and the toolbar button leads
 * to the policy settings.
 */
class InsuranceDetailFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window.
     */
    private var _binding: FragmentInsuranceDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by inject in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InsuranceDetailViewModel::class.java]
    }

    /**
     * Created with the fragment, so both adapters keep their lists across view recreation.
     */
    private val headersAdapter = InsuranceHeadersAdapter()
    private val risksAdapter = InsuranceRisksAdapter()

    /**
     * Feeds swipes back to the view model; updateUI drives the pager the other way.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val state = viewModel.uiState.value
            // Only a swipe to another policy switches it; the pager reports the current page too.
            if (position != state.getIndexOfCurrentItem()) {
                // For example, when updateUI moves the pager to index 2 and state already says 2,
                // nothing is sent; a swipe to 3 sends insurancesList[3], and a position outside
                // the list is ignored.
                state.insurancesList.getOrNull(position)?.let { viewModel.setInsurance(it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InsuranceDetailComponentHolder.component.inject(this)
        // Only on a fresh creation; after recreation the retained view model keeps the policy the
        // user had switched to.
        if (savedInstanceState == null) {
            // Both values were stored by newInstance; the untyped getters are deprecated from API
            // 33.
            @Suppress("DEPRECATION")
            viewModel.init(
                arguments?.getParcelable(ARG_INSURANCE),
                arguments?.getParcelableArrayList(ARG_INSURANCES_LIST)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuranceDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarInsuranceDetail.toolbar.setNavigationButton { viewModel.exit() }
            toolbarInsuranceDetail.imageButton.setImageResource(ru.melsarel.brs2.utils.R.drawable.ic_material_settings)
            toolbarInsuranceDetail.imageButton.contentDescription = getString(ru.melsarel.brs2.utils.R.string.product_settings_button)
            toolbarInsuranceDetail.imageButton.visibility = View.VISIBLE
            toolbarInsuranceDetail.imageButton.setOnClickListener { viewModel.onSettingsClick() }
            viewPagerHead.adapter = headersAdapter
            // Registered per view and unregistered in onDestroyView, so it is never attached
            // twice.
            viewPagerHead.registerOnPageChangeCallback(pageCallback)
            rvRisks.adapter = risksAdapter
            buttonDownloadPolicy.setOnClickListener { viewModel.onDownloadPolicyClick() }
        }
        // The hint dialog shows at most once, since the view model is told right after showing it.
        if (viewModel.needShowSettingsInfo()) {
            showDialog(DialogData(message = R.string.insurance_detail_settings_info.toTextData()))
            viewModel.setSettingsInfoWasShown()
        }
        // Collects only while the lifecycle is at least started; the dialer and dialog events
        // below wait for resumed.
        lifecycleScope.launchWhenStarted { viewModel.uiState.collect(::updateUI) }
        lifecycleScope.launchWhenResumed {
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is InsuranceEvents.Dial ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}")))
                    is InsuranceEvents.Dialog -> showDialog(it.dialogData) {
                        // For dialogs marked backAfterCancel, cancelling them also leaves the
                        // screen.
                        onCancel { _ -> if (it.backAfterCancel) viewModel.exit() }
                    }
                    // Empty and a null value need no action.
                    InsuranceEvents.Empty, null -> Unit
                }
            }
        }
    }

    private fun updateUI(state: InsuranceDetailUiState) = with(binding) {
        // The pager is moved only after the list is committed, because setCurrentItem on a page
        // the adapter does not yet have would be clamped; -1 means the current policy is not in
        // the list.
        headersAdapter.submitList(state.insurancesList) {
            val index = state.getIndexOfCurrentItem()
            // Without smooth scrolling, and only when the position differs, so onPageSelected sees
            // the current index and sends nothing back.
            if (index != -1 && viewPagerHead.currentItem != index) viewPagerHead.setCurrentItem(index, false)
        }
        val current = state.currentInsurance
        val detail = current.loadedData
        // The name known before loading fills the title right away; loaded details overwrite it
        // below.
        toolbarInsuranceDetail.toolbarTitle.text = current.initData?.insuranceName
        // Both the loaded flag and non-null details are required before real values replace the
        // shimmers.
        if (current.isLoaded && detail != null) {
            shimmerDate.stopShimmerGone()
            shimmerInsuranceRisks.stopShimmerGone()
            toolbarInsuranceDetail.toolbarTitle.setText(detail.insuranceName)
            toolbarInsuranceDetail.toolbarFooter.setText(detail.insuranceSum.toMoneyTextDataAutoInt())
            tvEndDate.setText(detail.endDate)
            risksAdapter.submitList(detail.insuranceRisks)
        } else {
            shimmerDate.startShimmerVisible()
            shimmerInsuranceRisks.startShimmerVisible()
            toolbarInsuranceDetail.toolbarFooter.text = null
            tvEndDate.text = null
            risksAdapter.submitList(emptyList())
        }
    }

    override fun onDestroyView() {
        // Unregistered before the binding is dropped, since the pager is reached through it.
        binding.viewPagerHead.unregisterOnPageChangeCallback(pageCallback)
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_INSURANCE = "insurance"
        private const val ARG_INSURANCES_LIST = "insurances_list"

        /**
         * The list is copied into an ArrayList, which bundleOf can store as a parcelable list.
         */
        fun newInstance(insurance: InsuranceSportModel, insurancesList: List<InsuranceSportModel>) =
            InsuranceDetailFragment().apply {
                arguments = bundleOf(
                    ARG_INSURANCE to insurance,
                    ARG_INSURANCES_LIST to ArrayList(insurancesList)
                )
            }
    }
}
