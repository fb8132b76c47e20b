// Stand-in for PictureSelector 2.x's picker screen (not served by any registry): lists the image files under the public
// Pictures and DCIM folders, newest first; a tap toggles one, "确定" returns the picks as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureSelectorActivity extends Activity {
    private final List<File> files = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra("maxSelectNum", 9), min = getIntent().getIntExtra("minSelectNum", 0);
        boolean single = getIntent().getIntExtra("selectionMode", PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        // Files are found by walking these two folders in this stub, unlike PictureSelector, which
        // queries the MediaStore, so images stored in other folders are not listed here.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());

        final ListView list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        List<LocalMedia> before = (List<LocalMedia>) getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
        for (int i = 0; before != null && i < files.size(); i++) {
            for (LocalMedia media : before) {
                if (files.get(i).getPath().equals(media.getPath())) list.setItemChecked(i, true);
            }
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) {
                list.setItemChecked(position, false);
                Toast.makeText(this, "你最多可以选择" + max + "张图片", Toast.LENGTH_SHORT).show();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setGravity(Gravity.CENTER);
        list.setEmptyView(empty);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            SparseBooleanArray checked = list.getCheckedItemPositions();
            ArrayList<LocalMedia> result = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                if (!checked.get(i)) continue;
                String name = files.get(i).getName().toLowerCase();
                String ext = name.substring(name.lastIndexOf('.') + 1);
                LocalMedia media = new LocalMedia();
                media.setPath(files.get(i).getPath());
                // In this stub the mime type comes from the file extension, so "Photo.JPG" gives
                // "image/jpeg". PictureSelector takes it from the MediaStore instead.
                media.setPictureType("image/" + (ext.equals("jpg") ? "jpeg" : ext));
                result.add(media);
            }
            if (result.size() < min) {
                Toast.makeText(this, "最少选择" + min + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
            finish();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(ok);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File file : children) {
            String name = file.getName().toLowerCase();
            if (name.startsWith(".")) continue;
            if (file.isDirectory()) collect(file);
            else if (name.matches(".*\\.(jpe?g|png|gif|webp|bmp)")) files.add(file);
        }
    }
}
