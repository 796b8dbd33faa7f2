/*
 * Shows a titled list built from a JSON array asset. initView sets the back button to finish the
 * screen and takes the title from titleId. It then builds the adapter over readEntries, so the
 * asset is read once, when the view is set up. Subclasses change assetName and titleId to show
 * other content on the same screen.
 */
package com.example.module_lzq_jiepaohome.actiivty;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_jiepaohome.R;
import com.example.module_lzq_jiepaohome.databinding.ActivityMoreLayoutBinding;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The prescriptions: a list of entries, title and text, read from a JSON array in assets.
 */
public class Activity_yaofangmore extends BaseMvvmActivity<ActivityMoreLayoutBinding, BaseViewModel> {

    @Override
    public int initLayout() {
        return R.layout.activity_more_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    protected String assetName() {
        return "yaofang.json";
    }

    protected int titleId() {
        return R.string.prescriptions_title;
    }

    @Override
    protected void initView() {
        binding.ivMoreBack.setOnClickListener(v -> finish());
        binding.tvMoreTitle.setText(titleId());
        binding.rlcvMore.setLayoutManager(new LinearLayoutManager(this));
        binding.rlcvMore.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_more_layout, readEntries()) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, JSONObject item) {
                // optString yields an empty string when an entry lacks the key, so rows show blank
                // text instead of failing.
                holder.setText(R.id.tv_more_item_title, item.optString("title"));
                holder.setText(R.id.tv_more_item_text, item.optString("text"));
            }
        });
    }

    private List<JSONObject> readEntries() {
        List<JSONObject> list = new ArrayList<>();
        try (InputStream in = getAssets().open(assetName())) {
            // The buffer is sized by available(), and the string below is built from only the
            // bytes that this one read call returned.
            byte[] bytes = new byte[in.available()];
            int read = in.read(bytes);
            JSONArray array = new JSONArray(new String(bytes, 0, read, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getJSONObject(i));
            }
        } catch (Exception e) {
            Log.e("Activity_yaofangmore", "readEntries: " + assetName(), e);
        }
        return list;
    }
}
