/*
 * Wraps a status, msg and a data object whose list entries each pair a name string with a boolean
 * status, all kept in plain getters and setters.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayCannelEntity {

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
            private String name;
            /**
             * Gson reads the JSON key status into statusX, so the flag comes from that key even
             * though the field and its isStatusX getter use another name; without the annotation
             * Gson would look for a statusX key and the flag would stay false.
             */
            @SerializedName("status")
            private boolean statusX;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isStatusX() {
                return statusX;
            }

            public void setStatusX(boolean statusX) {
                this.statusX = statusX;
            }
        }
    }
}
