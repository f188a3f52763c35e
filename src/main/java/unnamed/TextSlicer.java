/*
 * Cuts a substring out of text between start and end markers produced by StringDecoder. It begins
 * 6 characters past the start marker's index and falls back to the rest of the text when no usable
 * end marker follows.
 */
package unnamed;

/**
 * 文本切割工具类
 * <p>
 * 用于根据起始标记和结束标记从文本中提取子串
 *
 */
public class TextSlicer {
    
    /**
     * 从文本中提取起始标记之后、结束标记之前的子串
     * <p>
     * 提取逻辑：
     * 1. 查找起始标记的位置
     * 2. 查找结束标记的位置
     * 3. 提取起始标记偏移 6 之后到结束标记之前的内容
     * <p>
     * 注意：如果起始标记不存在，则返回null；如果结束标记不存在或不在起始内容之后，
     * 则从末尾查找标记，仍找不到时返回起始标记之后的全部内容
     *
     * @param text 待处理的文本内容
     * @return 提取的子串，如果起始标记不存在则返回null
     */
    public static String substringBetween(String text) {
        // 查找起始标记
        int startIndex = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing start marker returns null.
        if (startIndex == -1) return null;
        
        // 查找结束标记
        int endIndex = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        
        if (endIndex == -1) {
            // 如果没找到结束标记，提取从起始标记之后到结尾的所有内容
            return text.substring(startIndex + 6);
        }
        
        // 如果找到了结束标记，但它不在起始内容之后，则从末尾重新查找
        if (endIndex <= startIndex + 6) {
            // The first end search runs from the beginning of the text, not from the start marker,
            // so an early match is retried from the end. Example: start at 10 and first end at 3
            // give a cutoff of 16; lastIndexOf finds 20, so characters 16 to 19 are returned.
            endIndex = text.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})); 
            if (endIndex == -1 || endIndex <= startIndex + 6) {
                return text.substring(startIndex + 6);
            }
        }
        
        // 提取起始标记之后到结束标记之前的内容
        return text.substring(startIndex + 6, endIndex);
    }
}
