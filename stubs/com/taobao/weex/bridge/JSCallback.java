// Stand-in for the Weex/uni-app host program.
package com.taobao.weex.bridge;

public interface JSCallback {
    void invoke(Object data);
}
