/*
 * Holds a product list in a status, msg and data envelope. Its DataBean holds an id, name, info
 * text, image, label, price and presale and seckill flags. It is also the item type of
 * AcitivityGoodsListEntity's product_list, so a change to its fields changes both responses.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class GoodsListEntity {

    private int status;
    private String msg;
    /**
     * This list is null when never set, which callers must tell apart from an empty list.
     */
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
        /**
         * The id is an int, unlike the String ids in the address and invoice entities.
         */
        private int id;
        private String store_name;
        private String store_info;
        private String image;
        private String label;
        /**
         * Price is a double with no currency or formatting attached.
         */
        private double price;
        /**
         * presale, presale_type and is_seckill are plain ints that this class never interprets;
         * they default to 0 when unset.
         */
        private int presale;
        private int presale_type;
        private int is_seckill;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_info() {
            return store_info;
        }

        public void setStore_info(String store_info) {
            this.store_info = store_info;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getPresale() {
            return presale;
        }

        public void setPresale(int presale) {
            this.presale = presale;
        }

        public int getPresale_type() {
            return presale_type;
        }

        public void setPresale_type(int presale_type) {
            this.presale_type = presale_type;
        }

        public int getIs_seckill() {
            return is_seckill;
        }

        public void setIs_seckill(int is_seckill) {
            this.is_seckill = is_seckill;
        }
    }
}
