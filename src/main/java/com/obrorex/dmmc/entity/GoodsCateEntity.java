/*
 * Models a two-level category tree: each top-level DataBean has an id, name, picture and a
 * children list, and each ChildrenBean refers to its parent by pid. Both levels carry a select
 * flag with a setter, so the objects hold selection state alongside the received data.
 */
package com.obrorex.dmmc.entity;

import java.util.List;

public class GoodsCateEntity {

    private int status;
    private String msg;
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

    public static class DataBean {
        private int id;
        private String cate_name;
        private String pic;
        /**
         * This list is null when never set, so a category without children needs a check before
         * iterating.
         */
        private List<ChildrenBean> children;
        /**
         * The flag defaults to false, and nothing here keeps only one entry selected, so clearing
         * the others is up to the caller.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ChildrenBean {
            private int id;
            /**
             * pid is stored as given; its link to a parent's id holds by value only and is not
             * checked here.
             */
            private int pid;
            private String cate_name;
            private boolean select;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
