package com.prisanex.gallery.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Iu4e28iL;
import com.bumptech.glide.LlLI1.Lu4e281u4e281u4e28I;
import com.bumptech.glide.load.LlLI1.ILL;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

/**
 * Same image loading as WallpaperAdapter, plus the entity's classes text in tv_name.
 */
public class WallpaperAdapter02 extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;

    public WallpaperAdapter02(Context context, List<WallpaperEntity> datas, int layout_id) {
        super(context, datas, layout_id);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        Lu4e281u4e281u4e28I requestOptions = new Lu4e281u4e281u4e28I()
                .I1I()
                .I1L丨11L(R.drawable.ic_base_error)
                .I丨iL(R.drawable.ic_base_error)
                .ILL丨Ii(Iu4e28iL.HIGH)
                .l丨Li1LL(ILL.IL1Iii);
        holder.setImageByUrlHasTag(context, R.id.iv_img, mDatas.get(position).getUrl(), requestOptions);
        // Strips every "系列" from classes, so "ABC系列" shows as "ABC". getClasses() must be non-null
        // here.
        String classes = mDatas.get(position).getClasses().replaceAll("系列","");
        holder.setText(R.id.tv_name,classes);
    }
}
