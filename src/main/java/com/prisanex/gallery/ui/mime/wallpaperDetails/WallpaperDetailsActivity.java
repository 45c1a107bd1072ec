/*
 * Shows one wallpaper and lets the user favourite, share, download, or set it as the home or lock
 * screen wallpaper. start sends the entity as a serializable extra. initView reads it back,
 * refreshes its favourite flag from the database, and displays the image with Glide. It also asks
 * the presenter to download the same URL as raw bytes. The presenter answers through
 * getBitmapSuccess, which decodes the bytes into the bitmap field that every save and set action
 * reads. Until that happens, those actions see null and show the download-failed toast.
 * saveFileName caches the path of the saved copy, so share and download reuse one file after a
 * successful save.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.ActivityWallpaperDetailsBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.utils.VTBStringUtils;

import java.io.IOException;
import java.io.InputStream;

public class WallpaperDetailsActivity extends BaseActivity<ActivityWallpaperDetailsBinding, WallpaperDetailsPresenter> implements WallpaperDetailsView {


    /**
     * The entity received from the intent. Its favourite flag is kept in step with the stored row,
     * both on load and on every toggle.
     */
    private WallpaperEntity mWallpaper;
    /**
     * Stays null until getBitmapSuccess decodes a stream. It is also null if BitmapFactory cannot
     * decode the bytes.
     */
    private Bitmap bitmap;
    /**
     * Null or empty means nothing has been saved yet. Once a save returns a path, later shares and
     * downloads reuse it instead of writing again.
     */
    private String saveFileName;

    /**
     * The entity travels as a Serializable extra under the key that initView reads.
     */
    public static void start(Context context, WallpaperEntity data) {
        Intent intent = new Intent(context, WallpaperDetailsActivity.class);
        intent.putExtra("wallpaper", data);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_details);
    }

    @Override
    public void bindEvent() {
        // Every click on the layout is routed to onClickCallback, which branches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void getBitmapSuccess(InputStream is) {
        // A null stream only shows a toast and leaves bitmap null. The save and set actions then
        // report that state as a failed download.
        if (is!=null){
            bitmap = BitmapFactory.decodeStream(is);
        }else {
            ToastUtils.showShort("图片下载失败,请重新打开");
        }
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();

    }

    @Override
    public void initView() {
        mWallpaper = (WallpaperEntity) getIntent().getSerializableExtra("wallpaper");
        // The favourite state comes from the stored row rather than the extra. This way a change
        // made after the list was loaded still shows up. The row for this id must exist, because
        // isSc is called on the query result.
        mWallpaper.setSc(DatabaseManager.getInstance(mContext).getWallpaperDao().query(mWallpaper.get_id()).isSc());
        // Images whose kind equals the literal compared here keep the layout's scale type. Every
        // other kind is center-cropped to fill the view.
        if(!mWallpaper.getKind().equals("头像壁纸")){
            binding.ivDetails.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Glide shows the image straight away. The presenter fetches the same URL separately to
        // get a Bitmap for saving and for setting the wallpaper.
        Glide.with(mContext).load(mWallpaper.getUrl()).into(binding.ivDetails);
        // The presenter has to exist before loadBitmap is called on the next line.
        createPresenter(new WallpaperDetailsPresenterImpl(this));
        presenter.loadBitmap(mWallpaper.getUrl());
        binding.ivSc.setImageResource(mWallpaper.isSc()?R.mipmap.aa_yl_sc2: R.mipmap.aa_yl_sc);
        CoreManager.getInstance().attach(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_sc:
                // The toggle flips the flag, writes the whole entity back, and only then redraws
                // the icon. aa_yl_sc2 is the icon used for the favourited state.
                mWallpaper.setSc(!mWallpaper.isSc());
                DatabaseManager.getInstance(mContext).getWallpaperDao().update(mWallpaper);
                binding.ivSc.setImageResource(mWallpaper.isSc()?R.mipmap.aa_yl_sc2: R.mipmap.aa_yl_sc);
                break;
            case R.id.iv_share:
                // Sharing needs storage permission. After it is granted, the image is saved if no
                // earlier share or download has already saved it, and the resulting path is shared
                // through the app's FileProvider authority.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAgreeAll) {
                                if (isAgreeAll) {
                                    if (TextUtils.isEmpty(saveFileName)){
                                        // The file goes into the wallpaper_saves folder. It is
                                        // named from the current time in milliseconds plus .jpg.
                                        saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext,bitmap,"wallpaper_saves",System.currentTimeMillis()+".jpg",true);
                                    }
                                    // The path is checked again after the save because the save
                                    // can return an empty result. The share only runs when a path
                                    // exists.
                                    if (StringUtils.isEmpty(saveFileName)) {
                                        ToastUtils.showShort("图片保存失败");
                                    } else {
                                        VtbShareUtils.shareFile(mContext,"com.ppbz.csjslgj.fileProvider",saveFileName);
                                    }

                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                break;
            case R.id.tv_01:
                // The home screen path asks for confirmation first, then for storage permission,
                // and only then sets the wallpaper.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定将图片设置为主屏幕壁纸", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                                    @Override
                                    public void requestResult(boolean isAgreeAll) {
                                        if (isAgreeAll) {
                                            if (bitmap != null){
                                                // The single-argument setBitmap below replaces the
                                                // system wallpaper.
                                                WallpaperManager wallpaperManager = (WallpaperManager) mContext.getSystemService(Context.WALLPAPER_SERVICE);
                                                // The flag becomes true only if setBitmap returns
                                                // without an IOException, so the toast reflects the
                                                // real outcome.
                                                boolean isSetWallpaperSuccess = false;
                                                try {
                                                    wallpaperManager.setBitmap(bitmap);
                                                    isSetWallpaperSuccess = true;
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                                ToastUtils.showShort(isSetWallpaperSuccess?"图片设置成功":"图片设置失败");
                                            }else {
                                                ToastUtils.showShort("图片下载失败,请重新打开");
                                            }
                                        }
                                    }
                                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    }

                    @Override
                    public void cancel() {

                    }
                });

                break;
            case R.id.tv_02:
                // This lock screen path asks only for confirmation and checks bitmap before doing
                // anything else.
                DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定将图片设置为锁屏壁纸", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        WallpaperManager wallpaperManager = WallpaperManager.getInstance(mContext);
                        if (bitmap == null) {
                            ToastUtils.showShort("图片下载失败,请重新打开");
                            return;
                        }
                        boolean isSetWallpaperSuccess = false;
                        try {
                            // A null crop hint uses the whole bitmap, true allows the wallpaper to
                            // be backed up, and FLAG_LOCK limits the change to the lock screen.
                            wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
                            isSetWallpaperSuccess = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        ToastUtils.showShort(isSetWallpaperSuccess?"图片设置成功":"图片设置失败");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            // Downloading needs storage permission and a decoded bitmap. The save itself happens
            // inside CoreManager's action callback.
            case R.id.tv_down:
                //动态获取权限
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(WallpaperDetailsActivity.this, true, true, "",
                        "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isAgreeAll) {
                                if (isAgreeAll) {
                                    if (bitmap != null) {
                                        CoreManager.getInstance().runAction(WallpaperDetailsActivity.this, new CoreManager.ActionCallback() {
                                            @Override
                                            public void onAction() {
                                                // A path saved earlier by a share or download is
                                                // reused, so the same image is not written twice.
                                                if (TextUtils.isEmpty(saveFileName)){
                                                    saveFileName = VtbFileUtil.saveImageToGalleryJPG(mContext,bitmap,"wallpaper_saves",System.currentTimeMillis()+".jpg",true);
                                                }

                                                // The toast reports the saved path or its absence,
                                                // including when the path was reused from an earlier
                                                // save.
                                                ToastUtils.showShort(StringUtils.isEmpty(saveFileName)?"图片保存失败":"图片保存成功");
                                            }

                                        });

                                    } else {
                                        ToastUtils.showShort("图片下载失败,请重新打开");
                                    }
                                }
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
                break;

        }
    }


}
