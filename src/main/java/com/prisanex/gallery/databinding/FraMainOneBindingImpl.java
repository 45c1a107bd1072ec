/*
 * Resolves a scrolling layout's views and fans a single click listener out to seventeen of them.
 * Construction looks up all twenty views, clears their lookup tags, marks the binding fully dirty
 * and schedules a bind. setOnClickListener and invalidateAll only set dirty bits; executeBindings,
 * run later, snapshots the bits under the lock and reapplies the listener when either bit is set.
 * The root scroll view, the recycler and the frame container never get the listener.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ppbz.csjslgj.R;

public class FraMainOneBindingImpl extends FraMainOneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler01 and container5 carry no binding tag, so they are found by id and placed in slots
    // 18 and 19.
    sViewsWithIds.put(R.id.recycler01, 18);
    sViewsWithIds.put(R.id.container5, 19);
  }
  @NonNull
  private final NestedScrollView mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView15;
  @NonNull
  private final TextView mboundView16;
  @NonNull
  private final TextView mboundView17;

  public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots: 0 to 17 come from the layout's numbered tags, and 18 and 19 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order fixes the casts: slot 19 is the container, slots 7 to 14 are iv02 to iv09, and
    // slot 18 is the recycler.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[19]
      , (ImageView) bindings[7]
      , (ImageView) bindings[8]
      , (ImageView) bindings[9]
      , (ImageView) bindings[10]
      , (ImageView) bindings[11]
      , (ImageView) bindings[12]
      , (ImageView) bindings[13]
      , (ImageView) bindings[14]
      , (RecyclerView) bindings[18]
      );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    // The inherited image views were already cast by the super call, so only their tags need
    // clearing here.
    this.iv02.setTag(null);
    this.iv03.setTag(null);
    this.iv04.setTag(null);
    this.iv05.setTag(null);
    this.iv06.setTag(null);
    this.iv07.setTag(null);
    this.iv08.setTag(null);
    this.iv09.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    setRootTag(root);
    // Drops the all-ones initial flags to 0x2 and requests the first bind, so the listener, null
    // until set, is applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: a full rebind makes any pending 0x1 irrelevant, since the 0x3
        // mask tests both bits.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true until executeBindings has cleared the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4, the listener, is known; returning false tells the caller that nothing was stored.
    if (4 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // ORs in 0x1 so a pending full rebind is kept; notifyPropertyChanged(4) then informs any
        // callbacks registered on this binding.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and reset together under the lock, so a bit set by a concurrent setter survives for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Every listener view is updated whichever bit is set. With a null listener, each view's click
    // handler is removed.
    if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(onClickListener);
            this.mboundView2.setOnClickListener(onClickListener);
            this.mboundView3.setOnClickListener(onClickListener);
            this.mboundView4.setOnClickListener(onClickListener);
            this.mboundView5.setOnClickListener(onClickListener);
            this.mboundView6.setOnClickListener(onClickListener);
            this.iv02.setOnClickListener(onClickListener);
            this.iv03.setOnClickListener(onClickListener);
            this.iv04.setOnClickListener(onClickListener);
            this.iv05.setOnClickListener(onClickListener);
            this.iv06.setOnClickListener(onClickListener);
            this.iv07.setOnClickListener(onClickListener);
            this.iv08.setOnClickListener(onClickListener);
            this.iv09.setOnClickListener(onClickListener);
            this.mboundView15.setOnClickListener(onClickListener);
            this.mboundView16.setOnClickListener(onClickListener);
            this.mboundView17.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
