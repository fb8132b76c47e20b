// Stand-in for BGABanner's BGALocalImageSize (not served by any registry): the largest size local banner images are decoded at.
package cn.bingoogolapple.bgabanner;

public class BGALocalImageSize {
    final int maxWidth, maxHeight;

    /** The minimum sizes are accepted for the real signature; only the maximum bounds the decode. */
    public BGALocalImageSize(int maxWidth, int maxHeight, float minWidth, float minHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
