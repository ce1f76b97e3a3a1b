// Stand-in for ShareUtil's ShareListener (ShareUtil is not served by any registry).
package me.shaohui.shareutil.share;

public abstract class ShareListener {
    public abstract void shareSuccess();

    public abstract void shareFailure(Exception e);

    public abstract void shareCancel();

    public void shareRequest() {
    }

    public void onWarning(int code) {
    }
}
