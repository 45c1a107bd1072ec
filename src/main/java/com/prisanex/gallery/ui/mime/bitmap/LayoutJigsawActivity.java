/*
 * Hosts a LongBitmapFragment that lists the chosen images, and forwards the user's choices to it.
 * The fragment is placed in fl_container with this activity's intent extras as its arguments. The
 * radio group switches it between vertical and horizontal layout, and tv_ok, after an ad, calls
 * the fragment's save, which ends this activity with the saved path as result. initView sets up
 * the toolbar, then the fragment, then CoreManager's ads.
 */
package com.prisanex.gallery.ui.mime.bitmap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prisanex.gallery.databinding.VbpActivityJigsawLayoutBinding;
import com.prisanex.gallery.utils.VTBTimeUtils;

/**
 * <p>描述：编辑长图</p>
 */
public class LayoutJigsawActivity extends WrapperBaseActivity<VbpActivityJigsawLayoutBinding, BasePresenter> {
    LongBitmapFragment longBitmapFragment;

    /**
     * Renders the view as currently laid out into a same-size ARGB_8888 bitmap; a view not yet
     * measured has zero width or height, for which Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    public static Bitmap createBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The fragment receives this activity's intent extras, which is how its pathList arrives; the
     * field is set at once, but the fragment's view exists only after the committed transaction
     * runs.
     */
    private void initLongBitmapFragment() {
        longBitmapFragment = new LongBitmapFragment();
        longBitmapFragment.setArguments(this.getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_container, longBitmapFragment);
        transaction.commit();
        getSupportFragmentManager().beginTransaction().show(longBitmapFragment).commit();
    }


    private void save() {
        // Captures conRoot only after the user confirms, then returns the saved path under "image"
        // and finishes.
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                Bitmap bitmap = createBitmapFromView(binding.conRoot);
                ToastUtils.showShort("图片已保存至相册");
                String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap,
                        "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                Intent intent = new Intent();
                intent.putExtra("image", savePath);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // Each radio choice is passed to the fragment, which rebuilds its list layout and picks
        // the capture used when saving.
        binding.rgLongBitmap.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_long_bitmap_v) {
                longBitmapFragment.setOrientation(true);
            } else if (checkedId == R.id.rb_long_bitmap_h) {
                longBitmapFragment.setOrientation(false);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar("");
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.aa_jj_bg));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        initLongBitmapFragment();
        CoreManager.getInstance().initAd(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_ok) {
            // The null check covers a click arriving before initLongBitmapFragment assigned the
            // fragment; the fragment's save shows its own confirm dialog after the ad.
            if (longBitmapFragment != null) {
                CoreManager.getInstance().showAdThen(this, new CoreManager.AdCallback() {
                    @Override
                    public void onAdFinished() {
                        longBitmapFragment.save();
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDataBindingLayout(R.layout.vbp_activity_jigsaw_layout);
    }
}
