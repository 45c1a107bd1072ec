/*
 * Shows one lead image from the avatar kind at the top, with a two-column grid below that has one
 * entry per avatar class. Tapping a grid entry opens MoreClassActivity for that entry's kind and
 * class. Tapping the lead image opens it with a ranking label that loads the top rows of the kind.
 */
package com.prisanex.gallery.ui.mime.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.ActivityPopularAvatarBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter02;

import java.util.List;

public class PopularAvatarActivity extends WrapperBaseActivity<ActivityPopularAvatarBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_popular_avatar);
    }

    @Override
    public void initView() {
        initToolBar("热门头像");

        // Only one row is fetched, and both initView and onClickCallback read list.get(0), so at
        // least one stored avatar row is required or get(0) throws IndexOutOfBoundsException.
        list = DatabaseManager.getInstance(mContext).getWallpaperDao().queryTopByKind("头像壁纸", 1);
        // One row per class, so each grid cell stands for a class rather than a single image, and
        // its click passes that class on.
        listAda = DatabaseManager.getInstance(mContext).getWallpaperDao().queryClassesByKind("头像壁纸");

        adapter = new WallpaperAdapter02(mContext, listAda, R.layout.item_wallpaper_02);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.recycler.addItemDecoration(new GridSpacesItemDecoration(2, SizeUtils.dp2px(8), false));
        binding.recycler.setAdapter(adapter);

        Glide.with(mContext).load(list.get(0).getUrl()).into(binding.iv01);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<WallpaperEntity>() {
            @Override
            public void onItemClick(View view, int position, WallpaperEntity item) {
                MoreClassActivity.start(mContext, item.getKind(), item.getClasses());
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                // Passing "最近更新" sends MoreClassActivity down its top-100 path instead of a class
                // filter.
                MoreClassActivity.start(mContext, list.get(0).getKind(), "最近更新");
                break;
        }
    }

    private WallpaperAdapter02 adapter;
    private List<WallpaperEntity> list;
    private List<WallpaperEntity> listAda;
}
