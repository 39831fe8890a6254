/*
 * Binds the income_info_panel layout, whose LinearLayout root holds one required
 * EnterAmountWithInfoView found by id. inflate builds the tree and passes it to bind, which
 * returns the binding or throws a NullPointerException carrying the missing id's resource name.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_cash_credit.R;
import ru.melsarel.brs2.feature_payments_help.ui.enter_amount_with_info.EnterAmountWithInfoView;

public final class IncomeInfoPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EnterAmountWithInfoView totalIncomeSumEnterPanel;

    private IncomeInfoPanelBinding(@NonNull LinearLayout rootView,
            @NonNull EnterAmountWithInfoView totalIncomeSumEnterPanel) {
        this.rootView = rootView;
        this.totalIncomeSumEnterPanel = totalIncomeSumEnterPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.income_info_panel, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncomeInfoPanelBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the check and the throw sit
        // inline.
        int id = R.id.total_income_sum_enter_panel;
        EnterAmountWithInfoView totalIncomeSumEnterPanel = ViewBindings.findChildViewById(rootView, id);
        if (totalIncomeSumEnterPanel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; any other root type fails this cast after the child has
        // been found.
        return new IncomeInfoPanelBinding((LinearLayout) rootView, totalIncomeSumEnterPanel);
    }
}
