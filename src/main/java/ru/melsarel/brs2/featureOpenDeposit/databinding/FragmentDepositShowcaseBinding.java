/*
 * Binds the deposit showcase screen. inflate creates R.layout.fragment_deposit_showcase and hands
 * its root to bind. bind finds the recycler and the included toolbar, wraps the toolbar in its own
 * binding, and throws a NullPointerException naming the first id it cannot find. The root is
 * exposed twice: through getRoot and as depositShowcaseContent.
 */
package ru.melsarel.brs2.featureOpenDeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melsarel.brs2.core_resource.databinding.LayoutToolbar0ElevationWithNavBinding;
import ru.melsarel.brs2.featureOpenDeposit.R;

public final class FragmentDepositShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountShowcaseRecycler;

  /**
   * This is the same object as rootView, not a separate child; bind assigns the cast root to this
   * field.
   */
  @NonNull
  public final LinearLayout depositShowcaseContent;

  @NonNull
  public final LayoutToolbar0ElevationWithNavBinding depositShowcaseToolbar;

  private FragmentDepositShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountShowcaseRecycler,
      @NonNull LinearLayout depositShowcaseContent,
      @NonNull LayoutToolbar0ElevationWithNavBinding depositShowcaseToolbar) {
    this.rootView = rootView;
    this.accountShowcaseRecycler = accountShowcaseRecycler;
    this.depositShowcaseContent = depositShowcaseContent;
    this.depositShowcaseToolbar = depositShowcaseToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_deposit_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositShowcaseBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checked first, so if both the recycler and the toolbar are absent, the error names
      // account_showcase__recycler.
      id = R.id.account_showcase__recycler;
      RecyclerView accountShowcaseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountShowcaseRecycler == null) {
        break missingId;
      }

      // No lookup or null check is needed because the content container is the root itself. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout depositShowcaseContent = (LinearLayout) rootView;

      id = R.id.deposit_showcase__toolbar;
      View depositShowcaseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositShowcaseToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so its binding is never given a null
      // view.
      LayoutToolbar0ElevationWithNavBinding binding_depositShowcaseToolbar = LayoutToolbar0ElevationWithNavBinding.bind(depositShowcaseToolbar);

      return new FragmentDepositShowcaseBinding((LinearLayout) rootView,
          accountShowcaseRecycler, depositShowcaseContent, binding_depositShowcaseToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
