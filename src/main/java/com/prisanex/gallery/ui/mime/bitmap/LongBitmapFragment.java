/*
 * Shows the image paths passed as the "pathList" argument in a RecyclerView and saves them as one
 * combined image. Tapping an item opens a ReplacePopup; a click reported by that popup requests
 * storage permission and opens a picker for one image, whose path replaces the tapped one. The
 * host activity calls setOrientation to switch the list between vertical and horizontal, and calls
 * save to write the capture. Vertical mode captures the scroll view; horizontal mode captures a
 * bitmap assembled from each item in turn. A successful save hands the file path to the host
 * activity as its result and finishes it.
 */
package com.prisanex.gallery.ui.mime.bitmap;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.basic.ILL;
import com.luck.picture.lib.entity.LocalMedia;
import com.ppbz.csjslgj.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.prisanex.gallery.popup.ReplacePopup;
import com.prisanex.gallery.databinding.VbpFraLongBitmapBinding;
import com.prisanex.gallery.ui.adapter.LongBitmapAdapter;
import com.prisanex.gallery.utils.GlideEngine2;
import com.prisanex.gallery.utils.VTBStringUtils;
import com.prisanex.gallery.utils.VTBTimeUtils;

import java.io.File;
import java.util.ArrayList;

public class LongBitmapFragment extends BaseFragment<VbpFraLongBitmapBinding, BasePresenter> implements BaseRecylerAdapter.OnItemClickLitener {
    /**
     * Image paths from the "pathList" argument; the adapter is built on this list, and onItemClick
     * edits it in place before refreshing.
     */
    private ArrayList<String> pathList;
    private LongBitmapAdapter adapter;

    private ReplacePopup pop;

