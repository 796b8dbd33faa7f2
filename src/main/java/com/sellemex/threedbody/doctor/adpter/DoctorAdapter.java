/*
 * Binds a list of Doctor objects to item_doctor rows of a RecyclerView. setDoctorList replaces the
 * whole list and redraws every row. onBindViewHolder fills a row's avatar and texts from the
 * doctor at that position. A tap on the row starts ChatActivity with that doctor as the Parcelable
 * extra "extra_doctor".
 */
package com.sellemex.threedbody.doctor.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.doctor.ChatActivity;
import com.sellemex.threedbody.doctor.entity.Doctor;

import java.util.List;

/**
 * The doctor list: avatar, name, title and a line of text. A tapped doctor opens ChatActivity.
 */
public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.ViewHolder> {

    private List<Doctor> mDoctorList;

    public void setDoctorList(List<Doctor> doctorList) {
        mDoctorList = doctorList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Doctor doctor = mDoctorList.get(position);
        final Context context = holder.itemView.getContext();
        // The avatar drawable is found by the doctor's resName within this app's package;
        // getIdentifier returns 0 when no drawable has that name.
        holder.ivAvatar.setImageResource(context.getResources()
                .getIdentifier(doctor.getResName(), "drawable", context.getPackageName()));
        holder.tvName.setText(doctor.getName());
        holder.tvTitle.setText(doctor.getTitle());
        holder.tvDesc.setText(doctor.getDesc());
        // The listener is set again on each bind because a recycled row would otherwise keep
        // opening the doctor it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("extra_doctor", doctor);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setDoctorList is
        // called.
        return mDoctorList == null ? 0 : mDoctorList.size();
    }

    /**
     * The four views are looked up once per inflated row, so binding does not search the view tree
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvTitle;
        TextView tvDesc;

        ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.doctor_avatar);
            tvName = view.findViewById(R.id.doctor_name);
            tvTitle = view.findViewById(R.id.doctor_title);
            tvDesc = view.findViewById(R.id.doctor_desc);
        }
    }
}
