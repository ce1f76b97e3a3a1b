/*
 * Wraps a status, msg and a data object that carries an int type and a list of refund reason
 * entries, each a reason string plus a select flag, all in plain getters and setters.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class OrderRefundReasonListEntity {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        /**
         * getList returns the stored list itself, or null when none was set.
         */
        private List<ListBean> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String reason;
            /**
             * Starts false; setSelect changes the shared entry in place, so every holder of the
             * same list sees the change.
             */
            private boolean select;

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
