/*
 * Gives typed access to the item_spend_operation_custom_pie_chart layout: a PieChartView from this
 * module, a progress bar and a date text view. inflate builds the layout and calls bind, which
 * searches for each child by ID in a fixed order. The binding is built only when all three
 * children exist; otherwise bind throws, naming the first missing ID. The root is cast to
 * ConstraintLayout, so the layout must use that type.
 */
package ru.melsarel.brs2.feature_spend_operations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.feature_spend_operations.R;

/**
 * The view references are final and are set once in the private constructor, which only bind
 * calls.
 */
public final class ItemSpendOperationCustomPieChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Returns the view passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * круг
     */
    @NonNull
    public final ru.melsarel.brs2.feature_spend_operations.ui.pie_chart_custom_view.PieChartView pie;

    /**
     * индикатор загрузки
     */
    @NonNull
    public final ProgressBar spendOperationLoader;

    /**
     * дата диаграммы
     */
    @NonNull
    public final TextView spendOperationsDonutDate;

    /**
     * Reached from bind only after all three children were found.
     */
    private ItemSpendOperationCustomPieChartBinding(@NonNull ConstraintLayout rootView,
            @NonNull ru.melsarel.brs2.feature_spend_operations.ui.pie_chart_custom_view.PieChartView pie,
            @NonNull ProgressBar spendOperationLoader,
            @NonNull TextView spendOperationsDonutDate) {
        this.rootView = rootView;
        this.pie = pie;
        this.spendOperationLoader = spendOperationLoader;
        this.spendOperationsDonutDate = spendOperationsDonutDate;
    }

    @NonNull
    public static ItemSpendOperationCustomPieChartBinding bind(@NonNull View view) {
        // Assigned before each search, so on failure it identifies the missing view.
        int id;
        // A missing child breaks out to the throw below; success returns from inside the block.
        missingId: {
            id = R.id.pie;
            // The lookup's result type is PieChartView, so the view found under this ID must be
            // that custom class.
            ru.melsarel.brs2.feature_spend_operations.ui.pie_chart_custom_view.PieChartView pie = ViewBindings.findChildViewById(view, id);
            if (pie == null) {
                break missingId;
            }

            id = R.id.spend_operation__loader;
            ProgressBar spendOperationLoader = ViewBindings.findChildViewById(view, id);
            if (spendOperationLoader == null) {
                break missingId;
            }

            id = R.id.spend_operations__donut_date;
            TextView spendOperationsDonutDate = ViewBindings.findChildViewById(view, id);
            if (spendOperationsDonutDate == null) {
                break missingId;
            }

            // The ConstraintLayout cast is the final step; another root type raises
            // ClassCastException.
            return new ItemSpendOperationCustomPieChartBinding((ConstraintLayout) view, pie,
                spendOperationLoader, spendOperationsDonutDate);
        }
        // A missing date view, for example, gives a name ending in
        // id/spend_operations__donut_date. The chart is checked first, so it is the one named if
        // it is missing along with others.
        String missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSpendOperationCustomPieChartBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout attributes are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpendOperationCustomPieChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the ConstraintLayout root that bind
        // expects.
        View root = inflater.inflate(R.layout.item_spend_operation_custom_pie_chart, parent, false);
        if (attachToParent) {
            // A true flag with a null parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }
}
