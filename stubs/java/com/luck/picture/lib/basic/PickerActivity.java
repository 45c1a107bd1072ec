// Stand-in for the image picker (com.luck.picture.lib, not served here): lists the images in the
// device's pictures folder; a tap picks or unpicks one (up to the limit), the button at the top hands
// the picks on, back cancels.
package com.luck.picture.lib.basic;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists only the image files directly inside the public Pictures directory, matched by file
 * extension and sorted by path, and each result carries nothing but that path; the library's
 * picker instead reads the device's media through MediaStore across its albums and fills in more
 * about each file.
 */
public class PickerActivity extends AppCompatActivity {
    static final String EXTRA_MAX = "max_select_num";
    static ImageEngine engine;
    static u4e28iIu4e28u4e28LLl<LocalMedia> listener;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> picked = new ArrayList<>();
    private TextView done;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles(
                file -> file.isFile() && file.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp)"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                images.add(file.getPath());
            }
        }
        int max = getIntent().getIntExtra(EXTRA_MAX, 1);
        done = new TextView(this);
        done.setPadding(32, 32, 32, 32);
        done.setOnClickListener(v -> finishWith(true));
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public Object getItem(int position) {
                return images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PickerActivity.this);
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(8, 8, 8, 8);
                image.setBackgroundColor(picked.contains(images.get(position)) ? Color.rgb(0xFF, 0x40, 0x81) : Color.TRANSPARENT);
                if (engine != null) {
                    engine.loadImage(PickerActivity.this, images.get(position), image);
                }
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String path = images.get(position);
            if (!picked.remove(path) && picked.size() < max) {
                picked.add(path);
            }
            showCount(max);
        });
        showCount(max);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(done);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void showCount(int max) {
        done.setText("完成(" + picked.size() + "/" + max + ")");
        done.setEnabled(!picked.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private void finishWith(boolean confirmed) {
        u4e28iIu4e28u4e28LLl<LocalMedia> callback = listener;
        listener = null;
        finish();
        if (callback == null) {
            return;
        }
        if (!confirmed) {
            callback.onCancel();
            return;
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : picked) {
            result.add(new LocalMedia(path));
        }
        callback.IL1Iii(result);
    }
}
