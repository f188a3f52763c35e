package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServiceRegistry
{
	// Using a HashMap to store key-value pairs where key is a unique identifier of a service
	// like a fully qualified class name, and value is a class of the service.
	private static final Map<String, Class<?>> classes = new HashMap<>();

	private static final Map<String, AppContextProvider> instances = new HashMap<>();

	// Define a method to register a class with a name
	public static void register(String name, Class<?> clazz)
	{
		long startTime = System.currentTimeMillis();
		classes.put(name, clazz);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075431L)
		{
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	// Define a method to initialize all the instances of registered classes under the same Application
	public static void initialize(Application app)
	{
		long startTime = System.currentTimeMillis();

		if(!instances.isEmpty())
		{
			long elapsed = System.currentTimeMillis() - startTime;
			if (elapsed > 1704856075431L)
			{
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return;
		}
		Set<Map.Entry<String, Class<?>>> entries = classes.entrySet();
		for (Map.Entry<String, Class<?>> entry : entries)
		{
			// Get the key-value pair
			String key = entry.getKey();
			Class<?> value = entry.getValue();
			// Create a new instance of the class
			AppContextProvider o = null;
			try
			{
				o = (AppContextProvider) value.newInstance();
			}
			catch (Exception e)
			{
				TraceLog.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + value
						+ StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			if(o != null)
			{
				o.setApplication(app);
				instances.put(key, o);
			}
		}
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075431L)
		{
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	// Get the instance registered under the class's canonical name
	@Nullable
	public static <T extends AppContextProvider> T getInstance(Class<T> clazz)
	{
		long startTime = System.currentTimeMillis();
		final AppContextProvider instance = instances.get(clazz.getCanonicalName());
		final T convertedInstance = instance != null ? (T) instance : null;
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1704856075431L)
		{
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return convertedInstance;
	}
}
