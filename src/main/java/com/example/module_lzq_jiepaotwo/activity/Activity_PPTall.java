/*
 * Shows a list of PPT entries fetched as JSON from a fixed address, and opens the chosen entry in
 * Activity_pptxq. initView sets things up in order: it creates the handler and the adapter before
 * onclick attaches listeners to the adapter, and it starts the request in getData last. The parsed
 * list is held in pptList. The adapter and the click handler both read it, so a row's position is
 * also its index in the list.
 */
package com.example.module_lzq_jiepaotwo.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.adapter.Adapter_ppts;
import com.example.module_lzq_jiepaotwo.bean.pptbean;
import com.example.module_lzq_jiepaotwo.databinding.ActivityPptallLayoutBinding;
import com.example.module_lzq_jiepaotwo.utils.Httputils;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Activity_PPTall extends BaseMvvmActivity<ActivityPptallLayoutBinding, BaseViewModel> {
    /**
     * Percent-encoded address that getData requests once; the TypeToken in getData parses the
     * response as a JSON array of pptbean objects.
     */
    private String url="https://static.example/app-static/%E8%B5%84%E6%BA%90%E5%BA%93/%E4%B8%AD%E5%8C%BBPPT/output.json";


    private Adapter_ppts adapterPpts;
    @Override
    public int initLayout() {
        return R.layout.activity_pptall_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    private Handler handler;
    private List<pptbean> pptList;
    @Override
    protected void initView() {
        // Bound to the main looper so that the request callback can hand its result to the UI
        // thread.
        handler = new Handler(Looper.getMainLooper());
        // Must run before onclick, which attaches the item listener to adapterPpts and needs the
        // field to be set.
        initAdapter();
        onclick();
        getData();

    }

    private void onclick() {
        binding.ivPptallsback.setOnClickListener(v -> finish());
        adapterPpts.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
                // The detail screen is started from the callback passed to AdUtils.checkFunction
                // rather than directly. The row's name and url go out as the "name" and "url"
                // extras that Activity_pptxq reads.
                AdUtils.INSTANCE.checkFunction(Activity_PPTall.this, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {

                        Activity_PPTall.this.startActivity(new Intent(Activity_PPTall.this, Activity_pptxq.class).putExtra("name", pptList.get(position).getName()).putExtra("url", pptList.get(position).getUrl()));
                        return null;
                    }
                });
            }
        });

    }

    private void initAdapter() {
        binding.rlcvPpts.setLayoutManager(new LinearLayoutManager(this));
        adapterPpts = new Adapter_ppts();
        binding.rlcvPpts.setAdapter(adapterPpts);
    }

    private void getData() {
        Httputils.doGet(this, url, new Httputils.onResponseListener() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                // TypeToken captures the generic List<pptbean> type so that Gson builds pptbean
                // objects rather than untyped maps.
                Type type = new TypeToken<List<pptbean>>() {}.getType();
                pptList = gson.fromJson(response, type);
                for (pptbean pptbean : pptList) {
                    Log.d("lzq", "onSuccess: "+pptbean.getName());
                }
                // The list reaches the adapter through the main-looper handler, so the
                // RecyclerView is updated on the UI thread whichever thread delivered the
                // response.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        adapterPpts.setNewData(pptList);
                    }
                });
            }
            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
            }
        });

    }
}
