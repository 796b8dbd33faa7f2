/*
 * Shows two horizontal lists of video entries plus a set of image shortcuts, and sends each tap to
 * a video list screen or another activity. initView runs initAdapter, onclick and getData in that
 * order. The adapters must exist before onclick attaches item listeners to them, and getData then
 * fills the lists that those listeners read by position. Every video-opening path goes through
 * gotoVideos, which wraps the start of the activity in a callback handed to
 * AdUtils.INSTANCE.checkFunction. The entries are built in code, not loaded.
 */
package com.example.module_lzq_jiepaotwo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.module_lzq_jiepaotwo.R;
import com.example.module_lzq_jiepaotwo.activity.Activity_PPTall;
import com.example.module_lzq_jiepaotwo.activity.Activity_jiepaosand;
import com.example.module_lzq_jiepaotwo.adapter.Adapter_jiaoxue;
import com.example.module_lzq_jiepaotwo.adapter.Adapter_jirou;
import com.example.module_lzq_jiepaotwo.bean.Videobeans;
import com.example.module_lzq_jiepaotwo.databinding.FragmentJiepaotwoLayoutBinding;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.module_video.BilibiliVideoList1Activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_jiepoatwo extends BaseMvvmFragment<FragmentJiepaotwoLayoutBinding, BaseViewModel> {
    /**
     * Each adapter pairs with one list field; the field objects are the same ones passed to
     * setNewData, and the click handlers index them directly.
     */
    private Adapter_jirou adapterJirou;
    private ArrayList<Videobeans> jiroubean;
    private Adapter_jiaoxue adapterJiaoxue;
    private ArrayList<Videobeans> yundongs;

    @Override
    protected int initLayout() {
        return R.layout.fragment_jiepaotwo_layout;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Moving initAdapter after onclick would make onclick dereference null adapter fields.
        initAdapter();
        onclick();
        getData();
    }

    private void onclick() {
        binding.ivJiepaotwoWeiguan.setOnClickListener(view -> {
            // Each image tap opens the video list for a fixed video id passed as a literal.
            gotoVideos("BV1DT4y1j73J");
        });
        binding.ivJiepaotwoKouqiang.setOnClickListener(view ->
                gotoVideos("BV1PK4y1g7SM"));
        binding.ivJiepaotwoGuge.setOnClickListener(view -> gotoVideos("BV1syy6Y3EgK"));
        binding.ivJiepaotwoPeitai.setOnClickListener(view -> gotoVideos("BV1Pg411H7sH"));
        binding.ivJiepaotwoMoxing.setOnClickListener(view -> {
            // This uses the same gate as gotoVideos, but the callback opens Activity_jiepaosand
            // instead of a video list.
            AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    navigateTo(Activity_jiepaosand.class);
                    return null;
                }
            });
        });
        binding.ivJiepaotwoJiaoan.setOnClickListener(view -> {
            // This shortcut calls navigateTo directly, with no checkFunction gate.
            navigateTo(Activity_PPTall.class);
        });
        // position indexes yundongs, the same list handed to adapterJiaoxue, so the two must keep
        // the same order. The field is read at click time, after getData() has set it.
        adapterJiaoxue.setOnItemClickListener((adapter, view, position) -> {
            gotoVideos(yundongs.get(position).getBVid());
        });
        adapterJirou.setOnItemClickListener((adapter, view, position) -> {
            gotoVideos(jiroubean.get(position).getBVid());
        });
    }

    private void initAdapter() {
        // Both RecyclerViews scroll horizontally and are not reversed; rlcvJiepaotwoYundong shows
        // adapterJiaoxue and rlcvJiepaotwoShenglixue shows adapterJirou.
        binding.rlcvJiepaotwoYundong.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        adapterJiaoxue = new Adapter_jiaoxue();
        binding.rlcvJiepaotwoYundong.setAdapter(adapterJiaoxue);
        binding.rlcvJiepaotwoShenglixue.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        adapterJirou = new Adapter_jirou();
        binding.rlcvJiepaotwoShenglixue.setAdapter(adapterJirou);

    }

    /**
     * Opens the video list of a video id, one of the "BV..." values here.
     */
    private void gotoVideos(String bVid) {
        // The intent is built and started only inside invoke, so nothing opens unless
        // checkFunction calls the callback; requireActivity throws if the fragment is detached by
        // then.
        AdUtils.INSTANCE.checkFunction(requireActivity(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Intent intent = new Intent(requireActivity(), BilibiliVideoList1Activity.class);
                // The id travels as a String extra under the key "bVid".
                intent.putExtra("bVid", bVid);
                startActivity(intent);
                return null;
            }
        });

    }

    private void getData() {
        // Each entry takes a title, an image URL and a video id string of the same form as those
        // passed to gotoVideos; the order of adding sets item positions, so the first entry added
        // is position 0 for the click handler.
        yundongs = new ArrayList<>();
        yundongs.add(new Videobeans("运动解剖学",
                "https://i0.hdslb.com/bfs/archive/20e604e3dd337c5289740f2fc2476baf0796927f.jpg",
                "BV1C44y1n7Ua"));
        yundongs.add(new Videobeans("健身私教、运动康复",
                "https://i0.hdslb.com/bfs/archive/13acb1a0235886592a748b222484afca23883dac.jpg",
                "BV1dP4y187BY"));
        yundongs.add(new Videobeans("运动系统",
                "https://i0.hdslb.com/bfs/archive/0fa5758db89fc0ce017eb1eaac38c50928d7213c.jpg",
                "BV18owXeaEx3"));
        yundongs.add(new Videobeans("运动系统各论",
                "https://i0.hdslb.com/bfs/archive/674ba6b39cf769719652a425bbd3440b29eb2667.jpg",
                "BV1DT4y1j73J"));
        yundongs.add(new Videobeans("运动解剖学上肢常考动作的解剖学分析",
                "https://i0.hdslb.com/bfs/archive/595bdae63440199f1d97a09dcc73f6fed9c59779.jpg",
                "BV1xh4y1Q72S"));
        // This second list uses the same field order and feeds adapterJirou.
        jiroubean = new ArrayList<>();
        jiroubean.add(new Videobeans("全身肌肉解剖100讲",
                "https://i0.hdslb.com/bfs/archive/cff1bfc74daf7a119c4eeed380ee3ba37db41f78.jpg",
                "BV1DxNueyEA5"));
        jiroubean.add(new Videobeans("全身肌肉解剖及拉伸",
                "https://i0.hdslb.com/bfs/archive/21fddf67ab59bc8d1b6cb736bb1de164cd2b5989.jpg",
                "BV1Hi4y1N7Kr"));
        jiroubean.add(new Videobeans("全身肌肉按摩手法&简单解剖教学",
                "https://i0.hdslb.com/bfs/archive/a3b23de6108b7a6ae10d598c3b04880f9985d725.jpg",
                "BV1AD4y1D7Uh"));
        jiroubean.add(new Videobeans("全身肌肉讲解大合集",
                "https://i0.hdslb.com/bfs/archive/77830ce8a757733d062ef25cb3f27eddad08cd96.jpg",
                "BV1EcQ3YYE4A"));
        jiroubean.add(new Videobeans("3D全身肌肉解剖及激痛点",
                "https://i0.hdslb.com/bfs/archive/20e604e3dd337c5289740f2fc2476baf0796927f.jpg",
                "BV1f6UeYWEET"));
        // Handing the adapters the same lists stored in the fields keeps click positions aligned
        // with the displayed items; calling getData again would replace both fields and both
        // adapter datasets together.
        adapterJiaoxue.setNewData(yundongs);
        adapterJirou.setNewData(jiroubean);
    }
}
