/*
 * Maps the JSON response that confirms an order before it is placed, through Gson, into a status
 * and message envelope and a data object. Data carries an order key and total, delivery notes, a
 * popup text, the chosen address, the offered pay channels and the goods split into package
 * groups, each with its own prices, remark, time and product lines. Gson sets the private fields
 * by reflection from JSON keys of the same name, so no setter runs during parsing and any key left
 * out keeps its field at 0, 0.0, false or null. Readers go from data to address, pay_channel or
 * packages_group, checking each for null.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderConfirmEntity {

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
         * Unlike the snake_case fields, this name is camelCase and must match the JSON key
         * "orderKey" exactly, since Gson compares names case-sensitively; a key "order_key" would
         * leave it null.
         */
        private String orderKey;
        /**
         * Order-level amount as a binary double; each package group carries its own order_money,
         * and nothing in this class ties the two together.
         */
        private double order_money;
        /**
         * Kept as text: Gson stores a JSON number or boolean here as its literal, so 0 becomes "0"
         * and true becomes "true", while a JSON object or array fails the parse.
         */
        private String freePostage;
        private List<String> delivery_info;
        private String popup;
        /**
         * A single nested object, not a list; an absent key or JSON null leaves it null, so
         * address fields must not be read without a check.
         */
        private AddressBean address;
        /**
         * One entry per element of the pay_channel array, kept in the array's order.
         */
        private List<PayChannelBean> pay_channel;
        /**
         * Goods are split into groups, each a PackagesGroupBean with its own delivery choice,
         * prices and product list; Gson keeps the groups in the order the JSON array lists them.
         */
        private List<PackagesGroupBean> packages_group;

        public String getOrderKey() {
            return orderKey;
        }

        public void setOrderKey(String orderKey) {
            this.orderKey = orderKey;
        }

        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public String getFreePostage() {
            return freePostage;
        }

        public void setFreePostage(String freePostage) {
            this.freePostage = freePostage;
        }

        public List<String> getDelivery_info() {
            return delivery_info;
        }

        public void setDelivery_info(List<String> delivery_info) {
            this.delivery_info = delivery_info;
        }

        public String getPopup() {
            return popup;
        }

        public void setPopup(String popup) {
            this.popup = popup;
        }

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public List<PayChannelBean> getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(List<PayChannelBean> pay_channel) {
            this.pay_channel = pay_channel;
        }

        public List<PackagesGroupBean> getPackages_group() {
            return packages_group;
        }

        public void setPackages_group(List<PackagesGroupBean> packages_group) {
            this.packages_group = packages_group;
        }

        /**
         * Address record; id is an int, so a missing id reads as 0, a quoted id such as "17" is
         * still accepted by Gson, and "abc" fails the parse.
         */
        public static class AddressBean {
            private int id;
            private String real_name;
            private String phone;
            private String sex;
            private String label;
            private String province;
            private String city;
            private String district;
            private String detail;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }
        }

        public static class PayChannelBean {
            private String name;
            /**
             * The key "status" is bound to statusX. Gson reads a JSON true or false here, and for
             * a string it applies Boolean.parseBoolean, so "true" gives true but "yes" or "1" give
             * false; a bare number such as 1 fails the parse.
             */
            @SerializedName("status")
            private boolean statusX;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isStatusX() {
                return statusX;
            }

            public void setStatusX(boolean statusX) {
                this.statusX = statusX;
            }
        }

        /**
         * One package group of the confirmed order; the delivery fields arrive as strings and are
         * not parsed here, and the three amounts are doubles that Gson fills from JSON numbers or
         * numeric strings.
         */
        public static class PackagesGroupBean {
            private String delivery;
            private String delivery_time;
            private String delivery_params;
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
             * Implements Serializable on its own, so a product line can go through Java
             * serialization even though its enclosing PackagesGroupBean and DataBean do not; a
             * static nested class holds no reference to an outer instance.
             */
            public static class ProductListBean implements Serializable {
                private String store_name;
                private String image;
                private String guige;
                /**
                 * Unit price is text here while sum_price is a double, so comparing the two needs
                 * Double.parseDouble or BigDecimal on price first; an empty or non-numeric string
                 * makes that parse throw.
                 */
                private String price;
                /**
                 * Quantity as an int; Gson fails the parse on a fraction such as 2.5.
                 */
                private int cart_num;
                private double sum_price;
                /**
                 * presale and is_seckill are ints, not booleans: Gson reads 0 or 1 here but
                 * rejects a JSON true or false, so the payload must send numbers.
                 */
                private int presale;
                private int is_seckill;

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

                public String getGuige() {
                    return guige;
                }

                public void setGuige(String guige) {
                    this.guige = guige;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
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
            }
        }
    }
}
