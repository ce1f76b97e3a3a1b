package com.obrorex.dmmc.widget.homelayout.util.device;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * 描述 判断手机ROM类型(EMUI、MIUI、OPPO),并设置小米、魅族状态栏字体颜色
 * adb shell getprop
 */
public final class DeviceOSUtil {

    /**
     * 华为
     */
    private static final String KEY_EMUI_VERSION_CODE = "ro.build.version.emui";
    private static final String KEY_EMUI_API_LEVEL = "ro.build.hw_emui_api_level";
    private static final String KEY_EMUI_HW_SYSTEM_VERSION = "ro.confg.hw_systemversion";

    /**
     * 小米
     */
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";


    /**
     * OPPO
     */
    private static final String KEY_OPPO_VERSION_NAME = "ro.build.version.opporom";


    /**
     * 缓存包含读取"/system/build.prop"解析获取的数据
     */
    private static Properties properties;
    /**
     * 反射获取SystemProperties获取系统属性
     */
    private static Class<?> systemPropertiesClazz;
    private static Method systemPropertiesGetMethod;

    /**
     * 判断是否为EMUI系统
     *
     * @return {@code true} EMUI系统
     */
    public static boolean isEMUI() {
        // Any one of the three keys having a non-empty value counts as a match.
        return isPropertiesExist(KEY_EMUI_VERSION_CODE,
                KEY_EMUI_API_LEVEL,
                KEY_EMUI_HW_SYSTEM_VERSION
        );
    }

    /**
     * 判断是否为MIUI系统
     *
     * @return {@code true} MIUI系统
     */
    public static boolean isMIUI() {
        return isPropertiesExist(KEY_MIUI_VERSION_CODE,KEY_MIUI_VERSION_NAME,KEY_MIUI_INTERNAL_STORAGE);
    }

    /**
     * 判断是否为OPPO系统
     *
     * @return {@code true} OPPO系统
     */
    public static boolean isOPPO() {
        return isPropertiesExist(KEY_OPPO_VERSION_NAME);
    }


