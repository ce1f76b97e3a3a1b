/*
 * Holds a list of named groups, each with its own list of time strings, inside a status, msg and
 * data envelope. The strings are kept as given and never parsed into times here.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class DeliveryTimeEntity {

    private int status;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String name;
        /**
         * This list is null when never set, and its order is the order in which it was built.
         */
        private List<String> times;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getTimes() {
            return times;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }
    }
}
