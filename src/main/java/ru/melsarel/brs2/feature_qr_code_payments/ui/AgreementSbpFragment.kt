/*
 * Shows an agreement document as an embedded PDF child fragment, with accept and cancel buttons,
 * and tells the caller through the Fragment Result API whether the user accepted. The PDF URL
 * comes from the arguments that newInstance sets. The view model comes from a lazily injected
 * factory, provides the PDF screen and handles going back. Injection in onCreate must finish
 * before viewModel is first read in onViewCreated. Accept posts true and then navigates back,
 * while cancel navigates back without posting any result.
 */
package ru.melsarel.brs2.feature_qr_code_payments.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import javax.inject.Inject
import ru.melsarel.brs2.feature_qr_code_payments.R
import ru.melsarel.brs2.feature_qr_code_payments.databinding.FragmentSbpAgreementBinding
import ru.melsarel.brs2.feature_qr_code_payments.di.QrPaymentsComponentHolder
import ru.melsarel.brs2.feature_qr_code_payments.presenter.AgreementSbpViewModel
import ru.melsarel.brs2.utils.onBackPressed

class AgreementSbpFragment() : Fragment() {

    @Inject
    internal lateinit var viewModelFactory: Lazy<AgreementSbpViewModel.Factory>
    /**
     * The factory's get() runs only when viewModel is first read, which happens after inject has
     * filled viewModelFactory.
     */
    private val viewModel: AgreementSbpViewModel by viewModels { viewModelFactory.get() }

    /**
     * requireArguments throws if the fragment was built without newInstance, because then no
     * arguments bundle exists.
     */
    private val pdfUrl: String by lazy { requireArguments().getString(PDF_URL, "") }

    private var _binding: FragmentSbpAgreementBinding? = null

    /**
     * Reading binding outside the span from onCreateView to onDestroy throws IllegalStateException
     * from checkNotNull.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QrPaymentsComponentHolder.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSbpAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.toolbarAgreement.toolbarTitle.text = getString(R.string.approval)
        binding.toolbarAgreement.toolbar.onBackPressed(requireActivity())

        // The cast throws ClassCastException if the view model returns a screen that is not a
        // FragmentScreen. Sharing is turned off for this document.
        val screen =
            viewModel.getPdfScreen(pdfUrl, canBeShared = false) as FragmentScreen
        // commitNow makes the PDF child attach before this method returns, keyed by the screen
        // key; it is added only when no child has that key, so a restored one is kept.
        if (childFragmentManager.findFragmentByTag(screen.screenKey) == null) {
            childFragmentManager.commitNow {
                add(
                    binding.fragmentContainer.id,
                    screen.createFragment(childFragmentManager.fragmentFactory),
                    screen.screenKey
                )
            }
        }

        binding.buttonCancel.setOnClickListener {
            viewModel.navigateBack()
        }
        binding.buttonAccept.setOnClickListener {
            // The result is posted before navigating back so the listener registered by the caller
            // gets true.
            setResult(true)
            viewModel.navigateBack()
        }
    }

    private fun setResult(result: Boolean) {
        setFragmentResult(REQUEST_AGREEMENT, bundleOf(RESULT_AGREEMENT to result))
    }

    companion object {
        private const val PDF_URL = "PDF_URL"
        /**
         * newInstance is the only shown way to set PDF_URL, so it should be used instead of the
         * bare constructor.
         */
        fun newInstance(pdfUrl: String) = AgreementSbpFragment().apply {
            arguments = createArgs(pdfUrl)
        }

        private fun createArgs(pdfUrl: String) = Bundle().apply {
            putString(PDF_URL, pdfUrl)
        }

        /**
         * The caller listens under this key, and the Boolean is read from RESULT_AGREEMENT inside
         * the bundle.
         */
        const val REQUEST_AGREEMENT = "request_agreement"
        const val RESULT_AGREEMENT = "request_agreement"
    }
}
