// Stand-in for ShareUtil's BaseToken (ShareUtil is not served by any registry).
package me.shaohui.shareutil.login.result;

public class BaseToken {
    private final String openid;

    public BaseToken(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
