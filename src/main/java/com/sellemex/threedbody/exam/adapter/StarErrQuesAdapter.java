/*
 * Lists question stems for the error and collection screens and keeps a per-row tick used for
 * deleting. enableEdit switches between two tap behaviours. Outside edit mode a row tap goes to
 * the listener. In edit mode it flips the row's tick. selectedAll and delSelectedItems then act on
 * those ticks, which live on the StarErrQuesItem objects themselves.
 */
package com.sellemex.threedbody.exam.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.exam.entity.StarErrQuesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The stems of my errors or my collection. A tap opens the question; in edit mode each row has a
 * check box and a tap ticks it instead.
 */
public class StarErrQuesAdapter extends RecyclerView.Adapter<StarErrQuesAdapter.Holder> {

    /**
     * Starts empty so counting and binding work before setItemList is called.
     */
    private List<StarErrQuesItem> mItemList = new ArrayList<>();
    private boolean mIsEdit;
    private IStarErrQuesAdapterListener mListener;

    public void setListener(IStarErrQuesAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the caller's list itself; delSelectedItems later removes rows from that same list.
     */
    public void setItemList(List<StarErrQuesItem> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Ticks are kept when edit mode is turned off, only hidden.
     */
    public void enableEdit(boolean isEdit) {
        mIsEdit = isEdit;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every item, even outside edit mode, then redraws all rows.
     */
    public void selectedAll(boolean isSelected) {
        for (StarErrQuesItem item : mItemList) {
            item.setSelected(isSelected);
        }
        notifyDataSetChanged();
    }

    /** Removes the ticked rows and returns them. */
    public List<StarErrQuesItem> delSelectedItems() {
        // Ticked rows are gathered first and removed afterwards, because removing inside the
        // for-each loop would break the iteration.
        List<StarErrQuesItem> selected = new ArrayList<>();
        for (StarErrQuesItem item : mItemList) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        // StarErrQuesItem does not override equals, so removal matches the same objects; an empty
        // selection removes nothing and returns an empty list.
        mItemList.removeAll(selected);
        notifyDataSetChanged();
        return selected;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_err_ques, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        StarErrQuesItem item = mItemList.get(position);
        // The check box is shown only in edit mode, but its checked state is always refreshed so
        // reused rows never show a stale tick.
        holder.cbSel.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        holder.cbSel.setChecked(item.isSelected());
        holder.tvQuestion.setText(item.getQuesInfo().getQuestion());
    }

    public interface IStarErrQuesAdapterListener {
        void onItemClick(StarErrQuesItem item);
    }

    class Holder extends RecyclerView.ViewHolder {
        final CheckBox cbSel;
        final TextView tvQuestion;

        Holder(View view) {
            super(view);
            cbSel = view.findViewById(R.id.item_sel);
            tvQuestion = view.findViewById(R.id.item_question);
            // The whole row takes the tap; the item is looked up by the current adapter position
            // so earlier deletions are accounted for.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    StarErrQuesItem item = mItemList.get(position);
                    if (mIsEdit) {
                        // In edit mode a tap flips the tick and redraws only that row; the
                        // listener is not called.
                        item.setSelected(!item.isSelected());
                        notifyItemChanged(position);
                    } else if (mListener != null) {
                        mListener.onItemClick(item);
                    }
                }
            });
        }
    }
}
