/*
 * Shows the settings of one insurance policy: the model from the arguments is passed to
 * InsuranceSettingsViewModel, whose uiState provides the title and the list of blocks. Blocks are
 * drawn by SettingsBlocksAdapter, and dial and dialog events from eventState are handled in the
 * same way as on the detail screen.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings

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
import com.afollestad.materialdialogs.callbacks.onCancel
import javax.inject.Inject
import ru.melsarel.brs2.feature_insurance_detail.databinding.FragmentInsuranceSettingsBinding
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailComponentHolder
import ru.melsarel.brs2.feature_insurance_detail.feature.model.InsuranceDetailModel
import ru.melsarel.brs2.feature_insurance_detail.feature.model.state.InsuranceEvents
import ru.melsarel.brs2.feature_insurance_detail.feature.presenter.InsuranceSettingsViewModel
import ru.melsarel.brs2.feature_insurance_detail.feature.ui.settings.list.SettingsBlocksAdapter
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog

/**
 * The policy settings: a call to the insurer and the policy's terms, insured persons included.
 */
class InsuranceSettingsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentInsuranceSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by inject in onCreate before the lazy viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[InsuranceSettingsViewModel::class.java]
    }

    /**
     * Created with the fragment, so the last blocks survive view recreation.
     */
    private val adapter = SettingsBlocksAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InsuranceDetailComponentHolder.component.inject(this)
        // Called on every creation, including after recreation, with the model that newInstance
        // stored.
        @Suppress("DEPRECATION")
        viewModel.init(arguments?.getParcelable(ARG_DETAIL))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInsuranceSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarInsuranceSettings.toolbar.setNavigationButton { viewModel.exit() }
        binding.rvSettingsBlocks.adapter = adapter
        // Runs while at least started; the title is set only once details exist, while blocks are
        // submitted on every state.
        lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                state.detail?.let { binding.toolbarInsuranceSettings.toolbarTitle.setText(it.insuranceName) }
                adapter.submitList(state.blocks)
            }
        }
        lifecycleScope.launchWhenResumed {
            // Events are handled only while resumed, so a dialog or dialer is not opened from the
            // background.
            viewModel.eventState.collect { event ->
                when (val it = event.getValue()) {
                    is InsuranceEvents.Dial ->
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${it.phone}")))
                    is InsuranceEvents.Dialog -> showDialog(it.dialogData) {
                        // For dialogs marked backAfterCancel, cancelling them also closes the
                        // settings.
                        onCancel { _ -> if (it.backAfterCancel) viewModel.exit() }
                    }
                    InsuranceEvents.Empty, null -> Unit
                }
            }
        }
    }

    /**
     * The binding is dropped before super so nothing reaches views of the destroyed layout.
     */
    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DETAIL = "insurance_detail"

        /**
         * The model is a parcelable in the bundle and is read back in onCreate.
         */
        fun newInstance(insurance: InsuranceDetailModel) = InsuranceSettingsFragment().apply {
            arguments = bundleOf(ARG_DETAIL to insurance)
        }
    }
}
