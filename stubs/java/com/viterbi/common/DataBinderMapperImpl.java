// Stand-in for the app's base library (com.viterbi.common, not served here): binds view_toolbar.
package com.viterbi.common;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.databinding.ViewToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.view_toolbar) {
      // Untagged views throw IllegalArgumentException here; generated mappers throw
      // RuntimeException "view must have a tag".
      if ("layout/view_toolbar_0".equals(view.getTag())) {
        return new ViewToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + view.getTag());
    }
    return null;
  }
}
