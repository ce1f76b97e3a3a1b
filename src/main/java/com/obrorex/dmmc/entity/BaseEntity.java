/*
 * Holds only a message string and a selection flag, which starts false and changes only through
 * setSelect.
 */
package com.obrorex.dmmc.entity;

public class BaseEntity {

    private String msg;
    private boolean select;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
