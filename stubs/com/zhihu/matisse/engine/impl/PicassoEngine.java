// Stand-in for Matisse's PicassoEngine (Matisse is not served by any registry); see ImageEngine.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
}
