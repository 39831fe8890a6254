/*
 * Shows a searchable list of banks for one contract and lets the user select several of them.
 * Arguments from newInstance go into the view model in onCreate, which also starts loading the
 * bank list. Row clicks, the select-all switch, the search field and the toolbar button are passed
 * to the view model as events. Each state collected from banksState updates the screen: it can
 * show the loading view, a toast, the sorted list or the OTP dialog. The final state posts the
 * chosen banks as a fragment result under REQUEST_BANKS and navigates back.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_profile_transfers.R
import ru.melsarel.brs2.feature_profile_transfers.databinding.FragmentMe2meBanksBinding
import ru.melsarel.brs2.feature_profile_transfers.di.ProfileTransfersComponentHolder
import ru.melsarel.brs2.feature_profile_transfers.model.Me2meScreenState
import ru.melsarel.brs2.feature_profile_transfers.presenter.Me2meBanksViewModel
import ru.melsarel.brs2.feature_profile_transfers.ui.adapters.Me2meBanksAdapter
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.toastShort
import ru.melsarel.brs2.utils.general_models.models.fast_payments.BankModel
import ru.melsarel.brs2.utils.general_models.models.otp.OtpData
import ru.melsarel.brs2.utils.help_data.TextData

class Me2meBanksMultiselectFragment : Fragment() {

    /**
     * Assigned in onCreateView and cleared in onDestroy. The binding getter below throws if it is
     * read while this is null.
     */
    private var _binding: FragmentMe2meBanksBinding? = null

    /**
     * Read lazily on first access in onCreate. requireArguments throws if the fragment was built
     * without arguments, and getInt falls back to 0 if the key is absent.
     */
    private val contractId: Int by lazy {
        requireArguments().getInt(CONTRACT_ID)
    }

    private val isServiceConnected: Boolean by lazy {
        requireArguments().getBoolean(IS_SERVICE_CONNECTED)
    }

    /**
     * The cast works because createArgs stores the list as an ArrayList under this key.
     */
    private val selectedBanks: List<BankModel> by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(SELECTED_BANKS) as List<BankModel>
    }

    private val binding get() = _binding!!

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    internal lateinit var viewModelFactory: Lazy<Me2meBanksViewModel.Factory>
    /**
     * The factory is fetched only when the view model is first created, so injection in onCreate
     * must happen before this property is read.
     */
    private val viewModel: Me2meBanksViewModel by viewModels { viewModelFactory.get() }

    /**
     * Built when the fragment is constructed. Each row click is forwarded to bankClicked through
     * the method reference.
     */
    private val adapter = Me2meBanksAdapter(
        Me2meBanksAdapter.OnClickListener(this::bankClicked)
    )

    private fun bankClicked(bank: BankModel) {
        viewModel.bankChecked(bank)
    }

    private fun initViews() {
        binding.apply {
            rvBanks.adapter = adapter
            toolbarBanks.setNavigationButton {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // The switch state is passed through unchanged, and the view model decides which banks
            // it affects.
            btnAll.setOnCheckedChangeListener { _, isChecked ->
                viewModel.selectAll(isActive = isChecked)
            }
            // The outcome of this check comes back through banksState, for example as ShowToast.
            toolbarBtn.setOnClickListener { viewModel.checkSelectedBanks() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false leaves the SearchView's default submit handling in place.
                    viewModel.findBank(query)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke filters the list again, so search results track the field
                    // live.
                    viewModel.findBank(newText)
                    return false
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeBanks() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.banksState.collect { state ->
                    showLoading(false)
                    when (state) {
                        Me2meScreenState.Loading -> showLoading(true)
                        Me2meScreenState.ShowToast -> {
                            toastShort(getString(R.string.select_at_least_one_bank))
                        }

                        Me2meScreenState.Empty -> { /* Do nothing */
                        }

                        is Me2meScreenState.Success -> {
                            binding.cardViewBanks.visibility = View.VISIBLE
                            // Connected banks come first because true sorts above false in
                            // descending order. The sort is stable, so [A off, B on, C off]
                            // becomes [B, A, C].
                            adapter.submitList(state.value.sortedByDescending { it.isConnected })
                            // Forces every row to rebind, whatever the diff in submitList finds.
                            adapter.notifyDataSetChanged()
                        }

                        is Me2meScreenState.Error -> toastShort(state.msg)
                        is Me2meScreenState.ShowOtp -> showOtpDialog(state.otpData)
                        is Me2meScreenState.SetFragmentResult -> {
                            // The result is posted before navigating back, so the listener
                            // receives it when this screen closes.
                            setResult(state.result)
                            viewModel.navigateBack()
                        }
                    }
                }
            }
        }
    }

    private fun setResult(result: List<BankModel>) {
        setFragmentResult(REQUEST_BANKS, bundleOf(RESULT_BANKS to result))
    }

    private fun showLoading(isShow: Boolean) {
        binding.apply {
            // The content views and the progress indicator are always in opposite visibility.
            cardViewBanks.visibility = if (isShow) View.GONE else View.VISIBLE
            progressBanks.visibility = if (isShow) View.VISIBLE else View.GONE
            tvBtnTitle.visibility = if (isShow) View.GONE else View.VISIBLE
            btnAll.visibility = if (isShow) View.GONE else View.VISIBLE
            toolbarBtn.visibility = if (isShow) View.GONE else View.VISIBLE
            searchView.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun showOtpDialog(otpData: OtpData) {
        // The Provider is asked for a dialog on each call. The dialog is shown on the activity's
        // fragment manager, with the view model handling resend requests and an empty subtitle
        // when none is given.
        otpDialog.get()
            .init(
                fragmentManager = requireActivity().supportFragmentManager,
                networkOTP = otpData.url,
                otpId = otpData.otp.otpId,
                confirmType = otpData.otp.confirmType
            )
            .subtitle(otpData.subtitle ?: TextData.empty)
            .resendOtpCallback(viewModel)
            .addAdditionalInfoOperation(otpData.operations)
            .fullExpanded()
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the view model is touched, because the factory is a lateinit injected
        // field.
        ProfileTransfersComponentHolder.component.inject(this)
        viewModel.setArguments(contractId, isServiceConnected, selectedBanks)
        // Loading starts once per fragment instance, not once per view. A recreated view only
        // collects the current state again.
        viewModel.getBanksList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment adds the returned view to the container
        // itself.
        _binding = FragmentMe2meBanksBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // Runs after initViews so the adapter is attached to the RecyclerView before the first
        // list arrives.
        observeBanks()
    }

    companion object {
        private const val CONTRACT_ID = "CONTRACT_ID"
        private const val IS_SERVICE_CONNECTED = "IS_SERVICE_CONNECTED"
        private const val SELECTED_BANKS = "SELECTED_BANKS"
        /**
         * These two keys are public so the caller can register a listener for this request and
         * read the list under the result key.
         */
        const val REQUEST_BANKS = "request_banks"
        const val RESULT_BANKS = "result_banks"

        private fun createArgs(
            contractId: Int,
            isServiceConnected: Boolean,
            selectedBanks: List<BankModel>,
        ): Bundle = bundleOf(
            CONTRACT_ID to contractId,
            IS_SERVICE_CONNECTED to isServiceConnected,
            SELECTED_BANKS to ArrayList(selectedBanks),
        )

        /**
         * Arguments set here survive fragment recreation, and the lazy properties read them back.
         */
        fun newInstance(
            contractId: Int,
            isServiceConnected: Boolean,
            selectedBanks: List<BankModel>,
        ) =
            Me2meBanksMultiselectFragment().apply {
                arguments = createArgs(contractId, isServiceConnected, selectedBanks)
            }
    }
}
