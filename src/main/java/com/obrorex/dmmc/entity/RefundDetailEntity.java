/*
 * Carries a refund detail: a status and msg around one record holding the order number, type,
 * money and time strings, a nested refund status object and a list of refunded products. Every
 * member is a plain field behind a getter and setter, so nothing here parses the time or price
 * strings or checks that the product list is present. Two Gson annotations let the nested status
 * object read keys named status and msg into fields named statusX and msgX.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RefundDetailEntity {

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
        private String order_sn;
        private int type;
        private String refund_type;
        /**
         * Money is text here, so parse it before comparing or adding; a value such as "12.50"
         * keeps its trailing zero exactly as stored.
         */
        private String refund_price;
        private String refund_info;
        /**
         * The three time fields are raw strings with no format enforced; each is null when never
         * set.
         */
        private String add_time;
        private String examine_time;
        private String refund_time;
        private RefundStatusBean refund_status;
        /**
         * A name-matching mapper fills this list only from the key spelled exactly like the field;
         * it is null when absent.
         */
        private List<RefundProudctBean> refund_proudct;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_price() {
            return refund_price;
        }

        public void setRefund_price(String refund_price) {
            this.refund_price = refund_price;
        }

        public String getRefund_info() {
            return refund_info;
        }

        public void setRefund_info(String refund_info) {
            this.refund_info = refund_info;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getExamine_time() {
            return examine_time;
        }

        public void setExamine_time(String examine_time) {
            this.examine_time = examine_time;
        }

        public String getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(String refund_time) {
            this.refund_time = refund_time;
        }

        public RefundStatusBean getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(RefundStatusBean refund_status) {
            this.refund_status = refund_status;
        }

        public List<RefundProudctBean> getRefund_proudct() {
            return refund_proudct;
        }

        public void setRefund_proudct(List<RefundProudctBean> refund_proudct) {
            this.refund_proudct = refund_proudct;
        }

        /**
         * Nested status object; the status and msg keys land in statusX and msgX through the
         * annotations below, while title binds by its own name.
         */
        public static class RefundStatusBean {
            /**
             * A primitive int, so a missing status key leaves 0.
             */
            @SerializedName("status")
            private int statusX;
            private String title;
            @SerializedName("msg")
            private String msgX;

            public int getStatusX() {
                return statusX;
            }

            public void setStatusX(int statusX) {
                this.statusX = statusX;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }
        }

        /**
         * The only Serializable class in this file, so a product entry can pass through Java
         * serialization while an object of any other class here throws NotSerializableException;
         * with no serialVersionUID declared the runtime derives one from the class shape, so
         * adding or removing a field makes previously serialized copies fail to load.
         */
        public static class RefundProudctBean implements Serializable {
            private String store_name;
            private String image;
            private String price;
            /**
             * refund_num is an int while both prices beside it are strings, so arithmetic between
             * them needs parsing first, e.g. price "9.90" with refund_num 2 gives 19.8 only after
             * Double.parseDouble.
             */
            private int refund_num;
            private String refund_price;
            private String reason;
            /**
             * An int with no named constants here; absent, it reads 0.
             */
            private int product_type;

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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getRefund_num() {
                return refund_num;
            }

            public void setRefund_num(int refund_num) {
                this.refund_num = refund_num;
            }

            public String getRefund_price() {
                return refund_price;
            }

            public void setRefund_price(String refund_price) {
                this.refund_price = refund_price;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getProduct_type() {
                return product_type;
            }

            public void setProduct_type(int product_type) {
                this.product_type = product_type;
            }
        }
    }
}
