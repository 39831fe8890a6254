/*
 * Binds the credit showcase layout fragment_credit_chowcase. inflate builds the view tree, and
 * bind looks up the toolbar and the credits RecyclerView by id, wrapping the toolbar in its own
 * binding. If either id is absent, bind throws with that id's resource name instead of returning.
 */
package ru.melsarel.brs2.feature_cash_credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.feature_cash_credit.R;

/**
 * <p>
 * This class implements {@link ViewBinding} for the layout file
 * {@code fragment_credit_chowcase.xml}.
 *
 * @noinspection all
 */
public final class FragmentCreditChowcaseBinding implements ViewBinding {
    

    @NonNull
    private final ConstraintLayout rootView;

  
    @NonNull
    public final LayoutToolbar0ElevationWithNavBinding creditShowcaseToolbar;

    public final @NonNull
    RecyclerView rvCredits;

    private FragmentCreditChowcaseBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbar0ElevationWithNavBinding creditShowcaseToolbar, @NonNull RecyclerView rvCredits) {
      this.rootView = rootView;
    this.creditShowcaseToolbar = creditShowcaseToolbar;
    this.rvCredits = rvCredits;
      }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
        return rootView;
      }

  @NonNull
  public static FragmentCreditChowcaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
      }

  @NonNull
  public static FragmentCreditChowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the inflated layout; the optional attach happens next and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_credit_chowcase, parent, false);
        if (attachToParent) {
      parent.addView(root);
        }
        return bind(root);
      }

    @NonNull
  public static FragmentCreditChowcaseBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id that was not found;
        // if both views are absent it holds the toolbar's id, since the toolbar is checked first.
        missingId: {
            id = R.id.credit_showcase_toolbar;
            View creditShowcaseToolbar = ViewBindings.findChildViewById(rootView, id);
          if (creditShowcaseToolbar == null) {
        break missingId;
            }
    // The toolbar view is wrapped only after the null check, so its binding never receives null.
    LayoutToolbar0ElevationWithNavBinding binding_creditShowcaseToolbar = LayoutToolbar0ElevationWithNavBinding.bind(creditShowcaseToolbar);

            id = R.id.rv_credits;
          RecyclerView rvCredits = ViewBindings.findChildViewById(rootView, id);
          if (rvCredits == null) {
        break missingId;
            }

        // The cast needs the layout root to be a ConstraintLayout; otherwise this throws
        // ClassCastException.
        return new FragmentCreditChowcaseBinding((ConstraintLayout) rootView, binding_creditShowcaseToolbar, rvCredits);
          }
    String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
  }
