/*
 * Maps an order list: an int status, a text msg and a list of order records, each with nested
 * format status, refund status and cart item objects. Every class here only stores and returns
 * values through getters and setters, with no checks or conversion. No field carries a name
 * annotation, so a field-name-based JSON mapper binds each key to the snake_case spelling exactly
 * as written, and renaming a field changes the key it reads.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class OrderListEntity {

    private int status;
    private String msg;
    /**
     * Null until set; getData hands back this same list instance, so a caller that edits it edits
     * this entity too.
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

    /**
     * One order record; the int and double fields fall back to 0 when never set, while the string,
     * object and list fields stay null.
     */
    public static class DataBean {
        private int id;
        private String format_add_time;
        private int total_num;
        /**
         * Kept as a double, so adding 0.1 and 0.2 gives 0.30000000000000004 rather than exactly
         * 0.3; round before showing sums of prices.
         */
        private double pay_price;
        private FormatStatusBean format_status;
        private RefundStatusBean refund_status;
        /**
         * Camel-cased unlike its siblings, so a name-matching mapper binds it to cartInfo, not to
         * a snake_case key.
         */
        private List<CartInfoBean> cartInfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFormat_add_time() {
            return format_add_time;
        }

        public void setFormat_add_time(String format_add_time) {
            this.format_add_time = format_add_time;
        }

        public int getTotal_num() {
            return total_num;
        }

        public void setTotal_num(int total_num) {
            this.total_num = total_num;
        }

        public double getPay_price() {
            return pay_price;
        }

        public void setPay_price(double pay_price) {
            this.pay_price = pay_price;
        }

        public FormatStatusBean getFormat_status() {
            return format_status;
        }

        public void setFormat_status(FormatStatusBean format_status) {
            this.format_status = format_status;
        }

        public RefundStatusBean getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(RefundStatusBean refund_status) {
            this.refund_status = refund_status;
        }

        public List<CartInfoBean> getCartInfo() {
            return cartInfo;
        }

        public void setCartInfo(List<CartInfoBean> cartInfo) {
            this.cartInfo = cartInfo;
        }

        public static class FormatStatusBean {
            private int type;
            private String title;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * refund_id is a primitive int, so an absent value reads back as 0 and cannot be told
         * apart from a sent 0.
         */
        public static class RefundStatusBean {
            private int refund_id;
            private String title;

            public int getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(int refund_id) {
                this.refund_id = refund_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class CartInfoBean {
            private String store_name;
            private String image;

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
        }
    }
}