    /**
     * Cached after the first successful lookup; on failure the field stays null and the next call
     * retries.
     */
    public static Class<?> getSystemPropertiesClazz(){
        if(systemPropertiesClazz==null){
            try{
                systemPropertiesClazz=Class.forName("android.os.SystemProperties");
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return  systemPropertiesClazz;
    }

    /**
     * Null when the class or method cannot be found; isPropertiesExist then reports false.
     */
    public static Method getSystemPropertiesGetMethod(){
        if(systemPropertiesGetMethod==null){
            try{
                Class clz= getSystemPropertiesClazz();
                if(clz!=null){
                    systemPropertiesGetMethod=clz.getMethod("get",String.class);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return systemPropertiesGetMethod;
    }

    public static boolean isPropertiesExist(String ...labels){
        // Null or empty label list always counts as absent.
        if(labels==null||labels.length==0){
            return false;
        }
        // From O onward values come from SystemProperties.get via reflection. Older releases parse
        // build.prop instead. A single non-empty value among the labels is enough.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            try{
                Class clz= getSystemPropertiesClazz();
                Method method= getSystemPropertiesGetMethod();
                for(String label:labels){
                    // get is static, so the first argument is ignored. If the reflective lookup
                    // failed, method is null, the call throws, and the catch returns false.
                    String perValue=(String)method.invoke(clz,label);
                    if(!TextUtils.isEmpty(perValue )){
                        return true;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // On O and later a failure returns false and does not fall back to build.prop.
            return false;
        }
        return   getValueFromProperties(labels);
    }

    private static boolean getValueFromProperties(String[] labels){
       try{
           BuildProperties prop= BuildProperties.newInstance();
           for (String label : labels) {
               if(!TextUtils.isEmpty( prop.getProperty(label))){
                   return true;
               }
           }
       }catch (IOException e){
           e.printStackTrace();
       }
       return false;
    }

     /*
         小米MIUI状态栏黑色字体
     */

    public static void setMiUIStatusBarLight(Activity activity,boolean lightMode){

        try{
            // Returns early unless the manufacturer string contains the expected name, so other
            // devices are untouched.
            if(!Build.MANUFACTURER.toLowerCase().contains("xiaomi")){
                return;
            }
            if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT){
                Class<?> windowClass=activity.getWindow().getClass();
                Class<?> miuiLayoutParams=Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field darkModeFlag = miuiLayoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is a static field, so the object passed to getInt is ignored.
                int darkModeFlagValue=darkModeFlag.getInt(miuiLayoutParams);
                Method setExtraFlags=windowClass.getMethod("setExtraFlags",int.class,int.class);
                if (lightMode){
                    // setExtraFlags takes value then mask: passing the flag as both sets it, while
                    // 0 with the same mask clears only that bit.
                    setExtraFlags.invoke(activity.getWindow(),darkModeFlagValue,darkModeFlagValue);
                }else{
                    setExtraFlags.invoke(activity.getWindow(),0,darkModeFlagValue);
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    /**
     * 设置魅族手机状态栏的黑色字体图标
     * Flyme OS 4.x - Flyme OS 5.x
     */
    public static void setFlymeStatusBarLight(Activity activity,boolean lightMode) {
        try{
            if(!Build.MANUFACTURER.toLowerCase().contains("meizu")){
                return;
            }

            // Applies only below M; on M and later this method changes nothing.
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
                //加工过ROM,直接反射写入相关参数,反射
                String darkModeFlagStr="MEIZU_FLAG_DARK_STATUS_BAR_ICON";


                WindowManager.LayoutParams lp=activity.getWindow().getAttributes();
                Field darkModeFlag=WindowManager.LayoutParams.class.getDeclaredField(darkModeFlagStr);
                Field meizuFlags=WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                // Both fields are looked up as declared fields and may not be public, so access is
                // opened first.
                darkModeFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int value=darkModeFlag.getInt(null);
                int oldFlag=meizuFlags.getInt(lp);
                if(lightMode){
                    // OR sets the dark-icon bit and AND-NOT clears it; other bits in meizuFlags
                    // are kept.
                    oldFlag|=value;
                }else{
                    oldFlag&=~value;
                }
                meizuFlags.setInt(lp,oldFlag);
                // The edited params only take effect once written back to the window.
                activity.getWindow().setAttributes(lp);

            }


        }catch (Exception e){
            e.printStackTrace();
        }



    }

    //-------------------------------------内部类-------------------------------------------------------------

    /**
     * 用于读取"/system/build.prop"
     */
    public static final class BuildProperties {

        private BuildProperties() throws IOException {
            // The file is read at most once per process; every later instance reuses the static
            // Properties.
            if (properties == null) {
                properties = new Properties();
                // read the build.prop
                try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                    properties.load(in);
                }
            }
        }

        /**
         * 检测属性中是否有该键
         *
         * @param name
         *            the name of the property to be looked up.
         * @return {@code true} if the key is in the property list, {@code false} otherwise.
         */
        public boolean containsKey(Object name) {
            return properties.containsKey(name);
        }

        /**
         * 检测某值是否存在
         *
         * @param value
         *            the value to be looked up.
         * @return {@code true} if the value is in the property list, {@code false} otherwise.
         */
        public boolean containsValue(Object value) {
            return properties.containsValue(value);
        }

        /**
         * 获取映射集合视图
         *
         * @return a set containing the mappings.
         */
        public Set<Map.Entry<Object, Object>> entrySet() {
            return properties.entrySet();
        }

        /**
         * Get the property with the specified name in this property list. If the
         * property is not found, return null.
         *
         * @param name
         *            the key of the property value searched for.
         * @return the value of the property.
         */
        public String getProperty(String name) {
            return properties.getProperty(name);
        }

        /**
         * Get the property with the specified name in this property list. If the
         * property is not found, return the default value.
         *
         * @param name
         *            the key of the property value searched for.
         * @param defaultValue
         *            value to use if the property could not be found.
         * @return the value of the property.
         */
        public String getProperty(String name, String defaultValue) {
            return properties.getProperty(name, defaultValue);
        }

        /**
         * 检测是否为空
         *
         * @return {@code true} if the property is empty, {@code false} otherwise.
         */

        public boolean isEmpty() {
            return properties.isEmpty();
        }

        /**
         * 获取所有键的枚举
         *
         * @return a enumeration of the keys of the property values.
         */
        public Enumeration<Object> keys() {
            return properties.keys();
        }


        /**
         * 获取键集合
         *
         * @return a set with the keys available.
         */
        public Set<Object> keySet() {
            return properties.keySet();
        }

        /**
         * Returns the number of entries loaded for this file.
         *
         * @return the number of entries of this property.
         */
        public int size() {
            return properties.size();
        }

        /**
         * Returns the values contained in this property.
         *
         * @return the values in this property list.
         */
        public Collection<Object> values() {
            return properties.values();
        }

        /**
         * Each call builds a new wrapper, but all of them read the same static Properties.
         */
        public static BuildProperties newInstance() throws IOException {
            return new BuildProperties();
        }
    }

}
