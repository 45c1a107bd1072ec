/*
 * Shows a popup with one replace action, which closes the popup before passing the click on.
 */
package com.prisanex.gallery.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.prisanex.gallery.databinding.VbpPopReplaceBinding;
import com.viterbi.common.widget.pop.PopupWindowBase;

/**
 * Offers to replace the tapped image.
 */
public class ReplacePopup extends PopupWindowBase {
    private final VbpPopReplaceBinding binding;

    public ReplacePopup(Context context) {
        this(VbpPopReplaceBinding.inflate(LayoutInflater.from(context)));
    }

    /**
     * The popup's content is the binding's root, so the binding lives as long as the popup.
     */
    private ReplacePopup(VbpPopReplaceBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Each call installs a fresh handler on tvReplace, replacing the previous listener. dismiss
     * runs first, so the popup is gone before the listener acts.
     */
    public void showReplacePopup(View anchor, OnClickListener listener) {
        binding.tvReplace.setOnClickListener(v -> {
            dismiss();
            listener.onClick(v);
        });
        showAsDropDown(anchor);
    }
}
