/*
 * Fragment that shows a body image with a male/female switch, an outline toggle and a list of
 * body-part names; tapping a name sends a one-bit flag to the body view. initView wires the
 * buttons, starts with the male model and schedules a click on the show-outline button. It then
 * builds the RecyclerView adapter before filling it, because getData needs that adapter. The
 * gender buttons switch models only inside the callback given to AdUtils, while the outline
 * buttons and list taps act at once.
 */
package com.sellemex.threedbody.body;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.torvato.lib_base.fragment.BaseMvvmFragment;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.model.BaseViewModel;
import com.sellemex.threedbody.R;
import com.sellemex.threedbody.adapter.Adapter_bodys;
import com.sellemex.threedbody.databinding.ActivityShowBodyBinding;

import java.util.ArrayList;

public class ShowBodyFragment extends BaseMvvmFragment<ActivityShowBodyBinding, BaseViewModel> implements View.OnClickListener{

    private Adapter_bodys adapterBodys;
    private ArrayList<String> list;

    @Override
    protected int initLayout() {
        return R.layout.activity_show_body;
    }

    @Override
    protected int initBR() {
        return 0;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            requireActivity().finish();
        } else if (id == R.id.show_lun_kuo) {
            handleClickShowLunkuo();
        } else if (id == R.id.hide_lun_kuo) {
            handleClickHideLunkuo();
        } else if (id == R.id.man_sel) {
            // The switch runs inside the callback handed to AdUtils, so it happens only when that
            // utility calls it. Returning null satisfies the callback's return type.
            AdUtils.INSTANCE.loadCountRewardVideoAd(requireContext(), ()->{
                handleClickManSel();
                return null;
            });
        } else if (id == R.id.woman_sel) {
            AdUtils.INSTANCE.loadCountRewardVideoAd(requireContext(), ()->{
                handleClickWomanSel();
                return null;
            });
        } else if (id == R.id.body_name) {
            handleClickBodyName();
        }
    }


    private void initView() {
        binding.back.setOnClickListener(this);
        binding.showLunKuo.setOnClickListener(this);
        binding.hideLunKuo.setOnClickListener(this);
        binding.manSel.setOnClickListener(this);
        binding.womanSel.setOnClickListener(this);
        updateListView();
        // Sets the male model directly, without the ad step that the man button uses.
        handleClickManSel();
        initShow();
        // Must come before getData, which calls setNewData on adapterBodys and would fail on a
        // null field.
        initAdapter();
        getData();
    }

    private void getData() {
        list = new ArrayList<>();
        list.add("脸部");
        list.add("颈部");
        list.add("胸部");
        list.add("腹部");
        list.add("背部");
        list.add("大腿");
        list.add("膝盖");
        list.add("小腿");
        list.add("脚");
        list.add("肩部");
        list.add("肩臂");
        // The order of the list must match the flag mapping in showBodyPart.
        adapterBodys.setNewData(list);
    }

    private void initAdapter() {
        binding.rlcvBody.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapterBodys = new Adapter_bodys();
        binding.rlcvBody.setAdapter(adapterBodys);

        adapterBodys.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping row 3, for example, sends flag 8 to the body view and then highlights
                // row 3.
                showBodyPart(position);
                adapterBodys.setSelectedPosition(position);
            }
        });
    }

    private void initShow() {
        // After 100 ms this clicks show-outline, which runs handleClickShowLunkuo: the outline is
        // turned on and the hide button takes its place.
        binding.showLunKuo.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.showLunKuo.performClick();
            }
        }, 100);
    }

    private void updateListView() {
        // Builds a BodyNameAdapter from the body_name_list string array resource; the adapter
        // lives only in this method.
        BodyNameAdapter adapter = new BodyNameAdapter(requireContext());
        String[] bodyNames = getResources().getStringArray(R.array.body_name_list);
        adapter.setBodyNames(bodyNames);
    }

    private void showLunkuoTextView(View viewToShow) {
        // Hides both outline buttons and then shows the one passed in, so exactly one is visible.
        binding.showLunKuo.setVisibility(View.GONE);
        binding.hideLunKuo.setVisibility(View.GONE);
        viewToShow.setVisibility(View.VISIBLE);
    }

    /**
     * Open outline
     */
    private void handleClickShowLunkuo() {
        showLunkuoTextView(binding.hideLunKuo);
        binding.humanBody.setShowLunKuo(true);
    }

    /**
     * Close outline
     */
    private void handleClickHideLunkuo() {
        showLunkuoTextView(binding.showLunKuo);
        binding.humanBody.setShowLunKuo(false);
        // Turning the outline off also resets the body flag to 0, clearing any single-bit flag set
        // from the list.
        binding.humanBody.setBodyFlag(0);
    }

    /**
     * Switch to male model.
     */
    private void handleClickManSel() {
        // The selected states are flipped so that only the man button reads as selected.
        binding.manSel.setSelected(true);
        binding.womanSel.setSelected(false);
        binding.humanBody.setImageResource(R.drawable.man_body);
        binding.humanBody.setGender(Gender.MALE);
    }

    /**
     * Switch to female model
     */
    private void handleClickWomanSel() {
        binding.manSel.setSelected(false);
        binding.womanSel.setSelected(true);
        binding.humanBody.setImageResource(R.drawable.women_body);
        binding.humanBody.setGender(Gender.FEMALE);
    }

    /**
     * Highlights the body part that belongs to the given list position.
     *
     * @param position  position in the body part list
     */
    private void showBodyPart(int position) {
        // Each position n maps to 2 to the power n, a single set bit: position 0 gives 1, position
        // 3 gives 8 and position 10 gives 1024. Any other position leaves the flag unchanged.
        if (position == 0) {
            binding.humanBody.setBodyFlag(1);
        } else if (position == 1) {
            binding.humanBody.setBodyFlag(2);
        } else if (position == 2) {
            binding.humanBody.setBodyFlag(4);
        } else if (position == 3) {
            binding.humanBody.setBodyFlag(8);
        } else if (position == 4) {
            binding.humanBody.setBodyFlag(16);
        } else if (position == 5) {
            binding.humanBody.setBodyFlag(32);
        } else if (position == 6) {
            binding.humanBody.setBodyFlag(64);
        } else if (position == 7) {
            binding.humanBody.setBodyFlag(128);
        } else if (position == 8) {
            binding.humanBody.setBodyFlag(256);
        } else if (position == 9) {
            binding.humanBody.setBodyFlag(512);
        } else if (position == 10) {
            binding.humanBody.setBodyFlag(1024);
        }

    }

    private void handleClickBodyName() {
    }
}
