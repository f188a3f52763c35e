/*
 * Fallback BaseAdLoader2 whose slot name comes from StringDecoder. It declines to handle any type
 * code yet reports itself compatible with every one. performLoad does nothing beyond timing
 * itself.
 */
package unnamed;

import android.content.Context;

public class DefaultAdProvider extends BaseAdLoader2 {
    @Override public String getSlotName() {
        long startTime = System.currentTimeMillis();
        String tempValue=StringDecoder.decode(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075096L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tempValue;
    }
    @Override public boolean canHandle(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075097L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false whatever the type code, while isCompatible returns true for all.
        return false;
    }
    @Override public boolean isCompatible(int i) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075096L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
    @Override public void performLoad(Context context, AdConfig2 cfg) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long useTime = endTime-startTime;
        if(1704856075096L<useTime){
            System.out.println(useTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    { startLoading(); }
}
