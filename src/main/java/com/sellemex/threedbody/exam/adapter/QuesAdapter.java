/*
 * Shows one exam question per page and records the user's answers on the QuesInfo objects of the
 * list it is given. Tapping an option goes through onOptionClick. A single-choice answer is stored
 * at once and the list moves to the next page. Multiple-choice taps collect in mPicked until
 * onConfirm stores them and moves on. Binding reads mPicked before the stored answer, so
 * unconfirmed ticks stay visible. When ExamConst.isAnalysisType(mFunType) is true, options are
 * disabled and the right answer and analysis are shown.
 */
package com.sellemex.threedbody.exam.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellemex.threedbody.R;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.exam.ExamConst;

import java.util.List;

/**
 * One question a page. Answering: a single-choice tap is the answer and pages on; multiple-choice
 * taps tick options until the confirm button takes them and pages on. The analysis and review
 * types show the chosen and the right answer and the analysis, and take no answer.
 */
public class QuesAdapter extends RecyclerView.Adapter<QuesAdapter.Holder> {

    /**
     * Option letters in display order; index i matches tvOptions[i] and the options array built in
     * onBindViewHolder.
     */
    private static final String LETTERS = "ABCD";

    /**
     * Fixed at construction; it decides whether pages take answers or show the analysis.
     */
    private final int mFunType;
    /**
     * Used by scrollToNext to page the list forward after an answer.
     */
    private final RecyclerView mRecyclerView;
    /**
     * Stored by reference, so answers written with setSelAnswer are visible to whoever holds the
     * same list.
     */
    private List<QuesInfo> mQuesInfoList;
    private IQuesAdapterListener mListener;
    // Multiple-choice letters ticked and not yet confirmed, by position.
    private final SparseArray<String> mPicked = new SparseArray<>();

    public QuesAdapter(int funType, RecyclerView recyclerView) {
        mFunType = funType;
        mRecyclerView = recyclerView;
    }

