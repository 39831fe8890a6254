/*
 * Shows the details of one appeal, starting from either a full AppealModel or only a registration
 * number. Both are handed to AppealDetailViewModel in onCreate. The screen then renders whatever
 * appeal arrives in the ViewModel's uiState and shows its dialog events. Long request text is cut
 * to five lines, with a bottom sheet for the full text. Attached documents open either directly
 * (one document) or through a bottom-sheet picker (several), and each choice is passed back to the
 * ViewModel.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.references.fragments

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import javax.inject.Inject

import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentAppealDetailBinding
import ru.melsarel.brs2.profile.databinding.LayoutApealDocumentsBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealDetailEvents
import ru.melsarel.brs2.profile.featureProfile.model.appeals.AppealModel
import ru.melsarel.brs2.profile.featureProfile.model.appeals.DocumentModel
import ru.melsarel.brs2.profile.featureProfile.ui.references.AppealDocumentsAdapter
import ru.melsarel.brs2.profile.featureProfile.viewModel.references.AppealDetailViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.convertDateFormat6
import ru.melsarel.brs2.utils.getStringArg
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showDialogBottomSheet
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.help_data.TextData

class AppealDetailFragment : Fragment() {

    companion object {
        private const val APPEAL_KEY = "APPEAL"
        private const val REG_NUMBER_KEY = "REG_NUMBER"
        private const val STATUS_REVIEWED = "Рассмотрено"

        /**
         * Sets only the appeal key, so onCreate reads the registration number key as absent on
         * first creation.
         */
        fun newInstance(appeal: AppealModel): AppealDetailFragment {
            return AppealDetailFragment().apply {
                arguments = bundleOf(APPEAL_KEY to appeal)
            }
        }

        /**
         * Sets only the registration number key, so the appeal read in onCreate is null.
         */
        fun newInstance(regNumber: String): AppealDetailFragment {
            return AppealDetailFragment().apply {
                arguments = bundleOf(REG_NUMBER_KEY to regNumber)
            }
        }
    }

    private var _binding: FragmentAppealDetailBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy so that viewModelFactory is first read after inject in onCreate; any earlier access
     * would throw because the lateinit is still unset.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AppealDetailViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProfileComponentHolder.component.inject(this)
        // Below API 33, uses the untyped getSerializable with a safe cast, which gives null when
        // the key is absent or holds another type; API 33+ uses the typed overload.
        val appeal = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(APPEAL_KEY) as? AppealModel
        } else {
            requireArguments().getSerializable(APPEAL_KEY, AppealModel::class.java)
        }
        val regNumber = getStringArg(REG_NUMBER_KEY, "")
        viewModel.init(appeal, regNumber)
        // Replaces the arguments so that only the registration number survives, dropping the
        // serialized appeal. For example, an appeal with regNumber "A-1" leaves just REG_NUMBER =
        // "A-1". A recreated fragment then takes the regNumber path with a null appeal.
        arguments = bundleOf(REG_NUMBER_KEY to (appeal?.regNumber ?: regNumber))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppealDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appealAppbar.toolbarTitle.setText(R.string.appeal_one)
        binding.appealAppbar.toolbar.setNavigationButton(activity = requireActivity())
        observeViewModel()
    }

    private fun observeViewModel() {
        // Each collect suspends for as long as its flow runs, so state and events need separate
        // observers.
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state.isLoading)
                state.appeal?.let { showAppealInfo(it) }
            }
        }
        observeOnLifecycle {
            viewModel.eventsState.collect { eventData ->
                val event = eventData.getValue()
                // Only Dialog events are handled; any other event type is ignored here.
                if (event is AppealDetailEvents.Dialog) {
                    showDialog(event.dialogData)
                }
            }
        }
    }

    private fun showAppealInfo(appeal: AppealModel) {
        with(binding) {
            tvDate.text = appeal.saveDate.convertDateFormat6()
            tvNumber.text = appeal.regNumber
            tvTheme.text = appeal.theme
            tvStatus.text = appeal.status

            tvRequest.text = appeal.requestText
            // lineCount is only reliable after layout, hence the post. For example, 8 lines are
            // capped at 5 with an ellipsis and the full-text link shown, while 3 lines hide the
            // link.
            tvRequest.post {
                if (tvRequest.lineCount > 5) {
                    tvRequest.maxLines = 5
                    tvRequest.ellipsize = TextUtils.TruncateAt.END
                    tvFullRequestText.isVisible = true
                } else {
                    tvFullRequestText.isGone = true
                }
            }
            // An empty request hides both its title and its body.
            if (appeal.requestText.isEmpty()) {
                tvRequestTitle.goneInstant()
                tvRequest.goneInstant()
            }
            tvFullRequestText.setOnClickListener {
                requireContext().showDialogBottomSheet(
                    TextData.set(R.string.appeal_text),
                    TextData.set(appeal.requestText)
                )
            }

            tvBankSolution.text = appeal.bankSolution

            // Exact string match: only this status is green, and every other status, including
            // null-like variants, is yellow.
            if (appeal.status == STATUS_REVIEWED) {
                tvStatus.setTextColor(ContextCompat.getColor(root.context, R.color.green_main))
            } else {
                tvStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context, R.color.material_yellow_800
                    )
                )
            }

            llAppeals.showIf(appeal.documents.isNotEmpty())
            dividerAppeals.showIf(appeal.documents.isNotEmpty())

            // The document views were already hidden above, so an empty list needs no further
            // setup.
            if (appeal.documents.isEmpty()) return

            // More than one document selects the plural label and the picker; exactly one is
            // opened directly.
            val isMultipleText = appeal.documents.size > 1
            tvAppeals.text = requireContext().getString(
                if (isMultipleText) R.string.request_documents
                else R.string.request_document,
                appeal.regNumber
            )

            // ignore repeated taps within 250 ms
            var clickTime = 0L
            // clickTime is local to this showAppealInfo call, so each new state with an appeal
            // installs a fresh listener with the timer reset. Example: a tap at 1000 ms sets
            // clickTime to 1000; a tap at 1200 is ignored (not above 1250); a tap at 1300 is
            // accepted.
            llAppeals.setOnClickListener {
                if (SystemClock.uptimeMillis() > clickTime + 250) {
                    clickTime = SystemClock.uptimeMillis()
                    if (isMultipleText) {
                        showDocumentsSelector(appeal.documents)
                    } else {
                        appeal.documents.firstOrNull()?.let { viewModel.onDocumentClick(it) }
                    }
                }
            }
        }
    }

    /**
     * The dialog is built before the adapter so the item lambda can dismiss it after forwarding
     * the chosen document to the ViewModel.
     */
    private fun showDocumentsSelector(documents: List<DocumentModel>) {
        val layoutBinding = LayoutApealDocumentsBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customView(view = layoutBinding.root, noVerticalPadding = true)
            .cornerRadius(12f)
        layoutBinding.rvDocuments.layoutManager = LinearLayoutManager(requireContext())
        val adapter = AppealDocumentsAdapter {
            viewModel.onDocumentClick(it)
            dialog.dismiss()
        }
        layoutBinding.rvDocuments.adapter = adapter
        adapter.submitList(documents)
        dialog.show()
    }
}
