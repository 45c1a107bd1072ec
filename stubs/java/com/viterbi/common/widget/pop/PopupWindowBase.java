// Stand-in for the app's base library (com.viterbi.common, not served here): a popup that closes when
// touched outside.
package com.viterbi.common.widget.pop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowBase extends PopupWindow {
    public interface OnClickListener {
        void onClick(Object object);
    }

    public PopupWindowBase(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
    }
}