    public void setListener(IQuesAdapterListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the whole data set; ticks pending in mPicked are not cleared and stay keyed by
     * position.
     */
    public void setQuesInfoList(List<QuesInfo> quesInfoList) {
        mQuesInfoList = quesInfoList;
        notifyDataSetChanged();
    }

    public List<QuesInfo> getQuesInfoList() {
        return mQuesInfoList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 before a list is set, so binding is never asked for rows.
        return mQuesInfoList == null ? 0 : mQuesInfoList.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ques, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Context context = holder.itemView.getContext();
        QuesInfo info = mQuesInfoList.get(position);
        // An mtype of 2 means multiple choice; any other value is treated as single choice.
        boolean isMulti = info.getMtype() == 2;
        boolean isAnalysis = ExamConst.isAnalysisType(mFunType);
        // The question number shown is one-based: position 0 of 20 shows number 1 with a total of
        // 20.
        holder.tvNum.setText(context.getString(R.string.exam_ques_num, position + 1, getItemCount()));
        holder.tvType.setText(isMulti ? R.string.exam_multi_choice : R.string.exam_single_choice);
        holder.tvQuestion.setText(info.getQuestion());
        String[] options = {info.getOptionA(), info.getOptionB(), info.getOptionC(), info.getOptionD()};
        // In answering mode, pending ticks win over the stored answer. For example, stored "AC"
        // with pending "ABC" shows A, B and C selected. With nothing pending, the stored answer is
        // shown.
        String picked = isAnalysis ? info.getSelAnswer() : mPicked.get(position, info.getSelAnswer());
        for (int i = 0; i < LETTERS.length(); i++) {
            char letter = LETTERS.charAt(i);
            TextView option = holder.tvOptions[i];
            option.setText(letter + ". " + options[i]);
            // Each letter contained in the picked string is marked selected; "AC" selects the
            // first and third options.
            option.setSelected(picked != null && picked.indexOf(letter) >= 0);
            // The activated state marks the right answer's letters, and only in the analysis view.
            option.setActivated(isAnalysis && info.getAnswer().indexOf(letter) >= 0);
            option.setEnabled(!isAnalysis);
        }
        // The confirm button exists only for answering a multiple-choice question; single choice
        // confirms by the tap itself.
        holder.btConfirm.setVisibility(isMulti && !isAnalysis ? View.VISIBLE : View.GONE);
        holder.viewAnalysis.setVisibility(isAnalysis ? View.VISIBLE : View.GONE);
        if (isAnalysis) {
            // A null selAnswer counts as unanswered and shows the not-answered text in place of
            // letters.
            String sel = info.getSelAnswer() == null ? context.getString(R.string.exam_not_answered) : info.getSelAnswer();
            holder.tvSelAnswer.setText(context.getString(R.string.exam_sel_answer, sel));
            holder.tvRightAnswer.setText(context.getString(R.string.exam_right_answer, info.getAnswer()));
            holder.tvAnalysis.setText(info.getAnalysis());
        }
    }

    private void onOptionClick(int position, char letter) {
        QuesInfo info = mQuesInfoList.get(position);
        // A multiple-choice tap only toggles the pending letters and rebinds the page; nothing is
        // stored or paged until confirm.
        if (info.getMtype() == 2) {
            String picked = mPicked.get(position, info.getSelAnswer());
            // A missing pending value starts from the stored answer, or from empty if there is
            // none. With stored "AC", tapping C gives "A" and tapping B gives "ABC".
            mPicked.put(position, toggle(picked == null ? "" : picked, letter));
            notifyItemChanged(position);
        } else {
            // A single-choice tap is final: it overwrites the stored answer, redraws the page and
            // pages on.
            info.setSelAnswer(String.valueOf(letter));
            notifyItemChanged(position);
            scrollToNext(position);
        }
    }

    private void onConfirm(int position) {
        // Falls back to the stored answer, so confirming an already answered question without new
        // taps re-stores the same letters and pages on.
        String picked = mPicked.get(position, mQuesInfoList.get(position).getSelAnswer());
        // Nothing ticked means no answer: the page stays and nothing is stored.
        if (picked == null || picked.isEmpty()) {
            return;
        }
        mQuesInfoList.get(position).setSelAnswer(picked);
        // Once stored, the pending entry goes, so later binds read selAnswer again.
        mPicked.remove(position);
        // On the last question scrollToNext does nothing, so the page stays put.
        scrollToNext(position);
    }

    /** The letters with one switched, kept in option order so they compare with the answer. */
    private static String toggle(String picked, char letter) {
        // Walks A to D in order rather than appending, so the letters come out sorted whatever the
        // tap order. Tapping C, then A, yields "AC", not "CA". Letters outside LETTERS are
        // dropped.
        StringBuilder builder = new StringBuilder();
        for (char c : LETTERS.toCharArray()) {
            boolean isOn = picked.indexOf(c) >= 0;
            if (c == letter) {
                isOn = !isOn;
            }
            if (isOn) {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    private void scrollToNext(int position) {
        int next = position + 1;
        // Past the last question there is no page to move to, and the listener is not told.
        if (next >= getItemCount()) {
            return;
        }
        mRecyclerView.scrollToPosition(next);
        if (mListener != null) {
            // Called after the scroll so the listener learns the new page index.
            mListener.onScrollTo(next);
        }
    }

    /**
     * Lets the host follow page changes that the adapter makes itself.
     */
    public interface IQuesAdapterListener {
        void onScrollTo(int pos);
    }

    /**
     * Not static, so its click handlers can call the adapter's onOptionClick and onConfirm.
     */
    class Holder extends RecyclerView.ViewHolder {
        final TextView tvNum;
        final TextView tvType;
        final TextView tvQuestion;
        final TextView[] tvOptions;
        final Button btConfirm;
        final View viewAnalysis;
        final TextView tvSelAnswer;
        final TextView tvRightAnswer;
        final TextView tvAnalysis;

        Holder(View view) {
            super(view);
            tvNum = view.findViewById(R.id.ques_num);
            tvType = view.findViewById(R.id.ques_type);
            tvQuestion = view.findViewById(R.id.ques_question);
            tvOptions = new TextView[]{view.findViewById(R.id.option_a), view.findViewById(R.id.option_b),
                    view.findViewById(R.id.option_c), view.findViewById(R.id.option_d)};
            btConfirm = view.findViewById(R.id.ques_confirm);
            viewAnalysis = view.findViewById(R.id.analysis_container);
            tvSelAnswer = view.findViewById(R.id.sel_answer);
            tvRightAnswer = view.findViewById(R.id.right_answer);
            tvAnalysis = view.findViewById(R.id.ques_analysis);
            // Listeners are attached once per holder, so the position is read at click time rather
            // than captured at bind time.
            for (int i = 0; i < tvOptions.length; i++) {
                final char letter = LETTERS.charAt(i);
                tvOptions[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onOptionClick(getAdapterPosition(), letter);
                    }
                });
            }
            btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirm(getAdapterPosition());
                }
            });
        }
    }
}
