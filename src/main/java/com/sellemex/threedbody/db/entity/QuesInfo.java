package com.sellemex.threedbody.db.entity;

/**
 * One question of data.db: mtype 1 single choice, 2 multiple choice; answer holds the letters of
 * the right options, e.g. "B" or "ACD".
 */
public class QuesInfo {

    private int mid;
    private int mtype;
    private String question;
    private String optionA;
    private String optionB;
    private String optionC;
    private String optionD;
    private String answer;
    private String analysis;
    // The user's chosen letters in the current exam; not a column.
    private transient String selAnswer;

    public int getMid() {
        return mid;
    }

    public int getMtype() {
        return mtype;
    }

    public String getQuestion() {
        return question;
    }

    public String getOptionA() {
        return optionA;
    }

    public String getOptionB() {
        return optionB;
    }

    public String getOptionC() {
        return optionC;
    }

    public String getOptionD() {
        return optionD;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getSelAnswer() {
        return selAnswer;
    }

    public void setSelAnswer(String selAnswer) {
        this.selAnswer = selAnswer;
    }

    /** Right only when the chosen letters are exactly the answer's; unanswered is wrong. */
    public boolean isSelRight() {
        return answer != null && answer.equals(selAnswer);
    }
}
