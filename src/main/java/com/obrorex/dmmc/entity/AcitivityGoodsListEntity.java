/*
 * Holds a titled product list in a status, msg and data envelope. data carries the title and a
 * product_list whose items reuse GoodsListEntity.DataBean, so they share that class's fields
 * rather than having a type of their own.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class AcitivityGoodsListEntity {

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
        private String title;
        /**
         * This list is null, not empty, when never set, so callers must check before iterating.
         */
        private List<GoodsListEntity.DataBean> product_list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<GoodsListEntity.DataBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<GoodsListEntity.DataBean> product_list) {
            this.product_list = product_list;
        }
    }
}
