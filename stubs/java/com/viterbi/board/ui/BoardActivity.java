// Plain stand-in for the drawing-board module (com.viterbi.board, not served here, not rebuilt): it
// shows the image at its "extra_image_path" extra.
package com.viterbi.board.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class BoardActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("extra_image_path")));
        setContentView(image);
    }
}
