/*
 * Shows the doctors held by DoctorManager in a vertical RecyclerView through DoctorAdapter, under
 * the title bar that TopTitleBarActivity supplies. The list is fetched once in initView from the
 * DoctorManager singleton, which parses its XML only on first access.
 */
package com.sellemex.threedbody.doctor;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.base.activity.TopTitleBarActivity;
import com.sellemex.threedbody.doctor.adpter.DoctorAdapter;

public class DoctorActivity extends TopTitleBarActivity {

    private RecyclerView mRvDoctorContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doctor;
    }

    @Override
    protected String getTitleContent() {
        return getString(R.string.zaixian_mingshi);
    }

    private void initView(){
        mRvDoctorContainer = findViewById(R.id.doctor_container);
        // Overridden so items whose views carry no layout params stretch to the list's full width
        // and wrap their height.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        mRvDoctorContainer.setLayoutManager(layoutManager);
        mRvDoctorContainer.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int offset = getResources().getDimensionPixelSize(R.dimen.doctor_item_bottom_offset);
                // Only a bottom gap, so the first item touches the top and each later item sits
                // one offset below the previous.
                outRect.set(0, 0, 0, offset);
            }
        });
        DoctorAdapter adapter = new DoctorAdapter();
        // The adapter receives DoctorManager's own list before being attached.
        adapter.setDoctorList(DoctorManager.getInstance().getDoctorList());
        mRvDoctorContainer.setAdapter(adapter);
    }
}
