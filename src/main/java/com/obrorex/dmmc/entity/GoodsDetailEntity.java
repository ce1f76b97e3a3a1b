/*
 * Holds one product's details in a status, msg and data envelope. data splits into storeInfo and
 * share. storeInfo has the name, info text, price, slider images, a delivery time string, presale
 * and seckill flags, a seckill status, specs and description. share has a title, url and image.
 * Every nested class only stores values; count_down, delivery_time_str and the description values
 * stay as strings for callers to interpret.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class GoodsDetailEntity {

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
         * Either storeInfo or share is null when never set, so callers reach nested fields only
         * after a check.
         */
        private StoreInfoBean storeInfo;
        private ShareBean share;

        public StoreInfoBean getStoreInfo() {
            return storeInfo;
        }

        public void setStoreInfo(StoreInfoBean storeInfo) {
            this.storeInfo = storeInfo;
        }

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public static class StoreInfoBean {
            private String store_name;
            private String store_info;
            /**
             * Price is a double, and the class offers no formatting, so display text comes from
             * callers.
             */
            private double price;
            /**
             * Image addresses are kept as strings in list order, and the list is null when never
             * set.
             */
            private List<String> slider_image;
            /**
             * This is a ready-made string, and no date or time is parsed from it here.
             */
            private String delivery_time_str;
            private int presale;
            /**
             * presale and is_seckill are plain ints that this class never interprets.
             */
            private int is_seckill;
            /**
             * This may be null when the seckill status was never set, whatever the value of
             * is_seckill.
             */
            private SeckillStatusBean seckill_status;
            /**
             * Each entry pairs a spec name with its description text.
             */
            private List<SpecsInfoBean> specs_info;
            /**
             * Each entry pairs a type string with a value string, kept in list order; which types
             * exist and how value is read is decided by callers.
             */
            private List<DescriptionBean> description;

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

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public List<String> getSlider_image() {
                return slider_image;
            }

            public void setSlider_image(List<String> slider_image) {
                this.slider_image = slider_image;
            }

            public String getDelivery_time_str() {
                return delivery_time_str;
            }

            public void setDelivery_time_str(String delivery_time_str) {
                this.delivery_time_str = delivery_time_str;
            }

            public int getPresale() {
                return presale;
            }

            public void setPresale(int presale) {
                this.presale = presale;
            }

            public int getIs_seckill() {
                return is_seckill;
            }

            public void setIs_seckill(int is_seckill) {
                this.is_seckill = is_seckill;
            }

            public SeckillStatusBean getSeckill_status() {
                return seckill_status;
            }

            public void setSeckill_status(SeckillStatusBean seckill_status) {
                this.seckill_status = seckill_status;
            }

            public List<SpecsInfoBean> getSpecs_info() {
                return specs_info;
            }

            public void setSpecs_info(List<SpecsInfoBean> specs_info) {
                this.specs_info = specs_info;
            }

            public List<DescriptionBean> getDescription() {
                return description;
            }

            public void setDescription(List<DescriptionBean> description) {
                this.description = description;
            }

            public static class SeckillStatusBean {
                /**
                 * type is an int that this class never interprets.
                 */
                private int type;
                /**
                 * count_down is a string, so a caller turning it into a timer has to parse it and
                 * must handle null or non-numeric text.
                 */
                private String count_down;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getCount_down() {
                    return count_down;
                }

                public void setCount_down(String count_down) {
                    this.count_down = count_down;
                }
            }

            /**
             * A plain name and desc pair with no link back to the product.
             */
            public static class SpecsInfoBean {
                private String name;
                private String desc;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }

            public static class DescriptionBean {
                /**
                 * type is a free string, not an enum, so an unknown type is stored without error.
                 */
                private String type;
                private String value;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * Holds a title, url and image as plain strings, and none is checked for format.
         */
        public static class ShareBean {
            private String title;
            /**
             * The url is stored as given; setUrl does no URL validation.
             */
            private String url;
            private String image;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
