/*
 * A bottom sheet that lets the user choose a full or a partial withdrawal, with the action for
 * each choice passed in as an optional callback. onCreateView inflates the layout and binds it,
 * onViewCreated sets which options are visible and wires the clicks, and onDestroy drops the
 * binding. When exactly one callback is given, only that option is shown and the separator is
 * hidden.
 */
package ru.melsarel.brs2.feature_deposit_info.ui.withdrawal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.melsarel.brs2.feature_deposit_info.R
import ru.melsarel.brs2.feature_deposit_info.databinding.BottomSheetDialogSelectWithdrawalWayBinding
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show

class SelectWithdrawalWayBottomSheetDialog(
    private val partialWithdrawalClick: (() -> Unit)?,
    private val fullWithdrawalClick: (() -> Unit)?
) : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogSelectWithdrawalWayBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroy, because _binding is null then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogSelectWithdrawalWayBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_dialog_select_withdrawal_way, container)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Applies this style to the dialog that hosts the sheet.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_RSB_MobileBank_BottomSheetDialogTransparentBackground

    override fun onDestroy() {
        // The binding is cleared here, so no click handler or other code may use binding after
        // this point.
        _binding = null
        super.onDestroy()
    }

    /**
     * Runs inside with(binding), so view ids such as separatorLine are properties of the binding.
     */
    private fun initViews() = with(binding) {
        when {
            // Only one option is available: hide the separator and show just that option
            fullWithdrawalClick == null || partialWithdrawalClick == null -> {
                separatorLine.gone()
                if (fullWithdrawalClick != null)
                    tvFullWithdrawal.show()
                else
                    tvPartialWithdrawal.show()
            }
            else -> {
                tvFullWithdrawal.show()
                tvPartialWithdrawal.show()
            }
        }

        buttonCancel.setOnClickListener {
            dismiss()
        }
        // Each option runs its callback through a safe call, so a missing callback does nothing,
        // and then the sheet closes.
        tvFullWithdrawal.setOnClickListener {
            fullWithdrawalClick?.invoke()
            dismiss()
        }
        tvPartialWithdrawal.setOnClickListener {
            partialWithdrawalClick?.invoke()
            dismiss()
        }
    }
}
