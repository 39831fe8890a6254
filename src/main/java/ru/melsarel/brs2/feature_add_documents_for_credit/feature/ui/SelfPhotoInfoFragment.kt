/*
 * Shows an explanation before a self photo is taken for a credit order, then hands off to the
 * camera screen. newInstance packs every input into the arguments bundle, and the lifecycle
 * callbacks read them back with the version-aware getters above. onCreate injects dependencies and
 * passes the product type to the view model. onViewCreated fills the toolbar and hint text and
 * wires the take-photo button, which forwards the keys, document, order type, id and product type
 * unchanged.
 */
package ru.melsarel.brs2.feature_add_documents_for_credit.feature.ui

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import java.io.Serializable

import javax.inject.Inject

import ru.melsarel.brs2.feature_add_documents_for_credit.databinding.FragmentSelfPhotoInfoBinding
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditComponentHolder
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.SelectedFile
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.model.states.OrderType
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.Screens
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.presenter.SelfPhotoInfoViewModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.general_models.models.ProductType

// Typed bundle getters are only available from API 33; older versions fall back to a safe cast.
@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Bundle.parcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelable(key, T::class.java)
    else getParcelable<Parcelable>(key) as? T

/**
 * Same fallback for Serializable values; it yields null when the key is missing or holds another
 * type, which is how OrderType and ProductType are read here.
 */
@Suppress("DEPRECATION")
private inline fun <reified T : Serializable> Bundle.serializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable(key, T::class.java)
    else getSerializable(key) as? T

/**
 * Expects its arguments from newInstance: requireArguments throws IllegalStateException when the
 * fragment has no bundle.
 */
class SelfPhotoInfoFragment : Fragment() {
    @Inject
    lateinit var navigation: AddDocumentsForCreditNavDependencies

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentSelfPhotoInfoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding: FragmentSelfPhotoInfoBinding
        get() = _binding!!

    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: SelfPhotoInfoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelfPhotoInfoViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AddDocumentsForCreditComponentHolder.component.inject(this)
        // Must come after inject for that reason; a missing product type is passed on as null.
        viewModel.onShowForm(requireArguments().serializableCompat<ProductType>(PRODUCT_TYPE_KEY))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSelfPhotoInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initViews() {
        // Nullable: a missing or mistyped document leaves the title on its fallback and turns the
        // button into a no-op.
        val document = requireArguments().parcelableCompat<SelectedFile>(DOCUMENT_KEY)

        val orderType = requireArguments().serializableCompat<OrderType>(ORDER_TYPE_KEY)

        // Defaults to -1 when no id was stored; the value is forwarded unchanged.
        val orderId = requireArguments().getInt(ORDER_ID_KEY, -1)

        binding.toolbarSelfPhotoInfo.toolbar.setNavigationButton(
            activity = requireActivity(),
        )

        binding.toolbarSelfPhotoInfo.toolbarTitle.text =
            document?.orderDocument?.documentName?.getString(requireContext()) ?: getString(R.string.documents_adding)

        val showErrorInfo = requireArguments().getBoolean(SHOW_ERROR_KEY, false)
        binding.tvInfo.setText(
            if (showErrorInfo) R.string.self_photo_info_error else R.string.self_photo_info
        )

        // Local to this view instance, so the tap window starts fresh whenever the view is
        // recreated.
        var lastClickTime = 0L
        binding.buttonTakePhoto.setOnClickListener {
            val now = SystemClock.uptimeMillis()
            // Ignores taps within 250 ms of the last accepted one: an accepted tap at 1000 ms
            // blocks one at 1200 ms but lets one at 1251 ms through.
            if (now > lastClickTime + 250) {
                lastClickTime = SystemClock.uptimeMillis()
                // The timestamp is updated before this check, so a tap without a document or order
                // type still opens a new 250 ms window.
                if (document != null && orderType != null) {
                    // replaceScreen swaps this info screen out of the global router's stack
                    // instead of pushing on top; a missing request or result key falls back to the
                    // key's own name.
                    navigation.globalRouter.replaceScreen(
                        Screens.SelfPhotoScreen(
                            (requireArguments().getString(
                                REQUEST_SELF_PHOTO_KEY, REQUEST_SELF_PHOTO_KEY
                            )),
                            (requireArguments().getString(
                                RESULT_SELF_PHOTO_KEY, RESULT_SELF_PHOTO_KEY
                            )),
                            document,
                            orderType,
                            orderId,
                            requireArguments().serializableCompat<ProductType>(PRODUCT_TYPE_KEY),
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so the title, text and click listener are rebuilt from the
        // arguments each time.
        initViews()
    }

    companion object {
        private const val ORDER_TYPE_KEY = "ORDER_TYPE_KEY"
        private const val DOCUMENT_KEY = "DOCUMENT_KEY"
        private const val ORDER_ID_KEY = "ORDER_ID_KEY"
        private const val SHOW_ERROR_KEY = "SHOW_ERROR_KEY"
        private const val REQUEST_SELF_PHOTO_KEY = "REQUEST_SELF_PHOTO_KEY"
        private const val RESULT_SELF_PHOTO_KEY = "RESULT_SELF_PHOTO_KEY"
        private const val PRODUCT_TYPE_KEY = "PRODUCT_TYPE_KEY"

        fun newInstance(
            requestKey: String,
            resultKey: String,
            showErrorInfo: Boolean,
            document: SelectedFile,
            orderType: OrderType,
            orderId: Int,
            productType: ProductType?
        ) = SelfPhotoInfoFragment().apply {
            // Values are read back with the compat getters, so document must stay Parcelable and
            // orderType and productType Serializable; a null productType is stored and read back
            // as null.
            arguments = bundleOf(
                REQUEST_SELF_PHOTO_KEY to requestKey,
                RESULT_SELF_PHOTO_KEY to resultKey,
                SHOW_ERROR_KEY to showErrorInfo,
                DOCUMENT_KEY to document,
                ORDER_TYPE_KEY to orderType,
                ORDER_ID_KEY to orderId,
                PRODUCT_TYPE_KEY to productType
            )
        }
    }
}
