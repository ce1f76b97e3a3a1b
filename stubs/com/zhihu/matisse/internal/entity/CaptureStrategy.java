// Stand-in for Matisse's CaptureStrategy (Matisse is not served by any registry): the platform picker
// takes no camera settings, so nothing is kept.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
