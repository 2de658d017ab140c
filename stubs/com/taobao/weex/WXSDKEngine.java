// Stand-in for the Weex/uni-app host program.
package com.taobao.weex;

import com.taobao.weex.common.WXModule;

public class WXSDKEngine {
    public static abstract class DestroyableModule extends WXModule {
        public abstract void destroy();
    }
}
