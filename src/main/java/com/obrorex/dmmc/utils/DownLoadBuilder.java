/*
 * Collects download settings through a fluent Builder. On builder(), it queues an APK download
 * with the system DownloadManager and returns the id the manager assigns. The file is saved in the
 * app's external Downloads folder as the given name plus ".apk", and its notification stays
 * visible after completion.
 */
package com.obrorex.dmmc.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

public class DownLoadBuilder {

    public static class Builder {
        private final Context context;
        private String url;
        /**
         * Defaults to false, so without isWiFi the download may use Wi-Fi or mobile data.
         */
        private boolean wifiOnly;
        private String name;
        private String description;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder isWiFi(boolean wifiOnly) {
            this.wifiOnly = wifiOnly;
            return this;
        }

        public Builder addDownLoadName(String name) {
            this.name = name;
            return this;
        }

        public Builder addDscription(String description) {
            this.description = description;
            return this;
        }

        public long builder() {
            // url must be set through addUrl before this call.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(name);
            request.setDescription(description);
            request.setAllowedNetworkTypes(wifiOnly ? DownloadManager.Request.NETWORK_WIFI
                    : DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setMimeType("application/vnd.android.package-archive");
            // name serves as both the notification title and the file name. For example, "shop"
            // gives shop.apk, and an unset name gives "null.apk" through string concatenation.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name + ".apk");
            DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            return manager.enqueue(request);
        }
    }
}
