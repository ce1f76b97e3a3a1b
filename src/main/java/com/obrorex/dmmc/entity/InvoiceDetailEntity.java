/*
 * Holds one invoice's details in a status, msg and data envelope, read by Gson as the
 * SerializedName annotation shows. DataBean carries an id, its own status, header_type and
 * content_type ints, and a name, duty_number, address, phone, card_number and remark. It also has
 * a money string, an order_num int, an add_time string and a list of file strings. All values are
 * stored as received, and money and add_time are never parsed here.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InvoiceDetailEntity {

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
        private String id;
        /**
         * Gson maps the status key inside data to statusX, so the Java field name differs from the
         * envelope's own status; the two are separate values read from different levels.
         */
        @SerializedName("status")
        private int statusX;
        /**
         * header_type and content_type are ints that this class never interprets.
         */
        private int header_type;
        private int content_type;
        private String name;
        private String duty_number;
        private String address;
        private String phone;
        private String card_number;
        private String remark;
        /**
         * money is a string, so arithmetic on the amount needs parsing first, which fails on text
         * that is not a number.
         */
        private String money;
        /**
         * order_num defaults to 0 when unset, so a zero value and a missing one look the same.
         */
        private int order_num;
        private String add_time;
        /**
         * This list is null when never set, and its entries are kept in list order as strings.
         */
        private List<String> files;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatusX() {
            return statusX;
        }

        public void setStatusX(int statusX) {
            this.statusX = statusX;
        }

        public int getHeader_type() {
            return header_type;
        }

        public void setHeader_type(int header_type) {
            this.header_type = header_type;
        }

        public int getContent_type() {
            return content_type;
        }

        public void setContent_type(int content_type) {
            this.content_type = content_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuty_number() {
            return duty_number;
        }

        public void setDuty_number(String duty_number) {
            this.duty_number = duty_number;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getOrder_num() {
            return order_num;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public List<String> getFiles() {
            return files;
        }

        public void setFiles(List<String> files) {
            this.files = files;
        }
    }
}
