/*
 * Maps a JSON response listing orders for invoicing through Gson: a status and message envelope,
 * then data holding order rows plus a list of rule strings. Each order row carries its id, paid
 * amount and product list, and each product carries only an image string. Fields are set by
 * reflection from keys of the same name, and absent keys leave 0, 0.0 or null, so data, list, rule
 * and product_list all need null checks before use.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class InvoiceOrderListEntity {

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
        private List<ListBean> list;
        /**
         * Plain strings with no parsing applied; an absent or null rule key leaves this list null
         * rather than empty.
         */
        private List<String> rule;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<String> getRule() {
            return rule;
        }

        public void setRule(List<String> rule) {
            this.rule = rule;
        }

        public static class ListBean {
            private int id;
            /**
             * Held as a binary double; Gson also accepts a quoted number such as "12.50" here,
             * while a non-numeric string fails the parse.
             */
            private double pay_price;
            private List<ProductListBean> product_list;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public double getPay_price() {
                return pay_price;
            }

            public void setPay_price(double pay_price) {
                this.pay_price = pay_price;
            }

            public List<ProductListBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<ProductListBean> product_list) {
                this.product_list = product_list;
            }

            public static class ProductListBean {
                private String image;

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }
    }
}
