/*
 * Carries a profile: a status and msg around a data object of avatar, nickname and birthday
 * strings, a boolean flag, a nested object of three ints named pay, delivery and refund, and a
 * nested KefuBean of phone and time_range strings. Every member is a plain field behind a getter
 * and setter, so the nested objects are null whenever they were never set.
 */
package com.obrorex.dmmc.entity;

public class UserInfoEntity {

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
        private String avatar;
        private String nickname;
        /**
         * Raw text with no date format enforced here; parse it before any date arithmetic.
         */
        private String birthday;
        /**
         * A primitive boolean, so a missing value reads false.
         */
        private boolean is_bind_weixin;
        /**
         * Null when absent, so getOrder_status().getPay() needs a null check first.
         */
        private OrderStatusBean order_status;
        private KefuBean kefu;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public boolean isIs_bind_weixin() {
            return is_bind_weixin;
        }

        public void setIs_bind_weixin(boolean is_bind_weixin) {
            this.is_bind_weixin = is_bind_weixin;
        }

        public OrderStatusBean getOrder_status() {
            return order_status;
        }

        public void setOrder_status(OrderStatusBean order_status) {
            this.order_status = order_status;
        }

        public KefuBean getKefu() {
            return kefu;
        }

        public void setKefu(KefuBean kefu) {
            this.kefu = kefu;
        }

        public static class OrderStatusBean {
            /**
             * pay, delivery and refund are primitive ints that default to 0, so an absent key and
             * a sent 0 read the same.
             */
            private int pay;
            private int delivery;
            private int refund;

            public int getPay() {
                return pay;
            }

            public void setPay(int pay) {
                this.pay = pay;
            }

            public int getDelivery() {
                return delivery;
            }

            public void setDelivery(int delivery) {
                this.delivery = delivery;
            }

            public int getRefund() {
                return refund;
            }

            public void setRefund(int refund) {
                this.refund = refund;
            }
        }

        /**
         * Holds a phone string and time_range text kept as stored; nothing here splits or parses
         * the range.
         */
        public static class KefuBean {
            private String phone;
            private String time_range;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getTime_range() {
                return time_range;
            }

            public void setTime_range(String time_range) {
                this.time_range = time_range;
            }
        }
    }
}
