/*
 * Wraps a status, msg and a data object carrying is_new and is_force ints with version, url and
 * info strings, all stored through plain getters and setters.
 */
package com.obrorex.dmmc.entity;

public class VersionCheckEntity {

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
         * An int rather than a boolean, so callers test it against a number; an absent key reads
         * 0.
         */
        private int is_new;
        /**
         * Text, so compare versions part by part after parsing; as plain strings "1.10" sorts
         * before "1.9".
         */
        private String version;
        private String url;
        private String info;
        /**
         * Also an int that reads 0 when absent.
         */
        private int is_force;

        public int getIs_new() {
            return is_new;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public int getIs_force() {
            return is_force;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }
    }
}
