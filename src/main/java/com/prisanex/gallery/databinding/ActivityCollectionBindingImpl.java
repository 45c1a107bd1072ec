/*
 * Fills ActivityCollectionBinding from the inflated activity_collection views and keeps the
 * included toolbar binding in step with it. mapBindings walks the root into a five-slot array, the
 * constructor casts the slots into fields, and invalidateAll schedules the first pass.
 * mDirtyFlags, changed only under the object's lock, marks a change on local field 0 with 0x1 and
 * a full invalidation with 0x2. executeBindings takes and clears those flags, then runs the
 * toolbar's pending bindings.
 */
package com.prisanex.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.ppbz.csjslgj.R;
import com.viterbi.common.databinding.ViewToolbarBinding;

public class ActivityCollectionBindingImpl extends ActivityCollectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots in all; slot 0, the root, includes view_toolbar, and that layout's
    // binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {1},
        new int[] {R.layout.view_toolbar});
    // Views with ids take the remaining slots 2 to 4, one each for the two radio buttons and the
    // pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radiobutton_two, 2);
    sViewsWithIds.put(R.id.radiobutton_three, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is declared; slot 3 is passed as radiobuttonThree and slot 2 as
    // radiobuttonTwo, to match the superclass's parameter order rather than the slot order.
    super(bindingComponent, root, 1
      , (ViewToolbarBinding) bindings[1]
      , (RadioButton) bindings[3]
      , (RadioButton) bindings[2]
      , (ViewPager2) bindings[4]
      );
    // Makes the toolbar a contained binding, so its own rebind requests go through this binding.
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId == 0 && fieldId == 0) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
