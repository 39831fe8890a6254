/*
 * Fragment-based bottom sheet that renders the title and item list passed to its constructor, with
 * a cancel button and a blurred, partly transparent backdrop. The binding is inflated in
 * onCreateView, filled in onViewCreated through initViews, and released in onDestroy. Closing the
 * sheet by cancel, by a row click or in any other way ends in onDismiss, which runs clearAction so
 * the owner can reset its state.
 */
package ru.melsarel.brs2.uikit.selector_bottom_sheet.models

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.melsarel.brs2.uiKit.R
import ru.melsarel.brs2.uiKit.databinding.SelectorBottomSheetIosBinding
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.ColorTransparentUtils

class IosBottomSheet(
    private val title: TextData? = TextData.empty,
    private val items: List<ItemForSelectorBS> = emptyList(),
    private val clearAction: () -> Unit = {}
) : BottomSheetDialogFragment() {

    private var _binding: SelectorBottomSheetIosBinding? = null
    // Throws if read before onCreateView or after onDestroy; in the code here it is read only
    // between those points.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SelectorBottomSheetIosBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun getTheme(): Int =
        R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground

    private fun initViews() {
        binding.apply {
            // The qualified name is needed because the binding also has a view called title. A
            // null title hides that view, and any other value becomes its text.
            if (this@IosBottomSheet.title != null) {
                title.setText(this@IosBottomSheet.title)
            } else {
                title.goneInstant()
            }
            buttonCancel.setOnClickListener {
                dismiss()
            }
            items.forEach { dataItems ->
                containerItems.addView(dataItems.view(root.context).apply {
                    setOnClickListener {
                        dataItems.clickListener()
                        // The item's action runs before the sheet closes, and closing then
                        // triggers clearAction through onDismiss.
                        dismiss()
                    }
                })
            }
            blur.apply {
                // The overlay is the theme's colorSurface passed through transparentColorInt with
                // 73, so the blur takes the surface tint.
                setOverlayColor(ColorTransparentUtils.transparentColorInt(
                    requireContext().getAttributeColor(R.attr.colorSurface),
                    73)
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearAction()
    }

}
