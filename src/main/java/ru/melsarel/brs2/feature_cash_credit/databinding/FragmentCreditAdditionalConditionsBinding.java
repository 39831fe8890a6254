/*
 * Binds the additional conditions screen's layout. inflate builds the view tree from the
 * fragment_credit_additional_conditions layout and passes its root to bind, which finds the scroll
 * view, the conditions RecyclerView, the toolbar and the header text by id and builds the binding
 * from them. A missing id stops binding with an exception naming that id, so a returned instance
 * has all four references set.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

/**
 * <p>
 * This class implements {@link ViewBinding} for the layout file
 * {@code fragment_credit_additional_conditions.xml}.
 *
 * @noinspection all
 */
public final class FragmentCreditAdditionalConditionsBinding implements ViewBinding {
    

    @NonNull
    private final ConstraintLayout rootView;

    public final @NonNull
    NestedScrollView nsvContent;

    public final @NonNull
    RecyclerView rvConditions;

  
    /**
     * A nested binding for the included toolbar, reached through its own fields rather than as a
     * plain view.
     */
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding toolbarAdditionalConditions;

    public final @NonNull
    TextView tvHeader;

    private FragmentCreditAdditionalConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvConditions, @NonNull LayoutToolbar0ElevationWithNavBinding toolbarAdditionalConditions, @NonNull TextView tvHeader) {
      this.rootView = rootView;
    this.nsvContent = nsvContent;
    this.rvConditions = rvConditions;
    this.toolbarAdditionalConditions = toolbarAdditionalConditions;
    this.tvHeader = tvHeader;
      }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
        return rootView;
      }

  @NonNull
  public static FragmentCreditAdditionalConditionsBinding inflate(
    @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  @NonNull
  public static FragmentCreditAdditionalConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so root stays the layout's own view for bind; when
        // attachToParent is true the root is then added to parent, which must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.fragment_credit_additional_conditions, parent, false);
        if (attachToParent) {
      parent.addView(root);
        }
        return bind(root);
      }

    @NonNull
  public static FragmentCreditAdditionalConditionsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order nsv_content, rv_conditions, toolbar_additional_conditions,
        // tv_header, and id is set before each one, so the first absent id is the one reported
        // after this block.
        missingId: {
            id = R.id.nsv_content;
          NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
          if (nsvContent == null) {
        break missingId;
            }

            id = R.id.rv_conditions;
          RecyclerView rvConditions = ViewBindings.findChildViewById(rootView, id);
          if (rvConditions == null) {
        break missingId;
            }

            id = R.id.toolbar_additional_conditions;
            View toolbarAdditionalConditions = ViewBindings.findChildViewById(rootView, id);
          if (toolbarAdditionalConditions == null) {
        break missingId;
            }
    // The toolbar binding is built only after its view was found, so it never receives null.
    LayoutToolbar0ElevationWithNavBinding binding_toolbarAdditionalConditions = LayoutToolbar0ElevationWithNavBinding.bind(toolbarAdditionalConditions);

            id = R.id.tv_header;
          TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
          if (tvHeader == null) {
        break missingId;
            }

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentCreditAdditionalConditionsBinding((ConstraintLayout) rootView, nsvContent, rvConditions, binding_toolbarAdditionalConditions, tvHeader);
          }
    // The id's resource name, not its integer value, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
