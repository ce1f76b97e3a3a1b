/*
 * Wraps a status, msg and a data object pairing a share object of title, url and image strings
 * with a list of rule strings; every class only stores and returns its fields.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class SeckillShareEntity {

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
         * Null when no share object was set, and each of its three strings is null the same way.
         */
        private ShareBean share;
        /**
         * Plain strings in the order stored; getRule returns the list itself, or null when absent,
         * so check it before iterating.
         */
        private List<String> rule;

        public ShareBean getShare() {
            return share;
        }

        public void setShare(ShareBean share) {
            this.share = share;
        }

        public List<String> getRule() {
            return rule;
        }

        public void setRule(List<String> rule) {
            this.rule = rule;
        }

        public static class ShareBean {
            private String title;
            private String url;
            private String image;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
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
