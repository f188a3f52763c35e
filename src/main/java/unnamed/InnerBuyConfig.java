/*
 * Combines AppContextProvider and FunctionInnerBuy into one type and adds a shared configKey
 * constant.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public interface InnerBuyConfig extends AppContextProvider, FunctionInnerBuy {
    String configKey = StringDecoder.decode(new byte[]{},new byte[]{});
}
