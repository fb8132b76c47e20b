// Stand-in for the NetEase IM UI kit's AitManager (a messaging service not rebuilt here): the @-member tracker; the stand-in's input has no @ picker, so there is nothing to clear.
package com.netease.nim.uikit.business.ait;

public class AitManager {
    public void reset() {
    }
}
