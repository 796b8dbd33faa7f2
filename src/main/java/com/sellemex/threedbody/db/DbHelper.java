/*
 * Keeps one lazily created xUtils DbUtils handle on the "all.db" database at version 1 and stores
 * and looks up AccountInfo rows through it. The first getInstance call builds the handle from
 * BaseApp's application context, so that context must already exist by then. Each public method
 * catches any exception, prints its stack trace and reports failure as false or null instead of
 * throwing.
 */
package com.sellemex.threedbody.db;

import com.torvato.lib_base.BaseApp;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.sellemex.threedbody.mine.entity.AccountInfo;

public class DbHelper implements DbUtils.DbUpgradeListener{

    private static final String TAG = "DbHelper";
    private static final String DB_NAME = "all.db";
    private static final int DB_VERSION = 1;

    private static DbHelper instance;

    private DbUtils mDbUtils;

    private DbHelper () {
        initDbUtils();
    }

    /**
     * Synchronized so two threads calling at once cannot each build a handle on the same database
     * file.
     */
    public static synchronized DbHelper getInstance() {
        if (instance == null){
            instance = new DbHelper();
        }
        return instance;
    }

    private void initDbUtils () {
        DbUtils.DaoConfig daoConfig = new DbUtils.DaoConfig(BaseApp.Companion.getApplication());
        daoConfig.setDbName(DB_NAME);
        daoConfig.setDbVersion(DB_VERSION);
        // Version changes are routed to this object's onUpgrade, which runs no statements, so
        // raising DB_VERSION alone alters no table.
        daoConfig.setDbUpgradeListener(this);
        mDbUtils = DbUtils.create(daoConfig);
    }

    public boolean saveAccount(AccountInfo info){
        boolean success = true;
        try{
            // A plain insert, so saving an entity whose key already exists fails and returns
            // false.
            mDbUtils.save(info);
        }catch (Exception e){
            success = false;
            e.printStackTrace();
        }
        return  success;
    }

    public boolean updateAccount(AccountInfo info){
        boolean success = true;
        try{
            // saveOrUpdate inserts when no row carries the entity's id and updates that row
            // otherwise.
            mDbUtils.saveOrUpdate(info);
        }catch (Exception e) {
            success = false;
            e.printStackTrace();
        }
        return success;
    }

    public AccountInfo getAccountByUserName(String userName){
        AccountInfo accountInfo = null;
        try{
            Selector selector = Selector.from(AccountInfo.class);
            selector.where("userName", "=", userName);
            // findFirst yields null when nothing matches, so a null result can mean either no such
            // user name or a swallowed error.
            accountInfo = mDbUtils.findFirst(selector);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return accountInfo;
    }

    public AccountInfo getAccountByEmail(String email){
        AccountInfo accountInfo = null;
        try{
            Selector selector = Selector.from(AccountInfo.class);
            selector.where("email", "=", email);
            // Same lookup as by user name, on the email column; with duplicate emails only the
            // first row found is returned.
            accountInfo = mDbUtils.findFirst(selector);
        }catch (Exception e){
            e.printStackTrace();
        }
        return accountInfo;
    }

    @Override
    public void onUpgrade(DbUtils dbUtils, int oldVersion, int newVersion) {

    }
}
