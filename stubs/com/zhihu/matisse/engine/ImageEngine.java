// Stand-in for Matisse's ImageEngine (Matisse is not served by any registry): the platform picker
// draws its own thumbnails, so an engine has nothing to do.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
