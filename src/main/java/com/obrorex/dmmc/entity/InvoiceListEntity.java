/*
 * Maps a JSON response listing invoice records onto Java objects through Gson: a status and
 * message envelope, then data wrapping a list of ListBean rows. Gson sets the private fields by
 * reflection from JSON keys of the same name, without calling the setters, so renaming a field
 * silently leaves it at 0 or null. Callers walk getData(), then getList(), then each row, and any
 * of these levels may be null.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceListEntity {

    /**
     * A missing key leaves 0, while a fraction such as 1.5 or a number past the int range makes
     * Gson fail the whole parse.
     */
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
            private int id;
            private String add_time;
            /**
             * Kept as text; Gson stores a JSON number here as its digits, so 12.5 becomes "12.5"
             * and must be parsed before arithmetic.
             */
            private String money;
            private String content_type_str;
            /**
             * The payload key "status" is bound to statusX by this annotation, so the Java name
             * may change but the string may not.
             */
            @SerializedName("status")
            private int statusX;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getContent_type_str() {
                return content_type_str;
            }

            public void setContent_type_str(String content_type_str) {
                this.content_type_str = content_type_str;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }
        }
    }
}
