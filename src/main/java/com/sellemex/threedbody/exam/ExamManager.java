package com.sellemex.threedbody.exam;

import com.sellemex.threedbody.db.ExamDbHelper;
import com.sellemex.threedbody.db.entity.QuesInfo;
import com.sellemex.threedbody.util.PrefUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current exam (its type, questions and result) and the stored wrong and starred
 * question ids, which are loaded from PrefUtil when the manager is made.
 */
public class ExamManager {

    private static ExamManager instance;

    private int mFunType;
    private List<QuesInfo> mQuesInfoList = new ArrayList<>();
    private List<QuesInfo> mErrorQuesInfoList = new ArrayList<>();
    private int mSelRightAnswerCount;
    private final List<Integer> mErrorQuesIdList;
    private final List<Integer> mStarQuesIdList;

    private ExamManager() {
        mErrorQuesIdList = PrefUtil.getInstance().getErrQuesList();
        mStarQuesIdList = PrefUtil.getInstance().getStarQuesList();
    }

    public static synchronized ExamManager getInstance() {
        if (instance == null) {
            instance = new ExamManager();
        }
        return instance;
    }

    /**
     * Loads the bank of the type: 1 and 2 all questions, 3 single choice, 4 multiple choice. The
     * questions come fresh from the database, so the previous exam's answers are gone.
     */
    public void startExam(int funType) {
        setFunType(funType);
        List<QuesInfo> list;
        if (funType == 3) {
            list = ExamDbHelper.getInstance().getAllSelQuesInfo();
        } else if (funType == 4) {
            list = ExamDbHelper.getInstance().getAllCheckQuesInfo();
        } else {
            list = ExamDbHelper.getInstance().getAllQuesInfo();
        }
        mQuesInfoList = list == null ? new ArrayList<QuesInfo>() : list;
        mErrorQuesInfoList = new ArrayList<>();
        mSelRightAnswerCount = 0;
    }

    public int getFunType() {
        return mFunType;
    }

    public void setFunType(int funType) {
        mFunType = funType;
    }

    public List<QuesInfo> getQuesInfoList() {
        return mQuesInfoList;
    }

    /**
     * Scores the exam: counts the right answers, keeps the wrong and unanswered questions and adds
     * their ids, once each, to the stored error list.
     */
    public void onSubmitExam() {
        mSelRightAnswerCount = 0;
        mErrorQuesInfoList = new ArrayList<>();
        for (QuesInfo info : mQuesInfoList) {
            if (info.isSelRight()) {
                mSelRightAnswerCount++;
            } else {
                mErrorQuesInfoList.add(info);
                if (!mErrorQuesIdList.contains(info.getMid())) {
                    mErrorQuesIdList.add(info.getMid());
                }
            }
        }
        PrefUtil.getInstance().saveErrQuesList(mErrorQuesIdList);
    }

    public int getSelRightAnswerCount() {
        return mSelRightAnswerCount;
    }

    public List<QuesInfo> getErrorQuesInfoList() {
        return mErrorQuesInfoList;
    }

    public List<QuesInfo> getHistoryErrInfoList() {
        return getQuesInfoByIds(mErrorQuesIdList);
    }

    public List<QuesInfo> getHistoryStarInfoList() {
        return getQuesInfoByIds(mStarQuesIdList);
    }

    /** The questions of the ids, in the ids' order, so a position in the id list is one here. */
    private List<QuesInfo> getQuesInfoByIds(List<Integer> idList) {
        List<QuesInfo> all = ExamDbHelper.getInstance().getAllQuesInfo();
        List<QuesInfo> list = new ArrayList<>();
        for (Integer id : idList) {
            for (QuesInfo info : all) {
                if (info.getMid() == id) {
                    list.add(info);
                    break;
                }
            }
        }
        return list;
    }

    public void addQuesIdToStarList(QuesInfo info) {
        if (!isStarQues(info)) {
            mStarQuesIdList.add(info.getMid());
        }
    }

    public void delQuesIdFromStarList(QuesInfo info) {
        mStarQuesIdList.remove(Integer.valueOf(info.getMid()));
    }

    public void delQuesIdFromErrList(QuesInfo info) {
        mErrorQuesIdList.remove(Integer.valueOf(info.getMid()));
    }

    public List<Integer> getStarQuesIdList() {
        return mStarQuesIdList;
    }

    public List<Integer> getErrorQuesIdList() {
        return mErrorQuesIdList;
    }

    public int getPosInErrIdList(QuesInfo info) {
        return mErrorQuesIdList.indexOf(info.getMid());
    }

    public int getPosInStarIdList(QuesInfo info) {
        return mStarQuesIdList.indexOf(info.getMid());
    }

    public boolean isStarQues(QuesInfo info) {
        return mStarQuesIdList.contains(info.getMid());
    }
}
