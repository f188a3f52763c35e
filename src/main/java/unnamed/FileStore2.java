/*
 * Subclass of DiskCache2 that adds no behavior. Its three constructors pass a directory, an
 * optional temp directory and an optional StringGenerator to the matching super constructors.
 */
package unnamed;

import java.io.File;

public class FileStore2 extends DiskCache2 {

	public FileStore2(File directory) {
		super(directory);
	}

	public FileStore2(File directory, File tempDirectory) {
		super(directory, tempDirectory);
	}
	
	public FileStore2(File directory, File tempDirectory,
			StringGenerator keyValueGeneratorCallback) {
		super(directory,tempDirectory,keyValueGeneratorCallback);
	}
	
	
}
