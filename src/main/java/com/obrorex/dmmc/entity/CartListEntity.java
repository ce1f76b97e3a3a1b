/*
 * Holds cart items in a status, msg and data envelope, where data splits the items into valid and
 * invalid lists. Both lists use the same ValidBean type, so an invalid item carries the same ids,
 * quantity, name, image, unit, price, label and sale flags as a valid one. The classes only store
 * values: no totals are computed and nothing moves an item between the lists.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class CartListEntity {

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
         * Either list is null when never set, so iterating both needs a null check on each.
         */
        private List<ValidBean> valid;
        private List<ValidBean> invalid;

        public List<ValidBean> getValid() {
            return valid;
        }

        public void setValid(List<ValidBean> valid) {
            this.valid = valid;
        }

        public List<ValidBean> getInvalid() {
            return invalid;
        }

        public void setInvalid(List<ValidBean> invalid) {
            this.invalid = invalid;
        }

        public static class ValidBean {
            /**
             * id and product_id are separate ints, so an entry's own id need not equal the product
             * it refers to.
             */
            private int id;
            private int product_id;
            /**
             * This field stores the quantity only; setCart_num does no range check, so zero or
             * negative values are kept as given.
             */
            private int cart_num;
            private String store_name;
            private String image;
            private String unit_name;
            /**
             * Price is a double, and any total, such as price 2.5 with cart_num 3 giving 7.5, is
             * left to callers.
             */
            private double price;
            private String label;
            /**
             * presale, presale_type and is_seckill are plain ints that this class never
             * interprets.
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

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getCart_num() {
                return cart_num;
            }

            public void setCart_num(int cart_num) {
                this.cart_num = cart_num;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getUnit_name() {
                return unit_name;
            }

            public void setUnit_name(String unit_name) {
                this.unit_name = unit_name;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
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
}
