/*
 * Binds a list of image URL strings to rows holding an iv_read RoundImageView and a view_height
 * spacer. Each convert call loads the row's URL with Glide at full source size and sizes the
 * spacer from the shared height. That size goes to the spacer's height or width depending on isV.
 * setHeight and setRadius refresh every row, while setV only updates the fields.
 */
package com.prisanex.gallery.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.prisanex.gallery.widget.view.RoundImageView;

import java.util.List;

public class LongBitmapAdapter extends BaseRecylerAdapter<String> {
    private Context context;
    /**
     * Spacer size in pixels; it is 0 until a setter runs, which collapses the spacer.
     */
    private int height = 0;
    private int radius = 1;
    /**
     * When true, height is applied to the spacer's height; when false, to its width.
     */
    private boolean isV = true;

    public LongBitmapAdapter(Context context, List<String> datas, int layout_id) {
        super(context, datas, layout_id);
        this.context = context;

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        RoundImageView roundImageView = (RoundImageView) holder.getView(R.id.iv_read);
        roundImageView.setRadius(radius);
        // SIZE_ORIGINAL decodes at the source's full resolution, and RGB_565 uses 2 bytes per
        // pixel instead of 4, halving memory for these large images.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .dontAnimate()
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context, R.id.iv_read, mDatas.get(position), requestOptions);
        View vwView = holder.getView(R.id.view_height);
        // The cast requires view_height's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vwView.getLayoutParams();
        // Example: setV(false, 24, 8) followed by a refresh gives each spacer a width of 24 px and
        // each image a corner radius of 8.
        if (isV) {
            layoutParams.height = height;
        } else {
            layoutParams.width = height;
        }
        vwView.setLayoutParams(layoutParams);
    }

    public void setHeight(int height) {
        this.height = height;
        notifyDataSetChanged();
    }

    public void setRadius(int radius) {
        this.radius = radius;

        notifyDataSetChanged();
    }

    /**
     * No notifyDataSetChanged here, so rows already bound keep their old size and radius until the
     * adapter is refreshed or they rebind.
     */
    public void setV(boolean v, int height, int radius) {
        this.height = height;
        this.radius = radius;
        isV = v;
    }
}
