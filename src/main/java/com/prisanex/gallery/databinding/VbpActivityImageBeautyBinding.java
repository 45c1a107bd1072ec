/*
 * Declares the typed view handles and bindable variables for the vbp_activity_image_beauty layout,
 * along with static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.vbp_activity_image_beauty, which yields the concrete subclass. The public view fields
 * are filled once in the constructor and never reassigned. The three protected variables are
 * written through the abstract setters, which the subclass implements so that a change schedules a
 * rebind, while the getters here only read them back.
 */
package com.prisanex.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public abstract class VbpActivityImageBeautyBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own views and variables are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeTitle;

  @NonNull
  public final AppCompatImageView ivEditType;

  @NonNull
  public final AppCompatImageView ivImgEdit;

  @NonNull
  public final ConstraintLayout layoutEdit;

  @NonNull
  public final AppCompatRadioButton radiobuttonFour;

  @NonNull
  public final AppCompatRadioButton radiobuttonOne;

  @NonNull
  public final AppCompatRadioButton radiobuttonThree;

  @NonNull
  public final AppCompatRadioButton radiobuttonTwo;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView tvOk;

  /**
   * Set through setOnCheckedChangeListener and may stay null, as the getter's annotation allows.
   */
  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener;

  /**
   * Holds the selected option as a plain int, so it reads 0 until setCheckedIndex is called.
   */
  @Bindable
  protected int mCheckedIndex;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount tells the base class
   * how many observed slots to track for this binding.
   */
  protected VbpActivityImageBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding includeTitle, AppCompatImageView ivEditType, AppCompatImageView ivImgEdit,
      ConstraintLayout layoutEdit, AppCompatRadioButton radiobuttonFour,
      AppCompatRadioButton radiobuttonOne, AppCompatRadioButton radiobuttonThree,
      AppCompatRadioButton radiobuttonTwo, RadioGroup radiogroup, AppCompatSeekBar seekbar,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivEditType = ivEditType;
    this.ivImgEdit = ivImgEdit;
    this.layoutEdit = layoutEdit;
    this.radiobuttonFour = radiobuttonFour;
    this.radiobuttonOne = radiobuttonOne;
    this.radiobuttonThree = radiobuttonThree;
    this.radiobuttonTwo = radiobuttonTwo;
    this.radiogroup = radiogroup;
    this.seekbar = seekbar;
    this.tvOk = tvOk;
  }

  public abstract void setOnCheckedChangeListener(
      @Nullable CompoundButton.OnCheckedChangeListener OnCheckedChangeListener);

  public abstract void setCheckedIndex(int CheckedIndex);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
    return mOnCheckedChangeListener;
  }

  public int getCheckedIndex() {
    return mCheckedIndex;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; attachToRoot has LayoutInflater's usual meaning, so with a
   * null root nothing is attached.
   */
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout root's own layout params are not resolved against a
   * container.
   */
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Serves callers that supply their own component; the non-deprecated overloads reach this method
   * by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VbpActivityImageBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VbpActivityImageBeautyBinding>inflateInternal(inflater, R.layout.vbp_activity_image_beauty, null, false, component);
  }

  /**
   * For a view that was already inflated from vbp_activity_image_beauty; the cast in the
   * two-argument overload depends on that.
   */
  public static VbpActivityImageBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpActivityImageBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (VbpActivityImageBeautyBinding)bind(component, view, R.layout.vbp_activity_image_beauty);
  }
}
