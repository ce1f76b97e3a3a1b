/*
 * Wraps a status code, a message and a list of address records. Each DataBean holds a name, phone,
 * sex and label, a province, city, district and detail line, coordinates, an is_default int and a
 * cangku_id string. Only DataBean implements Serializable, so a single address, not the whole
 * response, can be placed in an Intent or Bundle as a Serializable extra.
 */
package com.obrorex.dmmc.entity;

import java.io.Serializable;
import java.util.List;

public class AddressListEntity {

    private int status;
    private String msg;
    /**
     * This list is null when never set, and an empty list and a missing one are different states.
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
     * Every field is a String or a primitive, so Java serialization of a DataBean has no
     * non-serializable members to fail on.
     */
    public static class DataBean implements Serializable {
        /**
         * The id is a String here, while the cart and goods entities use int ids.
         */
        private String id;
        private String real_name;
        private String phone;
        private String sex;
        private String label;
        private String province;
        private String city;
        private String district;
        private String detail;
        /**
         * Both coordinates default to 0.0 when unset, so a record at 0,0 cannot be told apart from
         * one with no location.
         */
        private double longitude;
        private double latitude;
        /**
         * This flag is held as an int, not a boolean, so a caller tests it against a number.
         */
        private int is_default;
        private String cangku_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getIs_default() {
            return is_default;
        }

        public void setIs_default(int is_default) {
            this.is_default = is_default;
        }

        public String getCangku_id() {
            return cangku_id;
        }

        public void setCangku_id(String cangku_id) {
            this.cangku_id = cangku_id;
        }
    }
}
