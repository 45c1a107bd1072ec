/*
 * View binding for vbp_pop_replace with one required TextView. bind checks that tv_replace exists
 * under the given view and wraps both; otherwise it throws with the missing id's resource name.
 */
package com.prisanex.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ppbz.csjslgj.R;

public final class VbpPopReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReplace;

  private VbpPopReplaceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VbpPopReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VbpPopReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps root pointing at the inflated view rather
    // than at parent.
    View root = inflater.inflate(R.layout.vbp_pop_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VbpPopReplaceBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on the error path id is always R.id.tv_replace.
    missingId: {
      id = R.id.tv_replace;
      TextView tvReplace = (TextView) rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new VbpPopReplaceBinding((ConstraintLayout) rootView, tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
