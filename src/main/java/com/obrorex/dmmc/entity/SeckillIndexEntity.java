/*
 * Wraps a status, msg and a data object whose list entries each hold id, time, state and stop
 * strings, an int status and a select flag, all kept in plain getters and setters with no logic.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeckillIndexEntity {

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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * id is a String here, so comparing it with an int id needs a parse or a conversion to
             * text first.
             */
            private String id;
            private String time;
            private String state;
            /**
             * Gson fills statusX from the key status; both state and status are stored, one text
             * and one int, and neither is derived from the other here.
             */
            @SerializedName("status")
            private int statusX;
            private String stop;
            /**
             * No annotation and no initializer, so select starts false unless the payload or
             * setSelect changes it.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getStop() {
                return stop;
            }

            public void setStop(String stop) {
                this.stop = stop;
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
