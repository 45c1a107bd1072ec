// Stand-in for the app's base library (com.viterbi.common, not served here): a screen whose layout
// includes view_toolbar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    protected void initToolBar(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        getImageViewLeft().setOnClickListener(v -> finish());
    }

    protected void setToolBarBg(Drawable background) {
        ((View) findViewById(R.id.tv_title).getParent()).setBackground(background);
    }

    protected void showRightImage() {
        findViewById(R.id.iv_title_right).setVisibility(View.VISIBLE);
    }

    protected void setRightImageOnClickListener() {
        findViewById(R.id.iv_title_right).setOnClickListener(this::onClickCallback);
    }

    protected ImageView getImageViewLeft() {
        return findViewById(R.id.iv_title_back);
    }
}
