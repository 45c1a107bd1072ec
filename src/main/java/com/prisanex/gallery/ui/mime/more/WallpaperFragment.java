/*
 * Shows the wallpapers that match one kind and class pair in a three-column grid, and opens the
 * detail screen when one is tapped. newInstance stores both filters in the argument bundle.
 * onSetLayoutId copies them into fields, and initView uses those fields to query the database and
 * build the adapter. bindEvent then attaches the click handler to that adapter. It therefore
 * relies on initView having already run, or the adapter is still null.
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

import java.util.List;

public class WallpaperFragment extends BaseFragment<FraWallpaperBinding, BasePresenter> {
    private String kind;
    private String classes;
    private List<WallpaperEntity> listAda;
    private WallpaperAdapter adapter;

    /**
     * Writes both filters under the same keys that onSetLayoutId reads back. A fragment created
     * any other way has no arguments, so reading them would fail.
     */
    public static WallpaperFragment newInstance(String kind, String classes) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putString("kind", kind);
        args.putString("classes", classes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onSetLayoutId() {
        // The filters are read here, before initView runs. If a key is missing from the bundle its
        // value is null, and that null is passed to the query unchanged.
        kind = getArguments().getString("kind");
        classes=getArguments().getString("classes");
        return R.layout.fra_wallpaper;
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        // A tap passes the tapped entity itself to the detail screen, not just its position.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity data) {
                WallpaperDetailsActivity.start(mContext,data);
            }
        });

    }

    @Override
    public void initView() {
        // The query runs synchronously. Its result list becomes the adapter's backing data.
        listAda = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKindAndClasses(kind,classes);
        adapter = new WallpaperAdapter(mContext, listAda, R.layout.item_wallpaper_04);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Puts 8dp gaps between the cells. The first argument repeats the span count of 3 used by
        // the layout manager above.
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);
    }
}
