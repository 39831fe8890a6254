/*
 * Exposes the credit card issue fragment's binding inflation as a plain function object. Any code
 * that takes a (LayoutInflater, ViewGroup?, Boolean) inflater can receive it directly.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.melsarel.brs2.feature_issue_card.databinding.FragmentIssueCreditCardBinding

/**
 * Inflate FragmentIssueCreditCardBinding
 */
internal object InflateIssueCreditCardBinding :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentIssueCreditCardBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentIssueCreditCardBinding {
        // The attachToParent flag reaches the generated inflate unchanged.
        return FragmentIssueCreditCardBinding.inflate(
            layoutInflater,
            parent,
            attachToParent
        )
    }
}
