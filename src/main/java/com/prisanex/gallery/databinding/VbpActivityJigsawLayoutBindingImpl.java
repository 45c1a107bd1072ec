/*
 * Connects the jigsaw screen's views to its single click-listener variable and to the included
 * toolbar binding. setOnClickListener stores the listener, sets bit 0x2 of mDirtyFlags under the
 * lock and requests a rebind, while invalidateAll sets bit 0x4 instead. executeBindings takes and
 * clears the flags, applies the listener to tvOk when either bit is set, and then always lets the
 * toolbar binding run its own pass. Changes inside the toolbar reach this binding through
 * onFieldChange as local field 0.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class VbpActivityJigsawLayoutBindingImpl extends VbpActivityJigsawLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots: the root at 0, tvOk at 1, the toolbar include at 2, and the id-only views at 3 to
    // 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.con_root, 3);
    sViewsWithIds.put(R.id.fl_container, 4);
    sViewsWithIds.put(R.id.con_function, 5);
    sViewsWithIds.put(R.id.cl_bottom, 6);
    sViewsWithIds.put(R.id.rg_long_bitmap, 7);
    sViewsWithIds.put(R.id.rb_long_bitmap_v, 8);
    sViewsWithIds.put(R.id.rb_long_bitmap_h, 9);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public VbpActivityJigsawLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings finds every view once and returns the 10 slots, which the private constructor
    // casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private VbpActivityJigsawLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (ConstraintLayout) bindings[6]
      , (ConstraintLayout) bindings[5]
      , (ConstraintLayout) bindings[3]
      , (FrameLayout) bindings[4]
      , (ViewToolbarBinding) bindings[2]
      , (RadioButton) bindings[9]
      , (RadioButton) bindings[8]
      , (RadioGroup) bindings[7]
      , (TextView) bindings[1]
      );
    // Registers the toolbar as local field 0, so its changes arrive in onFieldChange.
    setContainedBinding(this.include);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root and tvOk have their locating tags cleared; the views at slots 3 to 9 are found
    // through their ids.
    this.mboundView0.setTag(null);
    this.tvOk.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass applies the listener, even while it is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is part of the only mask, 0x6, so on its own it forces the tvOk update.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 4 is the one this binding's setter announces through notifyPropertyChanged; any other id
    // returns false.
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
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((ViewToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(ViewToolbarBinding Include, int fieldId) {
    // Records bit 0x1, which no mask in executeBindings tests; the toolbar refreshes itself
    // through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so a setter called mid-pass is
    // kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 covers a new listener (0x2) and full invalidation (0x4); a null listener clears
    // tvOk's click handler.
    if ((dirtyFlags & 0x6L) != 0) {
            this.tvOk.setOnClickListener(onClickListener);
    }
        // Runs on every pass, whatever this binding's flags.
        executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
