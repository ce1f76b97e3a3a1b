// Stand-in for ShareUtil's BaseUser (ShareUtil is not served by any registry).
package me.shaohui.shareutil.login.result;

public class BaseUser {
    private final int sex;
    private final String nickname;
    private final String headImageUrl;

    public BaseUser(int sex, String nickname, String headImageUrl) {
        this.sex = sex;
        this.nickname = nickname;
        this.headImageUrl = headImageUrl;
    }

    public int getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }
}
