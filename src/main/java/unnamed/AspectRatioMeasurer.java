/*
 * Computes the width and height a video view should take inside its measure specs, from the
 * video's pixel size, its rotation and a scale mode. Callers set these through the three setters
 * before calling measure, which reads them and returns a two-element array of width then height.
 * All arithmetic is integer, so every scaled result truncates toward zero.
 */
package unnamed;

import android.view.View;

public class AspectRatioMeasurer {
    private int videoWidth;
    private int videoHeight;
    private int screenScale;
    /**
     * Only 90 and 270 count as rotated in measure; any other value, including 180, leaves the
     * specs in place.
     */
    private int videoRotation;

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoRotation(int videoRotation) {
        this.videoRotation = videoRotation;
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
    }

    public int[] measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Swapping the specs before reading their sizes runs the rest of the math in the video's
        // unrotated frame, and the returned pair is in that frame too.
        if (this.videoRotation == 90 || this.videoRotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // Until both video dimensions are nonzero the available size is returned as is; this check
        // also keeps the later divisions by videoWidth and videoHeight from dividing by zero.
        if (this.videoWidth == 0 || this.videoHeight == 0) {
            return new int[]{width, height};
        }
        switch (this.screenScale) {
            // Example with 1080x1920 available: target height 1080*9/16 = 607, and 1920 > 607, so
            // the result is 1080x607; with 1920x1000 available, 1000 is not above 1080, so the
            // width becomes 1000*16/9 = 1777 and the result is 1777x1000.
            case 1:
                // 16:9
                heightMeasureSpec = width * 9 / 16;
                if (height > heightMeasureSpec) {
                    widthMeasureSpec = width;
                    break;
                }
                widthMeasureSpec = height * 16 / 9;
                heightMeasureSpec = height;
                break;
            case 2:
                // 4:3
                heightMeasureSpec = width * 3 / 4;
                if (height > heightMeasureSpec) {
                    widthMeasureSpec = width;
                    break;
                }
                widthMeasureSpec = height * 4 / 3;
                heightMeasureSpec = height;
                break;
            // These are the spec values, possibly swapped above and still carrying their mode
            // bits, not the plain sizes read from them.
            case 3:
                // the incoming measure specs are returned unchanged
                break;
            case 4:
                // original video size
                widthMeasureSpec = this.videoWidth;
                heightMeasureSpec = this.videoHeight;
                break;
            case 5:
                // fill the view, cropping the video
                if (this.videoWidth * height > width * this.videoHeight) {
                    widthMeasureSpec = this.videoWidth * height / this.videoHeight;
                    heightMeasureSpec = height;
                    break;
                }
                heightMeasureSpec = this.videoHeight * width / this.videoWidth;
                widthMeasureSpec = width;
                break;
            case 6: {
                // widthCalcu is the width that a 16:9 box the full view width wide would have when
                // stood on its side; it is zero only when width is zero, which the guards below
                // check before dividing.
                int heightCalcu = width * this.videoHeight / this.videoWidth;
                int widthCalcu = width * 16 / 9;
                // The video is taller than 9:16 portrait, so it fills the height and its width
                // follows its own ratio.
                if (this.videoHeight * 9 > this.videoWidth * 16) {
                    widthMeasureSpec = this.videoWidth * height / this.videoHeight;
                    heightMeasureSpec = height;
                    break;
                }
                // && binds tighter than ||, so this matches portrait videos between 3:4 and 9:16,
                // or an exactly square video; the width becomes height*9/16, e.g. height 1920
                // gives width 1080.
                if (this.videoHeight * 3 > this.videoWidth * 4 && this.videoHeight * 9 <= this.videoWidth * 16
                        || this.videoHeight == this.videoWidth) {
                    if (widthCalcu != 0) {
                        widthMeasureSpec = width * height / widthCalcu;
                        heightMeasureSpec = height;
                        break;
                    }
                    widthMeasureSpec = width;
                    heightMeasureSpec = height;
                    break;
                }
                // Any other video keeps width*height/widthCalcu as its width; with 1080x1920
                // available and a 1920x1080 video, heightCalcu = 607 and widthCalcu = 1920, giving
                // 1080x607.
                if (widthCalcu != 0) {
                    widthMeasureSpec = width * height / widthCalcu;
                    heightMeasureSpec = heightCalcu * height / widthCalcu;
                    break;
                }
                widthMeasureSpec = width;
                heightMeasureSpec = height;
                break;
            }
            default:
                // fit inside the view, keeping the video's aspect ratio
                if (this.videoWidth * height < width * this.videoHeight) {
                    widthMeasureSpec = this.videoWidth * height / this.videoHeight;
                    heightMeasureSpec = height;
                    break;
                }
                if (this.videoWidth * height > width * this.videoHeight) {
                    heightMeasureSpec = this.videoHeight * width / this.videoWidth;
                    widthMeasureSpec = width;
                    break;
                }
                widthMeasureSpec = width;
                heightMeasureSpec = height;
                break;
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }
}
