/*
 * Loads images exactly as WallpaperAdapter does, and also writes the entity's classes string to
 * tv_name after removing every occurrence of one fixed suffix text.
 */
package com.prisanex.gallery.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperAdapter02 extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;

    public WallpaperAdapter02(Context context, List<WallpaperEntity> datas, int layout_id) {
        super(context, datas, layout_id);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getUrl(), requestOptions);
        // replaceAll takes a regex, but this literal has no special characters, so it acts as a
        // plain removal: classes "X系列" shows as "X", and strings without it pass through
        // unchanged.
        String classes = mDatas.get(position).getClasses().replaceAll("系列","");
        holder.setText(R.id.tv_name,classes);
    }
}
