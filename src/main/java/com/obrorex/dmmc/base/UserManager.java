/*
 * Persists the logged-in user's fields in SPUtils' default preferences, one key per field, so they
 * survive restarts. saveUser copies token, uid, phone, avatar and nickname from a UserEntity's
 * data; clearUser removes exactly those five keys and leaves the first-enter flag. Getters read
 * storage on every call and setters write at once.
 */
package com.obrorex.dmmc.base;

import com.blankj.utilcode.util.SPUtils;
import com.obrorex.dmmc.entity.UserEntity;

/**
 * 登录用户信息
 */
public class UserManager {
    private static final String TOKEN = "token";
    private static final String UID = "uid";
    private static final String PHONE = "phone";
    private static final String AVATAR = "avatar";
    private static final String NICKNAME = "nickname";
    private static final String FIRST_ENTER = "first_enter";

    public static void saveUser(UserEntity entity) {
        // getData() must be non-null, or the first getToken call throws before any key is written.
        UserEntity.DataBean data = entity.getData();
        SPUtils.getInstance().put(TOKEN, data.getToken());
        SPUtils.getInstance().put(UID, data.getUid());
        SPUtils.getInstance().put(PHONE, data.getPhone());
        SPUtils.getInstance().put(AVATAR, data.getAvatar());
        SPUtils.getInstance().put(NICKNAME, data.getNickname());
    }

    public static void clearUser() {
        SPUtils.getInstance().remove(TOKEN);
        SPUtils.getInstance().remove(UID);
        SPUtils.getInstance().remove(PHONE);
        SPUtils.getInstance().remove(AVATAR);
        SPUtils.getInstance().remove(NICKNAME);
    }

    public static String getToken() {
        return SPUtils.getInstance().getString(TOKEN);
    }

    public static String getUId() {
        return SPUtils.getInstance().getString(UID);
    }

    public static String getPhone() {
        return SPUtils.getInstance().getString(PHONE);
    }

    /**
     * Setters change one field in place without touching the token or the other keys.
     */
    public static void setPhone(String phone) {
        SPUtils.getInstance().put(PHONE, phone);
    }

    public static String getAvatar() {
        return SPUtils.getInstance().getString(AVATAR);
    }

    public static void setAvatar(String avatar) {
        SPUtils.getInstance().put(AVATAR, avatar);
    }

    public static String getNickname() {
        return SPUtils.getInstance().getString(NICKNAME);
    }

    public static void setNickname(String nickname) {
        SPUtils.getInstance().put(NICKNAME, nickname);
    }

    public static boolean getFirstEnter() {
        // A missing key reads as false, so a fresh install reports false until setFirstEnter(true)
        // is called.
        return SPUtils.getInstance().getBoolean(FIRST_ENTER);
    }

    public static void setFirstEnter(boolean firstEnter) {
        SPUtils.getInstance().put(FIRST_ENTER, firstEnter);
    }
}
