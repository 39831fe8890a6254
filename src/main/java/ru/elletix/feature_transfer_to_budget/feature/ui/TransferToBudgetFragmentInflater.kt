/*
 * Exposes the generated view-binding inflate as a plain function value, so code that expects a
 * (LayoutInflater, ViewGroup?, Boolean) function can create this screen's binding.
 */
package ru.elletix.feature_transfer_to_budget.feature.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.melsarel.brs2.feature_transfer_to_budget.databinding.FragmentTransferToBudgetBinding

internal object TransferToBudgetFragmentInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTransferToBudgetBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentTransferToBudgetBinding {
        // All three arguments pass through unchanged, so attaching follows attachToParent and
        // parent exactly.
        return FragmentTransferToBudgetBinding.inflate(layoutInflater, parent, attachToParent)
    }
}
