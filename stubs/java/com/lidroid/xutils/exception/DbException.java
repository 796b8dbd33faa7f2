/*
 * Stand-in for xUtils (com.lidroid.xutils), which no registry here serves: the database error.
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {

    public DbException(Throwable cause) {
        super(cause);
    }
}
