/*
 * Shows a grid of stored wallpapers for a kind and a class label received through the launch
 * intent. initView sets the toolbar title, picks the query by class label, and then picks a
 * two-column or three-column grid by kind. bindEvent then attaches the item click that opens
 * WallpaperDetailsActivity, so it relies on initView having created the adapter.
 */
package com.prisanex.gallery.ui.mime.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.ppbz.csjslgj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prisanex.gallery.dao.DatabaseManager;
import com.prisanex.gallery.databinding.ActivityMoreClassBinding;
import com.prisanex.gallery.entitys.WallpaperEntity;
import com.prisanex.gallery.ui.adapter.WallpaperAdapter;
import com.prisanex.gallery.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.List;

public class MoreClassActivity extends WrapperBaseActivity<ActivityMoreClassBinding, BasePresenter> {

    private String kind;
    private String classes;

    /**
     * Both extras are read back in initView under the same keys.
     */
    public static void start(Context context, String kind, String classes) {
        Intent intent = new Intent(context, MoreClassActivity.class);
        intent.putExtra("kind", kind);
        intent.putExtra("classes", classes);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_more_class);
    }

    private WallpaperAdapter adapter;
    private List<WallpaperEntity> listAda;

    @Override
    public void initView() {
        kind = getIntent().getStringExtra("kind");
        classes = getIntent().getStringExtra("classes");
        // Only this class label is shown under a different toolbar title; every other label is
        // used unchanged as the title.
        if ("综合推荐系列".equals(classes)) {
            initToolBar("3D壁纸");
        } else {
            initToolBar(classes);
        }

        // These four ranking labels skip the class filter and load up to 100 rows of the kind; for
        // example, "type" with "热图榜" from TwoMainFragment gives at most 100 "type" rows.
        if ("最近更新".equals(classes) || "新图榜".equals(classes)
                || "热图榜".equals(classes) || "热推榜".equals(classes)) {
            listAda = DatabaseManager.getInstance(mContext).getWallpaperDao().queryTopByKind(kind, 100);
        } else {
            // Any other label selects rows whose kind and class both match.
            listAda = DatabaseManager.getInstance(mContext).getWallpaperDao().queryByKindAndClass(kind, classes);
        }

        // The query result itself becomes the adapter's list. The avatar kind uses the two-column
        // item_wallpaper_03 layout and every other kind uses the three-column item_wallpaper_04
        // layout.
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

        CoreManager.getInstance().showInterstitial(this);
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
    public void onClickCallback(View v) {

    }
}
