/*
 * Shows a page with eight header images and a horizontal list, both filled from wallpapers of one
 * type stored in the local database, plus a banner and links to the more pages. On first display
 * initView shows stored rows at once when any exist, or else asks MainPresenterImpl to load them.
 * getWallpaperSuccess inserts a delivered list and then shows it the same way, so the screen is
 * always read back from the database rather than from the delivered list. Taps on the header
 * images and on list items open WallpaperDetailsActivity for the matching row.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainOneBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.main.MainPresenter;
import com.prisanex.gallery.ui.mime.main.MainPresenterImpl;
import com.prisanex.gallery.ui.mime.main.MainView;
import com.prisanex.gallery.ui.mime.more.MoreAllActivity;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.more.PopularAvatarActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, MainPresenter> implements MainView {

    /**
     * Created in initView; bindEvent attaches its item listener, so initView has to run first.
     */
    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter; showImg appends to it.
     */
    private List<WallpaperEntity> adaList;
    /**
     * Up to eight rows behind the header images, null until showImg first runs; index 0 backs iv02
     * and index 7 backs iv09, both when loading and when clicking.
     */
    private List<WallpaperEntity> imgList;


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    // 注册活动结果回调
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // The launcher owning this callback is registered in a field initializer, which
                // runs before the fragment is created, as registerForActivityResult requires.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        result.getData();
                    }
                }
            });

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int position, WallpaperEntity item) {
                //壁纸详情
                WallpaperDetailsActivity.start(mContext,item);
            }
        });
    }

    @Override
    public void initView() {
        adaList =new ArrayList<>();
        binding.recycler01.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recycler01.addItemDecoration(new ItemDecorationPading(16));
        adapter = new WallpaperAdapter(mContext, adaList, R.layout.item_wallpaper);
        binding.recycler01.setAdapter(adapter);
        // The presenter must exist before the else branch below calls loadWallpapers on it.
        createPresenter(new MainPresenterImpl(this));

        // Any stored row of this type counts as loaded; for example a count of 3 skips
        // loadWallpapers and shows those 3 rows, leaving five header images empty.
        long count = DatabaseManager.getInstance(mContext).getWallpaperDao().countByType("最新静态壁纸");
        if (count > 0) {
            showImg();
        } else {
            presenter.loadWallpapers();
        }


        // The banner is loaded whichever branch ran above.
        CoreManager.getInstance().loadBanner(getActivity(), binding.container5);
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> listBean) {

    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> listBean) {
        // A null list is ignored, leaving the screen as it was; otherwise rows are stored first so
        // that showImg can read them back.
        if (listBean != null) {
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(listBean);
            showImg();
        }
    }

    private void showImg() {
        // Any exception while querying or loading is printed and swallowed, so a failure leaves
        // whatever was already set on screen.
        try {
            // With fewer than eight rows, the header views past the last row are loaded with no
            // image, and the horizontal list is still filled.
            imgList = DatabaseManager.getInstance(mContext).getWallpaperDao().queryWallpapers("最新静态壁纸", 8);

            // headerUrl keeps each index within imgList; each image view loads the row at a fixed
            // index, the same order openHeader uses for clicks.
            Glide.with(mContext).load(headerUrl(0)).into(binding.iv02);
            Glide.with(mContext).load(headerUrl(1)).into(binding.iv03);
            Glide.with(mContext).load(headerUrl(2)).into(binding.iv04);
            Glide.with(mContext).load(headerUrl(3)).into(binding.iv05);
            Glide.with(mContext).load(headerUrl(4)).into(binding.iv06);
            Glide.with(mContext).load(headerUrl(5)).into(binding.iv07);
            Glide.with(mContext).load(headerUrl(6)).into(binding.iv08);
            Glide.with(mContext).load(headerUrl(7)).into(binding.iv09);

            // The list is fed from a second query with a limit of 20, separate from the eight
            // header rows.
            adaList.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryWallpapers("最新静态壁纸", 20));

            adapter.addAllAndClear(adaList);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /** The url of header row index, or null when fewer rows are stored. */
    private String headerUrl(int index) {
        // Example: with 5 stored rows, headerUrl(4) returns the fifth url and headerUrl(5) returns
        // null.
        return index < imgList.size() ? imgList.get(index).getUrl() : null;
    }

    /** Opens header row index; before the rows load, or past the last one, a tap does nothing. */
    private void openHeader(int index) {
        if (imgList != null && index < imgList.size()) {
            WallpaperDetailsActivity.start(mContext, imgList.get(index));
        }
    }

    @Override
    public void hideLoading() {
        // Called through MainView to close the loading dialog.
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View view) {
        // tv_05, iv_01 and tv_more_01 open the same ranking list; iv_02 to iv_09 map to header
        // rows 0 to 7 through openHeader.
        switch (view.getId()) {
            case R.id.tv_01:
                skipAct(PopularAvatarActivity.class);
                break;
            case R.id.tv_02:
                MoreClassActivity.start(mContext, "最新静态壁纸", "最近更新");
                break;
            case R.id.tv_03:
                MoreClassActivity.start(mContext, "最新静态壁纸", "综合推荐系列");
                break;
            case R.id.tv_04://更多
                MoreAllActivity.start(mContext, "最新静态壁纸");
                break;
            case R.id.tv_05:
                MoreClassActivity.start(mContext, "最新静态壁纸", "新图榜");
                break;
            case R.id.iv_01:
                MoreClassActivity.start(mContext, "最新静态壁纸", "新图榜");
                break;
            case R.id.iv_02:
                openHeader(0);
                break;
            case R.id.iv_03:
                openHeader(1);
                break;
            case R.id.iv_04:
                openHeader(2);
                break;
            case R.id.iv_05:
                openHeader(3);
                break;
            case R.id.iv_06:
                openHeader(4);
                break;
            case R.id.iv_07:
                openHeader(5);
                break;
            case R.id.iv_08:
                openHeader(6);
                break;
            case R.id.iv_09:
                openHeader(7);
                break;

            case R.id.tv_more_01://新图榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "新图榜");
                break;
            case R.id.tv_more_02:   //热图榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "热图榜");
                break;
            case R.id.tv_more_03:  //热推榜
                MoreClassActivity.start(mContext, "最新静态壁纸", "热推榜");
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the ONE ad is shown again each time the page returns.
        CoreManager.getInstance().showAd(getActivity(), AdPosition.ONE);
    }
}
