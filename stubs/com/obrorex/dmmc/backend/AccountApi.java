// Stand-in for the shop's server (the 大美买菜 backend): accounts (SMS code login, WeChat binding, profile,
// phone change, feedback, uploads, version check) and delivery addresses with the warehouse check. Not the real backend.
package com.obrorex.dmmc.backend;

import static com.obrorex.dmmc.backend.Shop.m;

import com.google.gson.JsonObject;
import com.obrorex.dmmc.backend.BackendServer.Handler;
import com.obrorex.dmmc.backend.BackendServer.Part;
import com.obrorex.dmmc.backend.BackendServer.Refuse;
import com.obrorex.dmmc.backend.BackendServer.Req;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AccountApi {
    private final Shop s;

    AccountApi(Shop s) {
        this.s = s;
    }

    void routes(Map<String, Handler> r) {
        r.put("GET api/verify_code", this::verifyCode);
        r.put("POST api/register/verify", this::sendCode);
        r.put("POST api/login/mobile", this::loginMobile);
        r.put("POST api/login/weixin", this::loginWeixin);
        r.put("GET api/logout", this::logout);
        r.put("GET api/user", this::user);
        r.put("GET api/userinfo", this::userinfo);
        r.put("POST api/user/edit", this::userEdit);
        r.put("POST api/smscode/confirm", this::smsConfirm);
        r.put("POST api/user/updatePhone", this::updatePhone);
        r.put("POST api/feedback", this::feedback);
        r.put("POST api/upload/image", this::upload);
        r.put("GET api/version/check", this::versionCheck);
        r.put("GET api/address/list", this::addressList);
        r.put("POST api/address/edit", this::addressEdit);
        r.put("POST api/address/del", this::addressDel);
        r.put("POST api/address/default/set", this::addressDefault);
        r.put("POST api/isValidAddress", this::isValidAddress);
    }

    private Object verifyCode(Req r) {
        String key = s.hex(32);
        s.codeKeys.put(key, s.now() + 10 * 60_000);
        return m("key", key);
    }

    private Object sendCode(Req r) {
        String phone = r.str("phone");
        if (!Shop.isPhone(phone)) throw new Refuse(400, "请输入正确的手机号");
        Long until = s.codeKeys.get(r.str("key"));
        if (until == null || s.now() > until) throw new Refuse(400, "验证码key已失效，请刷新后重试");
        if ("verify".equals(r.str("type")) && s.byPhone(phone) == null) throw new Refuse(400, "该手机号未注册");
        Shop.Code c = new Shop.Code();
        c.code = s.digits(6);
        c.expires = s.now() + 5 * 60_000;
        s.codes.put(phone, c);
        // The code is only printed to standard output and kept in codes, where
        // BackendServer.lastSmsCode reads it. No text message reaches the phone, unlike the shop's
        // server, which must deliver the code for SMS login to work.
        System.out.println("SMS to " + phone + ": " + c.code);
        r.msg = "验证码已发送";
        return null;
    }

    private Map<String, Object> login(Shop.User u) {
        String token = s.hex(40);
        s.tokens.put(token, u.uid);
        return m("result_code", true, "token", token, "uid", String.valueOf(u.uid), "phone", u.phone,
                "nickname", u.nickname, "avatar", u.avatar);
    }

    private Shop.User userByPhone(String phone) {
        Shop.User u = s.byPhone(phone);
        if (u == null) {
            u = new Shop.User();
            u.uid = s.id();
            u.phone = phone;
            u.nickname = "用户" + phone.substring(7);
            s.users.put(u.uid, u);
        }
        return u;
    }

    private Object loginMobile(Req r) {
        String phone = r.str("phone");
        if (!Shop.isPhone(phone)) throw new Refuse(400, "请输入正确的手机号");
        s.checkCode(phone, r.str("captcha"));
        r.msg = "登录成功";
        return login(userByPhone(phone));
    }

    private Shop.User byOpenid(String openid) {
        for (Shop.User u : s.users.values()) if (openid.equals(u.openid)) return u;
        return null;
    }

    /** WeChat login; with phone + captcha it binds the phone; with a login it binds WeChat to the account. */
    private Object loginWeixin(Req r) {
        String openid = r.str("openid");
        if (openid.isEmpty()) throw new Refuse(400, "微信授权信息缺失");
        Shop.User bound = byOpenid(openid), me = s.userOrNull(r);
        String phone = r.str("phone");
        if (!phone.isEmpty()) {
            if (!Shop.isPhone(phone)) throw new Refuse(400, "请输入正确的手机号");
            s.checkCode(phone, r.str("captcha"));
            me = userByPhone(phone);
        } else if (me == null) {
            if (bound == null) {
                r.msg = "请绑定手机号";
                return m("result_code", false);
            }
            r.msg = "登录成功";
            return login(bound);
        }
        if (bound != null && bound != me) throw new Refuse(400, "该微信已绑定其他账号");
        me.openid = openid;
        if (me.avatar.isEmpty()) me.avatar = r.str("avatar");
        r.msg = "绑定成功";
        return login(me);
    }

    private Object logout(Req r) {
        s.user(r);
        s.tokens.remove(r.token());
        r.msg = "已退出登录";
        return null;
    }

    /** The mine page: guest data without a token, 410000 for a token that is no longer valid. */
    private Object user(Req r) {
        Shop.User u = r.token().isEmpty() ? null : s.user(r);
        int pay = 0, delivery = 0, refund = 0;
        if (u != null) {
            for (Shop.Order o : s.orders.values()) {
                if (o.uid != u.uid || o.deleted) continue;
                if (o.status == 0) pay++;
                if (o.status >= 1 && o.status <= 4) delivery++;
            }
            for (Shop.Refund f : s.refunds.values()) if (f.uid == u.uid && (f.status == 0 || f.status == 2)) refund++;
        }
        return m("uid", u == null ? "" : String.valueOf(u.uid), "nickname", u == null ? "" : u.nickname,
                "avatar", u == null ? "" : u.avatar, "phone", u == null ? "" : u.phone,
                "is_bind_weixin", u != null && u.openid != null,
                "order_status", m("pay", pay, "delivery", delivery, "refund", refund), "kefu", s.seed.kefu);
    }

    private Object userinfo(Req r) {
        Shop.User u = s.user(r);
        return m("uid", String.valueOf(u.uid), "avatar", u.avatar, "nickname", u.nickname, "birthday", u.birthday,
                "phone", u.phone);
    }

    private Object userEdit(Req r) {
        Shop.User u = s.user(r);
        String nickname = r.str("nickname"), birthday = r.str("birthday");
        if (nickname.isEmpty()) throw new Refuse(400, "请输入昵称");
        if (nickname.length() > 20) throw new Refuse(400, "昵称不能超过20个字");
        if (!birthday.isEmpty()) {
            try {
                if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw new Refuse(400, "生日不能晚于今天");
            } catch (DateTimeParseException e) {
                throw new Refuse(400, "生日格式错误");
            }
        }
        u.nickname = nickname;
        u.birthday = birthday;
        if (!r.str("avatar").isEmpty()) u.avatar = r.str("avatar");
        r.msg = "修改成功";
        return null;
    }

    /** Keeps the text, with the user when logged in. */
    private Object feedback(Req r) {
        String content = r.str("content");
        if (content.isEmpty()) throw new Refuse(400, "请输入意见或建议");
        Shop.User u = s.userOrNull(r);
        s.feedback.add(new String[]{u == null ? "" : u.phone, content});
        r.msg = "感谢您的反馈";
        return null;
    }

    private Object smsConfirm(Req r) {
        Shop.User u = s.user(r);
        if (!r.str("phone").equals(u.phone)) throw new Refuse(400, "手机号与当前账号不一致");
        s.checkCode(u.phone, r.str("captcha"));
        u.verifiedUntil = s.now() + 10 * 60_000;
        r.msg = "验证成功";
        return null;
    }

    private Object updatePhone(Req r) {
        Shop.User u = s.user(r);
        String phone = r.str("phone");
        if (!Shop.isPhone(phone)) throw new Refuse(400, "请输入正确的手机号");
        if (phone.equals(u.phone)) throw new Refuse(400, "新手机号不能与原手机号相同");
        if (s.byPhone(phone) != null) throw new Refuse(400, "该手机号已被其他账号使用");
        if (s.now() > u.verifiedUntil) throw new Refuse(400, "请先验证原手机号");
        s.checkCode(phone, r.str("captcha"));
        u.phone = phone;
        u.verifiedUntil = 0;
        r.msg = "手机号修改成功";
        return null;
    }

    private Object upload(Req r) {
        s.user(r);
        Part file = r.parts.get("file");
        if (file == null || file.filename == null || file.data.length == 0) throw new Refuse(400, "请选择图片");
        String ext = file.filename.replaceAll("^.*?(\\.[A-Za-z0-9]{1,5})?$", "$1").toLowerCase();
        if (!ext.matches("\\.(jpg|jpeg|png|gif|webp)")) throw new Refuse(400, "只能上传图片文件");
        String dir = r.str("dir").matches("[a-z]+") ? r.str("dir") : "image";
        String name = "uploads/" + dir + "/" + s.id() + "-" + s.hex(8) + ext;
        s.files.put(name, file.data);
        r.msg = "上传成功";
        return m("url", s.abs(name), "name", file.filename);
    }

    private Object versionCheck(Req r) {
        Shop.Version v = s.seed.version;
        String mine = r.headers.getFirst("version");
        return m("is_new", v.version.equals(mine) ? 0 : 1, "version", v.version, "url", s.abs(v.url), "info", v.info,
                "is_force", v.is_force);
    }

    // ---- addresses ----
    private Map<String, Object> address(Shop.Address a) {
        return m("id", String.valueOf(a.id), "real_name", a.real_name, "phone", a.phone, "sex", a.sex, "label", a.label,
                "province", a.province, "city", a.city, "district", a.district, "detail", a.detail,
                "longitude", a.lng, "latitude", a.lat, "is_default", a.def ? 1 : 0, "cangku_id", String.valueOf(a.cangku));
    }

    private Shop.Address own(Shop.User u, String id) {
        Shop.Address a = id.matches("\\d+") ? s.addresses.get(Integer.parseInt(id)) : null;
        if (a == null || a.uid != u.uid) throw new Refuse(400, "地址不存在");
        return a;
    }

    private void makeDefault(Shop.Address a) {
        for (Shop.Address x : s.addresses.values()) if (x.uid == a.uid) x.def = x == a;
    }

    private Object addressList(Req r) {
        Shop.User u = s.user(r);
        List<Object> list = new ArrayList<>();
        for (Shop.Address a : s.addresses.values()) {
            if (a.uid == u.uid) list.add(a.def ? 0 : list.size(), address(a));
        }
        return list;
    }

    private Object addressEdit(Req r) {
        Shop.User u = s.user(r);
        JsonObject where = r.obj("address");
        String province = where.has("province") ? where.get("province").getAsString().trim() : "";
        String city = where.has("city") ? where.get("city").getAsString().trim() : "";
        String district = where.has("district") ? where.get("district").getAsString().trim() : "";
        if (r.str("real_name").isEmpty()) throw new Refuse(400, "请填写收货人姓名");
        if (!Shop.isPhone(r.str("phone"))) throw new Refuse(400, "请输入正确的手机号");
        if (province.isEmpty()) throw new Refuse(400, "请选择收货地址");
        if (r.str("detail").isEmpty()) throw new Refuse(400, "请填写详细地址");
        Shop.Warehouse w = s.locate(province, r.dbl("lat"), r.dbl("lng"), r.str("cangku_id"));
        if (w == null) throw new Refuse(400, "您的地址不在配送范围内");
        Shop.Address a;
        if (r.num("id") > 0) {
            a = own(u, r.str("id"));
        } else {
            a = new Shop.Address();
            a.id = s.id();
            a.uid = u.uid;
            s.addresses.put(a.id, a);
        }
        a.real_name = r.str("real_name");
        a.phone = r.str("phone");
        a.sex = r.str("sex");
        a.label = r.str("label");
        a.province = province;
        a.city = city;
        a.district = district;
        a.detail = r.str("detail");
        a.lat = r.dbl("lat");
        a.lng = r.dbl("lng");
        a.cangku = w.id;
        boolean first = true;
        for (Shop.Address x : s.addresses.values()) if (x.uid == u.uid && x != a && x.def) first = false;
        if (r.flag("is_default") || first) makeDefault(a);
        r.msg = "保存成功";
        return m("id", String.valueOf(a.id), "cangku_id", String.valueOf(w.id));
    }

    private Object addressDel(Req r) {
        Shop.User u = s.user(r);
        Shop.Address a = own(u, r.str("id"));
        s.addresses.remove(a.id);
        if (a.def) {
            Shop.Address last = null;
            for (Shop.Address x : s.addresses.values()) if (x.uid == u.uid) last = x;
            if (last != null) makeDefault(last);
        }
        r.msg = "删除成功";
        return null;
    }

    private Object addressDefault(Req r) {
        makeDefault(own(s.user(r), r.str("id")));
        r.msg = "设置成功";
        return null;
    }

    private Object isValidAddress(Req r) {
        Shop.Warehouse w = s.locate(r.str("province"), r.dbl("lat"), r.dbl("long"), r.str("cangku_id"));
        if (w == null) throw new Refuse(400, "您的地址不在配送范围内");
        return m("id", String.valueOf(w.id), "name", w.name);
    }
}