    /**
     * Height is the sum of the children's heights: children of 800 and 1200 px give a 2000 px tall
     * bitmap as wide as the scroll view. RGB_565 has no alpha, so each child first gets a white
     * background and transparent areas come out white; the children keep that background
     * afterwards.
     */
    public static Bitmap scrollViewScreenShot(NestedScrollView scrollView) {
        int h = 0;

        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.WHITE);
        }

        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(this);
    }

    @Override
    public void initView() {
        pop = new ReplacePopup(mContext);

        // Without arguments pathList stays null and the adapter is built with null.
        if (getArguments() != null) {
            pathList = getArguments().getStringArrayList("pathList");
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        adapter = new LongBitmapAdapter(mContext, pathList, R.layout.vbp_item_read);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tv_ok) {

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.vbp_fra_long_bitmap;
    }

    /**
     * The picker chain runs only when the storage permissions are granted; maxCount and callback
     * are handed to it, and after a refusal the callback is never called.
     */
    private void start(int maxCount, u4e28iIu4e28u4e28LLl<LocalMedia> callback) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "", "当前功能需要使用存储权限,点击确定获取",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean ok) {
                        if (ok) {
                            ILL.IL1Iii(mContext)
                                    .ILil(lu4e28Li1LL.I1I())
                                    .I丨L(maxCount)
                                    .ILil(false)
                                    .I1I(GlideEngine2.createGlideEngine())
                                    .IL1Iii(callback);
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        pop.showReplacePopup(view, new PopupWindowBase.OnClickListener() {
            @Override
            public void onClick(Object object) {
                start(1, new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                    @Override
                    public void IL1Iii(ArrayList<LocalMedia> selectList) {
                        // Uses the first selection only, matching the maxCount of 1 passed to
                        // start; an empty list would throw IndexOutOfBoundsException.
                        String realPath = VTBStringUtils.getPictureSelectorPath(mContext, selectList.get(0));

                        // Removing and then adding at the same index swaps the path without
                        // shifting the others; the whole edited list is then handed back to the
                        // adapter.
                        pathList.remove(position);
                        pathList.add(position, realPath);

                        adapter.addAllAndClear(pathList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    /**
     * Set by setOrientation: save() takes the scroll view capture when true, the row-by-row
     * horizontal capture when false.
     */
    private boolean isV = true;
    private boolean isW = true;

    /**
     * Vertical mode captures the scroll view; horizontal mode captures the recycler, always
     * passing false so the items are laid side by side.
     */
    public void save() {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "点击确定开始保存", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                Bitmap bitmap;
                if (isV) {
                    bitmap = scrollViewScreenShot(binding.scroll);
                } else {
                    bitmap = shotRecyclerView(binding.recycler, false);
                }

                // Writes the capture through ImageUtils; save2Album returns null when it fails.
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                if (file == null) {
                    ToastUtils.showShort("图片保存失败");
                    return;
                }
                ToastUtils.showShort("图片已保存至相册");
                Intent intent = new Intent();
                intent.putExtra("image", file.getPath());
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * A new LinearLayoutManager is set for the chosen direction and the adapter is set again so
     * the items are laid out anew; it uses binding, so it works only once the fragment's view
     * exists.
     */
    public void setOrientation(boolean isVertical) {
        isV = isVertical;
        if (isVertical) {
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        } else {
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        }
        binding.recycler.setAdapter(adapter);
    }

    /**
     * 截取RecyclerView，支持横向和纵向
     */
    public Bitmap shotRecyclerView(RecyclerView recyclerView, boolean isVertical) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        Bitmap bigBitmap = null;
        if (adapter != null) {
            int size = adapter.getItemCount();
            VtbLogUtil.e("--------------------", "size" + size);

            int height = 0;
            int width = 0;

            Paint paint = new Paint();
            // LruCache counts each entry as 1 unless sizeOf is overridden, so this limit acts as
            // an entry count: 256 MB of max memory gives 262144 / 8 = 32768 entries.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int cacheSize = maxMemory / 8;
            // 创建LruCache
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            for (int i = 0; i < size; i++) {
                // Each position gets a fresh holder bound off screen, measured at the recycler's
                // exact width with unspecified height, and laid out at that size so its drawing
                // cache matches.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                holder.itemView.setDrawingCacheEnabled(true);
                holder.itemView.buildDrawingCache();
                Bitmap drawingCache = holder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    // Each item image is also written to the gallery as a separate JPG before the
                    // combined image is built.
                    String path = VtbFileUtil.saveImageToGalleryJPG(mContext, drawingCache, "dearxy", VTBTimeUtils.currentDateParserLong() + ".jpg", true);
                    VtbLogUtil.e("-----------------------", "path" + path);

                    // Items whose cache is null are skipped here and in the drawing loops below.
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                // Every item width equals the recycler width because of the EXACTLY spec, so 3
                // items in a 1080 px recycler give a horizontal capture 3240 px wide and as tall
                // as the recycler; with no items a dimension is 0 and createBitmap throws
                // IllegalArgumentException.
                height += holder.itemView.getMeasuredHeight();
                width += holder.itemView.getMeasuredWidth();

                VtbLogUtil.e("---------------------", holder.itemView.getMeasuredHeight() + "====" + holder.itemView.getMeasuredWidth());
            }

            if (isVertical) {
                bigBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
            } else {
                bigBitmap = Bitmap.createBitmap(width, recyclerView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bigBitmap);
            // Only a solid ColorDrawable background is painted under the items; with any other
            // background, uncovered areas stay transparent.
            Drawable background = recyclerView.getBackground();
            if (background instanceof ColorDrawable) {
                canvas.drawColor(((ColorDrawable) background).getColor());
            }
            if (isVertical) {
                int top = 0;
                for (int z = 0; z < size; z++) {
                    Bitmap bitmap = bitmapCache.get(String.valueOf(z));
                    if (bitmap == null) {
                        continue;
                    }
                    // Each item goes directly below the previous one and is recycled once drawn,
                    // so it cannot be drawn again.
                    canvas.drawBitmap(bitmap, 0, top, paint);
                    top += bitmap.getHeight();
                    bitmap.recycle();
                }
            } else {
                int left = 0;
                for (int z = 0; z < size; z++) {
                    Bitmap bitmap = bitmapCache.get(String.valueOf(z));
                    if (bitmap == null) {
                        continue;
                    }
                    // Each item goes directly to the right of the previous one, offset by its own
                    // bitmap width, and is recycled once drawn.
                    canvas.drawBitmap(bitmap, left, 0, paint);
                    left += bitmap.getWidth();
                    bitmap.recycle();
                }
            }
        }

        return bigBitmap;
    }
}
