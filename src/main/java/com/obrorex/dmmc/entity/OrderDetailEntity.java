/*
 * Maps the order detail response through Gson into a status and message envelope and a DataBean
 * that gathers everything about one order: a status block, basic order info, delivery contact, a
 * delivery person, the package groups with their product lines, refunds and a change log. Gson
 * fills private fields by reflection from matching JSON keys, so setters are never called while
 * parsing and absent keys leave 0, 0.0 or null. Each field whose name ends in X carries
 * @SerializedName binding it to the key without the X. DataBean and every class nested in it
 * implement Serializable, so that whole tree can pass through Java serialization.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity {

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

    /**
     * Java serialization works for the whole graph because each nested type implements
     * Serializable and Gson fills List fields with ArrayList, which is itself Serializable; a new
     * field of a non-Serializable type would make writing the object throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * Inside data the "status" key holds an object, unlike the int status of the envelope; it
         * is bound to statusX, and a payload sending a plain number here fails the parse.
         */
        @SerializedName("status")
        private StatusBean statusX;
        private InfoBean info;
        private DeliveryInfoBean delivery_info;
        private DeliveryBoyBean delivery_boy;
        /**
         * package is a Java keyword, so the list lives in packageX and this annotation binds it to
         * the JSON key "package"; the groups keep the order of the JSON array.
         */
        @SerializedName("package")
        private List<PackageBean> packageX;
        /**
         * Null, not empty, when the payload omits refund_list, so iteration needs a null check.
         */
        private List<RefundListBean> refund_list;
        private LogBean log;

        public StatusBean getStatusX() {
            return statusX;
        }

        public void setStatusX(StatusBean statusX) {
            this.statusX = statusX;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public DeliveryInfoBean getDelivery_info() {
            return delivery_info;
        }

        public void setDelivery_info(DeliveryInfoBean delivery_info) {
            this.delivery_info = delivery_info;
        }

        public DeliveryBoyBean getDelivery_boy() {
            return delivery_boy;
        }

        public void setDelivery_boy(DeliveryBoyBean delivery_boy) {
            this.delivery_boy = delivery_boy;
        }

        public List<PackageBean> getPackageX() {
            return packageX;
        }

        public void setPackageX(List<PackageBean> packageX) {
            this.packageX = packageX;
        }

        public List<RefundListBean> getRefund_list() {
            return refund_list;
        }

        public void setRefund_list(List<RefundListBean> refund_list) {
            this.refund_list = refund_list;
        }

        public LogBean getLog() {
            return log;
        }

        public void setLog(LogBean log) {
            this.log = log;
        }

        /**
         * Status block of the order; type is an int, so a missing type reads as 0, which a caller
         * cannot tell apart from a 0 that was sent.
         */
        public static class StatusBean implements Serializable {
            private int type;
            private String title;
            /**
             * Binds the JSON key "msg" to msgX; this is the status block's own message, separate
             * from the envelope's msg.
             */
            @SerializedName("msg")
            private String msgX;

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

            public String getMsgX() {
                return msgX;
            }

            public void setMsgX(String msgX) {
                this.msgX = msgX;
            }
        }

        public static class InfoBean implements Serializable {
            /**
             * The order id is text here, while product ids below are ints; Gson stores a numeric
             * JSON id as its digits, e.g. 88 becomes "88".
             */
            private String id;
            private String order_sn;
            private String add_time;
            private String pay_type;
            /**
             * Held as an int flag; Gson accepts 0 or 1 but rejects a JSON true or false in this
             * field.
             */
            private int is_all_refund;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public int getIs_all_refund() {
                return is_all_refund;
            }

            public void setIs_all_refund(int is_all_refund) {
                this.is_all_refund = is_all_refund;
            }
        }

        public static class DeliveryInfoBean implements Serializable {
            /**
             * address_id is a string, although the confirm response's AddressBean uses an int id;
             * values passed between the two need converting.
             */
            private String address_id;
            private String real_name;
            private String user_phone;
            private String user_address;
            private String delivery_time;

            public String getAddress_id() {
                return address_id;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getUser_phone() {
                return user_phone;
            }

            public void setUser_phone(String user_phone) {
                this.user_phone = user_phone;
            }

            public String getUser_address() {
                return user_address;
            }

            public void setUser_address(String user_address) {
                this.user_address = user_address;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }
        }

        /**
         * Two strings only; the whole object is null when the payload has no delivery_boy key.
         */
        public static class DeliveryBoyBean implements Serializable {
            private String nickname;
            private String phone;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * Same shape as the confirm response's PackagesGroupBean plus mark, but a separate class,
         * so a change to one is not carried over to the other.
         */
        public static class PackageBean implements Serializable {
            private String delivery;
            private String delivery_time;
            private String delivery_params;
            private String mark;
            /**
             * The three amounts are binary doubles filled from JSON numbers or numeric strings;
             * they are stored as sent and not checked against the product lines.
             */
            private double total_price;
            private double delivery_price;
            private double order_money;
            private List<ProductListBean> product_list;
            private String remark;
            private String time;

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public String getDelivery_time() {
                return delivery_time;
            }

            public void setDelivery_time(String delivery_time) {
                this.delivery_time = delivery_time;
            }

            public String getDelivery_params() {
                return delivery_params;
            }

            public void setDelivery_params(String delivery_params) {
                this.delivery_params = delivery_params;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public double getTotal_price() {
                return total_price;
            }

            public void setTotal_price(double total_price) {
                this.total_price = total_price;
            }

            public double getDelivery_price() {
                return delivery_price;
            }

            public void setDelivery_price(double delivery_price) {
                this.delivery_price = delivery_price;
            }

            public double getOrder_money() {
                return order_money;
            }

            public void setOrder_money(double order_money) {
                this.order_money = order_money;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            /**
             * Product line of a package; unlike in the confirm response, price is a double here,
             * and the line also carries refund counts and amounts.
             */
            public static class ProductListBean implements Serializable {
                /**
                 * A missing id reads as 0, and a value past the int range or with a fraction such
                 * as 3.5 fails the parse.
                 */
                private int id;
                private String store_name;
                private String image;
                private String spec;
                private String unit_name;
                /**
                 * A quoted price such as "9.90" is accepted and parsed to a double; text that is
                 * not a number fails the parse.
                 */
                private double price;
                private int cart_num;
                private double sum_price;
                /**
                 * refund_num, refund_diff_price and select_num fall back to 0 or 0.0 when the
                 * payload leaves them out, so a zero may mean either absent or sent as zero.
                 */
                private int refund_num;
                private double refund_diff_price;
                private int select_num;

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

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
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

                public int getCart_num() {
                    return cart_num;
                }

                public void setCart_num(int cart_num) {
                    this.cart_num = cart_num;
                }

                public double getSum_price() {
                    return sum_price;
                }

                public void setSum_price(double sum_price) {
                    this.sum_price = sum_price;
                }

                public int getRefund_num() {
                    return refund_num;
                }

                public void setRefund_num(int refund_num) {
                    this.refund_num = refund_num;
                }

                public double getRefund_diff_price() {
                    return refund_diff_price;
                }

                public void setRefund_diff_price(double refund_diff_price) {
                    this.refund_diff_price = refund_diff_price;
                }

                public int getSelect_num() {
                    return select_num;
                }

                public void setSelect_num(int select_num) {
                    this.select_num = select_num;
                }
            }
        }

        /**
         * One refund entry: refund_id is an int, refund_price is text that must be parsed before
         * use, and status is an object holding only a title.
         */
        public static class RefundListBean implements Serializable {
            private int refund_id;
            private String refund_price;
            /**
             * Binds the object under the key "status" to statusX; its type StatusBeanX is a
             * separate class from DataBean's StatusBean and has only a title.
             */
            @SerializedName("status")
            private StatusBeanX statusX;

            public int getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(int refund_id) {
                this.refund_id = refund_id;
            }

            public String getRefund_price() {
                return refund_price;
            }

            public void setRefund_price(String refund_price) {
                this.refund_price = refund_price;
            }

            public StatusBeanX getStatusX() {
                return statusX;
            }

            public void setStatusX(StatusBeanX statusX) {
                this.statusX = statusX;
            }

            public static class StatusBeanX implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Wraps the change log in an object with a list key, so entries are reached through
         * getLog().getList(), and null is possible at both steps.
         */
        public static class LogBean implements Serializable {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One change entry; change_message and change_time are kept as the raw strings sent,
             * and the time is not parsed.
             */
            public static class ListBean implements Serializable {
                private String change_message;
                private String change_time;

                public String getChange_message() {
                    return change_message;
                }

                public void setChange_message(String change_message) {
                    this.change_message = change_message;
                }

                public String getChange_time() {
                    return change_time;
                }

                public void setChange_time(String change_time) {
                    this.change_time = change_time;
                }
            }
        }
    }
}
