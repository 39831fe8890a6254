/*
 * Shows a document waiting for signature, built from a serialized preview model passed in the
 * fragment arguments, and lets the user sign it or, when allowed, reject it. getInstance packs the
 * document id, the decline flag, the preview and two result keys into the arguments, and
 * onViewCreated reads them back. It wires the buttons to the view model and fills a container with
 * one inflated row per parameter and link, sorted by priority. The view model's loading state
 * swaps a progress view for the content, and its event stream shows dialogs or, after a rejection,
 * posts a fragment result under the caller's keys before exiting.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.core_resource.databinding.ItemConditionBinding
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentPreviewDocumentBinding
import ru.melsarel.brs2.profile.databinding.ItemPreviewParamsBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenModel
import ru.melsarel.brs2.profile.featureProfile.model.documents.PreviewScreenResponseParamModel
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.PreviewDocumentViewModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onBackPressed
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setOnScrollAppbarElevation
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData

class PreviewDocumentFragment : Fragment() {

    private var _binding: FragmentPreviewDocumentBinding? = null
    /**
     * Throws IllegalStateException if read while _binding is null, that is before onCreateView has
     * run or after onDestroy.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    internal lateinit var viewModelFactory: Lazy<PreviewDocumentViewModel.Factory>

    /**
     * The viewModels delegate is lazy, so the factory is only requested on first access; by then
     * onCreate must have injected viewModelFactory, or the lateinit read throws.
     */
    private val viewModel: PreviewDocumentViewModel by viewModels { viewModelFactory.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs here so the factory exists before onViewCreated first touches viewModel.
        ProfileComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreviewDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        subscribeViewModel()
        // If the preview argument is missing or of another type, the image and rows stay unfilled,
        // but the sign and reject buttons are still wired.
        getPreview()?.let {
            showPreviewScreen(it)
        }
    }

    /**
     * The typed getSerializable overload exists only from API 33. Older versions use the untyped
     * call with a safe cast, so a wrong type yields null instead of throwing.
     */
    private fun getPreview(): PreviewScreenModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        requireArguments().getSerializable(PREVIEW_KEY, PreviewScreenModel::class.java)
    } else {
        requireArguments().getSerializable(PREVIEW_KEY) as? PreviewScreenModel
    }

    private fun bindParams(item: PreviewScreenResponseParamModel) = with(binding) {
        // Rows are only appended, never cleared. A new view starts from a fresh, empty binding.
        val container: ViewGroup = binding.container
        val model = ItemPreviewParamsBinding.inflate(LayoutInflater.from(context))
        model.infoTitle.text = item.name
        model.infoValue.text = item.value
        // The detail control is shown only when promptText is not null, and only then does it get
        // a click listener opening the prompt in a dialog.
        model.moreDetail.visibility = if (item.promptText.isNotNull()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        item.promptText?.let {
            model.moreDetail.setOnClickListener {
                showInfoDialog(item.promptText)
            }
        }
        // Padding is given in raw pixels, not dp, so its visual size depends on screen density.
        model.root.setPadding(32, 32, 32, 32)
        container.addView(model.root)
    }

    private fun showInfoDialog(text: String?) {
        showDialog(
            DialogData(
                title = TextData.set(R.string.info),
                message = text.toTextData(),
                negativeButton = TextData.set(R.string.ok)
            )
        )
    }

    private fun bindLinks(item: PreviewScreenResponseParamModel) = with(binding) {
        val container: ViewGroup = binding.container
        val model = ItemConditionBinding.inflate(LayoutInflater.from(context))
        model.tvCondition.text = item.name
        // The link value is handed unchanged to the view model, which decides how to open it.
        model.tvCondition.setOnClickListener { viewModel.openLink(item.value) }
        model.root.setPadding(32, 32, 32, 32)
        container.addView(model.root)
    }

    private fun initViews() = with(binding) {
        toolbarPreviewDoc.toolbarTitle.setText(R.string.claim_waiting_signing)
        toolbarPreviewDoc.toolbar.onBackPressed(requireActivity())

        // A missing id falls back to -1, and that value is then passed on to sign and reject.
        val documentId = requireArguments().getLong(DOC_ID_KEY, -1)
        val mayBeDeclined = requireArguments().getBoolean(MAY_BE_DECLINED_KEY, false)

        btnSign.onSafeClick { viewModel.signClicked(documentId, mayBeDeclined) }

        // Without decline permission the reject control is hidden. Its listener is still set, but
        // it cannot be tapped while gone.
        tvReject.showIf(mayBeDeclined)
        tvReject.onSafeClick {
            showRejectDialog(documentId)
        }
        binding.contentLayout.setOnScrollAppbarElevation(binding.toolbarPreviewDoc.appbar)
    }

    private fun showRejectDialog(documentId: Long) {
        // Rejection is sent only through the positive button. The negative button just closes the
        // dialog.
        showDialog(
            DialogData(
                title = R.string.cancel.toTextData(),
                message = R.string.reject_to_sign_document_message.toTextData(),
                positiveButton = R.string.reject.toTextData(),
                positiveButtonAction = { viewModel.rejectClicked(documentId) },
                negativeButton = R.string.back.toTextData()
            )
        )
    }

    private fun showPreviewScreen(model: PreviewScreenModel) {
        binding.image.loadImageWithCache(model.image?.image, model.image?.default)
        // sortedBy is stable, so rows with equal priority keep the model's order. For example,
        // priorities 2, 1, 2 give the priority-1 row first, then the two priority-2 rows in their
        // original order.
        model.params.sortedBy { it.priority }.forEach { bindParams(it) }
        model.links.sortedBy { it.priority }.forEach { bindLinks(it) }
    }

    private fun subscribeViewModel() {
        observeOnLifecycle {
            viewModel.uiDataState.collect {
                showProgress(it.isLoading)
            }
        }
        observeOnLifecycle {
            // Only dialogs and rejection are handled. Every other event is ignored.
            viewModel.eventState.collect { stateData ->
                when (val state = stateData.getValue()) {
                    is DocumentsEventState.Dialog -> showDialog(state.data)
                    DocumentsEventState.DocumentRejected -> {
                        // Both keys default to the constant names if absent, though getInstance
                        // always supplies them. A listener registered under the caller's request
                        // key receives true under the caller's result key.
                        setFragmentResult(
                            requestKey = requireArguments().getString(REQUEST_REJECT_KEY, REQUEST_REJECT_KEY),
                            result = bundleOf(
                                requireArguments().getString(RESULT_REJECT_KEY, RESULT_REJECT_KEY) to true
                            )
                        )
                        // Exit follows the result so the result is already posted when the screen
                        // closes.
                        viewModel.exit()
                    }
                    else -> { /* Do nothing */
                    }
                }
            }
        }
    }

    private fun showProgress(isVisible: Boolean) = with(binding) {
        // Progress and content are always opposite: exactly one of them is visible.
        progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        contentLayout.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    companion object {
        private const val DOC_ID_KEY = "DOC_ID"
        private const val MAY_BE_DECLINED_KEY = "MAY_BE_DECLINED"
        private const val PREVIEW_KEY = "PREVIEW"
        private const val REQUEST_REJECT_KEY = "REQUEST_REJECT"
        private const val RESULT_REJECT_KEY = "RESULT_REJECT"

        /**
         * The intended way to create this screen. A bare constructor leaves no arguments, and
         * requireArguments in initViews would throw.
         */
        fun getInstance(
            id: Long,
            mayBeDeclined: Boolean,
            preview: PreviewScreenModel,
            requestKey: String,
            resultKey: String
        ): PreviewDocumentFragment = PreviewDocumentFragment().apply {
            this.arguments = createArgs(id, mayBeDeclined, preview, requestKey, resultKey)
        }

        private fun createArgs(
            id: Long,
            mayBeDeclined: Boolean,
            preview: PreviewScreenModel,
            requestKey: String,
            resultKey: String
        ): Bundle = Bundle().apply {
            putLong(DOC_ID_KEY, id)
            putBoolean(MAY_BE_DECLINED_KEY, mayBeDeclined)
            // The preview must be Serializable, and getPreview reads it back under the same key.
            putSerializable(PREVIEW_KEY, preview)
            putString(REQUEST_REJECT_KEY, requestKey)
            putString(RESULT_REJECT_KEY, resultKey)
        }
    }
}
