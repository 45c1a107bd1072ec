/*
 * Lists stored wallpapers for one kind passed through newInstance, in a two-column grid for the
 * avatar kind and a three-column grid for any other kind. onSetLayoutId reads the kind argument
 * and initView builds the matching grid. onResume queries the table again on every resume and
 * shows tvWarn when nothing is found. Tapping an item opens WallpaperDetailsActivity.
 */
package com.prisanex.gallery.ui.mime.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.FraWallpaperBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {

    private String kind;

    /**
     * The kind travels in the arguments Bundle under "kind", the key that onSetLayoutId reads
     * back.
     */
    public static CollectionFragment newInstance(String kind) {
        Bundle args = new Bundle();
        args.putString("kind", kind);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;

    @Override
    public void initView() {
        listAda = new ArrayList<>();
        // A kind that is null or any other string falls through to the three-column branch.
        if ("头像壁纸".equals(kind)) {
            adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper_03);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
            binding.recycler.setAdapter(adapter);
        } else {
            adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper_04);
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
            binding.recycler.setAdapter(adapter);
        }
    }

    @Override
    public void bindEvent() {
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                WallpaperDetailsActivity.start(mContext, item);
            }
        });
    }

    @Override
    public int onSetLayoutId() {
        // kind is assigned only here, and initView and onResume read it, so they see null if they
        // run before this. getArguments() is null unless the fragment was created through
        // newInstance.
        kind = getArguments().getString("kind");
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps repeated resumes from stacking copies of the same rows.
        listAda.clear();
        if ("头像壁纸".equals(kind)) {
            listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKindSorted("头像壁纸", true));
        } else {
            // The non-avatar page merges two kinds, "最新静态壁纸" rows first and then "type" rows; for
            // example, 4 and 6 rows give 10 items.
            listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKindSorted("最新静态壁纸", true));
            listAda.addAll(DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKindSorted("type", true));
        }
        adapter.addAllAndClear(listAda);

        // The check runs on the merged list, so tvWarn shows only when every queried kind returned
        // no rows.
        if (listAda.size() == 0) {
            binding.tvWarn.setVisibility(View.VISIBLE);
        } else {
            binding.tvWarn.setVisibility(View.GONE);
        }
    }
}
