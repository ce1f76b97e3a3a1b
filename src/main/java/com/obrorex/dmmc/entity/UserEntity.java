/*
 * Wraps a status, msg and a data object holding a boolean result_code with token, uid, phone,
 * avatar and nickname strings, stored and returned through plain getters and setters with no
 * checks.
 */
package com.obrorex.dmmc.entity;

public class UserEntity {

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
         * A primitive boolean, so an absent result_code reads false, the same as a sent false; its
         * getter takes the is prefix, giving isResult_code.
         */
        private boolean result_code;
        private String token;
        /**
         * uid is a String, not a number, so comparing it with an int needs a conversion; token and
         * uid are returned exactly as stored.
         */
        private String uid;
        private String phone;
        private String avatar;
        private String nickname;

        public boolean isResult_code() {
            return result_code;
        }

        public void setResult_code(boolean result_code) {
            this.result_code = result_code;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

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
    }
}
