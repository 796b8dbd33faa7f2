package com.sellemex.threedbody.exam.entity;

import com.sellemex.threedbody.db.entity.QuesInfo;

/**
 * A row of my errors or my collection: the question and whether it is ticked in delete mode.
 */
public class StarErrQuesItem {

    private QuesInfo quesInfo;
    private boolean selected;

    public QuesInfo getQuesInfo() {
        return quesInfo;
    }

    public void setQuesInfo(QuesInfo quesInfo) {
        this.quesInfo = quesInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
