/*
 * Immutable width and height pair; each operation returns a new instance.
 */
package unnamed;

public class ImageSize {

	private static final String EMPTY_STRING = "";
	private static final int INITIAL_CAPACITY = 9;

	private final int width;
	private final int height;

	public ImageSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Swaps the sides when rotation is not a multiple of 180: 90 or -90 swaps, 0 or 180 keeps, and
	 * 45 also swaps.
	 */
	public ImageSize(int width, int height, int rotation) {
		if (rotation % 180 == 0) {
			this.width = width;
			this.height = height;
		} else {
			this.width = height;
			this.height = width;
		}
	}

	/**
	 * Products are truncated toward zero, so 101 x 0.5 gives 50.
	 */
	public ImageSize scale(float scale) {
		return new ImageSize((int) (width * scale), (int) (height * scale));
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * Integer division, rounding toward zero; a divisor of 0 throws ArithmeticException.
	 */
	public ImageSize divide(int divisor) {
		return new ImageSize(width / divisor, height / divisor);
	}

	@Override
	public String toString() {
		return new StringBuilder(INITIAL_CAPACITY).append(width).append(EMPTY_STRING).append(height).toString();
	}
}
