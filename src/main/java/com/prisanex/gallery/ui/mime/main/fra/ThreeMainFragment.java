/*
 * Shows a page with three buttons that ask for storage permission, let the user pick pictures and
 * pass their paths to a jigsaw, drawing board or beauty editor, and a three column grid of stored
 * wallpapers that opens details on tap. Every picker button goes through start, which asks for
 * permission before opening the picker, and each editor is opened through the shared launcher. The
 * grid is filled from the database on resume only while it is empty, so it is read once per
 * fragment unless that read finds nothing.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.basic.ILL;
import com.luck.picture.lib.entity.LocalMedia;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.board.ui.BoardActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainThreeBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.bitmap.ImageBeautyActivity;
import com.prisanex.gallery.ui.mime.bitmap.LayoutJigsawActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.prisanex.gallery.utils.GlideEngine2;
import com.prisanex.gallery.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {


    /**
     * Created in initView and given its item listener in bindEvent, so initView has to run first.
     */
    private WallpaperAdapter adapter;
    /**
     * Backing list for the grid; its size decides in onResume whether the database is read again.
     */
    private List<WallpaperEntity> listAda;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper_04);
        // The column count 3 is given to both the layout manager and the decoration, so changing
        // one means changing the other.
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

    }

    private void showImg() {
        // Clearing first means a repeat call replaces the grid contents instead of adding to them.
        listAda.clear();
        // Queried with the literal type string "type" and a limit of 30.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryWallpapers("type", 30));
        adapter.addAllAndClear(listAda);
    }


    // 注册活动结果回调
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Registered in a field initializer so it exists before the fragment is created,
                // as registerForActivityResult requires; all three editors are launched through
                // it, so their results arrive here.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // 处理返回的数据
                        if (data != null) {
                            // Only a RESULT_OK result with a non empty image extra is logged; a
                            // missing intent or an empty path is skipped.
                            String imagePath = data.getStringExtra("image");
                            if (!StringUtils.isEmpty(imagePath)) {
                                VtbLogUtil.e("----------------------", "存储路径" + imagePath);
                            }
                        }
                    }
                }
            });

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_01:
                // Up to 9 pictures may be picked; each is turned into a file path before the count
                // check.
                start(9, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                    @Override
                    public void IL1Iii(ArrayList<LocalMedia> result) {
                        ArrayList<String> pathList = new ArrayList<>();
                        for (int i = 0; i < result.size(); i++) {
                            String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(i));

                            pathList.add(path);
                        }

                        // The jigsaw needs at least two paths: with one picture picked the size is
                        // 1, so the toast shows and nothing opens.
                        if (pathList.size() > 1) {
                            Intent intent = new Intent(mContext, LayoutJigsawActivity.class);
                            intent.putStringArrayListExtra("pathList", pathList);
                            launcher.launch(intent);
                        } else {
                            ToastUtils.showShort("最少选择两张图片");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
            case R.id.tv_02:
                start(1, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                    @Override
                    public void IL1Iii(ArrayList<LocalMedia> result) {
                        // Only the first picked item is used, matching the limit of 1 passed to
                        // start.
                        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));

                        Intent intent = new Intent(mContext, BoardActivity.class);
                        intent.putExtra("extra_image_path", path);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_03:
                start(1, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                    @Override
                    public void IL1Iii(ArrayList<LocalMedia> result) {
                        String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));

                        // Same flow as the board button, with a different editor and extra key.
                        Intent intent = new Intent(mContext, ImageBeautyActivity.class);
                        intent.putExtra("INTENT_KEY_IMG_PATH", path);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.tv_more_02:
                MoreClassActivity.start(mContext, "type", "热图榜");
                break;
        }
    }

    /**
     * Opens the picture picker for up to maxSelectNum items only once storage permission is
     * granted; the listener is passed through untouched to the picker chain.
     */
    private void start(int maxSelectNum, u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(ThreeMainFragment.this,
                true,
                true,
                "",
                "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {
                        // On denial the method returns and the picker never opens, so the listener
                        // is not called.
                        if (!allGranted) {
                            return;
                        }

                        // The picker is built on ILL with GlideEngine2 as its image engine and
                        // maxSelectNum passed in the chain, then handed the listener.
                        ILL.IL1Iii(mContext)
                                .ILil(lu4e28Li1LL.I1I())
                                .I丨L(maxSelectNum)
                                .ILil(false)
                                .I1I(GlideEngine2.createGlideEngine())
                                .IL1Iii(listener);
                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading only while the grid is empty avoids a requery on every resume; an empty database
        // keeps the size at 0, so each later resume tries again.
        if (listAda.size() == 0) {
            showImg();
        }


        // Runs on every resume regardless of the branch above.
        CoreManager.getInstance().showAd(getActivity(), AdPosition.THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }


}
