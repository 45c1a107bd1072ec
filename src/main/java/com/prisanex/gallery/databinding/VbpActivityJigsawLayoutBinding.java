/*
 * Declares typed handles for the views of the vbp_activity_jigsaw_layout screen, exposing the
 * included toolbar as its own binding, plus one bindable click listener. The static inflate and
 * bind factories all route to ViewDataBinding with R.layout.vbp_activity_jigsaw_layout, which
 * produces the concrete subclass that fills these fields once in the constructor. The listener is
 * written through the abstract setter, which the subclass implements to schedule a rebind, and is
 * read back through getOnClickListener.
 */
package com.prisanex.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbpActivityJigsawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout conFunction;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Holds the binding of the included toolbar layout, not a View, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ViewToolbarBinding include;

  @NonNull
  public final RadioButton rbLongBitmapH;

  @NonNull
  public final RadioButton rbLongBitmapV;

  @NonNull
  public final RadioGroup rgLongBitmap;

  @NonNull
  public final TextView tvOk;

  /**
   * Stays null until setOnClickListener is called, as the getter's annotation allows.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount sizes the base
   * class's tracking of observed fields.
   */
  protected VbpActivityJigsawLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout conFunction,
      ConstraintLayout conRoot, FrameLayout flContainer, ViewToolbarBinding include,
      RadioButton rbLongBitmapH, RadioButton rbLongBitmapV, RadioGroup rgLongBitmap, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.conFunction = conFunction;
    this.conRoot = conRoot;
    this.flContainer = flContainer;
    this.include = include;
    this.rbLongBitmapH = rbLongBitmapH;
    this.rbLongBitmapV = rbLongBitmapV;
    this.rgLongBitmap = rgLongBitmap;
    this.tvOk = tvOk;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot has LayoutInflater's usual meaning.
   */
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are not resolved against a
   * container.
   */
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads reach this method by passing
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityJigsawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityJigsawLayoutBinding>inflateInternal(inflater, R.layout.vbp_activity_jigsaw_layout, null, false, component);
  }

  /**
   * For a view that was already inflated from vbp_activity_jigsaw_layout; the cast in the
   * two-argument overload depends on that.
   */
  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityJigsawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityJigsawLayoutBinding)bind(component, view, R.layout.vbp_activity_jigsaw_layout);
  }
}
