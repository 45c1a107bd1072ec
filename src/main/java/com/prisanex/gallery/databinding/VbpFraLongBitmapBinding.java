/*
 * Holds typed references to the views of the vbp_fra_long_bitmap layout (a ConstraintLayout, a
 * NestedScrollView and a RecyclerView) plus a bindable click-listener variable. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with that layout id. Both bind overloads
 * funnel into the three-argument base bind, so the concrete subclass picked by the binding
 * component does the view lookup. Subclasses must implement setOnClickListener, and the getter
 * only reads the protected field that setter writes.
 */
package com.prisanex.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ppbz.csjslgj.R;

public abstract class VbpFraLongBitmapBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Written only by the subclass setter; it stays null, and getOnClickListener returns null, until
   * a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the three views
   * arrive already resolved by the subclass.
   */
  protected VbpFraLongBitmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conRoot, RecyclerView recycler, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conRoot = conRoot;
    this.recycler = recycler;
    this.scroll = scroll;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component, so callers that never registered one still reach the
    // same inflation path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VbpFraLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_fra_long_bitmap, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static VbpFraLongBitmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<VbpFraLongBitmapBinding>inflateInternal(inflater, R.layout.vbp_fra_long_bitmap, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from vbp_fra_long_bitmap; the cast on return relies on the
   * base bind producing this type for that layout id.
   */
  public static VbpFraLongBitmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VbpFraLongBitmapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (VbpFraLongBitmapBinding)bind(bindingComponent, view, R.layout.vbp_fra_long_bitmap);
  }
}
