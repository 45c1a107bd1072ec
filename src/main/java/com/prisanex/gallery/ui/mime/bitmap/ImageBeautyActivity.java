/*
 * Lets the user tune the brightness, saturation or contrast of one image file and save the result
 * to the gallery. initView decodes the file named in the launching intent and wraps it in a
 * ColorAdjuster with all three settings at the default. It also selects the brightness button; the
 * radio buttons choose which setting the single seek bar drives. Each seek bar change records that
 * setting in the shared adjuster on a background thread, then puts the resulting bitmap on screen
 * and into the bitmap field. Pressing tv_ok goes through an ad, a storage permission prompt and a
 * confirm dialog before that field is written as a JPG and its path returned as the activity
 * result.
 */
package com.prisanex.gallery.ui.mime.bitmap;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prisanex.gallery.databinding.VbpActivityImageBeautyBinding;
import com.prisanex.gallery.utils.VTBStringUtils;
import com.prisanex.gallery.utils.VTBTimeUtils;
import com.prisanex.gallery.widget.view.ColorAdjuster;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * <p>描述：美颜</p>
 */
public class ImageBeautyActivity extends WrapperBaseActivity<VbpActivityImageBeautyBinding, BasePresenter> implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Image shown in ivImgEdit and written on save; it starts as the decoded file and is replaced
     * on the main thread by each finished pass.
     */
    private Bitmap bitmap;
    private ColorAdjuster mPhotoEnhance;
    /**
     * Collects the subscription of every pass started in onProgressChanged so that all of them can
     * be cut off together in onDestroy.
     */
    private final CompositeDisposable passes = new CompositeDisposable();

    public static final String INTENT_KEY_IMG_PATH = "INTENT_KEY_IMG_PATH";

    /**
     * Same start value as ColorAdjuster's default, so the seek bar and all three adjuster settings
     * begin in agreement.
     */
    public final int DEFAULT_PROGRESS = ColorAdjuster.DEFAULT_PROGRESS;

    private String mImgPath;

    /**
     * Passes the image path under INTENT_KEY_IMG_PATH, which initView reads back; a caller that
     * starts this screen for a result receives the saved path under "image".
     */
    public static void goImageBeautyActivity(Context context, String imgPath) {
        Intent intent = new Intent(context, ImageBeautyActivity.class);
        intent.putExtra(INTENT_KEY_IMG_PATH, imgPath);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
    }

    @Override
    public void initView() {
        initToolBar("");
        showRightImage();
        setToolBarBg(ContextCompat.getDrawable(mContext, R.mipmap.aa_jj_bg));
        getImageViewLeft().setImageResource(R.mipmap.ic_back_02);

        mImgPath = getIntent().getStringExtra(INTENT_KEY_IMG_PATH);
        // ImageUtils decodes the file at that path; the adjuster built below works on this bitmap.
        bitmap = ImageUtils.getBitmap(mImgPath);

        binding.setOnClickListener(this::onClickCallback);
        binding.setOnCheckedChangeListener(this::onCheckedChanged);
        // The listener is attached before setProgress below, so that call can already start a
        // pass; the adjuster is created first so such a pass finds it set.
        binding.seekbar.setOnSeekBarChangeListener(this);
        mPhotoEnhance = new ColorAdjuster(bitmap);
        mPhotoEnhance.setBrightness(DEFAULT_PROGRESS);
        mPhotoEnhance.setSaturation(DEFAULT_PROGRESS);
        mPhotoEnhance.setContrast(DEFAULT_PROGRESS);

        // Index 1 means brightness, matching the checked second button; onProgressChanged maps 1
        // to brightness, 2 to saturation, 3 to contrast, and changes no setting for 0.
        binding.setCheckedIndex(1);
        binding.radiobuttonTwo.setChecked(true);

        binding.seekbar.setProgress(DEFAULT_PROGRESS);
        binding.ivImgEdit.setImageBitmap(bitmap);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the newly checked button acts; the button losing its check also reports here with
        // false and is ignored.
        if (isChecked) {
            if (buttonView.getId() == R.id.radiobutton_one) {
                // The first button stores index 0 and leaves the seek bar where it is, so later
                // passes change no setting.
                binding.setCheckedIndex(0);
            } else if (buttonView.getId() == R.id.radiobutton_two) {
                binding.setCheckedIndex(1);
                // Moving the bar to the stored value shows the setting of the chosen adjustment;
                // the cast drops any fraction, and when the value differs the change starts a pass
                // through onProgressChanged that writes it back.
                float progress = mPhotoEnhance.getBrightness();
                binding.seekbar.setProgress((int) progress);
            } else if (buttonView.getId() == R.id.radiobutton_three) {
                binding.setCheckedIndex(2);
                float progress = mPhotoEnhance.getSaturation();
                binding.seekbar.setProgress((int) progress);
            } else if (buttonView.getId() == R.id.radiobutton_four) {
                binding.setCheckedIndex(3);
                float progress = mPhotoEnhance.getContrast();
                binding.seekbar.setProgress((int) progress);

            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Saving starts only after CoreManager reports the ad finished.
            CoreManager.getInstance().showAdThen(this, new CoreManager.AdCallback() {
                @Override
                public void onAdFinished() {
                    saveBitmap();
                }
            });
        }
    }

    /**
     * Order is storage permission prompt, then a confirm dialog, then the JPG write; a refusal or
     * a cancel leaves the screen open with nothing saved.
     */
    private void saveBitmap() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "", String.format(getString(R.string.vbp_hint_14), getString(R.string.vbp_hint_15)),
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean ok) {
                        if (ok) {
                            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbp_hint_01), new ConfirmDialog.OnDialogClickListener() {
                                @Override
                                public void confirm() {
                                    // Writes whatever the bitmap field holds at confirm time; the
                                    // file name is VTBTimeUtils.currentDateParserLong() plus .jpg,
                                    // and the returned path becomes the activity result.
                                    String savePath = VtbFileUtil.saveImageToGalleryJPG(mContext, bitmap,
                                            "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                                    ToastUtils.showShort("图片已保存至相册");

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
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setDataBindingLayout(R.layout.vbp_activity_image_beauty);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops pending passes from delivering bitmaps to views
        // that are being torn down.
        passes.dispose();
        super.onDestroy();
    }

    /**
     * Every progress change, including ones made in code, starts a new background pass. Passes run
     * one at a time in the order they started, so the last change sets both the shown and the
     * saved bitmap.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Read on the main thread when the change happens, so a later radio switch does not alter
        // which setting this pass updates.
        int checkedIndex = binding.getCheckedIndex();
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Bitmap> emitter) throws Throwable {
                // Effect codes pair as brightness 1, saturation 0, contrast 2; with index 0 none
                // of the setters run and effect 0 is applied to the current values.
                int effect = 0;
                if (checkedIndex == 1) {
                    effect = 1;
                    mPhotoEnhance.setBrightness(progress);
                } else if (checkedIndex == 2) {
                    effect = 0;
                    mPhotoEnhance.setSaturation(progress);
                } else if (checkedIndex == 3) {
                    effect = 2;
                    mPhotoEnhance.setContrast(progress);
                }

                // Every pass writes into the one shared adjuster; Schedulers.single keeps those
                // writes and the applyEffect calls on a single thread.
                emitter.onNext(mPhotoEnhance.applyEffect(effect));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        passes.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Bitmap bitmap) {
                        // Replacing the field here, on the main thread, is what makes the next
                        // save write this result.
                        ImageBeautyActivity.this.bitmap = bitmap;
                        binding.ivImgEdit.setImageBitmap(bitmap);
                    }

                    // A failed pass leaves the previous image on screen and says so.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("图片处理失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
