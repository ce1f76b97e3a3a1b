// Stand-in for ShareUtil's WxUser, the WeChat user (ShareUtil is not served by any registry).
package me.shaohui.shareutil.login.result;

public class WxUser extends BaseUser {
    private final String unionid;
    private final String country;
    private final String province;
    private final String city;

    public WxUser(int sex, String nickname, String headImageUrl,
                  String unionid, String country, String province, String city) {
        super(sex, nickname, headImageUrl);
        this.unionid = unionid;
        this.country = country;
        this.province = province;
        this.city = city;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
