/*
 * Gathers memory figures for the current process and clears references that the input method
 * service keeps to an activity. The constructor looks up a reflected method once, which takes an
 * array of process IDs. describeMemory calls it through getProcessMemoryInfo, then adds runtime
 * and native heap sizes into one string. releaseInputMethod is static and works alone on the
 * activity it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor
{
	/**
	 * Stays null if the constructor fails, which makes getProcessMemoryInfo and describeMemory
	 * return null.
	 */
	private Method memoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] processIds = null;
    
    public MemoryMonitor(Context context)
    {
    	try
    	{
            activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Holds only this process's PID, so the reflected call returns an array with one
            // entry.
            processIds = new int[] {android.os.Process.myPid()};
            memoryInfoMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[] {int[].class});
        }
    	catch(Exception e)
        {
            // An exception leaves every field not yet assigned as null, so the object is still
            // usable but reports nothing.
            return;
        }
    }
    
    /**
     * 释放InputMethodManager被持有的系统Activity引用
     * @param activity 被释放的Activity
     */
    public static void releaseInputMethod(Activity activity)
    {
    	if(activity == null)
    	{
    		return;
    	}
    	int count = 0;
    	// The pre-increment runs the body with count 1 through 4, so at most four attempts are
    	// made.
    	while(++count != 5)
		{
	    	try
	    	{
	    		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
	    		if(inputMethodManager != null)
                {
		    		Method method = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
		    		if(method != null)
		    		{
		    			// Passes the decor view's window token to the reflected method before the
		    			// field is cleared.
		    			method.invoke(inputMethodManager, activity.getWindow().getDecorView().getWindowToken());
		    		}
		    		
		    		Field field = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
		    		if(field != null)
		    		{
		    			field.setAccessible(true);
		    			field.set(inputMethodManager, null);
		    			// The loop ends only here, once the field has been set to null; a null
		    			// manager or any exception uses up an attempt instead.
		    			break;
		    		}
	    		}
	    	}
	    	catch(Exception e)
	    	{
	    		continue;
	    	}
		}
    }
    
    /**
     * 获取内存信息
     */
    private Debug.MemoryInfo getProcessMemoryInfo()
    {
    	Debug.MemoryInfo memoryInfo = null;
    	if(memoryInfoMethod != null)
    	{
	    	try
	        {
	            // Wrapping processIds in Object[] passes the int[] as the single argument rather
	            // than spreading it as varargs; index 0 is this process's entry.
	            memoryInfo = ((Debug.MemoryInfo[]) memoryInfoMethod.invoke(activityManager, new Object[] {processIds}))[0];
	        }
	        catch(Exception e)
	        {
	        	return null;
	        }
    	}
        return memoryInfo;
    }
    
    /**
     * 输出内存日志
     */
    public String describeMemory()
    {
    	String memoryInfo = null;
        
    	/**
         * totalMemory()是Java虚拟机已经从系统获取到的内存，freeMemory()是其中尚未使用的内存
         */
    	Debug.MemoryInfo memoryInfo2 = getProcessMemoryInfo();
    	if(memoryInfo2 != null)
    	{
    		// Decoded text pieces alternate with the nine Dalvik, native and other PSS and dirty
    		// page fields.
    		memoryInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.dalvikPss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.dalvikSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.dalvikPrivateDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.nativePss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.nativeSharedDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.nativePrivateDirty + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.otherPss + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.otherSharedDirty  + StringDecoder.decode(new byte[]{}, new byte[]{}) + memoryInfo2.otherPrivateDirty + StringDecoder.decode(new byte[]{}, new byte[]{});
	    
	    	long totalMemory = Runtime.getRuntime().totalMemory();
	    	long freeMemory = Runtime.getRuntime().freeMemory();
	        // Dividing by 1024f twice gives megabytes as a float, for example 8388608 bytes gives
	        // 8.0.
	        memoryInfo = memoryInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + (totalMemory / 1024f / 1024f) + StringDecoder.decode(new byte[]{}, new byte[]{});
	        memoryInfo = memoryInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + ((totalMemory - freeMemory) / 1024f / 1024f) + StringDecoder.decode(new byte[]{}, new byte[]{});
	        // Free memory is divided only once, so it is given in kilobytes, not megabytes.
	        memoryInfo = memoryInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + (freeMemory / 1024f) + StringDecoder.decode(new byte[]{}, new byte[]{});
	        
	        // Shifting right by 10 converts bytes to kilobytes, for example 2097152 >> 10 = 2048.
	        long nativeHeap = Debug.getNativeHeapSize() >> 10;
	        long nativeHeapAlloc = Debug.getNativeHeapAllocatedSize() >> 10;
	        long nativeHeapFree = Debug.getNativeHeapFreeSize() >> 10;
	        memoryInfo = memoryInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeap + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapAlloc + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeHeapFree + StringDecoder.decode(new byte[]{}, new byte[]{});
    	}
        // Null when the reflected memory lookup was unavailable or failed.
        return memoryInfo;
    }
}
