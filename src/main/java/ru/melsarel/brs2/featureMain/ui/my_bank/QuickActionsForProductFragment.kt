/*
 * Shows quick actions for a long-pressed product in a full-screen, transparent dialog. The product
 * image is placed at the pressed view's screen position and size, and the action list starts just
 * below it. The arguments built by newInstance are read twice: onCreate passes the product data to
 * viewModel.init, and placeProductImage reads the position and size. Each uiState emission
 * rebuilds the action list. eventState closes the dialog, opens nested dialogs or reports back to
 * MyBankNewFragment through putToRequestResultLoadingParams and a fragment result on
 * REQUEST_RESULT_API.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melsarel.brs2.featureMain.databinding.QuickProductActionItemBinding
import ru.melsarel.brs2.featureMain.databinding.QuickProductActionsLayoutBinding
import ru.melsarel.brs2.featureMain.di.MainComponentHolder
import ru.melsarel.brs2.featureMain.model.ui_model.quick_actions.QuickActionEvents
import ru.melsarel.brs2.featureMain.model.ui_model.quick_actions.QuickActionsForProductUIModel
import ru.melsarel.brs2.featureMain.presenter.quick_actions.QuickActionsForProductViewModel
import ru.melsarel.brs2.featureMain.ui.my_bank.MyBankNewFragment.Companion.putToRequestResultLoadingParams
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.setImage
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf

/**
 * Быстрые действия над продуктом главного экрана (долгое нажатие): картинка продукта на месте
 * нажатия поверх размытого экрана и список действий под ней. Изменения продуктов сообщаются
 * главному экрану через fragment result MyBankNewFragment.REQUEST_RESULT_API.
 */
class QuickActionsForProductFragment : DialogFragment() {

    private var _binding: QuickProductActionsLayoutBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so that the injected factory is set in onCreate before the view model is first
     * requested.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QuickActionsForProductViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainComponentHolder.component.inject(this)
        val args = requireArguments()
        // On API 33 and up the typed lookup is used; older versions use a safe cast. In both cases
        // init receives null when the id is absent or of another type.
        val productId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(PRODUCT_ID, ProductId::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(PRODUCT_ID) as? ProductId
        }
        // The suppression covers the deprecated getSerializable calls. An absent or mistyped image
        // falls back to ImageModel.NULL, the name to TextData.empty, and the bonus code to an
        // empty string. A missing offer id reads as -1, the same value newInstance writes for a
        // null id.
        @Suppress("DEPRECATION")
        viewModel.init(
            productId = productId,
            imageModel = args.getSerializable(IMAGE) as? ImageModel ?: ImageModel.NULL,
            bonusProgramCode = args.getString(BONUS_PROGRAM_CODE).orEmpty(),
            productName = args.getSerializable(PRODUCT_NAME) as? TextData ?: TextData.empty,
            productOfferId = args.getLong(PRODUCT_OFFER_ID, -1L)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = QuickProductActionsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The window covers the whole screen so the image can stand where the product was pressed.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // MATCH_PARENT in both directions lets the translation in placeProductImage use
        // whole-screen coordinates.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        placeProductImage()
        // Tapping the blurred backdrop closes the dialog without telling the view model.
        binding.blur.setOnClickListener { dismiss() }
        observeOnLifecycle {
            viewModel.uiState.collect { updateUi(it) }
        }
        observeOnLifecycle {
            viewModel.eventState.collect { event ->
                when (val data = event.getValue()) {
                    is QuickActionEvents.Dismiss -> dismiss()
                    is QuickActionEvents.UpdateMainScreenAndCancel -> {
                        // The event's params go through MyBankNewFragment's helper before
                        // dismissing. The visibility result is only sent when visibilityChanged is
                        // true.
                        putToRequestResultLoadingParams(data.params)
                        if (data.visibilityChanged) {
                            setFragmentResult(
                                MyBankNewFragment.REQUEST_RESULT_API,
                                bundleOf(MyBankNewFragment.PRODUCT_VISIBILITY_CHANGED_KEY to true)
                            )
                        }
                        dismiss()
                    }
                    is QuickActionEvents.Dialog -> showDialog(data.dialog) {
                        // With exitAfterCancel, cancelling the nested dialog also closes this one;
                        // otherwise this dialog stays open.
                        if (data.exitAfterCancel) setOnCancelListener { dismiss() }
                    }
                    else -> {}
                }
            }
        }
    }

