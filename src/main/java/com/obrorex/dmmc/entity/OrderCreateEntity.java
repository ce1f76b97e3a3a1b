/*
 * Maps the response to an order creation request through Gson: a status and message envelope, then
 * data.result carrying the new order id, the pay type, a popup text and two payment payloads,
 * alipay_result as a single string and pay_result as a set of named string parameters. Fields are
 * filled by reflection from matching JSON keys, so no setter runs during parsing and any absent
 * key leaves null. Callers reach the payloads through getData().getResult() and must check each
 * step for null.
 */
package com.obrorex.dmmc.entity;

import com.google.gson.annotations.SerializedName;

public class OrderCreateEntity {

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
         * An extra level of nesting: the payload's data object has a result key, and every order
         * field lives one step below it.
         */
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        public void setResult(ResultBean result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * Order id held as text; Gson stores a JSON number here as its digits, so 1024 becomes
             * "1024", and callers must parse it if they need a number.
             */
            private String id;
            private String pay_type;
            private String popup;
            /**
             * Kept as one opaque string and never split or checked here; it is null when the key
             * is absent.
             */
            private String alipay_result;
            /**
             * Nested object of string parameters; it is null when the payload omits it, which
             * callers must handle alongside alipay_result.
             */
            private PayResultBean pay_result;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getPopup() {
                return popup;
            }

            public void setPopup(String popup) {
                this.popup = popup;
            }

            public String getAlipay_result() {
                return alipay_result;
            }

            public void setAlipay_result(String alipay_result) {
                this.alipay_result = alipay_result;
            }

            public PayResultBean getPay_result() {
                return pay_result;
            }

            public void setPay_result(PayResultBean pay_result) {
                this.pay_result = pay_result;
            }

            public static class PayResultBean {
                private String appid;
                private String partnerid;
                private String prepayid;
                /**
                 * package is a Java keyword, so the field is named packageX and this annotation
                 * binds it to the JSON key "package"; without the annotation the field would stay
                 * null.
                 */
                @SerializedName("package")
                private String packageX;
                private String noncestr;
                /**
                 * Every value in this class, timestamp included, is a string; a numeric timestamp
                 * from the payload is kept as its digit text with no conversion.
                 */
                private String timestamp;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public void setPartnerid(String partnerid) {
                    this.partnerid = partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public void setPrepayid(String prepayid) {
                    this.prepayid = prepayid;
                }

                public String getPackageX() {
                    return packageX;
                }

                public void setPackageX(String packageX) {
                    this.packageX = packageX;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public void setNoncestr(String noncestr) {
                    this.noncestr = noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }
            }
        }
    }
}
