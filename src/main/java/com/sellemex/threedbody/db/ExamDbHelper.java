/*
 * Reads quiz questions, QuesInfo rows, from the "data.db" database through one lazily created
 * xUtils DbUtils handle. The first getInstance call builds that handle from BaseApp's application
 * context. Three queries are offered: every row, rows with mtype 1 sorted by mid, and rows with
 * mtype 2 in no set order. Failures are printed, not thrown, and the two filtered queries return
 * null on failure.
 */
package com.sellemex.threedbody.db;

import android.util.Log;

import com.torvato.lib_base.BaseApp;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.sellemex.threedbody.db.entity.QuesInfo;

import java.util.ArrayList;
import java.util.List;

public class ExamDbHelper implements DbUtils.DbUpgradeListener {

    private static final String TAG = "ExamDbHelper";
    private static final int DB_VERSION = 1;
    private static final String DB_NAME = "data.db";

    private static ExamDbHelper instance;
    private DbUtils mDbUtils;

    private ExamDbHelper(){
        initDbUtils();
    }

    /**
     * Synchronized so concurrent first calls cannot create two handles.
     */
    public static synchronized ExamDbHelper getInstance(){
        if (instance == null ){
            instance = new ExamDbHelper();
        }
        return instance;
    }

    private void initDbUtils() {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(BaseApp.Companion.getApplication());
        daoConfig.setDbName(DB_NAME);
        daoConfig.setDbVersion(DB_VERSION);
        daoConfig.setDbUpgradeListener(this);
        mDbUtils = DbUtils.create(daoConfig);
    }


    public List<QuesInfo> getAllQuesInfo(){
        // The empty list is what callers get if findAll throws; otherwise findAll's own result
        // replaces it.
        List<QuesInfo> list = new ArrayList<>();
        try{
            list = mDbUtils.findAll(QuesInfo.class);
        }catch (DbException e){
            e.printStackTrace();
        }
        return list;
    }

    public List<QuesInfo> getAllSelQuesInfo(){
        // Starts at null, unlike getAllQuesInfo, so callers must check for null here.
        List<QuesInfo> list = null;
        try{
            Selector selector = Selector.from(QuesInfo.class);
            // mtype 1: single-choice questions
            selector.where("mtype", "=", 1);
            // Ascending by mid, giving single-choice questions a stable order between calls.
            selector.orderBy("mid");
            list = mDbUtils.findAll(selector);
            // Guards the log line only; the null list itself is still returned.
            int size = list == null ? 0 : list.size();
            Log.i(TAG, "getAllSelQuesInfo:size = " + size);
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    public List<QuesInfo> getAllCheckQuesInfo(){
        List<QuesInfo> list = null;
        try{
            Selector selector = Selector.from(QuesInfo.class);
            // mtype 2: multiple-choice questions
            selector.where("mtype", "=", 2);
            // No orderBy here, so multiple-choice questions come back in whatever order the
            // database yields.
            list = mDbUtils.findAll(selector);
            int size = list == null ? 0 : list.size();
            Log.i(TAG, "getAllCheckQuesInfo:size = " + size);
        }catch (Exception e){
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {

    }
}
