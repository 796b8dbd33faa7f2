/*
 * Holds one account's id, user name and email; id has only a getter, so nothing here sets it and a
 * new instance reports 0.
 */
package com.sellemex.threedbody.mine.entity;

/**
 * An account row of all.db.
 */
public class AccountInfo {

    private int id;
    private String userName;
    private String email;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
