/*
 * Downloads and opens the PPT whose name and url arrive as intent extras from Activity_PPTall. The
 * url first passes through PptUrlConverter. AdvancedPptLoader then reports progress, download
 * completion, the start of opening and errors to a listener. Progress text reaches the screen
 * through a main-looper handler, and once opening starts the activity shows a toast and finishes.
 */
package com.example.module_lzq_jiepaotwo.activity;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.databinding.ActivityPptxqLayoutBinding;
import com.example.module_lzq_jiepaotwo.utils.AdvancedPptLoader;
import com.example.module_lzq_jiepaotwo.utils.PptUrlConverter;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import java.io.File;

public class Activity_pptxq extends BaseMvvmActivity<ActivityPptxqLayoutBinding, BaseViewModel> {
    private String url;
    @Override
    public int initLayout() {
        return R.layout.activity_pptxq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    private Handler handler;
    @Override
    protected void initView() {
        String name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        handler = new Handler(Looper.getMainLooper());
        onclick();
        binding.tvPptxqname.setText(name);
        // Runs last, so the handler it posts to and the title text are already in place.
        getData();

    }

    private void getData() {
        String convertUrl = PptUrlConverter.convertPptUrl(url);
        Log.d("lzq", "getData: "+convertUrl);
        AdvancedPptLoader.loadPpt(this, convertUrl, new AdvancedPptLoader.PptLoaderListener() {
            @Override
            public void onProgress(int percent) {
                Log.d("lzq", "进度: "+percent);
                // Each progress value is posted to the main-looper handler before it touches the
                // TextView; a percent of 40, for example, shows "正在下载 40%".
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvPptxqnumbers.setText("正在下载 "+percent+"%");
                    }
                });
            }

            @Override
            public void onDownloadComplete(File file) {
                Log.d("lzq", "下载: ");
            }

            @Override
            public void onOpenStart() {
                Log.d("lzq", "打开: ");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(Activity_pptxq.this,"下载完成",Toast.LENGTH_SHORT).show();
                    }
                });
                // The activity closes as soon as opening begins. The toast posted just before
                // still runs from the handler queue.
                finish();
            }

            @Override
            public void onError(String error) {
                // Errors are only logged, so the screen keeps its last progress text.
                Log.d("lzq", "onError: "+error);
            }
        }, null);
    }
    private void onclick() {
        binding.ivPptxqback.setOnClickListener(v -> finish());
    }
}
