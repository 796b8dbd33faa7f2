/*
 * Shows Message objects in a RecyclerView and picks a row layout by whether each message was
 * received. getItemViewType maps received messages to item_msg_recv and sent ones to
 * item_msg_send, and onCreateViewHolder inflates the matching layout. Binding sets the text and,
 * where the row has an avatar view, the avatar of the doctor whose id is the message's fromUserId,
 * looked up through DoctorManager.
 */
package com.sellemex.threedbody.doctor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.doctor.DoctorManager;
import com.sellemex.threedbody.doctor.entity.Doctor;
import com.sellemex.threedbody.doctor.entity.Message;

import java.util.List;

/**
 * Chat messages: received ones on the left with the doctor's avatar, sent ones on the right.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder> {

    private static final int TYPE_RECV = 0;
    private static final int TYPE_SEND = 1;

    private List<Message> mMsgList;

    public void setMsgList(List<Message> msgList) {
        mMsgList = msgList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // This needs a list to be set; before that, getItemCount returns 0, so no position is
        // asked for.
        return mMsgList.get(position).isRecvMsg() ? TYPE_RECV : TYPE_SEND;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_RECV ? R.layout.item_msg_recv : R.layout.item_msg_send;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Message msg = mMsgList.get(position);
        holder.tvContent.setText(msg.getContent());
        // A layout without a msg_avatar view leaves ivAvatar null, so such rows get text only.
        if (holder.ivAvatar != null) {
            Doctor doctor = DoctorManager.getInstance().getDoctorById(msg.getFromUserId());
            // An unknown sender id skips the image, so the row keeps whatever avatar the layout or
            // a recycled row left there.
            if (doctor != null) {
                Context context = holder.itemView.getContext();
                holder.ivAvatar.setImageResource(context.getResources()
                        .getIdentifier(doctor.getResName(), "drawable", context.getPackageName()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMsgList == null ? 0 : mMsgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvContent;

        ViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.msg_avatar);
            tvContent = view.findViewById(R.id.msg_content);
        }
    }
}
