/*
 * Shows a three-column grid of stored wallpapers whose kind is "type", and opens MoreClassActivity
 * with a fixed class label when one of the category views is tapped. initView chooses between
 * reading the local table and asking the presenter for data. A non-empty list that arrives through
 * queryJsonSuccess is stamped with kind "type", stored, and then displayed by showImg. Both paths
 * fill listAda, which feeds the adapter, and tapping a grid item opens WallpaperDetailsActivity
 * for that entity.
 */
package com.prisanex.gallery.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.AdPosition;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraMainTwoBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.main.MainPresenter;
import com.prisanex.gallery.ui.mime.main.MainPresenterImpl;
import com.prisanex.gallery.ui.mime.main.MainView;
import com.prisanex.gallery.ui.mime.more.MoreClassActivity;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Category tab that lists cached wallpapers of kind "type" and opens category pages; items are fetched
 * over the network only when the local cache for that kind is empty.
 */
public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, MainPresenter> implements MainView {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    private WallpaperAdapter adapter;
    /**
     * Backing list handed to the adapter when it is built and filled by showImg; nothing here
     * clears it, so each showImg call appends to what it already holds.
     */
    private List<WallpaperEntity> listAda;

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper_04);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        // The presenter must exist before the else branch below calls requestDataUrl on it.
        createPresenter(new MainPresenterImpl(this));
        // A count above zero means rows of kind "type" were already stored, so the network request
        // is skipped; with zero rows the grid stays empty until queryJsonSuccess stores data.
        long countByKind = DatabaseManager.getInstance(mContext).getWallpaperDao().countByKind("type");
        if (countByKind > 0) {
            showImg();
        } else {
            presenter.requestDataUrl();
        }

        CoreManager.getInstance().loadBanner(getActivity(), binding.container);
    }

    private void showImg() {
        // Takes at most 30 rows of kind "type"; for example, with 12 stored rows all 12 are shown.
        listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryTopByKind("type", 30));
        adapter.addAllAndClear(listAda);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // Every case passes kind "type" plus the label of that view; the tv_more_02 label is
            // one of the ranking labels that MoreClassActivity loads as the top 100 rows of the
            // kind rather than filtering by class.
            case R.id.iv_01://新年
                MoreClassActivity.start(mContext, "type","新年");
                break;
            case R.id.iv_02://动物
                MoreClassActivity.start(mContext, "type","动物");
                break;
            case R.id.iv_03://文字
                MoreClassActivity.start(mContext, "type","文字");
                break;
            case R.id.iv_04://豪车
                MoreClassActivity.start(mContext, "type","豪车");
                break;
            case R.id.iv_05://帅哥
                MoreClassActivity.start(mContext, "type","帅哥");
                break;
            case R.id.iv_06://风景
                MoreClassActivity.start(mContext, "type","风景");
                break;
            case R.id.iv_07://科技
                MoreClassActivity.start(mContext, "type","科技");
                break;
            case R.id.iv_08://情侣
                MoreClassActivity.start(mContext, "type","情侣");
                break;
            case R.id.tv_more_02://热图榜
                MoreClassActivity.start(mContext, "type","热图榜");
                break;
        }
    }

    @Override
    public void getWallpaperSuccess(List<WallpaperEntity> bean) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void queryJsonSuccess(List<WallpaperEntity> listBean) {
        // A null or empty result stores nothing and leaves the grid as it was.
        if (listBean != null && listBean.size() > 0) {
            //需要数据缓存 只需缓存一次
            for (int i = 0; i < listBean.size(); i++) {
                // Setting the kind before insert makes countByKind("type") in initView non-zero on
                // later runs, so the data is requested only once.
                listBean.get(i).setKind("type");
            }
            DatabaseManager.getInstance(mContext).getWallpaperDao().insert(listBean);
            showImg();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().showAd(getActivity(), AdPosition.TWO_MAIN);
    }
}
