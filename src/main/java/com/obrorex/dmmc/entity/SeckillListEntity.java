/*
 * Carries a list of entries, each pairing a product_id, a double seckill_price and an int status
 * with a nested product object of name, info, image and price strings. The classes only store
 * values through getters and setters; nothing here links product_id to the nested product or
 * checks that they agree.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeckillListEntity {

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
            private int product_id;
            /**
             * A double while the nested product price is a String, so comparing the two needs a
             * parse, e.g. "19.90" becomes 19.9 before it can be set against seckill_price.
             */
            private double seckill_price;
            /**
             * Gson reads the key status into statusX; without the annotation it would stay 0,
             * since no statusX key would match.
             */
            @SerializedName("status")
            private int statusX;
            /**
             * Null when the entry has no product object, so getProduct().getImage() needs a null
             * check first.
             */
            private ProductBean product;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(double seckill_price) {
                this.seckill_price = seckill_price;
            }

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public static class ProductBean {
                private String store_name;
                private String store_info;
                private String image;
                /**
                 * Kept as the text stored, trailing zeros included.
                 */
                private String price;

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

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