    /** The image takes the pressed view's place and size; the actions start right under it. */
    private fun placeProductImage() {
        val args = requireArguments()
        // Missing coordinates read as 0, which puts the image at the top left.
        val x = args.getInt(POINT_X)
        val y = args.getInt(POINT_Y)
        // Missing sizes default to WRAP_CONTENT, so the image keeps its own measured size.
        val width = args.getInt(SIZE_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT)
        val height = args.getInt(SIZE_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(binding.cardImageLayout) {
            layoutParams = layoutParams.apply {
                this.width = width
                this.height = height
            }
            translationX = x.toFloat()
            translationY = y.toFloat()
        }
        // coerceAtLeast(0) stops WRAP_CONTENT (a negative constant) from pulling the guideline
        // above y. For example, y=600 and height=180 give a guideline at 780, while y=0 with no
        // size gives 0.
        binding.guideline.setGuidelineBegin(y + height.coerceAtLeast(0))
    }

    private fun updateUi(state: QuickActionsForProductUIModel) = with(binding) {
        cardImage.setImage(state.imageModel)
        // The inline loader and the action list are shown exclusively; the full-screen loader is
        // switched separately.
        loader.showIf(state.isLoading)
        actionsDynamicLayout.showIf(!state.isLoading)
        loaderContainer.showIf(state.isFullScreenLoading)
        // Old rows are cleared first so that each state replaces the list instead of appending to
        // it.
        actionsDynamicLayout.removeAllViews()
        state.dynamicListActions.forEach { action ->
            QuickProductActionItemBinding.inflate(layoutInflater, actionsDynamicLayout, true).run {
                icon.setImageData(action.icon)
                title.setText(action.title)
                // Only the action type reaches the view model, which decides what the tap does.
                root.setOnClickListener { viewModel.onClickQuickAction(action.type) }
            }
        }
    }

    companion object {
        private const val PRODUCT_ID = "productId"
        private const val IMAGE = "image"
        private const val POINT_X = "pointX"
        private const val POINT_Y = "pointY"
        private const val SIZE_WIDTH = "sizeWidth"
        private const val SIZE_HEIGHT = "sizeHeight"
        private const val BONUS_PROGRAM_CODE = "bonusProgramCode"
        private const val PRODUCT_NAME = "productName"
        private const val PRODUCT_OFFER_ID = "productOfferId"

        /**
         * pointClick and sizeClickView are where the pressed product was on screen; without them
         * the image sits at the top left in its own size.
         */
        fun newInstance(
            productId: ProductId?,
            imageModel: ImageModel,
            pointClick: Point?,
            sizeClickView: Size?,
            bonusProgramCode: String?,
            productName: TextData,
            productOfferId: Long?
        ) = QuickActionsForProductFragment().apply {
            // Nullable id and bonus code are stored as null. A null offer id is stored as -1 to
            // match the default used in onCreate.
            arguments = bundleOf(
                PRODUCT_ID to productId,
                IMAGE to imageModel,
                BONUS_PROGRAM_CODE to bonusProgramCode,
                PRODUCT_NAME to productName,
                PRODUCT_OFFER_ID to (productOfferId ?: -1L)
            ).apply {
                // Point and size keys are only written when present, so placeProductImage falls
                // back to its defaults.
                pointClick?.let {
                    putInt(POINT_X, it.x)
                    putInt(POINT_Y, it.y)
                }
                sizeClickView?.let {
                    putInt(SIZE_WIDTH, it.width)
                    putInt(SIZE_HEIGHT, it.height)
                }
            }
        }
    }
}
