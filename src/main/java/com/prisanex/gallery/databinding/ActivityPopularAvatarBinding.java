/*
 * Types activity_popular_avatar's included toolbar binding, an ImageView iv01 and a RecyclerView,
 * and also keeps the bindable click listener. The constructor only stores the views.
 * setOnClickListener is abstract; the subclass's version records the listener in mOnClickListener
 * and requests a rebind, which applies the listener.
 */
package com.prisanex.gallery.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.databinding.ViewToolbarBinding;

/**
 * Binding for R.layout.activity_popular_avatar. Its one variable, the click listener, reaches every view that
 * the screen's onClickCallback switches on.
 */
public abstract class ActivityPopularAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding includeTitle;

  @NonNull
  public final ImageView iv01;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass's executeBindings reads this field. It may be null, which clears the view's
   * listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPopularAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewToolbarBinding includeTitle, ImageView iv01, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.iv01 = iv01;
    this.recycler = recycler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
