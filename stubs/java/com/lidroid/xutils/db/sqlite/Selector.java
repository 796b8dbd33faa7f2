/*
 * Stand-in for xUtils (com.lidroid.xutils), which no registry here serves: a query on one entity's
 * table, its values kept apart as parameters.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class Selector {

    private final Class<?> entityType;
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();
    private String orderBy;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    /** Further calls are joined with AND. The operator is one of =, !=, <, <=, >, >=, LIKE. */
    public Selector where(String column, String op, Object value) {
        if (!op.matches("=|!=|<>|<|<=|>|>=|(?i)like")) {
            throw new IllegalArgumentException("operator " + op);
        }
        where.append(where.length() == 0 ? "" : " AND ").append('"').append(column).append("\" ").append(op).append(" ?");
        args.add(String.valueOf(value));
        return this;
    }

    public Selector orderBy(String column) {
        orderBy = '"' + column + '"';
        return this;
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public String getWhere() {
        return where.length() == 0 ? null : where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }

    public String getOrderBy() {
        return orderBy;
    }
}
