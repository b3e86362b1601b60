package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the multi-image-selector library (not served by a registry): lists the image files
 * under the device's Pictures and DCIM folders, newest first, lets the user tick up to
 * EXTRA_SELECT_COUNT of them (one tap returns in MODE_SINGLE) and returns RESULT_OK with the
 * chosen paths under EXTRA_RESULT. Paths passed in EXTRA_DEFAULT_SELECTED_LIST start ticked. No
 * camera: EXTRA_SHOW_CAMERA is accepted and ignored.
 */
public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final List<String> paths = new ArrayList<>();
    private ListView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        final boolean single = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI) == MODE_SINGLE;
        ArrayList<String> chosen = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        // Images are found by walking only the public Pictures and DCIM folders and keeping files
        // by their extension. The library instead asks the media store for every image on external
        // storage, so pictures kept in other folders, which the library would offer, are missing
        // here.
        for (String dir : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            collect(Environment.getExternalStoragePublicDirectory(dir));
        }
        paths.sort((a, b) -> Long.compare(new File(b).lastModified(), new File(a).lastModified()));
        if (chosen != null) {
            for (String path : chosen) {
                if (!paths.contains(path)) {
                    paths.add(0, path);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        list = new ListView(this);
        list.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        // Each image is shown only as its path text in a plain check list. The library shows a
        // grid of thumbnails that can be filtered by folder.
        list.setAdapter(new ArrayAdapter<>(this, single ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, paths));
        for (int i = 0; chosen != null && i < paths.size(); i++) {
            list.setItemChecked(i, chosen.contains(paths.get(i)));
        }
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (single) {
                    finishWith();
                } else if (list.getCheckedItemCount() > max) {
                    list.setItemChecked(position, false);
                    Toast.makeText(MultiImageSelectorActivity.this, "最多选择" + max + "张", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(done);
        setContentView(root);
    }

    private void collect(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collect(file);
            } else if (Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp")
                    .contains(name.substring(name.lastIndexOf('.') + 1))) {
                paths.add(file.getAbsolutePath());
            }
        }
    }

    private void finishWith() {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                result.add(paths.get(i));
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }
}
