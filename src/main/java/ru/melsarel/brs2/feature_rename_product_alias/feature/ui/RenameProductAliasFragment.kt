/*
 * Edits a product's alias through RenameProductAliasViewModel. The arguments seed the view model
 * once, with the product id, the current name resolved to a string and the navigation flag. The
 * field is prefilled from uiState and every edit is sent back through setAlias. uiState drives
 * loading and the save button, and eventState shows dialogs.
 */
package ru.melsarel.brs2.feature_rename_product_alias.feature.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.feature_rename_product_alias.R
import ru.melsarel.brs2.feature_rename_product_alias.databinding.FragmentRenameProductAliasBinding
import ru.melsarel.brs2.feature_rename_product_alias.feature.di.RenameProductAliasComponentHolder
import ru.melsarel.brs2.feature_rename_product_alias.feature.model.RenameProductAliasEvents
import ru.melsarel.brs2.feature_rename_product_alias.feature.presenter.RenameProductAliasViewModel
import ru.melsarel.brs2.uikit.progress_layout.showLoading
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setNavigationButton
import ru.melsarel.brs2.utils.showDialog

/**
 * Lets the holder give a product their own name. The field starts with the current name; saving
 * goes through the view model, which checks the alias and closes the screen on success.
 */
class RenameProductAliasFragment : Fragment() {
    private var _binding: FragmentRenameProductAliasBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read only when the view model is first used, after inject() in onCreate.
     */
    private val viewModel: RenameProductAliasViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RenameProductAliasComponentHolder.component.inject(this)
        // Only the first creation seeds the view model; after recreation it keeps its own state.
        if (savedInstanceState == null) {
            val args = requireArguments()
            // A missing id gives null here, and it is passed to init as it is.
            val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(PRODUCT_ID, ProductId::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(PRODUCT_ID)
            }
            // The name is resolved with the context; a missing or non-TextData value becomes an
            // empty string.
            val productName = (args.getSerializable(PRODUCT_NAME) as? TextData)?.getString(requireContext()).orEmpty()
            // A missing flag reads as false.
            viewModel.init(productId, productName, args.getBoolean(TO_MAIN_SCREEN))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRenameProductAliasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The binding is cleared before super, so nothing reaches the view through it during
        // teardown.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarRenameAlias.toolbarTitle.setText(R.string.rename_product_alias_title)
            toolbarRenameAlias.toolbar.setNavigationButton(activity = requireActivity())
            nameHelper.setText(R.string.rename_product_alias_helper)
            // The prefill happens before the text listener is attached, so it is not sent back
            // through setAlias.
            etName.setText(viewModel.uiState.value.alias)
            etName.doAfterTextChanged { viewModel.setAlias(it?.toString().orEmpty()) }
            buttonSave.setOnClickListener { viewModel.onRenameButtonClick() }
        }
        observeOnLifecycle {
            viewModel.uiState.collect { state ->
                showLoading(state.isLoading)
                // Save is enabled only for a valid alias when not loading; for example, a valid
                // alias while loading leaves it disabled.
                binding.buttonSave.isEnabled = state.isCorrectAlias() && !state.isLoading
            }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val content = event.getValue()) {
                    is RenameProductAliasEvents.Dialog -> showDialog(content.dialog)
                    else -> {}
                }
            }
        }
    }

    companion object {
        private const val PRODUCT_ID = "RENAME_ALIAS_PRODUCT_ID"
        private const val PRODUCT_NAME = "RENAME_ALIAS_PRODUCT_NAME"
        private const val TO_MAIN_SCREEN = "RENAME_ALIAS_TO_MAIN_SCREEN"

        /**
         * All three values go into the bundle under the keys read back in onCreate.
         */
        fun newInstance(productId: ProductId, productName: TextData, toMainScreen: Boolean) =
            RenameProductAliasFragment().apply {
                arguments = bundleOf(
                    PRODUCT_ID to productId,
                    PRODUCT_NAME to productName,
                    TO_MAIN_SCREEN to toMainScreen
                )
            }
    }
}
