/*
 * Holds a banner list, a seckill list and a seckill_stop string inside a status, msg and data
 * envelope. Each banner has an image, a link_type, other_data and a title, all strings. Each
 * seckill entry pairs a seckill_price with a product that holds only an image and a store name.
 * The classes store values only, leaving link handling and time parsing to callers.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class HomeIndexEntity {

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
        /**
         * banner and seckill are each null when never set.
         */
        private List<BannerBean> banner;
        private List<SeckillBean> seckill;
        /**
         * seckill_stop is a string, not a number or date, so any countdown built on it has to
         * parse it and handle null.
         */
        private String seckill_stop;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<SeckillBean> getSeckill() {
            return seckill;
        }

        public void setSeckill(List<SeckillBean> seckill) {
            this.seckill = seckill;
        }

        public String getSeckill_stop() {
            return seckill_stop;
        }

        public void setSeckill_stop(String seckill_stop) {
            this.seckill_stop = seckill_stop;
        }

        public static class BannerBean {
            private String image;
            /**
             * link_type and other_data are kept as plain strings; nothing here reads one to
             * interpret the other.
             */
            private String link_type;
            private String other_data;
            private String title;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getLink_type() {
                return link_type;
            }

            public void setLink_type(String link_type) {
                this.link_type = link_type;
            }

            public String getOther_data() {
                return other_data;
            }

            public void setOther_data(String other_data) {
                this.other_data = other_data;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class SeckillBean {
            /**
             * This is the only price in a seckill entry: ProductBean has no price field, so any
             * price shown for the entry comes from here.
             */
            private double seckill_price;
            /**
             * product is null when never set, so reading its image or name needs a check.
             */
            private ProductBean product;

            public double getSeckill_price() {
                return seckill_price;
            }

            public void setSeckill_price(double seckill_price) {
                this.seckill_price = seckill_price;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            /**
             * A trimmed product with image and store_name only, separate from
             * GoodsListEntity.DataBean.
             */
            public static class ProductBean {
                private String image;
                private String store_name;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getStore_name() {
                    return store_name;
                }

                public void setStore_name(String store_name) {
                    this.store_name = store_name;
                }
            }
        }
    }
}
