// Stand-in for the Weex/uni-app host program.
package com.taobao.weex.annotation;

public @interface JSMethod {
    boolean uiThread() default true;
}
