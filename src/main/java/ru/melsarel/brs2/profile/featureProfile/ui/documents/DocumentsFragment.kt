/*
 * Shows a profile screen with two document blocks: items awaiting signature (documents to sign
 * together with claims) and already signed documents. The fragment injects its view model factory,
 * initializes the view model with the id from its arguments, then renders every UI state emitted
 * while the view is at least STARTED and shows error events as short toasts. Clicks from both
 * adapters come back through the click listener interface and are forwarded to the view model. A
 * positive result from the reject flow triggers a full reload.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.databinding.FragmentDocumentsBinding
import ru.melsarel.brs2.profile.featureProfile.di.ProfileComponentHolder
import ru.melsarel.brs2.profile.featureProfile.model.claims.Claim
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsEventState
import ru.melsarel.brs2.profile.featureProfile.model.documents.DocumentsUIState
import ru.melsarel.brs2.profile.featureProfile.ui.documents.adapter.DocumentAdapter
import ru.melsarel.brs2.profile.featureProfile.ui.documents.utils.DocumentsClickListener
import ru.melsarel.brs2.profile.featureProfile.viewModel.documents.DocumentsViewModel
import ru.melsarel.brs2.utils.general_models.models.documents.DocumentsForSignModel
import ru.melsarel.brs2.utils.general_models.models.documents.SignedDocumentsModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.toastShort

class DocumentsFragment : Fragment(), DocumentsClickListener {

    private var _binding: FragmentDocumentsBinding? = null
    /**
     * Valid only after onCreateView has set _binding; the non-null assertion throws if the view is
     * touched before that or after it is cleared.
     */
    private val binding get() = _binding!!

    @Inject
    internal lateinit var viewModelFactory: Lazy<DocumentsViewModel.Factory>
    /**
     * The factory is resolved only on first access to viewModel, which happens in onCreate after
     * injection; touching viewModel before inject would hit the uninitialized lateinit field.
     */
    private val viewModel: DocumentsViewModel by viewModels { viewModelFactory.get() }
    /**
     * Both adapters report clicks to this fragment, which routes them by item type through the
     * three listener methods.
     */
    private val signedAdapter = DocumentAdapter(this)
    private val forSignAdapter = DocumentAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because reading viewModel needs the injected factory.
        ProfileComponentHolder.component.inject(this)
        // requireArguments throws if the fragment was not built with arguments, so create it
        // through newInstance; a missing or null id reads back as 0.
        viewModel.init(requireArguments().getLong(DOCUMENT_ID))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocumentsBinding.inflate(inflater, container, false)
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
        setFragmentResultListener()
    }

    private fun initViews() {

        binding.toolbarClaim.toolbarTitle.text = getString(R.string.documents)

        binding.toolbarClaim.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back_chevron)
            setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        with(binding) {
            rvSigned.adapter = signedAdapter
            rvForSign.adapter = forSignAdapter
        }

        binding.btnAll.setOnClickListener {
            viewModel.onDocumentListScreen()
        }
    }

    private fun setFragmentResultListener() {
        // Only an explicit true triggers a reload; a bundle without the key counts as false.
        setFragmentResultListener(REJECT_DOCUMENT_REQUEST_KEY) { _, bundle ->
            val result = bundle.getBoolean(REJECT_DOCUMENT_RESULT_KEY, false)
            if (result) {
                viewModel.loadAllDocuments()
            }
        }
    }

    private fun showError(textError: TextData) {
        toastShort(textError)
    }

    private fun showProgress(isVisible: Boolean) {
        binding.progress.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Progress and content are shown in turn, never both at once.
        binding.contentLayout.visibility = if (!isVisible) View.VISIBLE else View.GONE
    }

    private fun subscribeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // UI updates run while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiDataState.collect {
                    updateUI(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only Error events are acted on here; any other event type is ignored by this
                // fragment.
                viewModel.getEventState().collect { events ->
                    when (val typeEvent = events.getValue()) {
                        is DocumentsEventState.Error -> showError(typeEvent.msg)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun updateUI(uiData: DocumentsUIState) {
        showProgress(uiData.isLoading)

        // The mixed list holds documents to sign first, then claims, so the shared adapter must
        // tell the item types apart.
        val forSignList = mutableListOf<Any>()
        if (uiData.documentsForSignList.isNotEmpty())
            forSignList.addAll(uiData.documentsForSignList)
        if (uiData.claimsList.isNotEmpty())
            forSignList.addAll(uiData.claimsList)

        // When both sources are empty the adapter is not updated and keeps its earlier items, for
        // example two old documents stay in place; the block is then hidden only through
        // isForSignBlockVisible.
        if (forSignList.isNotEmpty())
            forSignAdapter.submitList(forSignList)

        // At most five signed documents are shown, so eight signed yield five rows; the all button
        // opens the document list screen through the view model.
        signedAdapter.submitList(uiData.signedDocumentsList.take(5))

        binding.tvTitleForSign.visibility =
            if (uiData.isForSignBlockVisible) View.VISIBLE else View.GONE
        binding.cardViewForSign.visibility =
            if (uiData.isForSignBlockVisible) View.VISIBLE else View.GONE
        binding.tvTitleSigned.visibility =
            if (uiData.isSignedBlockVisible) View.VISIBLE else View.GONE
        binding.cardViewSigned.visibility =
            if (uiData.isSignedBlockVisible) View.VISIBLE else View.GONE
        binding.cardViewEmpty.visibility =
            if (uiData.showEmptyBlock) View.VISIBLE else View.GONE
        binding.btnAll.visibility =
            if (uiData.showAllButton) View.VISIBLE else View.GONE
    }

    override fun onClickClaim(item: Claim) {
        viewModel.claimClicked(item)
    }

    override fun onClickDocumentForSign(item: DocumentsForSignModel) {
        viewModel.documentForSignClicked(item)
    }

    override fun onClickSignedDocument(item: SignedDocumentsModel) {
        viewModel.signedDocumentClicked(item)
    }

    companion object {
        /**
         * Public so the rejecting screen can post its Boolean result under the same keys.
         */
        const val REJECT_DOCUMENT_REQUEST_KEY = "REJECT_DOCUMENT_REQUEST"
        const val REJECT_DOCUMENT_RESULT_KEY = "REJECT_DOCUMENT_RESULT"
        private const val DOCUMENT_ID = "documentId"
        /**
         * A null id is stored as null in the bundle and comes back as 0 from getLong in onCreate.
         */
        fun newInstance(id: Long?) = DocumentsFragment().apply {
            arguments = bundleOf(DOCUMENT_ID to id)
        }
    }
}
